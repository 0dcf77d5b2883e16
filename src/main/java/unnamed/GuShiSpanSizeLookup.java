package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.junior.jucent.gushi.adapter.GuShiMainAdapter;

public class GuShiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GuShiMainAdapter adapter;
    public final GridLayoutManager manager;

    public GuShiSpanSizeLookup(GuShiMainAdapter a, GridLayoutManager m){

        adapter = a;
        manager = m;
    }

    /**
     * Header and ad rows take the full row, and every other type takes one column. The span count
     * is read on each call.
     */
    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case GuShiMainAdapter.TYPE_HEADER:
            case GuShiMainAdapter.TYPE_AD:
                return manager.getSpanCount();
            default:
                return 1;
        }
    }
}
