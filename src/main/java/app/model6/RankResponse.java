/*
 * Serializable pair of an AnchorRankInfo and a SimplePage, each under its own @JsonField key, with
 * plain accessors and no link between the two.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class RankResponse implements Serializable {

    @JsonField("rspRank")
    private AnchorRankInfo rspRank;
    @JsonField("rspRankPageInfo")
    private SimplePage rspRankPageInfo;

    public AnchorRankInfo getRspRank() {
        return this.rspRank;
    }

    public SimplePage getRspRankPageInfo() {
        return this.rspRankPageInfo;
    }

    public void setRspRank(AnchorRankInfo rspRank) {
        this.rspRank = rspRank;
    }

    public void setRspRankPageInfo(SimplePage rspRankPageInfo) {
        this.rspRankPageInfo = rspRankPageInfo;
    }
}
