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
     * View types -1 and 4 take the full row, and every other type takes one column. The span count
     * is read on each call.
     */
    @Override
    public int getSpanSize(int position) {
        int viewtype = adapter.getItemViewType(position);
        switch (viewtype) {
            case -1:
            case 4:
                return manager.getSpanCount();
            default:
                return 1;
        }
    }
}
