/*
 * Singleton uncaught-exception handler that saves a crash report and then hands the exception to a
 * previous handler. For a non-null throwable it gathers the app version and every Build field into
 * deviceInfo, then appends the full stack trace. It writes the result to a log file named after
 * the process and time, in a crashs folder on external storage. context must be set before a crash
 * arrives, since it is dereferenced without a check. defaultHandler is called last when set.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Callers fill in context and defaultHandler on this shared instance before installing it.
     */
    public static final CrashHandler instance = new CrashHandler();
    /**
     * Raw map that lives as long as the instance and is never cleared; each crash overwrites
     * entries by key.
     */
    public final HashMap deviceInfo = new HashMap();
    /**
     * Dash-separated fields with no spaces or colons, used in the log file name.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // flag becomes true for any non-null throwable. The default handler is reached after the
        // report step, or directly when ex is null.
        boolean flag = false;
        if (ex != null) {
            Context appContext = this.context;
            HashMap infoMap = this.deviceInfo;
            try {
                // If the package lookup fails, the exception is ignored and no version keys are
                // added.
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    String versionName = packageInfo.versionName;
                    Object versionValue = versionName;
                    if (versionName == null) versionValue = "null";
                    String prefix = "";
                    // versionCode is turned into a String, and a null versionName becomes "null",
                    // so every value is a String for the cast below.
                    String versionCode = prefix + packageInfo.versionCode;
                    infoMap.put("versionName", versionValue);
                    infoMap.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            // Reads each static field declared on Build by reflection; any field whose read or
            // toString throws, such as a null value, is skipped.
            Field[] buildFields = Build.class.getDeclaredFields();
            int i = buildFields.length;

            for (int j = 0; j < i; j++) {
                Field field = buildFields[j];
                try {
                    field.setAccessible(true);
                    infoMap.put(field.getName(), field.get(null).toString());
                } catch (Exception ignored) {
                }
            }
            StringBuffer report = new StringBuffer();
            // HashMap order is unspecified, so key=value lines appear in no fixed order.
            for (Map.Entry entry : (Set<Map.Entry>) this.deviceInfo.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                report.append(key + "=" + value + "\n");
            }
            StringWriter stringWriter = new StringWriter();
            PrintWriter pw = new PrintWriter(stringWriter);
            ex.printStackTrace(pw);
            // After the main trace, each cause in the chain is printed again in full.
            for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause())
                cause.printStackTrace(pw);
            pw.close();
            report.append(stringWriter.toString());
            try {
                String time = dateFormat.format(new Date());
                StringBuilder stringBuilder = new StringBuilder();
                Context context = this.context;
                String sequence;
                // Finds this process's name by matching its pid among running app processes; if
                // none matches, the name is empty and the file name starts with "-".
                int pid = android.os.Process.myPid();
                Iterator iterator = ((ActivityManager) context
                        .getSystemService("activity"))
                        .getRunningAppProcesses()
                        .iterator();
                // The loop ends only through one of its two breaks, always leaving sequence set.
                do {
                    if (!iterator.hasNext()) {
                        sequence = "";
                        break;
                    }

                    ActivityManager.RunningAppProcessInfo next =
                            (ActivityManager.RunningAppProcessInfo) iterator
                                    .next();
                    if (next.pid == pid) {
                        sequence = next.processName;
                        break;
                    }
                } while (true);

                String fileName = stringBuilder.append(sequence).append("-").append(time).append(".log").toString();
                // The file is written only when external storage is "mounted"; otherwise the
                // report is dropped. Any error while writing is ignored by the catch below.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "crashs";
                    File crashDir = new File(path);
                    if (!crashDir.exists())
                        crashDir.mkdirs();
                    FileOutputStream crashFile = new FileOutputStream(path + "/" + fileName);
                    crashFile.write(report.toString().getBytes());
                    crashFile.flush();
                    crashFile.close();
                }
            } catch (Exception ignored) {
            }
            // Set whether or not the file was written, so the default handler still runs after a
            // failed write.
            flag = true;
        }
        // Every path reaches here: a non-null ex sets flag and a null ex passes the second test,
        // so the default handler, if set, is always called.
        if (flag || ex == null) {
            Thread.UncaughtExceptionHandler handler = this.defaultHandler;
            if (handler != null)
                handler.uncaughtException(thread, ex);
        }
    }
}
