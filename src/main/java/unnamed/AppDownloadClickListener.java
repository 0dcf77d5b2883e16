/*
 * Handles a tap on an app entry: shows a dialog, then opens the app if its package is installed or
 * starts a download otherwise.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.junior.jucent.R;
import com.junior.jucent.base.BaseActivity;

public class AppDownloadClickListener implements View.OnClickListener{

    public final BaseActivity activity;
    public final String title;
    public final String packageName;
    public final String downloadUrl;

    public AppDownloadClickListener(BaseActivity a, String t, String p, String d){
        activity = a;
        title = t;
        packageName = p;
        downloadUrl = d;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before the install check, so it appears on both paths.
        DialogHelper.show(activity, title, activity.getResources().getString(R.string.app_name));

        if (AppInstallHelper.isInstalled(packageName)) {
            AppInstallHelper.launch(activity, packageName, null);
            return;
        }

        // An empty or null downloadUrl falls back to a store page address built from packageName.
        String webUrl = TextUtils.isEmpty(downloadUrl) ?
                "https://a.app.qq.com/o/simple.jsp?pkgname=" + packageName :
                downloadUrl;

        AppInstallHelper.download(activity, packageName, webUrl);
    }
}
