/*
 * Holds one breadcrumb record: a name, a Bugsnag BreadcrumbType, a message and a raw metadata map,
 * all fixed at construction and stored as passed.
 */
package app.crash;

import com.bugsnag.android.BreadcrumbType;

import java.util.Map;

public final class Breadcrumb extends BaseFlag {

    public final String name;
    public final BreadcrumbType type;
    public final String message;
    public final Map metadata;

    public Breadcrumb(String name, BreadcrumbType type, String message, Map metadata) {
        this.name = name;
        this.type = type;
        this.message = message;
        this.metadata = metadata;
    }
}
