/*
 * Runs on a worker thread to turn a set of file paths into one JSON string, using
 * FileChooser.convertFile and then FileChooser.convertFileParcelObjectsToJson. It hands that
 * string to a JS channel callback. The callback is held only weakly, so if it has been collected
 * the result is dropped.
 */
package chooser;

import java.lang.ref.WeakReference;

public final class FileConverter implements Runnable {


    private String[] paths;
    private WeakReference<com.just.agentweb.filechooser.FileChooser.JsChannelCallback> mJsChannelCallback;

    public FileConverter(com.just.agentweb.filechooser.FileChooser.JsChannelCallback jsChannelCallback, String[] paths,
            com.just.agentweb.filechooser.FileChooser marker){
        this(jsChannelCallback, paths);
    }

    private FileConverter(com.just.agentweb.filechooser.FileChooser.JsChannelCallback jsChannelCallback, String[] paths){

        this.mJsChannelCallback = new WeakReference<>(jsChannelCallback);
        this.paths = paths;

    }

    @Override
    public void run(){
        String tName  = Thread.currentThread().getName();
        // The thread is renamed for the duration of the work, and finally restores the old name
        // even when conversion throws.
        Thread.currentThread().setName("agentweb-thread");
        try {
            String jsonData = FileChooser.convertFileParcelObjectsToJson(FileChooser.convertFile(paths));
            if (mJsChannelCallback != null && mJsChannelCallback.get() != null)
                mJsChannelCallback.get().call(jsonData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Thread.currentThread().setName(tName);

        }
    }
}
