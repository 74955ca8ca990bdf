package app.connection;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One HTTP exchange run on the calling thread: {@link #execute()} sends the request with the
 * client and gives the response. Client and request are OkHttp's.
 */
public final class Call {
    /** The result of a call: status and the body to read (close it when done). */
    public static final class Result {
        public final int code;
        public final ResponseBody body;
        public final Response response;

        Result(Response response) {
            this.response = response;
            this.code = response.code();
            this.body = response.body();
        }
    }

    public final Object client;
    public final Object request;
    public final boolean forWebSocket;
    private boolean executed;

    public Call(Object client, Object request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
    }

    public Result execute() throws IOException {
        // The flag is set under the lock, so two concurrent callers cannot both pass. A second
        // call always throws, even after the first failed.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        if (!(request instanceof Request)) {
            throw new IllegalArgumentException("not an HTTP request: " + request);
        }
        // A client of any other type is replaced by a new default OkHttpClient.
        OkHttpClient http = client instanceof OkHttpClient ? (OkHttpClient) client : new OkHttpClient();
        Response response = http.newCall((Request) request).execute();
        // The response is closed before throwing, so its connection is not held.
        if (response.body() == null) {
            response.close();
            throw new IOException("empty response for " + ((Request) request).url());
        }
        return new Result(response);
    }
}
