package app.crash;

import app.core.Client;

/**
 * One crash report: the error with its stack traces, the app's metadata and the session, written
 * as JSON by {@link #toStream}.
 */
public final class MessageList implements Streamable {
    public final Throwable error;
    public final Client client;
    public final Config config;
    public final Metadata metadata;
    public final LotteryOpen session;
    public final Logger logger;

    public MessageList(Throwable error, Client client, Config config, Metadata metadata, LotteryOpen session) {
        this.error = error;
        this.client = client;
        this.config = config;
        this.metadata = metadata;
        this.session = session;
        this.logger = config.logger != null ? config.logger : new Logger();
    }

    @Override
    public void toStream(StreamWriter writer) {
        writer.beginObject();
        writer.name("apiKey").value(config.apiKey);
        writer.name("releaseStage").value(config.releaseStage);
        writer.name("appVersion").value(config.appVersion);
        writer.name("exceptions").beginArray();
        // The error and each of its causes, outermost first.
        for (Throwable t = error; t != null; t = t.getCause()) {
            writer.beginObject();
            writer.name("errorClass").value(t.getClass().getName());
            writer.name("message").value(t.getLocalizedMessage());
            writer.name("stacktrace");
            new StackTraceStream(t.getStackTrace(), config.projectPackages, logger).toStream(writer);
            writer.endObject();
            if (t.getCause() == t) {
                break;
            }
        }
        writer.endArray();
        writer.name("metaData");
        metadata.toStream(writer);
        if (session != null) {
            writer.name("session").beginObject();
            writer.name("id").value(session.id);
            writer.name("startedAt").value(session.startedAt.getTime());
            writer.name("events").beginObject();
            writer.name("handled").value(session.handledCount);
            writer.name("unhandled").value(session.unhandledCount);
            writer.endObject();
            writer.endObject();
        }
        writer.endObject();
    }
}
