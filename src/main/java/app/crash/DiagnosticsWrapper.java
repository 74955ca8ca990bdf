/*
 * Wraps a MessageList and streams it unchanged. One constructor builds that list from an exception
 * together with its client, config, metadata and lottery state; the other takes a ready list.
 * Diagnostic entries go to the list's own logger.
 */
package app.crash;

import app.core.Client;

public final class DiagnosticsWrapper implements Streamable {

    public final MessageList delegate;

    public DiagnosticsWrapper(Throwable e, Client client, Config config, Metadata metadata, LotteryOpen lotteryOpen, Logger logger) {
        this(new MessageList(e, client, config, metadata, lotteryOpen), logger);
    }

    // The tag argument is ignored; entries are always logged under "BugsnagDiagnostics"
    public final void logDiagnostic(String tag, String message, Object value) {
        delegate.logger.log("BugsnagDiagnostics", message, value);
    }

    public DiagnosticsWrapper(MessageList messages, Logger logger) {
        this.delegate = messages;
    }

    @Override
    public final void toStream(StreamWriter writer) {
        delegate.toStream(writer);
    }
}
