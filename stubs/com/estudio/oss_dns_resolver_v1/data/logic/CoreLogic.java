/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.data.logic;

import android.content.SharedPreferences;

import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.LogicListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The work of the resolver, run on a worker thread: asks each line in turn with a plain HTTP GET,
 * keeps the first that answers 2xx in the prefs, then reads that line's init data.
 */
public class CoreLogic {
    /** Path of the init request on a line (POST, JSON body with the agent and version). */
    public static final String INIT_PATH = "/browse-ns/app/init";

    private static final int TIMEOUT_MS = 8000;
    private static final AtomicInteger PROGRESS = new AtomicInteger();
    private static volatile LogicListener progressListener;

    private final KConfiguration configuration;
    private final DNSResolver resolver;
    private final SharedPreferences prefs;
    private final String prefsKey;
    private final LogicListener listener;
    private final Gson gson = new Gson();

    public CoreLogic(KConfiguration configuration, DNSResolver resolver, SharedPreferences prefs,
                     String prefsKey, LogicListener listener) {
        this.configuration = configuration;
        this.resolver = resolver;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.listener = listener;
        progressListener = listener;
    }

    /** The progress of the current run, in percent. */
    public static int currentProgress() {
        return PROGRESS.get();
    }

    /** Sets the progress, kept within 0..100, and tells the listener. */
    public static void updateProgress(int percent) {
        int value = Math.max(0, Math.min(100, percent));
        PROGRESS.set(value);
        LogicListener l = progressListener;
        if (l != null) {
            l.onProgress(value);
        }
    }

    private static void raiseProgress(int percent) {
        if (percent > PROGRESS.get()) {
            updateProgress(percent);
        }
    }

    /** The line saved in the prefs, or null. */
    public String savedLine() {
        return prefs == null ? null : prefs.getString(prefsKey, null);
    }

    /** The lines to ask, in order: the default URL, then the address list; no blanks or repeats. */
    public List<String> lines() {
        Set<String> set = new LinkedHashSet<>();
        add(set, configuration.getDefaultUrl());
        for (String s : configuration.getOssList()) {
            add(set, s);
        }
        return new ArrayList<>(set);
    }

    private static void add(Set<String> set, String line) {
        if (line == null) {
            return;
        }
        String s = line.trim();
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        if (!s.isEmpty()) {
            set.add(s);
        }
    }

    /** A full run: choose a line, save it and fetch its init data. */
    public void run() {
        PROGRESS.set(0);
        updateProgress(5);
        List<String> lines = lines();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            OSSResponse response = probe(line);
            listener.onOssResponse(response);
            raiseProgress(10 + 60 * (i + 1) / lines.size());
            if (!response.isSuccess()) {
                continue;
            }
            save(line);
            listener.onYumingResponse(new YumingResponse(line, lines));
            InitActModel init = fetchInit(line);
            if (init != null) {
                // 100 is reported once, together with the init data.
                PROGRESS.set(100);
                listener.onInitData(init);
                return;
            }
        }
        listener.onAllFailed();
    }

    /**
     * Asks the lines other than the saved one, starting after it; the first that answers becomes the
     * saved line. Returns it, or null when none answered.
     */
    public YumingResponse switchLine() {
        List<String> lines = lines();
        String current = savedLine();
        int start = current == null ? -1 : lines.indexOf(current);
        for (int k = 1; k <= lines.size(); k++) {
            int i = (start + k) % lines.size();
            String line = lines.get(i);
            if (line.equals(current)) {
                continue;
            }
            OSSResponse response = probe(line);
            listener.onOssResponse(response);
            if (response.isSuccess()) {
                save(line);
                YumingResponse chosen = new YumingResponse(line, lines);
                listener.onYumingResponse(chosen);
                return chosen;
            }
        }
        return null;
    }

    private void save(String line) {
        if (prefs != null) {
            prefs.edit().putString(prefsKey, line).apply();
        }
        listener.onMessage("line chosen: " + line);
    }

    /** One plain GET to the line; the status is -1 when the host does not resolve or answer. */
    public OSSResponse probe(String line) {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(line);
            resolver.lookup(url.getHost());
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            return new OSSResponse(line, code, System.currentTimeMillis() - start, conn.getResponseMessage());
        } catch (IOException | RuntimeException e) {
            return new OSSResponse(line, -1, System.currentTimeMillis() - start, String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** The whole answer of the last init that gave data, as the server sent it. */
    public volatile String lastInitJson;

    /** The init data of a line, or null when the request fails or the answer is not the init JSON. */
    public InitActModel fetchInit(String line) {
        HttpURLConnection conn = null;
        try {
            JsonObject body = new JsonObject();
            body.addProperty("agent", configuration.getAgent());
            body.addProperty("version", configuration.getVersion());
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(line + INIT_PATH).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                listener.onMessage("init of " + line + " answered " + code);
                return null;
            }
            String text;
            try (InputStream in = conn.getInputStream()) {
                text = read(in);
            }
            InitActModel model = gson.fromJson(text, InitActModel.class);
            if (model == null || model.getData() == null) {
                listener.onMessage("init of " + line + " has no data");
                return null;
            }
            lastInitJson = text;
            return model;
        } catch (IOException | RuntimeException e) {
            listener.onMessage("init of " + line + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
