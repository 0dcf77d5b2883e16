/*
 * On a dialog button press, looks up the fragment's checked index and passes the matching string
 * from items to the callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.junior.jucent.main.fragment.MainFragment;

public  class MainFragmentChoiceListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;
    public final StringCallback callback;
    public final String[] items;
    public MainFragmentChoiceListener(MainFragment m, StringCallback c, String[] i){
        fragment = m;
        callback = c;
        items = i;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 means no choice was made, so the callback is skipped; any other index must lie within
        // items.
        if (MainFragment.getCheckedIndex(fragment) != -1) {
            callback.onSelected(items[MainFragment.getCheckedIndex(fragment)]);
        }
    }
}
