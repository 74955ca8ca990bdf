/*
 * Reads one file fully into memory, Base64-encodes it and offers the result, tagged with an id and
 * the absolute path, to a queue that several encoders can share. The shared CountDownLatch reaches
 * zero once every encoder has run. A missing file or a read error adds nothing, so the queue can
 * end up holding fewer entries than encoders started.
 */
package chooser;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;

public final class FileEncoder implements Runnable {

    private int id;
    private String filePath;
    private Queue<EncodedFile> mQueue;
    private CountDownLatch mCountDownLatch;

    public FileEncoder(String path, Queue<EncodedFile> queue, CountDownLatch latch,int id) {
        this.filePath = path;
        this.mQueue = queue;
        this.mCountDownLatch = latch;
        this.id = id;
    }

    @Override
    public void run() {
        FileInputStream fin = null;
        ByteArrayOutputStream bos = null;
        try {
            File file = new File(filePath);
            // File.length returns 0 for a missing file, so this logs 0 before the existence check.
            Log.e(FileChooser.TAG, "encode file:" + file.length());
            if (file.exists()) {
                fin = new FileInputStream(file);
                bos = new ByteArrayOutputStream();
                byte[] _bt = new byte[1024];
                int length = 0;
                while ((length = fin.read(_bt, 0, 1024)) != -1) {
                    bos.write(_bt, 0, length);
                }

                mQueue.offer(new EncodedFile(
                        id,
                        file.getAbsolutePath(),
                        Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)));
            }

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {

            com.just.agentweb.AgentWebUtils.closeIO(fin);
            com.just.agentweb.AgentWebUtils.closeIO(bos);
            // Counting down in finally still releases the waiter when the file is missing or
            // reading fails.
            mCountDownLatch.countDown();

        }
    }
}
