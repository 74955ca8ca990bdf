package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import player.ParsingException;

/** RTSP message syntax: status and request lines, method names, user info and authentication. */
public final class RtspMessageUtil {
    public static final int METHOD_UNSET = 0;
    public static final int METHOD_ANNOUNCE = 1;
    public static final int METHOD_DESCRIBE = 2;
    public static final int METHOD_GET_PARAMETER = 3;
    public static final int METHOD_OPTIONS = 4;
    public static final int METHOD_PAUSE = 5;
    public static final int METHOD_PLAY = 6;
    public static final int METHOD_PLAY_NOTIFY = 7;
    public static final int METHOD_RECORD = 8;
    public static final int METHOD_REDIRECT = 9;
    public static final int METHOD_SETUP = 10;
    public static final int METHOD_SET_PARAMETER = 11;
    public static final int METHOD_TEARDOWN = 12;

    public static final String LINE_SEPARATOR = "\r\n";
    public static final Pattern REQUEST_LINE = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern STATUS_LINE = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    /** Session id, then an optional timeout in seconds. */
    public static final Pattern SESSION_HEADER = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern WWW_AUTHENTICATE_HEADER =
            Pattern.compile("(Digest|Basic)\\s+(.*)", Pattern.CASE_INSENSITIVE);
    private static final Pattern AUTH_PARAMETER = Pattern.compile("(\\w+)=\"?([^\",]*)\"?");

    private static final String[] METHOD_NAMES = {
            "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
            "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    private RtspMessageUtil() {
    }

    /** User name and password taken from a uri's user info. */
    public static final class UserInfo {
        public final String username;
        public final String password;

        public UserInfo(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** A challenge from a 401 response: mechanism 1 is Basic, 2 is Digest. */
    public static final class AuthInfo {
        public static final int BASIC = 1;
        public static final int DIGEST = 2;

        public final int mechanism;
        public final String realm;
        public final String nonce;
        public final String opaque;

        public AuthInfo(int mechanism, String realm, String nonce, String opaque) {
            this.mechanism = mechanism;
            this.realm = realm;
            this.nonce = nonce;
            this.opaque = opaque;
        }
    }

    public static String methodName(int method) {
        if (method <= METHOD_UNSET || method >= METHOD_NAMES.length) {
            throw new IllegalArgumentException("unknown RTSP method " + method);
        }
        return METHOD_NAMES[method];
    }

    public static int parseMethod(String name) {
        for (int i = 1; i < METHOD_NAMES.length; i++) {
            if (METHOD_NAMES[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("unknown RTSP method " + name);
    }

    /** The methods listed in a Public header, e.g. "OPTIONS, DESCRIBE, SETUP". Unknown ones are skipped. */
    public static List<Integer> parsePublicHeader(String publicHeader) {
        List<Integer> methods = new ArrayList<>();
        if (publicHeader == null) {
            return methods;
        }
        for (String name : publicHeader.split(",\\s?")) {
            for (int i = 1; i < METHOD_NAMES.length; i++) {
                if (METHOD_NAMES[i].equals(name.trim())) {
                    methods.add(i);
                }
            }
        }
        return methods;
    }

    /** The uri without its user info ("rtsp://user:pass@host/x" gives "rtsp://host/x"). */
    public static Uri withoutUserInfo(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        int at = authority == null ? -1 : authority.lastIndexOf('@');
        return at < 0 ? uri : uri.buildUpon().encodedAuthority(authority.substring(at + 1)).build();
    }

    /** The uri's user name and password, or null when it carries none. */
    public static UserInfo userInfoOf(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new UserInfo(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    /** Parses a WWW-Authenticate header value. */
    public static AuthInfo parseAuthentication(String header) throws ParsingException {
        Matcher matcher = WWW_AUTHENTICATE_HEADER.matcher(header);
        if (!matcher.matches()) {
            throw ParsingException.malformed("Invalid WWW-Authenticate header " + header, null);
        }
        int mechanism = "digest".equalsIgnoreCase(matcher.group(1)) ? AuthInfo.DIGEST : AuthInfo.BASIC;
        String realm = "";
        String nonce = "";
        String opaque = "";
        Matcher params = AUTH_PARAMETER.matcher(matcher.group(2));
        while (params.find()) {
            String name = params.group(1);
            if ("realm".equalsIgnoreCase(name)) {
                realm = params.group(2);
            } else if ("nonce".equalsIgnoreCase(name)) {
                nonce = params.group(2);
            } else if ("opaque".equalsIgnoreCase(name)) {
                opaque = params.group(2);
            }
        }
        if (mechanism == AuthInfo.DIGEST && nonce.isEmpty()) {
            throw ParsingException.malformed("Digest challenge without nonce: " + header, null);
        }
        return new AuthInfo(mechanism, realm, nonce, opaque);
    }
}
