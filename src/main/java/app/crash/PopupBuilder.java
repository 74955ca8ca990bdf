package app.crash;

import app.engine.EngineCallback;

/** Describes the app for crash payloads: its name, version, type, build kind and the callback. */
public final class PopupBuilder {
    public final String name;
    public final String version;
    public final String type;
    public final String kind;
    public final EngineCallback callback;

    public PopupBuilder(String name, String version, String type, String kind, EngineCallback callback) {
        this.name = name;
        this.version = version;
        this.type = type;
        this.kind = kind;
        this.callback = callback;
    }
}
