/*
 * Bundles a lottery's base settings, its IssueInfo and its LotteryMethod list, read from the base,
 * issuevo and methods keys.
 */
package app.model7;

import json.JsonField;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class LotteryMethodInfo implements Serializable {

    @JsonField("base")
    private LotteryBaseInfo base;

    @JsonField("issuevo")
    private IssueInfo issuevo;

    @JsonField("methods")
    private List<LotteryMethod> methods;

    /**
     * Fills every field with an empty object, so a fresh instance returns no nulls from its
     * getters. The setters accept null and can clear them.
     */
    public LotteryMethodInfo() {
        base = new LotteryBaseInfo();
        issuevo = new IssueInfo();
        methods = new ArrayList();
    }

    public LotteryBaseInfo getBase() {
        return this.base;
    }

    public IssueInfo getIssuevo() {
        return this.issuevo;
    }

    public List<LotteryMethod> getMethods() {
        return this.methods;
    }

    public void setBase(LotteryBaseInfo lotteryBaseInfo) {
        this.base = lotteryBaseInfo;
    }

    public void setIssuevo(IssueInfo issueInfo) {
        this.issuevo = issueInfo;
    }

    public void setMethods(List<LotteryMethod> list) {
        this.methods = list;
    }
}
