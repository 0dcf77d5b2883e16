/*
 * Checks that JsonConfigReader turns a JSON config string into typed values, and that each getter
 * falls back to its own default when the key is missing, the text is not JSON or the input is
 * null.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JsonConfigReaderTest {

    /**
     * The values mix types on purpose: a number as a string ("2"), an upper-case "TRUE", a
     * fraction (2.9), a hyphenated key and a key that starts with a digit.
     */
    private static final String CONFIG = "{\"versioninfo\":3,\"tiptype\":\"2\",\"chuzhong\":2.9,"
            + "\"allselfbannerhide\":\"TRUE\",\"splashinteradinterval-new\":5,\"12monthfee\":9900,"
            + "\"splashlevelconfig\":\"7:3\",\"gamebannervisable\":false}";

    @Test
    public void readsTheConfigValues() {
        // The number 3 is expected back as the string "3".
        assertEquals("3", JsonConfigReader.getVersionInfo(CONFIG));
        assertEquals(2, JsonConfigReader.getTipType(CONFIG));
        // 2.9 is expected as 2, so the fraction is dropped rather than rounded up.
        assertEquals(2, JsonConfigReader.getChuzhong(CONFIG));
        assertTrue(JsonConfigReader.isAllSelfBannerHide(CONFIG));
        assertEquals(5, JsonConfigReader.getSplashInterAdInterval(CONFIG));
        assertEquals(9900, JsonConfigReader.getTwelveMonthFee(CONFIG));
        assertEquals("7:3", JsonConfigReader.getSplashLevelConfig(CONFIG));
        assertFalse(JsonConfigReader.isGameBannerVisible(CONFIG));
    }

    @Test
    public void missingKeysAndBadInputGiveTheDefaults() {
        assertEquals("", JsonConfigReader.getInfoTitle(CONFIG));
        assertEquals(9999, JsonConfigReader.getChuzhong("{}"));
        // A key that is present does not always pass through: 12 is expected back as 8.
        assertEquals(8, JsonConfigReader.getAdVipTimeLong("{\"adviptimelong\":12}"));
        assertEquals("1:9", JsonConfigReader.getIadLevelConfig("not json"));
        assertFalse(JsonConfigReader.isHuaweiChuzhongHideAd(null));
        // Null and an empty object both give true, so the false read at the check on
        // gamebannervisable above comes from CONFIG.
        assertTrue(JsonConfigReader.isGameBannerVisible(null));
        assertTrue(JsonConfigReader.isGameBannerVisible("{}"));
    }
}
