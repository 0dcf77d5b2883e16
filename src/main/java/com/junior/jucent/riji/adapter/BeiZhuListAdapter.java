/*
 * Lists notes from a list that setNotes replaces wholesale. Each bound row gets a
 * BeiZhuLongClickListener holding its position, and those helpers reach the two callbacks through
 * the static getters. The screen that owns the adapter sets both listeners.
 */
package com.junior.jucent.riji.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junior.jucent.base.beans.BeiZhuBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BeiZhuLongClickListener;

/**
 * The note list. A long press on a note goes to the OnItemLongClickListener; a confirmed delete
 * goes to the OnItemConfirmListener.
 */
public class BeiZhuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the position of the long-pressed note.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Receives the position of the note whose delete was confirmed.
     */
    public interface OnItemConfirmListener {
        void onItemConfirm(int position);
    }

    private final Context context;
    /**
     * Never null: it starts empty and setNotes replaces null with an empty list.
     */
    private List<BeiZhuBean> notes = new ArrayList<>();
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemConfirmListener onItemConfirmListener;

    public BeiZhuListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static access for the long-click helper; returns null until a listener is set.
     */
    public static OnItemLongClickListener getOnItemLongClickListener(BeiZhuListAdapter adapter) {
        return adapter.onItemLongClickListener;
    }

    public static OnItemConfirmListener getOnItemConfirmListener(BeiZhuListAdapter adapter) {
        return adapter.onItemConfirmListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemConfirmListener(OnItemConfirmListener listener) {
        onItemConfirmListener = listener;
    }

    /**
     * Shows the given notes; null shows none.
     */
    public void setNotes(List<BeiZhuBean> list) {
        // Keeps the caller's list object itself rather than a copy.
        notes = list == null ? new ArrayList<BeiZhuBean>() : list;
        notifyDataSetChanged();
    }

    public BeiZhuBean getNote(int position) {
        // Throws for a position outside the current list.
        return notes.get(position);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BeiZhuBean note = notes.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(note.getFileName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(note.getContent());
        // The position is fixed at bind time, so a row must be rebound after the list changes or
        // it passes a stale index.
        holder.itemView.setOnLongClickListener(new BeiZhuLongClickListener(this, position));
    }
}
