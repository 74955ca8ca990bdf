package app.user;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.PrefsHelper;
import app.model6.MemberInfo2;
import app.model7.RoomTimeBean;

/**
 * The logged-in user's profile, kept in memory and saved as JSON in the app's preferences so that
 * it survives restarts. Also reads the list of paid live rooms stored under "payfee".
 * {@link #getUserInfo()} never returns null: with nobody saved it gives an empty profile.
 */
public final class UserManager {
    static final String KEY_USER = "user_info";
    static final String KEY_PAID_ROOMS = "payfee";

    private static final UserManager INSTANCE = new UserManager();
    private static final Gson GSON = app.util.GsonHolder.gson;

    /**
     * Guarded by UserManager.class; null means not loaded yet or cleared.
     */
    private static MemberInfo2 cached;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Same instance as {@link #getInstance()}; used where the cached lists are read. */
    public static UserManager getCacheInstance() {
        return INSTANCE;
    }

    /** Loads the saved user into memory. */
    public void init() {
        synchronized (UserManager.class) {
            cached = load();
        }
    }

    public static MemberInfo2 getUserInfo() {
        synchronized (UserManager.class) {
            // Loaded here if init was never called.
            if (cached == null) {
                cached = load();
            }
            // Nothing saved or unreadable JSON: an empty profile is cached and returned, but not
            // written to preferences.
            if (cached == null) {
                cached = new MemberInfo2();
            }
            return cached;
        }
    }

    public static MemberInfo2 getUser() {
        return getUserInfo();
    }

    public static void saveUserInfo(MemberInfo2 userInfo) {
        synchronized (UserManager.class) {
            cached = userInfo;
            // A null user is stored as an empty string, which load reads back as no user.
            PrefsHelper.getDefault().putString2(KEY_USER, userInfo == null ? "" : GSON.toJson(userInfo));
        }
    }

    public static void saveUser(MemberInfo2 userInfo) {
        saveUserInfo(userInfo);
    }

    public static void setUserInfo(MemberInfo2 userInfo) {
        saveUserInfo(userInfo);
    }

    /** A blank profile to fill in before saving. */
    public MemberInfo2 newMemberInfo() {
        return new MemberInfo2();
    }

    public MemberInfo2 createUserInfo() {
        return newMemberInfo();
    }

    /** Forgets the saved user, in memory and on disk. */
    public void clearCache() {
        synchronized (UserManager.class) {
            cached = null;
            PrefsHelper.getDefault().putString2(KEY_USER, "");
        }
    }

    public void clear() {
        clearCache();
    }

    /** Rooms whose paid live the user was already asked about, with the time of the prompt. */
    public List<RoomTimeBean> getPaidRoomList() {
        String json = PrefsHelper.getDefault().getString(KEY_PAID_ROOMS);
        // Nothing stored gives an empty list, as do malformed JSON and a JSON null.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // The TypeToken keeps the element type, so items come back as RoomTimeBean, not as
            // maps.
            List<RoomTimeBean> list = GSON.fromJson(json, new TypeToken<List<RoomTimeBean>>() { }.getType());
            return list != null ? list : new ArrayList<RoomTimeBean>();
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }

    /** Same list as {@link #getPaidRoomList()}. */
    public List<RoomTimeBean> getPayRecords() {
        return getPaidRoomList();
    }

    private static MemberInfo2 load() {
        String json = PrefsHelper.getDefault().getString(KEY_USER);
        // Empty means no user saved: cleared, or saved as null.
        if (json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, MemberInfo2.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
