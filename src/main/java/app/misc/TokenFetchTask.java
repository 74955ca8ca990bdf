/*
 * Resolves an address off the UI thread with CommonUtils.fetchIpAddress(0), then stores the result
 * in MyApplication.userId on the UI thread.
 */
package app.misc;

import android.os.AsyncTask;

import com.quanelin.myframe.MyApplication;

import app.util.CommonUtils;

public final class TokenFetchTask extends AsyncTask<String, Void, String> {

    @Override
    public String doInBackground(String... params) {
        return CommonUtils.fetchIpAddress(0);
    }

    @Override
    public void onPostExecute(String address) {
        super.onPostExecute(address);
        // The result is written even when it is null.
        MyApplication.userId = address;
        this.cancel(true);
    }
}
