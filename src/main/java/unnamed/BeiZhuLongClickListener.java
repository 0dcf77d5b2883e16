/*
 * Passes a long press on a row to the adapter's item long-click listener, using the position
 * captured at construction.
 */
package unnamed;

import android.view.View;

import com.junior.jucent.riji.adapter.BeiZhuListAdapter;

public class BeiZhuLongClickListener implements View.OnLongClickListener{

    public final BeiZhuListAdapter adapter;
    public final int position;

    public BeiZhuLongClickListener(BeiZhuListAdapter a, int p){
        adapter = a;
        position = p;
    }

    @Override
    public boolean onLongClick(View v) {
        if (BeiZhuListAdapter.getOnItemLongClickListener(adapter) != null) {
            BeiZhuListAdapter.getOnItemLongClickListener(adapter).onItemLongClick(position);
        }
        // Returning false tells Android the long click was not consumed.
        return false;
    }
}
