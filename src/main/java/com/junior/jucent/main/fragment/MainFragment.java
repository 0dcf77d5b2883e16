/*
 * Builds the home page: the grade button opens a single-choice dialog whose result is stored in
 * AppSettings and shown on the button, another button opens YwZsdListActivity, and the poem grid
 * is filled from AppSettings. The feed ad loads after the grid is already shown and is appended
 * through setFeedAd. The dialog's listeners reach checkedIndex through the static accessors.
 */
package com.junior.jucent.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.junior.jucent.R;
import com.junior.jucent.gushi.adapter.GuShiMainAdapter;
import com.junior.jucent.zsd.activity.YwZsdListActivity;

import java.util.List;

import unnamed.AppSettings;
import unnamed.GuShiSpanSizeLookup;
import unnamed.MainFragmentChoiceListener;
import unnamed.MainFragmentDialogListener;
import unnamed.StringCallback;

/**
 * The home page: the grade choice, the way to the knowledge-point list, and the poem grid.
 */
public class MainFragment extends Fragment {

    /**
     * The grid's column count, shared by the layout manager and the span lookup.
     */
    public static final int SPAN_COUNT = 3;
    public static final String FEED_CODE_ID = "YOUR_TT_FEED_CODE_ID";

    /**
     * The list index chosen in the open dialog; -1 means no item is chosen yet.
     */
    private int checkedIndex = -1;
    private Button nianjiButton;

    public static int getCheckedIndex(MainFragment fragment) {
        return fragment.checkedIndex;
    }

    public static void setCheckedIndex(MainFragment fragment, int index) {
        fragment.checkedIndex = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);

        nianjiButton = root.findViewById(R.id.nianji_button);
        // Shows the stored grade and term when the page opens; the dialog callback changes the
        // text later.
        nianjiButton.setText(AppSettings.getInstance().getNianjiXueqi());
        nianjiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNianjiDialog();
            }
        });

        root.findViewById(R.id.zsd_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YwZsdListActivity.class));
            }
        });

        // Final so the ad callback below can append to it.
        final GuShiMainAdapter adapter = new GuShiMainAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        manager.setSpanSizeLookup(new GuShiSpanSizeLookup(adapter, manager));
        RecyclerView gushiList = root.findViewById(R.id.gushi_list);
        gushiList.setLayoutManager(manager);
        gushiList.setAdapter(adapter);

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // If loading fails, onError does nothing and the grid simply stays without an ad.
        adNative.loadFeedAd(new AdSlot.Builder().setCodeId(FEED_CODE_ID).build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used, and an empty result adds no row.
                if (!ads.isEmpty()) {
                    adapter.setFeedAd(ads.get(0));
                }
            }
        });
        return root;
    }

    private void showNianjiDialog() {
        String[] items = getResources().getStringArray(R.array.nianji_xueqi);
        // Reset before each dialog so an earlier choice does not carry over; -1 also tells
        // setSingleChoiceItems to check no item.
        checkedIndex = -1;
        StringCallback callback = new StringCallback() {
            @Override
            public void onSelected(String value) {
                AppSettings.getInstance().setNianjiXueqi(value);
                nianjiButton.setText(value);
            }
        };
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_nianji)
                .setSingleChoiceItems(items, checkedIndex, new MainFragmentDialogListener(this))
                .setPositiveButton(R.string.ok, new MainFragmentChoiceListener(this, callback, items))
                .show();
    }
}
