/*
 * Writes timestamped log lines to a text file under the app's external files directory, named by
 * date. init must run first. It creates the logs directory, takes the date once for the file name
 * and writes a device and version header line. Until init runs, d and e add nothing to the file. d
 * also prints to logcat; e writes only to the file.
 */
package com.jaltetor.bms.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.bms.util.HexUtils;

public class LogUtils {
    private static final String TAG = "MyAppLog";
    private static final boolean DEBUG = true;
    private static final String LOG_PATH = "/logs";

    /**
     * Stays null until init sets it, and writeToFile returns without writing while it is null.
     */
    private static File logFile;

    public static void init(Context context) {
        // 日志文件路径：Android/data/包名/files/logs/
        File dir = new File(context.getExternalFilesDir(null) + LOG_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // 日志文件名按日期区分
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        logFile = new File(dir, "app_log_" + date + ".jk");
        String building = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Adds the manufacturer only when the model name does not already start with it, so maker
        // "Google" and model "Pixel 7" give "Google Pixel 7".
        if (!model.startsWith(building)) {
            model = building + " " + model;
        }
        String versionName = android.os.Build.VERSION.RELEASE;
        int appVersion = android.os.Build.VERSION.SDK_INT;
        String version = "Android "+versionName+"API"+appVersion;
        e("手机型号: "+model+"系统版本:"+ version+" APP版本:"+ HexUtils.getAppVersionName());
    }

    public static void d(String msg) {

        Log.d(TAG, msg);
        writeToFile("D", msg);

    }

    public static void e(String msg) {
        writeToFile("E", msg);
    }

    private static void writeToFile(String level, String msg) {
        if (logFile == null) return;
        // Opening in append mode for every call keeps earlier lines, and the try block closes the
        // file after each single line.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true))) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            String log = time + " " + level + "/" + TAG + ": " + msg;
            writer.write(log);
            writer.newLine();
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
