/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

/** Result of MainAPP.switchLine, on the main thread. */
public interface SwitchLineListener {
    /** Called before the other lines are asked. */
    default void onStart() {
    }

    /** Another line answered and is now the saved line. */
    void onSuccess(YumingResponse response);

    /** No other line answered; the saved line stays as it was. */
    void onError();
}
