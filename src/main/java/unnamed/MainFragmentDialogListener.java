/*
 * Stores the tapped item's position as the fragment's checked index through
 * MainFragment.setCheckedIndex; this listener neither dismisses the dialog nor notifies anything
 * else.
 */
package unnamed;

import android.content.DialogInterface;

import com.junior.jucent.main.fragment.MainFragment;

public class MainFragmentDialogListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;

    public MainFragmentDialogListener(MainFragment m){
        fragment = m;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainFragment.setCheckedIndex(fragment, which);
    }
}
