/*
 * Groups three nested objects, a BaseInfo, a LotteryIssue and a list of LotteryMethod from
 * app.model7, each under its own JsonField key.
 */
package app.model6;

import java.io.Serializable;
import java.util.List;

import app.model7.LotteryMethod;
import json.JsonField;

public final class IssueDetail implements Serializable{

    @JsonField("base")
    private BaseInfo base;
    
    @JsonField("issuevo")
    private LotteryIssue issuevo;
    
    @JsonField("methods")
    private List<LotteryMethod> methods;
    
    public BaseInfo getBase() {
        return base;
    }

    public LotteryIssue getIssuevo() {
        return issuevo;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; it is null
     * until setMethods runs.
     */
    public List<LotteryMethod> getMethods() {
        return methods;
    }

    public void setBase(BaseInfo base) {
        this.base = base;
    }

    public void setIssuevo(LotteryIssue issuevo) {
        this.issuevo = issuevo;
    }

    public void setMethods(List<LotteryMethod> methods) {
        this.methods = methods;
    }


}
