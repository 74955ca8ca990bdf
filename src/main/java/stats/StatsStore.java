package stats;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.dialog.MultiTypeHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a downloaded update APK into the app's files directory under the given name, shows the
 * percent done in the update popup's progress bar and text, and once complete starts its
 * installation from the check screen held by the download holder; a failed download is shown in
 * the popup, which offers the update again.
 */
public final class StatsStore implements Callback {
    private static final String TAG = "ApkDownload";

    /** Holds the check screen (secondary) and the file name (primary). */
    public final MultiTypeHolder holder;
    public final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public StatsStore(MultiTypeHolder holder, String fileName) {
        this.holder = holder;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(TAG, "download failed: " + call.request().url(), e);
        showFailure((CheckActivity) holder.secondary);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final CheckActivity activity = (CheckActivity) holder.secondary;
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            Log.e(TAG, "download failed: HTTP " + response.code());
            response.close();
            showFailure(activity);
            return;
        }
        final File file = new File(activity.getFilesDir(), fileName);
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0 && done * 100 / total != shown) {
                    shown = (int) (done * 100 / total);
                    showProgress(activity, shown);
                }
            }
            out.flush();
        } catch (IOException e) {
            file.delete();
            showFailure(activity);
            throw e;
        } finally {
            out.close();
            in.close();
            response.close();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    CheckActivity.installApk(activity, file);
                }
            }
        });
    }

    /** Shows the percent done in the popup's progress bar and text. */
    private void showProgress(final CheckActivity activity, final int percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                activity.updateProgressBar.setProgress(percent);
                activity.progressText.setText(percent + "%");
            }
        });
    }

    /**
     * The download failed: the popup says so and shows its update buttons again, as it first
     * showed them, so the update can be tried again.
     */
    private void showFailure(final CheckActivity activity) {
        main.post(new Runnable() {
            @Override
            public void run() {
                activity.progressText.setText("下载失败");
                ("1".equals(MyApplication.initModel.getData().getLatest_fore())
                        ? activity.forceUpdateText : activity.nextLayout).setVisibility(View.VISIBLE);
            }
        });
    }
}
