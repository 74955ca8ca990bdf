/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

/**
 * What the app hears from the resolver, on the main thread. Every method has an empty default, so a
 * listener overrides only what it needs.
 */
public interface KEventListener {
    /** The resolver has started asking the lines. */
    default void onStart() {
    }

    /**
     * Progress in percent (0..100). initData is null until the init data of the chosen line has
     * arrived; it comes with 100.
     */
    default void onUpdate(int percent, InitActModel initData) {
    }

    /** One line has been asked; the response says whether it answered. */
    default void onOssResponse(OSSResponse response) {
    }

    /** A working line has been chosen and saved. */
    default void onYumingResponse(YumingResponse response) {
    }

    /** A failure with an HTTP status, or -1 when no answer came at all. */
    default void onError(int code) {
    }

    /** No configured line answered. */
    default void onAllOSSFailed() {
    }
}
