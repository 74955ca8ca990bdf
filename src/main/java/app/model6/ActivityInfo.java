/*
 * Holds an id, a name and an untyped list tied to the JSON key activityListv, each read and
 * written through plain accessors that store values as given.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class ActivityInfo implements Serializable {
    /**
     * Elements are typed as Object, so a caller must test each one with instanceof before casting,
     * and Java serialization of this object fails if any element is not serializable.
     */
    @JsonField("activityListv") private List<Object> activityListv;
    @JsonField("id") private String id;
    @JsonField("name") private String name;

    public List<Object> getActivityListv() {
        return this.activityListv;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setActivityListv(List<Object> list) {
        this.activityListv = list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
