/*
 * Robolectric tests that drive MainActivity and the knowledge-point list through clicks and
 * dialogs, then check started intents, view visibility and what AppSettings reads back. Each test
 * first clears the cached AppSettings instance so getInstance builds a new one. Screens are built
 * with setup and then idled, so tasks posted at startup have run. Started activities are only
 * recorded, so the tests read them with getNextStartedActivity and build any target screen
 * themselves.
 */
package com.junior.jucent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.junior.jucent.base.beans.BeiZhuBean;
import com.junior.jucent.base.beans.GuShiDetailBean;
import com.junior.jucent.main.activity.MainActivity;
import com.junior.jucent.zsd.activity.YwZsdListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppDownloadClickListener;
import unnamed.AppSettings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Before
    public void freshSettings() {
        AppSettings.instance = null;
    }

    /**
     * setup runs create, start and resume, and idle then runs the tasks those steps posted to the
     * main looper.
     */
    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void bannerTapShowsTheDialogThenOpensTheDownloadAddress() {
        MainActivity main = startMain();
        View banner = main.findViewById(R.id.self_banner);
        assertTrue(banner.isShown());

        // A single tap both shows a dialog and records an ACTION_VIEW intent for the
        // recommend_app_url resource.
        banner.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(main.getString(R.string.recommend_app_url), view.getDataString());

        // While the package is not installed, the listener opens an app store page whose URL ends
        // in the package name.
        new AppDownloadClickListener(main, "t", "com.example.app", "").onClick(banner);
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app",
                shadowOf(main).getNextStartedActivity().getDataString());

        // Once the package and a launcher ResolveInfo for it are registered, the same click starts
        // that app's launcher activity instead of opening a URL.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.app";
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.app";
        launcher.activityInfo.name = "com.example.app.Main";
        shadowOf(main.getPackageManager()).installPackage(installed);
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.app"), launcher);
        new AppDownloadClickListener(main, "t", "com.example.app", "").onClick(banner);
        assertEquals("com.example.app.Main",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.banner_close).performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerStaysHiddenWhenAllSelfBannersAreHidden() {
        AppSettings.getInstance().setAllSelfBannerHidden(true);
        assertEquals(View.GONE, startMain().findViewById(R.id.self_banner).getVisibility());
    }

    @Test
    public void gradeChoiceIsStoredOnlyWhenOneIsPicked() {
        MainActivity main = startMain();
        Button grade = main.findViewById(R.id.nianji_button);
        assertEquals("九年级上学期", grade.getText().toString());

        grade.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets work posted by the confirm click run before settings are read, and
        // confirming without picking an item leaves the stored grade equal to the one already
        // shown.
        shadowOf(getMainLooper()).idle();
        assertEquals("九年级上学期", AppSettings.getInstance().getNianjiXueqi());

        grade.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list position 1 picks the second grade before confirming, and both the stored
        // value and the button text follow it.
        dialog.getListView().performItemClick(null, 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("七年级下学期", AppSettings.getInstance().getNianjiXueqi());
        assertEquals("七年级下学期", grade.getText().toString());
    }

    @Test
    public void poemGridGivesHeadersAndTheAdTheWholeRow() {
        // The poem list is stored before the activity is built, so the grid's adapter is created
        // with these two entries.
        AppSettings.getInstance().setGuShiDaoLis(new ArrayList<>(Arrays.asList(
                new GuShiDetailBean("登鹳雀楼", "王之涣"), new GuShiDetailBean("观书有感", "朱熹"))));
        MainActivity main = startMain();
        RecyclerView grid = main.findViewById(R.id.gushi_list);
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spans = manager.getSpanSizeLookup();
        RecyclerView.Adapter adapter = grid.getAdapter();

        // Four headers, two poems and the feed ad.
        assertEquals(7, adapter.getItemCount());
        // Position 0, with view type -1, fills the whole row, while the two poem cells take one
        // span each. Position 6, the last item, has view type 4 and also fills the row.
        assertEquals(-1, adapter.getItemViewType(0));
        assertEquals(manager.getSpanCount(), spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(1, spans.getSpanSize(2));
        assertEquals(4, adapter.getItemViewType(6));
        assertEquals(manager.getSpanCount(), spans.getSpanSize(6));
        // Child 1 is the first poem cell, right after the full-row item at position 0.
        TextView poem = grid.getChildAt(1).findViewById(android.R.id.text1);
        assertEquals("登鹳雀楼", poem.getText().toString());
    }

    @Test
    public void knowledgePointScreenOpensAndLeaves() {
        MainActivity main = startMain();
        main.findViewById(R.id.zsd_button).performClick();
        assertEquals(YwZsdListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The list screen is built directly because the click above was only recorded. Its home
        // button starts MainActivity and its back button finishes it.
        YwZsdListActivity list = Robolectric.buildActivity(YwZsdListActivity.class).setup().get();
        list.findViewById(R.id.home_button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void longPressAndConfirmRemoveTheNote() throws InterruptedException {
        // b.txt is saved before a.txt, yet removing row 0 leaves b.txt, so the rows are ordered by
        // file name rather than by save order.
        AppSettings.saveNoteFor(AppSettings.getInstance(), new BeiZhuBean("b.txt", "second"), null);
        AppSettings.saveNoteFor(AppSettings.getInstance(), new BeiZhuBean("a.txt", "first"), null);

        YwZsdListActivity screen = Robolectric.buildActivity(YwZsdListActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.note_list);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The removal's result can arrive after background work. This loop polls up to 100 times,
        // 20 ms apart (about 2 s), idling the looper until the count drops from 2.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 2; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        List<BeiZhuBean> stored = AppSettings.getInstance().getNoteList();
        assertEquals(1, stored.size());
        assertEquals("b.txt", stored.get(0).getFileName());
    }
}
