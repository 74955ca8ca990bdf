/*
 * Carries the title, tab name, bet info, parameters and group count for one betting tab; unlike
 * the other models here, it has no @JsonField mappings.
 */
package model.lottery;

import java.io.Serializable;

import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;

public final class BetTab implements Serializable {
    private String title;  //标题
    private String tabName;
    private String betInfo;
    private BetParam param;
    /**
     * Starts at 1, so a tab whose count is never set still reports one group.
     */
    private int groupCount = 1;

    public String getBetInfo() {
        return betInfo;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public BetParam getParam() {
        return param;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTitle() {
        return title;
    }

    public void setBetInfo(String betInfo) {
        this.betInfo = betInfo;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void setParam(BetParam param) {
        this.param = param;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
