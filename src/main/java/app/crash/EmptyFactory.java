package app.crash;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.api2.ServiceProvider;
import svgaload.LoadErrorListener;
import svgaload.LoadSuccessListener;

/**
 * Downloads animation files. {@link #loadAsync} fetches the URL on a background thread and hands
 * the bytes (as a stream) to the success listener, or the exception to the error listener.
 * Subclasses may load differently (for example on a view's own thread).
 */
public class EmptyFactory {
    /** Optional listener the factory was made for. */
    public final Object listener;

    public EmptyFactory() {
        this(null);
    }

    public EmptyFactory(Object listener) {
        this.listener = listener;
    }

    /** Starts the download; the returned provider gives the loading thread. */
    public ServiceProvider loadAsync(final URL url, final LoadSuccessListener success, final LoadErrorListener error) {
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20000);
                    connection.setReadTimeout(20000);
                    connection.setRequestMethod("GET");
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try {
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                    success.invoke(new ByteArrayInputStream(out.toByteArray()));
                } catch (Exception e) {
                    error.invoke(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "svga-download");
        thread.start();
        return new ServiceProvider() {
            @Override
            public Object getService() {
                return thread;
            }
        };
    }
}
