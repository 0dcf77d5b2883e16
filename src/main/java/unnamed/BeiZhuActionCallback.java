/*
 * Forwards confirmation of a dialog action to the adapter's item-confirm listener with the stored
 * row position; cancelling does nothing.
 */
package unnamed;

import com.junior.jucent.riji.adapter.BeiZhuListAdapter;

public class BeiZhuActionCallback extends ActionCallback {
    public final BeiZhuListAdapter adapter;
    public final int position;

    public BeiZhuActionCallback(BeiZhuListAdapter a, int p){
        adapter = a;
        position = p;
    }

    @Override
    public void onConfirm() {
        // With no listener set, the confirm is dropped without any effect.
        if (BeiZhuListAdapter.getOnItemConfirmListener(adapter) != null) {
            BeiZhuListAdapter.getOnItemConfirmListener(adapter).onItemConfirm(position);
        }
    }

    @Override
    public void onCancel() {
    }
}
