/*
 * Sets up process-wide services when the app starts and keeps shared app state in static and
 * instance fields. onCreate works in a fixed order. It sets the default HTTPS socket factory,
 * starts the crash-reporting client, registers on the default EventBus and chains a crash handler.
 * It then publishes itself in instance and currentApp, builds the toast presenter and its view,
 * opens the database session, reads IDs from the native library, and last starts a TokenFetchTask.
 * onMessageEvent runs on the main thread, counts network errors to trigger a line switch and runs
 * LoadTask events.
 */
package com.quanelin.myframe;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.widget.TextView;
import android.widget.Toast;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.greendao.gen.PersonDao;
import com.quanelin.im.ImSdkListener;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.greenrobot.eventbus.ThreadMode;

import app.misc.AlwaysChangedObservable;
import misc.CustomTrustManager;
import app.misc.TokenFetchTask;

import ssl.TrustAllManager;

import app.db.PersonDaoSession;
import app.db.AppDbHelper;
import statement.PersonDaoConfig;
import app.ui.callback.DispatchListener;

import app.crash.CompatHelper;
import crash.ChipSpacingDecoration;
import crash.CrashClient;
import crash.CrashConfig;
import crash.NotifyMode;
import crash.ErrorType;
import crash.SerializerFeature;

import core.BaccaratClickListener;

import init.InitializationListener;

import app.util.CrashHandler;
import app.core.PrefsHelper;
import app.model6.RecordsResponse;
import app.fullscreen.overlay.DialogLifecycleCallbacks;

import contract.ImEventListeners;
import media.sample.LoadTask;

import immersion.ImmersionImpl;

import app.context.AppContext;

import style.ToastStyle;

import monitor.LogEventListener;

import app.toast.ToastStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import delivery.ErrorDelivery;

import lifecycle.LifecycleTracker;

import events.GenericEvent;
import events.NetworkErrorEvent;
import app.event.LogMessageEvent;
import app.event.SwitchLineEvent;

import toast.DefaultToastManager;
import toast.ActivityToastPresenter;
import toast.LegacyToastPresenter;
import toast.ToastManager;
import toast.ToastPresenter;
import app.toast.ToastUtils;

public class MyApplication extends Application {
    public final static String aesKey = "AES_KEY_16_BYTES";
    public static List messageList = new ArrayList();
    public static List eventList = new ArrayList();
    public static LogEventListener bugsnagPlugin;
    public static InitActModel initModel = new InitActModel();
    public static ImEventListeners connectionState = null;
    public static ImSdkListener imManager = null;
    public static boolean initialized = false;
    public static String userId = "";
    public static String token = "";
    public static String appVersion = "";
    /** Read, and not used further, by MineFragment, CPTabView's click route and the dice adapter; nothing sets it yet. */
    public static String appState = "";
    public static MyApplication currentApp;
    public static MyApplication instance;
    public static String customerId;
    public static String agentId;
    /** Log tag of the application. */
    public static final String tag = "MyApplication";
    /**
     * Count of consecutive network errors used by onMessageEvent; reset by a LogMessageEvent and
     * after each line switch.
     */
    public int eventCounter = 0;
    public RecordsResponse dataCache = new RecordsResponse();
    /**
     * Assigned near the end of onCreate, once the database has been opened; null before that.
     */
    public PersonDaoSession daoSession;
    public int extraCount = 0;
    public boolean loggedIn = false;
    /**
     * Created in onCreate just before EventBus registration, so it is null until then.
     */
    public AlwaysChangedObservable imClient;

    /** The app-wide observable that screens observe for string/event notifications. */
    public AlwaysChangedObservable getImClient() {
        return imClient;
    }

    static {
        // Runs when the class is initialized, so native-lib is loaded before any of the native
        // methods at the bottom can be called; if the library cannot be loaded, the class fails to
        // initialize.
        System.loadLibrary("native-lib");
    }

