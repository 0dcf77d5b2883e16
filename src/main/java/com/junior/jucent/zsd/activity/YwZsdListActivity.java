/*
 * Shows the stored notes and deletes one on request. A long press opens a confirm dialog titled
 * with the note's file name; a confirmed delete reaches onItemConfirm, which removes the note
 * through AppSettings without blocking and, on success, reloads the whole list. Back finishes the
 * screen and Home starts MainActivity.
 */
package com.junior.jucent.zsd.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.junior.jucent.R;
import com.junior.jucent.base.BaseActivity;
import com.junior.jucent.riji.adapter.BeiZhuListAdapter;

import unnamed.AppSettings;
import unnamed.BeiZhuActionCallback;
import unnamed.DialogHelper;
import unnamed.FileLogger;
import unnamed.FinishActivityListener;
import unnamed.NoteCallback;
import unnamed.StartMainActivityListener;

/**
 * The knowledge-point (语文知识点) list screen, with the notes kept for its files.
 */
public class YwZsdListActivity extends BaseActivity {

    private BeiZhuListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yw_zsd_list);
        // Both buttons get helpers that are handed this activity.
        findViewById(R.id.back_button).setOnClickListener(new FinishActivityListener(this));
        findViewById(R.id.home_button).setOnClickListener(new StartMainActivityListener(this));

        adapter = new BeiZhuListAdapter(this);
        adapter.setOnItemLongClickListener(new BeiZhuListAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // The dialog's answer goes to BeiZhuActionCallback, which holds the adapter and
                // this row's position.
                DialogHelper.confirm(YwZsdListActivity.this, getString(R.string.delete_note),
                        adapter.getNote(position).getFileName(), new BeiZhuActionCallback(adapter, position));
            }
        });
        adapter.setOnItemConfirmListener(new BeiZhuListAdapter.OnItemConfirmListener() {
            @Override
            public void onItemConfirm(int position) {
                // The note object is read at the position before the removal begins.
                AppSettings.getInstance().removeNoteAsync(adapter.getNote(position), new NoteCallback() {
                    @Override
                    public void onSuccess() {
                        // The success callback may arrive off the main thread, so the adapter
                        // refresh is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showNotes();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure is only logged; the list keeps showing the note.
                        FileLogger.error("applog", "删除备注失败：" + message);
                    }
                });
            }
        });
        RecyclerView noteList = findViewById(R.id.note_list);
        noteList.setLayoutManager(new LinearLayoutManager(this));
        noteList.setAdapter(adapter);
        showNotes();
    }

    /**
     * Reloads every note from AppSettings instead of removing one row, so the list matches what is
     * stored.
     */
    private void showNotes() {
        adapter.setNotes(AppSettings.getInstance().getNoteList());
    }
}
