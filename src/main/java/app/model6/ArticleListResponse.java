/*
 * Extends BaseResponse with a data field holding a list of Article records, which is null until
 * set.
 */
package app.model6;

import java.util.List;

import json.JsonField;

public final class ArticleListResponse extends BaseResponse {
    @JsonField("data")
    private List<Article> data;

    public List<Article> getData() { return data; }
    public void setData(List<Article> data) { this.data = data; }
}
