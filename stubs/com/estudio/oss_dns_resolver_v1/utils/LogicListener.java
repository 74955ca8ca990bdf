/*
 * Small stand-in for the line resolver library (com.estudio.oss_dns_resolver_v1), written from the
 * app's callers: it picks a working server line from the configured default URL and address list.
 */
package com.estudio.oss_dns_resolver_v1.utils;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;

/**
 * What CoreLogic reports to its owner (MainAPP), on the worker thread. Empty defaults.
 */
public interface LogicListener {
    default void onOssResponse(OSSResponse response) {
    }

    default void onMessage(String message) {
    }

    default void onYumingResponse(YumingResponse response) {
    }

    default void onProgress(int percent) {
    }

    default void onInitData(InitActModel initData) {
    }

    default void onAllFailed() {
    }
}
