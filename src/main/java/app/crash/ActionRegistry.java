package app.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Broadcast receiver that hands each system broadcast to the handler registered for its action
 * (DeferredAction kind 15 registers it for every key of {@link #actions}).
 */
public class ActionRegistry extends BroadcastReceiver {
    /** Handles one kind of broadcast. */
    public interface ActionHandler {
        void onAction(Context context, Intent intent);
    }

    /**
     * Keeps insertion order. Registering an action again replaces its earlier handler.
     */
    public final Map<String, ActionHandler> actions = new LinkedHashMap<>();

    public void register(String action, ActionHandler handler) {
        actions.put(action, handler);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with no action, and actions with no handler, are ignored.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        ActionHandler handler = actions.get(intent.getAction());
        if (handler != null) {
            handler.onAction(context, intent);
        }
    }
}
