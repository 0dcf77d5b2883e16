/*
 * Filters log messages by a configured level letter, prints them to Logcat and can append them to
 * one text file per day under the app's external files directory. Every public method funnels into
 * log, and file output goes through writeLine, which finds the folder with logDirectory.
 * deleteOldestLog is called separately and removes the file dated keepDays before today, computed
 * by cutoffDate.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;

import com.junior.jucent.base.AppContext;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//把log写到本地日志文件，并删除过期的日志文件
public class FileLogger {

    /**
     * Master switch: while false, log neither prints nor writes, whatever level or writeToFile
     * hold.
     */
    public static Boolean enabled = false;
    public static Boolean writeToFile = false;//是否同时写入日志文件

    //设置日志的打印级别，e：错误信息、w：警告信息、d：调试信息、i：一般信息、v：冗余信息，设为v时各级别都打印
    public static char level = 'v';

    //日志文件夹
    public static String logDirName = "app-math-log";

    //日志保留天数
    public static int keepDays = 7;

    //日志文件后缀
    public static String logFileSuffix = "log.txt";

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * dateFormat also names the daily files, so writeLine and deleteOldestLog build matching file
     * names.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * msg must not be null, since toString is called on it before any level check.
     */
    public static void debugObj(String tag, Object msg) {
        log(tag, msg.toString(), 'd');
    }

    public static void errorObj(String tag, Object msg) {
        log(tag, msg.toString(), 'e');
    }

    public static void infoObj(String tag, Object msg) {
        log(tag, msg.toString(), 'i');
    }

    public static void verboseObj(String tag, Object msg) {
        log(tag, msg.toString(), 'v');
    }

    public static void warnObj(String tag, Object msg) {
        log(tag, msg.toString(), 'w');
    }

    public static void debug(String tag, String msg) {
        log(tag, msg, 'd');
    }

    public static void error(String tag, String msg) {
        log(tag, msg, 'e');
    }

    public static void info(String tag, String msg) {
        log(tag, msg, 'i');
    }

    public static void verbose(String tag, String msg) {
        log(tag, msg, 'v');
    }

    public static void warn(String tag, String msg) {
        log(tag, msg, 'w');
    }

    public static void log(String tag, String msg, char level) {
        if (enabled) {
            // Any setting other than 'v' prints only its own letter: with level 'w', a warn call
            // prints and an error call does not.
            if ('e' == level && ('e' == FileLogger.level || 'v' == FileLogger.level)) {
                Log.e(tag, msg);
            } else if ('w' == level && ('w' == FileLogger.level || 'v' == FileLogger.level)) {
                Log.w(tag, msg);
            } else if ('d' == level && ('d' == FileLogger.level || 'v' == FileLogger.level)) {
                Log.d(tag, msg);
            } else if ('i' == level && ('i' == FileLogger.level || 'v' == FileLogger.level)) {
                Log.i(tag, msg);
            } else if ('v' == level && 'v' == FileLogger.level) {
                Log.v(tag, msg);
            }

            if (writeToFile) {
                // The file line records the requested level letter, whether or not the level let it
                // print.
                writeLine(String.valueOf(level), tag, msg);
            }
        }

    }

    //    返回keepDays天前的日期
    public static Date cutoffDate() {
        Date today = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);

        // Relies on the lenient Calendar: on the 3rd with keepDays 7 the day field becomes -4,
        // which rolls back into the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - keepDays);
        return calendar.getTime();
    }

    public static String logDirectory() {
        String state = Environment.getExternalStorageState();
        boolean available = state.equals(Environment.MEDIA_MOUNTED);
        // Returns an empty string when external storage is not mounted, which makes writeLine and
        // deleteOldestLog do nothing.
        return available ? (AppContext.instance.getExternalFilesDir("").getAbsolutePath() + File.separator + logDirName) : "" ;
    }

    public static void writeLine(String level, String tag, String msg) {
        Date today = new Date();
        String date = dateFormat.format(today);
        String time = timeFormat.format(today);
        String line = time + "    " + level + "    " + tag + "    " + msg;

        String dir = logDirectory();
        if (dir != null && !"".equals(dir)) {
            try {
                File dirPath = new File(dir);

                if (!dirPath.exists()) {
                    // mkdir creates only this last level; if the folder is still missing, opening
                    // the writer below throws an IOException, which is caught.
                    dirPath.mkdir();
                }
                File file = new File(dir + File.separator + date + logFileSuffix);

                // Opened in append mode, so each call adds one line to the day's file;
                // try-with-resources flushes and closes both writers.
                try (FileWriter writer = new FileWriter(file, true);
                     BufferedWriter bw = new BufferedWriter(writer)) {
                    bw.write(line);
                    bw.newLine();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    //删除keepDays天前那一天的log文件
    public static void deleteOldestLog() {
        String dir = logDirectory();
        if (dir != null && !"".equals(dir)) {
            Date cutoff = cutoffDate();
            String date = dateFormat.format(cutoff);

            // Only the single file for exactly keepDays ago is removed; a file from an earlier day
            // stays unless this ran on that day.
            File oldest = new File(dir, date + logFileSuffix);
            if (oldest.exists()) {
                oldest.delete();
            }
        }
    }

}
