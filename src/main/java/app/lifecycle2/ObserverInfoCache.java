/*
 * Indexes handler keys by lifecycle event and calls the handlers stored for an event. The
 * constructor keeps the given handler-to-event map and builds the reverse event-to-list map from
 * it. invokeCallbacks then takes such a list and calls each MethodReference reflectively on a
 * wrapped object, passing the owner and event as the method needs them.
 */
package app.lifecycle2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 保存监听方法与生命周期事件之间的双向映射
 */
public final class ObserverInfoCache {

    public final Map handlerToEvent;
    /**
     * 本实例所持有的事件-监听者
     */
    public final HashMap eventToHandlers;

    public ObserverInfoCache(HashMap handlerToEvent) {
        // 监听者-事件映射
        this.handlerToEvent = handlerToEvent;
        // 事件-监听者映射
        this.eventToHandlers = new HashMap<>();

        // Each entry's key is appended to the list for its event value, so handlers that share an
        // event end up in one list in the map's iteration order. A new list is created the first
        // time an event is seen.
        for(Iterator it = handlerToEvent.entrySet().iterator();it.hasNext();){

            Map.Entry entry = (Map.Entry) it.next();
            final ConfirmDialog event = (ConfirmDialog) entry.getValue();

            List methodReferences = (List) eventToHandlers.get(event);

            if (methodReferences == null) {
                methodReferences = new ArrayList<>();
                eventToHandlers.put(event, methodReferences);
            }

            // 方法参考
            methodReferences.add(entry.getKey());

        }

    }

    /**
     * A null handler list does nothing. Iteration runs from the last index down, so for a list [a,
     * b] b is invoked before a.
     */
    public static void invokeCallbacks(List handlers, LifecycleOwner source, ConfirmDialog event, Object mWrapped) {
        if (handlers != null) {
            // 反向遍历，最后入队的最先执行
            for (int i = handlers.size() - 1; i >= 0; i--) {
                MethodReference reference = (MethodReference) handlers.get(i);
                try {
                    // 按回调方法的参数个数调用
                    switch (reference.callType) {
                        case 0:
                            reference.method.invoke(mWrapped);
                            break;
                        case 1:
                            reference.method.invoke(mWrapped, source);
                            break;
                        case 2:
                            reference.method.invoke(mWrapped, source, event);
                            break;
                        default:
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The target's own exception becomes the cause, so the observer's error is
                    // reported rather than the reflection wrapper. The first failure stops the
                    // remaining handlers.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

}
