/*
 * Closes the YwZsdListActivity it was built with when the attached view is clicked, by calling
 * finish on it.
 */
package unnamed;

import android.view.View;

import com.junior.jucent.zsd.activity.YwZsdListActivity;

public class FinishActivityListener implements View.OnClickListener {
    public final YwZsdListActivity activity;

    public FinishActivityListener(YwZsdListActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
