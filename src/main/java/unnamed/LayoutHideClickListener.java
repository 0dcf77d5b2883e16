/*
 * On click, hides the given FrameLayout with GONE so it stops taking space, then calls
 * onLayoutClosed on the activity, after the layout is already hidden.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.junior.jucent.base.BaseActivity;

public class LayoutHideClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final FrameLayout layout;
    public LayoutHideClickListener(BaseActivity a, FrameLayout l){
        activity = a;
        layout = l;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.GONE);
        activity.onLayoutClosed();
    }

}
