/*
 * Names one activity category by id and name and holds its activity list as raw Objects, so
 * callers must check and cast each element themselves; all members are plain stored values.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;
import json.JsonField;

public final class ActivityCategory implements Serializable {
    @JsonField(value = "activityListv")
    private List<Object> activityListv;
    @JsonField(value = "id")
    private String id;
    @JsonField(value = "name")
    private String name;

    public List<Object> getActivityListv() {
        return this.activityListv;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setActivityListv(List<Object> activityListv) {
        this.activityListv = activityListv;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
