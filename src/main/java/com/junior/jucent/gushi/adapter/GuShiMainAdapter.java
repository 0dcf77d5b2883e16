/*
 * Flattens the four stored poem lists into one row list that mixes String headers, GuShiDetailBean
 * poems and a TTFeedAd, and chooses each row's view type from the runtime class of its object. The
 * constructor builds the sections once, and setFeedAd appends the ad row later when the ad
 * arrives. The grid's span sizes are worked out outside this class by GuShiSpanSizeLookup.
 */
package com.junior.jucent.gushi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.junior.jucent.R;
import com.junior.jucent.base.beans.GuShiDetailBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.FeedVideoAdListener;

/**
 * The poem grid: each stored poem list under a full-row header, one poem a cell, and a full-row
 * feed ad at the end once one has loaded.
 */
public class GuShiMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values only need to be distinct; rows are matched to these types by class, not by
     * number.
     */
    public static final int TYPE_HEADER = -1;
    public static final int TYPE_POEM = 0;
    public static final int TYPE_AD = 4;

    private final Context context;
    /**
     * Holds String, GuShiDetailBean and TTFeedAd rows in display order.
     */
    private final List<Object> rows = new ArrayList<>();

    public GuShiMainAdapter(Context context) {
        this.context = context;
        // gushi_titles needs at least four entries, or indexing titles[3] throws.
        String[] titles = context.getResources().getStringArray(R.array.gushi_titles);
        AppSettings settings = AppSettings.getInstance();
        addSection(titles[0], settings.getGuShiDaoLis());
        addSection(titles[1], settings.getGuShiGuoXues());
        addSection(titles[2], settings.getGuShiLiZhis());
        addSection(titles[3], settings.getGuShiXiaoHuas());
    }

    /**
     * A null list still adds its header, so that section shows a title with no poems.
     */
    private void addSection(String title, List<GuShiDetailBean> poems) {
        rows.add(title);
        if (poems != null) {
            rows.addAll(poems);
        }
    }

    /**
     * Each call appends one more ad row at the end, and notifyItemInserted updates only that last
     * position.
     */
    public void setFeedAd(TTFeedAd ad) {
        ad.setVideoAdListener(new FeedVideoAdListener(this));
        rows.add(ad);
        notifyItemInserted(rows.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            return TYPE_HEADER;
        }
        // Any row that is neither String nor TTFeedAd is treated as a poem and cast to
        // GuShiDetailBean when bound.
        return row instanceof TTFeedAd ? TYPE_AD : TYPE_POEM;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            // The header layout's root must be a TextView, since onBindViewHolder casts itemView
            // to one.
            view = LayoutInflater.from(context).inflate(R.layout.item_gushi_header, parent, false);
        } else if (viewType == TYPE_AD) {
            // The ad cell is a bare FrameLayout that receives the ad's own view when it is bound.
            view = new FrameLayout(context);
        } else {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // ViewHolder is abstract, so an empty anonymous subclass is created.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ((TextView) holder.itemView).setText((String) row);
        } else if (row instanceof TTFeedAd) {
            FrameLayout adFrame = (FrameLayout) holder.itemView;
            // A recycled frame may still hold an earlier ad view, so it is emptied before the
            // current one is added.
            adFrame.removeAllViews();
            adFrame.addView(((TTFeedAd) row).getAdView());
        } else {
            GuShiDetailBean poem = (GuShiDetailBean) row;
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(poem.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(poem.getAuthor());
        }
    }
}
