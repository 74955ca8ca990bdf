/*
 * Holds a name, a description and an EngineCallback, each null until set.
 */
package app.model.request;

import app.wire.adapter.EngineCallback;

public final class RequestParams {
    public String name = null;
    public String description = null;
    public EngineCallback config = null;
}
