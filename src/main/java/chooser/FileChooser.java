package chooser;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import permission.PermissionInterceptor;

/**
 * The web page's file chooser (AgentWeb's FileChooser), made by {@link ChooserBuilder#build()}; its
 * statics turn chosen files into the JSON that the page's JavaScript channel receives.
 */
public final class FileChooser {
    public static final String TAG = "FileChooser";
    /** How long {@link PhotoWaiter} waits for a taken photo to be written. */
    public static final int MAX_WAIT_PHOTO_MS = 900;

    final Activity activity;
    final WebView webView;
    final PermissionInterceptor permissionInterceptor;
    final boolean jsChannel;
    final String acceptType;
    final ValueCallback<Uri> uriValueCallback;
    final ValueCallback<Uri[]> uriValueCallbacks;
    final WebChromeClient.FileChooserParams fileChooserParams;
    final Handler.Callback jsChannelCallback;

    FileChooser(ChooserBuilder builder) {
        this.activity = builder.mActivity;
        this.webView = builder.mWebView;
        this.permissionInterceptor = builder.mPermissionInterceptor;
        this.jsChannel = builder.mJsChannel;
        this.acceptType = builder.mAcceptType;
        this.uriValueCallback = builder.mUriValueCallback;
        this.uriValueCallbacks = builder.mUriValueCallbacks;
        this.fileChooserParams = builder.mFileChooserParams;
        this.jsChannelCallback = builder.mJsChannelCallback;
    }

    /** Reads and encodes the files at these paths, one worker each, and waits for all of them. */
    public static Queue<EncodedFile> convertFile(String[] paths) throws Exception {
        // Null or empty input gives null, not an empty queue; convertFileParcelObjectsToJson turns
        // null into "[]".
        if (paths == null || paths.length == 0) {
            return null;
        }
        // A thread-safe queue, because every worker adds to it from its own thread.
        Queue<EncodedFile> queue = new LinkedBlockingQueue<>();
        // One count per path. await returns only after paths.length count-downs, so an encoder
        // that never counts down blocks this call.
        CountDownLatch latch = new CountDownLatch(paths.length);
        for (int i = 0; i < paths.length; i++) {
            // One thread per path, each given its index as id.
            new Thread(new FileEncoder(paths[i], queue, latch, i)).start();
        }
        // Blocks the calling thread until every file is read.
        latch.await();
        return queue;
    }

    /** A JSON array of {contentPath, fileBase64, id}, in the order of the ids. */
    public static String convertFileParcelObjectsToJson(Collection<EncodedFile> files) throws Exception {
        JSONArray array = new JSONArray();
        // A null collection gives the empty array "[]".
        if (files == null) {
            return array.toString();
        }
        // Workers finish in any order, so a copy is sorted by id. E.g. ids 2, 0, 1 come out as 0,
        // 1, 2.
        ArrayList<EncodedFile> sorted = new ArrayList<>(files);
        sorted.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
        for (EncodedFile file : sorted) {
            JSONObject item = new JSONObject();
            item.put("contentPath", file.getContentPath());
            item.put("fileBase64", file.getFileBase64());
            item.put("id", file.getId());
            array.put(item);
        }
        return array.toString();
    }
}
