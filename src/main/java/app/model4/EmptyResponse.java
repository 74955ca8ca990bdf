package app.model4;

import java.io.Serializable;

/**
 * An event without payload, posted on the EventBus to ask the web page holder to refresh.
 */
public class EmptyResponse implements Serializable {
}
