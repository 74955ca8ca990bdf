/*
 * Holds the choices for buying a guard: room, officer, quantity, prop id, guard type and an
 * is_plus flag, each an int starting at 0.
 */
package app.model;

import java.io.Serializable;
import json.JsonField;

public final class GuardPurchaseRequest implements Serializable {
    @JsonField("room_id")
    private int roomId = 0;

    @JsonField("officer")
    private int officer = 0;

    @JsonField("num")
    private int num = 0;

    @JsonField("prop_id")
    private int propId = 0;

    @JsonField("guardType")
    private int guardType = 0;

    @JsonField("is_plus")
    private int isPlus = 0;

    public final void setIsPlus(int v) {
        isPlus = v;
    }

    public final void setPropId(int v) {
        propId = v;
    }

    /**
     * Quantity has no general setter; this sets it to 1, and without this call it stays 0.
     */
    public final void resetNum() {
        num = 1;
    }

    public final void setOfficer(int v) {
        officer = v;
    }

    public final void setRoomId(int v) {
        roomId = v;
    }

    public final void setGuardType(int v) {
        guardType = v;
    }
}
