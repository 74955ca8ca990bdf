/*
 * Static notification hooks for a LogicListener, carrying an OSSResponse, a String message or a
 * YumingResponse. Every body is empty, so each call returns without using its arguments; the
 * abstract class is reached only through its static methods.
 */
package app.dns.events;

import com.estudio.oss_dns_resolver_v1.model.OSSResponse;
import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.LogicListener;

public abstract class DnsLogicNotifier {
    public static void notifyOssResponse(LogicListener logicListener, OSSResponse oSSResponse) {
    }

    public static void notifyMessage(LogicListener logicListener, String str) {
    }

    public static void notifyYumingResponse(LogicListener logicListener, YumingResponse yumingResponse) {
    }
}
