/*
 * Serializable bean with three int status fields and a list of VipSet entries, each tagged with
 * @JsonField.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

public final class VipConfig implements Serializable {

    /**
     * The three status fields are primitive ints starting at 0; the class gives no meaning to
     * particular values.
     */
    @JsonField("jjcj_status")
    private int jjcj_status;
    /**
     * getVipSetList returns the stored list reference, so changes a caller makes to it are seen by
     * later readers of this object.
     */
    @JsonField("vipSetList")
    private List<VipSet> vipSetList;
    @JsonField("yfl_status")
    private int yfl_status;
    @JsonField("zfl_status")
    private int zfl_status;

    public int getJjcj_status() {
        return jjcj_status;
    }

    public List<VipSet> getVipSetList() {
        return vipSetList;
    }

    public int getYfl_status() {
        return yfl_status;
    }

    public int getZfl_status() {
        return zfl_status;
    }

    public void setJjcj_status(int jjcj_status) {
        this.jjcj_status = jjcj_status;
    }

    public void setVipSetList(List<VipSet> vipSetList) {
        this.vipSetList = vipSetList;
    }

    public void setYfl_status(int yfl_status) {
        this.yfl_status = yfl_status;
    }

    public void setZfl_status(int zfl_status) {
        this.zfl_status = zfl_status;
    }
}