    /**
     * True only for the four codes 2002 to 2005; every other value, including zero and negatives,
     * gives false.
     */
    public static boolean isSpecialErrorCode(int errCode) {
        return errCode == 2002 ||
                errCode == 2003 ||
                errCode == 2004 ||
                errCode == 2005;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessageEvent(Object event) {
        if (event instanceof GenericEvent)
            Log.d("mars-dev-uh", "Received Event:" + event.getClass().getName() + " : " + ((GenericEvent) event).payload);

        if (event instanceof NetworkErrorEvent) {
            // The check comes before the increment, so the first switch happens on the 21st
            // consecutive error. Errors 1 to 20 raise the count from 0 to 20. Error 21 sees 20,
            // posts SwitchLineEvent, resets to 0 and then increments to 1. Later switches follow
            // every 20 errors: on the 41st, the 61st and so on.
            if (this.eventCounter == 20) {
                EventBus bus = EventBus.getDefault();
                bus.post(new SwitchLineEvent(this.getClass().getName()));
                this.eventCounter = 0;
            }
            this.eventCounter += 1;
        } else if (event instanceof LogMessageEvent) {
            // Any log message breaks the run, so only an unbroken series of network errors leads
            // to a switch.
            this.eventCounter = 0;
        } else if (event instanceof LoadTask) {
            // A received IM group custom message (CustomMsgListener): parsed and handed on here.
            ((LoadTask) event).run();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        boolean status = true;

        if (TrustAllManager.trustManagers == null) {
            TrustAllManager.trustManagers = new TrustManager[]{new TrustAllManager()};
        }

        // Apply SSL
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // Null key and trust managers make init fall back to the platform defaults.
            context.init(null, null, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

        HttpsURLConnection.setDefaultSSLSocketFactory(context == null ? null : context.getSocketFactory());

        // set release stages
        Set<String> releaseStages = new HashSet<String>();
        releaseStages.add("production");
        releaseStages.add("development");
        // All four constructor flags and the three named options come from status, which stays
        // true throughout this method.
        SerializerFeature config = new SerializerFeature(
                status,
                status,
                status,
                status
        );
        config.optionOne = status;
        config.optionTwo = status;
        config.optionThree = status;
        InitializationListener notifier;
        try {
            ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Reads the crash-reporting settings from the manifest meta-data. Any failure is
            // rethrown as IllegalStateException, which aborts application startup.
            notifier = BaccaratClickListener.fromManifest(app.metaData);
        } catch (Exception e) {
            throw new IllegalStateException("Bugsnag is unable to read config from manifest.", e);
        }
        // Overrides the settings read from the manifest: serializer, notify mode, internal errors
        // no longer discarded, and only the two release stages built above.
        Object crashConfig = notifier.config;
        ((CrashConfig) crashConfig).serializer = config;
        ((CrashConfig) crashConfig).notifyMode = NotifyMode.ALWAYS;
        ((CrashConfig) crashConfig).discardedErrors.remove(ErrorType.INTERNAL_ERRORS);
        ((CrashConfig) notifier.config).releaseStages = releaseStages;
        notifier.setTimeout(0);

        ErrorDelivery delivery = new ErrorDelivery();
        ((CrashConfig) notifier.config).delivery = delivery;
        // Reuses the static listener when one exists, so repeated onCreate calls attach the same
        // instance.
        if (bugsnagPlugin == null) bugsnagPlugin = new LogEventListener();
        LogEventListener attachListener = bugsnagPlugin;
        if (attachListener != null) {
            ((CrashConfig) notifier.config).plugins.add(attachListener);
        } else {
            notifier.logNull("addPlugin");
        }

        ((CrashConfig) notifier.config).releaseStage = "production";
        // The shared lock makes only the first start create a CrashClient; a later call logs a
        // warning and keeps the existing client. The session tracker below therefore starts on
        // whichever client is current.
        synchronized (ChipSpacingDecoration.lock) {
            if (ChipSpacingDecoration.instance == null) {
                ChipSpacingDecoration.instance = new CrashClient(this, notifier);
            } else {
                ChipSpacingDecoration.getInstance().logger.warn("Multiple Bugsnag.start calls detected. Ignoring.");
            }
        }
        LifecycleTracker.attach(this);
        ChipSpacingDecoration.getInstance().sessionTracker.start();

        this.imClient = new AlwaysChangedObservable();
        Log.d("MyApplications", "here");
        // Only after this call does onMessageEvent receive events, so events posted earlier are
        // not seen by this object.
        EventBus.getDefault().register(this);

        // Chain the app's crash handler in front of the previous default handler
        CrashHandler crashHandler = CrashHandler.instance;
        crashHandler.context = getApplicationContext();
        // The previous default handler must be read before the replacement on the next line; in
        // the other order, CrashHandler would keep a reference to itself as the handler to chain
        // to.
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);

        // Assigned only here, so both static references are null until onCreate gets this far.
        instance = this;
        currentApp = this;
        if (AppContext.instance == null) {
            AppContext.instance = new AppContext(6);
        }
        AppContext appContext = AppContext.instance;
        appContext.context = getApplicationContext();
        getApplicationContext();
        if (ImmersionImpl.instance == null) {
            ImmersionImpl.instance = new ImmersionImpl(5);
        }
        CookieSyncManager.createInstance(this);
        PrefsHelper.getInstance("BASE_URL_KEY");

        ToastStyle toastStyle = new ToastStyle(this);
        // The strategy and manager are created only when absent; an existing toast in ToastUtils
        // is handed to the new manager.
        if (ToastUtils.strategy == null) {
            ToastUtils.strategy = new ToastStrategy(2);
        }
        if (ToastUtils.manager == null) {
            DefaultToastManager toastManager = new DefaultToastManager();
            ToastUtils.manager = toastManager;
            Toast toast = ToastUtils.toast;
            if (toast != null) {
                toastManager.toast = toast;
            }
        }

        // Pick the toast implementation that can be shown on this device
        int sdkInt = Build.VERSION.SDK_INT;
        ToastPresenter presenter;
        // Chooses by API level. Level 30 and above use ActivityToastPresenter, 25 uses
        // LegacyToastPresenter and 29 uses ToastPresenter. The rest use ToastPresenter only when
        // notifications are enabled or the manufacturer matches the string below. For example,
        // level 28 with notifications off on any other maker gets ActivityToastPresenter.
        if (sdkInt >= 30) {
            presenter = new ActivityToastPresenter(this);
        } else if (sdkInt == 25) {
            presenter = new LegacyToastPresenter(this);
        } else {
            boolean useSystemToast;
            if (sdkInt < 29) {
                boolean notificationsEnabled;
                if (sdkInt >= 24) {
                    notificationsEnabled = ((NotificationManager) CompatHelper.getNotificationService(this)).areNotificationsEnabled();
                } else {
                    // Below level 24, the notification op is checked through AppOpsManager's
                    // checkOpNoThrow by reflection, passing the op code read from
                    // OP_POST_NOTIFICATION, the app uid and the package name; only a returned mode
                    // of 0 counts as enabled.
                    AppOpsManager appOps = (AppOpsManager) getSystemService("appops");
                    try {
                        Class appOpsClass = appOps.getClass();
                        Class[] paramTypes = new Class[3];
                        paramTypes[1] = paramTypes[0] = int.class;
                        paramTypes[2] = String.class;
                        Method checkOp = appOpsClass.getMethod("checkOpNoThrow", paramTypes);
                        int op = ((Integer) appOps.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class)).intValue();
                        int mode = ((Integer) checkOp.invoke(appOps, Integer.valueOf(op),
                                Integer.valueOf(getApplicationInfo().uid), getPackageName())).intValue();
                        notificationsEnabled = mode == 0;
                    } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        notificationsEnabled = true;
                    }
                }
                useSystemToast = notificationsEnabled || "xiaomi".equals(Build.MANUFACTURER.toLowerCase());
            } else {
                useSystemToast = true;
            }
            if (useSystemToast) {
                presenter = new ToastPresenter(this);
            } else {
                presenter = new ActivityToastPresenter(this);
            }
        }
        // When an earlier toast exists and the new presenter has no view yet, its view, gravity,
        // offsets and margins are copied over, so the new presenter keeps the same look.
        if (ToastUtils.toast != null && presenter.getView() == null) {
            presenter.setView(ToastUtils.toast.getView());
            presenter.setGravity(ToastUtils.toast.getGravity(), ToastUtils.toast.getXOffset(), ToastUtils.toast.getYOffset());
            presenter.setMargin(ToastUtils.toast.getHorizontalMargin(), ToastUtils.toast.getVerticalMargin());
        }
        // After this, ToastUtils.toast and the manager's toast both refer to the same presenter.
        ToastUtils.toast = presenter;
        ToastManager manager = ToastUtils.manager;
        if (manager != null) {
            ((DefaultToastManager) manager).toast = presenter;
        }

        // Builds the default toast text view from the ToastStyle text size, paddings and corner
        // radius, with elevation and at most five lines of text.
        TextView view = new TextView(this);
        view.setId(android.R.id.message);
        view.setTextColor(-285212673);
        view.setTextSize(0, toastStyle.getTextSize());
        view.setPaddingRelative(toastStyle.getHorizontalPadding(), toastStyle.getVerticalPadding(),
                toastStyle.getHorizontalPadding(), toastStyle.getVerticalPadding());
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(-2013265920);
        drawable.setCornerRadius(toastStyle.getCornerRadius());
        view.setBackground(drawable);
        view.setZ(30);
        view.setMaxLines(5);
        ToastUtils.checkInitialized();
        Context viewContext = view.getContext();
        // The view was created with this Application, so neither branch of the check matches and
        // nothing is thrown here.
        if (viewContext instanceof Activity || viewContext instanceof Service) {
            throw new IllegalArgumentException("The view must be initialized using the context of the application");
        }
        Toast toast = ToastUtils.toast;
        if (toast != null) {
            // Cancels any toast that is showing before its view is replaced.
            toast.cancel();
            ToastUtils.toast.setView(view);
        }
        ToastUtils.checkInitialized();
        ToastUtils.checkInitialized();
        // Converts the relative gravity into an absolute one for the layout direction of the
        // view's configuration, placed with zero offsets.
        int absoluteGravity = Gravity.getAbsoluteGravity(17,
                ToastUtils.toast.getView().getContext().getResources().getConfiguration().getLayoutDirection());
        ToastUtils.toast.setGravity(absoluteGravity, 0, 0);

        Context ctx = this;
        // Opens a writable database and wraps it in the master object and a session that holds the
        // PersonDao config; daoSession is the handle other code uses for data access.
        AppDbHelper helper = new AppDbHelper(ctx);
        SQLiteDatabase db = helper.getWritableDatabase();
        DispatchListener daoMaster = new DispatchListener(25, db);
        HashMap daoConfigs = new HashMap<>();
        daoConfigs.put(PersonDao.class, new PersonDaoConfig(daoMaster));
        this.daoSession = new PersonDaoSession(daoMaster, daoConfigs);

        registerActivityLifecycleCallbacks(new DialogLifecycleCallbacks(1, this));
        // All five values come from native-lib; only the customer and agent IDs are stored, in
        // static fields.
        String umKey = stringYOUMENG();
        String cId = stringCUSTOMER();
        String aId = stringAGENT();
        String dnsid = stringDnsID();
        String dnskey = stringDnsKey();
        customerId = cId;
        agentId = aId;
        getApplicationContext().getPackageName();
        int pid = android.os.Process.myPid();
        BufferedReader cmdlineReader = null;

        try {
            // The finally block closes the reader whether or not the read succeeds.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = cmdlineReader.readLine();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        try {
            // Replaces the default HTTPS socket factory set earlier with one built on
            // CustomTrustManager. If this throws, the exception is ignored and the earlier factory
            // stays.
            TrustManager[] tm = {new CustomTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tm, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
        }

        // Create the WebView provider up front when it has not been created yet
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        Object delegate = null;
        // Reads WebViewFactory's sProviderInstance by reflection and builds the provider only when
        // it is still null. Any exception, from a missing class, field or method, is swallowed and
        // leaves the field as it was.
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field providerField = factoryClass.getDeclaredField("sProviderInstance");
            providerField.setAccessible(true);
            delegate = providerField.get(null);
            if (delegate == null) {
                Method staticFactory = null;
                if (SDK_INT > 22) {
                    staticFactory = factoryClass.getDeclaredMethod("getProviderClass");
                } else if (SDK_INT == 22) {
                    staticFactory = factoryClass.getDeclaredMethod("getFactoryClass");
                }
                // Below level 22 no factory method is chosen, so this call throws and the catch
                // skips the rest.
                staticFactory.setAccessible(true);
                Class<?> chromeClass = (Class<?>) staticFactory.invoke(factoryClass);
                Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
                Constructor<?> localConstructor = delegateClass.getDeclaredConstructor();
                localConstructor.setAccessible(true);
                // Below level 26 the provider class is constructed directly with a new
                // WebViewDelegate. From 26 on, the static method named by
                // CHROMIUM_WEBVIEW_FACTORY_METHOD is called, with create as the name when that
                // field is null.
                if (SDK_INT < 26) {
                    Constructor<?> providerConstructor = chromeClass.getConstructor(delegateClass);
                    if (providerConstructor != null) {
                        providerConstructor.setAccessible(true);
                        delegate = providerConstructor.newInstance(localConstructor.newInstance());
                    }
                } else {
                    Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                    chromiumMethodName.setAccessible(true);
                    String chromiumMethodNameStr = (String) chromiumMethodName.get(null);
                    if (chromiumMethodNameStr == null) {
                        chromiumMethodNameStr = "create";
                    }
                    Method staticFactory2 = chromeClass.getMethod(chromiumMethodNameStr, delegateClass);
                    if (staticFactory2 != null) {
                        delegate = staticFactory2.invoke(null, localConstructor.newInstance());
                    }
                }
                if (delegate != null) {
                    // The field is static, so Field.set ignores its first argument and the value
                    // goes into the static provider field.
                    providerField.set("sProviderInstance", delegate);
                }
            }
        } catch (Exception e) {
        }

        // Started last, after all the setup above.
        TokenFetchTask task = new TokenFetchTask();
        task.execute();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public static native String stringYOUMENG();

    /**
     * Like the other native methods, it needs native-lib, loaded in the static initializer.
     */
    public static native String stringDefaultUrl();

    public static native String[] stringConfig();

    public static native String stringCUSTOMER();

    public static native String stringAGENT();

    public static native String stringDnsID();

    public static native String stringDnsKey();
}
