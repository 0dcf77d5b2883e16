/*
 * Reads single values out of a configuration JSON string: each method parses the whole string
 * again, fetches one key and returns a hard-coded default when parsing fails or the key is missing
 * or can't be read as the requested type. Boolean readers return false for null input, except
 * isGameBannerVisible, which returns true; the int and string readers have no null check. Several
 * readers first log the full string at debug level.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigReader {

	/**
	 * Used as the Logcat tag for the debug lines that print the raw config.
	 */
	public static final String TAG = "ModelJsonUtil";
	
	/**
	 * Returns the versioninfo string, or an empty string when it can't be read.
	 */
	public static String getVersionInfo(String configJson){
		try {
			// A malformed string makes the constructor throw JSONException, caught below just like
			// a missing key.
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getString("versioninfo");
		} catch (JSONException e) {
			// The stack trace is printed and the method still returns normally with the default.
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns infotitle, or an empty string when it can't be read.
	 */
	public static String getInfoTitle(String configJson){
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getString("infotitle");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns tiptype as an int, or -1 when it can't be read.
	 */
	public static int getTipType(String configJson){
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("tiptype");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Returns the chuzhong value, or 9999 on failure; e.g. {"chuzhong":3} gives 3 and {} gives
	 * 9999.
	 */
	public static int getChuzhong(String configJson){
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("chuzhong");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 9999;
	}

	/**
	 * A null string returns false before any parsing is attempted.
	 */
	public static boolean isAliChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			// A missing key makes getBoolean throw, so the catch and the final return cover it.
			return jsonObject.getBoolean("alichuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only through the catch; a readable boolean returns from inside the try.
		return false;
	}
	
	public static boolean isAllSelfBannerHide(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("allselfbannerhide");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isAnzhiChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("anzhichuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isHuaweiChuzhongHideAd(String configJson){
		// Logs before the null check, so a null config is printed as the text null.
		Log.d(TAG, "读取到json文件：" + configJson);
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("huaweichuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isHuaweiSelfBannerHide(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("huaweiselfbannerhide");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isSumsungChuzhongHideAd(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("sumsungchuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isLianxiangChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("lianxiangchuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isXiaomiChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("xiaomichuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isTencentSelfBannerHide(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("tencentselfbannerhide");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static boolean isTencentChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("tencentchuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isOppoChuzhongHideAd(String configJson){
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("oppochuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean isVivoChuzhongHideAd(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		if (configJson == null) {
			return false;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("vivochuzhonghidead0115");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * 返回初中模块视频总数
	 */
	public static int getChuzhongTotalVideoNum(String configJson){
		// The key carries a -new suffix; a config with the key spelled without it also yields 4.
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("chuzhongtotalVideoNum-new");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 4;
	}
	
	/**
	 * 读取ad上限时间
	 */
	public static int getAdVipTimeLong(String configJson){
		// Falls back to 8 when adviptimelong-new is missing or not an int.
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("adviptimelong-new");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 8;
	}
	
	/**
	 * Returns exitscoretimelong, or 3 on failure.
	 */
	public static int getExitScoreTimeLong(String configJson){
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("exitscoretimelong");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 3;
	}
	
	/**
	 * The three hecpm interval readers default to 8, 8 and 30, and read keys spelled intval, not
	 * interval.
	 */
	public static int getHecpmBannerInterval(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("hecpmbannerintval");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 8;
	}
	
	public static int getHecpmIadInterval(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("hecpmiadintval");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 8;
	}
	
	public static int getHecpmRewardInterval(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("hecpmrewardintval");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 30;
	}
	
	/**
	 * 加载融合激励广告的间隔
	 */
	public static int getRewardAdInterval(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("rewardadinterval-new");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 50;
	}
	
	/**
	 * 加载开屏插屏广告的间隔
	 */
	public static int getSplashInterAdInterval(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("splashinteradinterval-new");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * The three level-config readers return the raw colon-separated string; defaults are 1:9, 8:2
	 * and 9:1, and nothing here splits or checks the parts.
	 */
	public static String getIadLevelConfig(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getString("iadlevelconfig");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "1:9";
	}

	public static String getRewardLevelConfig(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getString("rewardlevelconfig");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "8:2";
	}

	public static String getSplashLevelConfig(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getString("splashlevelconfig");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "9:1";
	}

	/**
	 * The fee readers default to 12900, 5900 and 9900 and read keys that begin with digits:
	 * 12monthfee, 3monthfee and 6monthfee.
	 */
	public static int getTwelveMonthFee(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("12monthfee");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 12900;
	}

	public static int getThreeMonthFee(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("3monthfee");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 5900;
	}

	public static int getSixMonthFee(String configJson){
		Log.d(TAG, "读取到json文件：" + configJson);
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getInt("6monthfee");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 9900;
	}

	/**
	 * Reverses the default of the other boolean readers: null, a missing key or a bad value all
	 * give true; the key is spelled gamebannervisable.
	 */
	public static boolean isGameBannerVisible(String configJson){
		if (configJson == null) {
			return true;
		}
		try {
			JSONObject jsonObject = new JSONObject(configJson);
			return jsonObject.getBoolean("gamebannervisable");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return true;
	}

}
