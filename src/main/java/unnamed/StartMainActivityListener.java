/*
 * On click, starts MainActivity from the YwZsdListActivity with an explicit intent; this listener
 * does not finish the list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.junior.jucent.main.activity.MainActivity;
import com.junior.jucent.zsd.activity.YwZsdListActivity;

public class StartMainActivityListener implements View.OnClickListener{

    public final YwZsdListActivity activity;
    public StartMainActivityListener(YwZsdListActivity a){
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

}
