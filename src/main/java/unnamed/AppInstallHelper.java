package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.junior.jucent.base.AppContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Installed-app checks, launch and download of a recommended app, the day keys that AppSettings
 * stores lists under, and the ad-VIP state.
 */
public class AppInstallHelper {

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static boolean isInstalled(String packageName) {
        try {
            AppContext.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launch(Activity activity, String packageName, Bundle extras) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the download address in whatever handles it (a browser or an app store).
     */
    public static void download(Activity activity, String packageName, String url) {
        FileLogger.debug("applog", "下载" + packageName + "：" + url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    public static String getToday() {
        return formatDate(System.currentTimeMillis());
    }

    public static String getPreviousDate() {
        return addDays(getToday(), -1);
    }

    /**
     * The date that lies the given number of days after a yyyy-MM-dd date; an unreadable date is
     * returned as it is.
     */
    public static String addDays(String date, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date));
            calendar.add(Calendar.DATE, days);
            return formatDate(calendar.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Whole days from a yyyy-MM-dd date to today; 0 for an unreadable date.
     */
    public static int daysSince(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
            long from = format.parse(date).getTime();
            long today = format.parse(getToday()).getTime();
            return (int) Math.round((today - from) / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The install-list key of the day before today, which addInstallPackage no longer writes to.
     */
    public static String getExpiredDateKey() {
        return getPreviousDate() + "installPackge";
    }

    /**
     * Ad-VIP lasts getAdVipTimeLong() hours from getAdVipStartTimeStamp(); the result is kept in
     * AppSettings' in-memory enabled flag.
     */
    public static void refreshVipState() {
        AppSettings settings = AppSettings.getInstance();
        long start = settings.getAdVipStartTimeStamp();
        long end = start + TimeUnit.HOURS.toMillis(settings.getAdVipTimeLong());
        long now = System.currentTimeMillis();
        settings.setEnabled(start != -1L && now >= start && now < end);
    }

    public static String getMetaData(String name) {
        try {
            ApplicationInfo info = AppContext.context.getPackageManager()
                    .getApplicationInfo(AppContext.context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
