/*
 * Static notification hooks for DNS resolver events, taking a KEventListener with no payload, an
 * int code, an OSSResponse or a YumingResponse. Every method body is empty, so each call returns
 * without touching the listener or the argument. The class is abstract and has only static
 * members, so it is used only through its static methods.
 */
package app.dns.events;

import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.KEventListener;

public abstract class DnsEventNotifier {
    public static void notifyEvent(KEventListener kEventListener) {
    }

    public static void notifyCode(KEventListener kEventListener, int i) {
    }

    public static void notifyOssResponse(KEventListener kEventListener, OSSResponse oSSResponse) {
    }

    public static void notifyYumingResponse(KEventListener kEventListener, YumingResponse yumingResponse) {
    }
}
