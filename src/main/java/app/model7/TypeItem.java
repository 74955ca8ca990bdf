/*
 * Adds a name and the int codes type and cType to BaseResponse, held at top level.
 */
package app.model7;

import app.model6.BaseResponse;

public final class TypeItem extends BaseResponse {
    /**
     * cType and type start at -1 and name starts empty, so an untouched instance reports -1, -1
     * and an empty name.
     */
    @json.JsonField("cType")
    private int cType = -1;
    @json.JsonField("name")
    private String name = "";
    @json.JsonField("type")
    private int type = -1;

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public int getcType() {
        return this.cType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }
}
