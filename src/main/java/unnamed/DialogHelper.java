/*
 * Builds the app's alert dialogs and turns resource string arrays into the default lock lists.
 * confirm passes the user's answer to an ActionCallback, and lockList relies on
 * AppContext.context, so it works only after the Application has started.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.junior.jucent.R;
import com.junior.jucent.base.AppContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's plain dialogs, and the default lock lists from the resources.
 */
public class DialogHelper {

    /**
     * The OK button has no listener, so it only closes the dialog.
     */
    public static AlertDialog show(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Asks a yes-or-no question; the answer goes to the callback's onConfirm or onCancel.
     */
    public static AlertDialog confirm(Activity activity, String title, String message, final ActionCallback callback) {
        // Closing the dialog with Back or by touching outside it calls neither onConfirm nor
        // onCancel, since no cancel listener is set.
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancel();
                    }
                })
                .show();
    }

    /**
     * Each getter returns a new list, so changing one caller's copy does not affect the others.
     */
    public static List<String> getDefaultZsdLocks() {
        return lockList(R.array.default_zsd_locks);
    }

    public static List<String> getDefaultShitiLocks() {
        return lockList(R.array.default_shiti_locks);
    }

    public static List<String> getDefaultOtherLocks() {
        return lockList(R.array.default_other_locks);
    }

    private static List<String> lockList(int arrayId) {
        // Arrays.asList is fixed-size, so the result is copied into an ArrayList that callers can
        // add to or remove from.
        return new ArrayList<>(Arrays.asList(AppContext.context.getResources().getStringArray(arrayId)));
    }
}
