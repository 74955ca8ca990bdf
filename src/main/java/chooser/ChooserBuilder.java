/*
 * Collects the settings for a FileChooser through chained setters, then build() passes the builder
 * itself to the FileChooser constructor. The fields are package-private, so code in the same
 * package reads them directly. Only one result route is meant to be active: each of the three
 * result setters clears the other two, so the one called last wins. Nothing is checked here, so
 * unset fields stay null and build() can run at any time.
 */
package chooser;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import permission.PermissionInterceptor;

public final class ChooserBuilder {
    Activity mActivity;
    WebView mWebView;
    PermissionInterceptor mPermissionInterceptor;
    /**
     * Becomes true only through setJsChannelCallback, and either Uri setter turns it back to
     * false.
     */
    boolean mJsChannel = false;
    /**
     * The default filter matches any MIME type until setAcceptType replaces it.
     */
    String mAcceptType = "*/*";
    ValueCallback<Uri> mUriValueCallback;
    ValueCallback<Uri[]> mUriValueCallbacks;
    WebChromeClient.FileChooserParams mFileChooserParams;
    Handler.Callback mJsChannelCallback;


    /**
     * The Uri setters never clear mJsChannelCallback, so this flag, not that field, tells which
     * route is on.
     */
    public ChooserBuilder setJsChannelCallback(Handler.Callback callback){
        this.mJsChannelCallback = callback;
        this.mJsChannel = true;
        this.mUriValueCallback = null;
        this.mUriValueCallbacks = null;
        return this;
    }


    public ChooserBuilder setUriValueCallback(ValueCallback<Uri> valueCallback){
        this.mUriValueCallback = valueCallback;
        this.mJsChannel = false;
        this.mUriValueCallbacks = null;
        return this;
    }

    public ChooserBuilder setUriValueCallbacks(ValueCallback<Uri[]> valueCallbacks){
        this.mUriValueCallbacks = valueCallbacks;
        this.mUriValueCallback = null;
        this.mJsChannel = false;
        return this;
    }


    public FileChooser build(){
      return   new FileChooser(this);
    }

    public ChooserBuilder setAcceptType(String acceptType) {
        this.mAcceptType = acceptType;
        return this;
    }

    public ChooserBuilder setActivity(Activity activity) {
        this.mActivity = activity;
        return this;
    }

    public ChooserBuilder setFileChooserParams(WebChromeClient.FileChooserParams params){
        this.mFileChooserParams = params;
        return this;
    }

    public ChooserBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
        this.mPermissionInterceptor = permissionInterceptor;
        return this;
    }

    public ChooserBuilder setWebView(WebView webView) {
        this.mWebView = webView;
        return this;
    }

}
