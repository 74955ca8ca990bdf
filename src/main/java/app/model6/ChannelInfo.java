/*
 * Serializable holder for the string, int and boolean fields of one ChannelInfo record, each
 * tagged with @JsonField under a key equal to its field name. Getters and setters pass values
 * straight through. No field is validated, derived from another or kept in step with another.
 */
package app.model6;

import java.io.Serializable;
import json.JsonField;

public final class ChannelInfo implements Serializable {

    @JsonField("code")
    private String code;
    @JsonField("createTime")
    private String createTime;
    @JsonField("creator")
    private String creator;
    @JsonField("iconUrl")
    private String iconUrl;
    @JsonField("id")
    private String id;
    /**
     * indexes and type are ints, so a value that is never set stays 0.
     */
    @JsonField("indexes")
    private int indexes;
    /**
     * isOnline, isRecommend and status are primitive booleans, so each stays false until set. None
     * of them can be null.
     */
    @JsonField("isOnline")
    private boolean isOnline;
    @JsonField("isRecommend")
    private boolean isRecommend;
    @JsonField("name")
    private String name;
    @JsonField("status")
    private boolean status;

    /**
     * tex1 through tex5 are five separate plain strings with no relation enforced between them.
     */
    @JsonField("tex1")
    private String tex1;
    @JsonField("tex2")
    private String tex2;
    @JsonField("tex3")
    private String tex3;
    @JsonField("tex4")
    private String tex4;
    @JsonField("tex5")
    private String tex5;
    @JsonField("type")
    private int type;
    /**
     * updateTime and createTime are kept as strings, so no date parsing or ordering check happens
     * here.
     */
    @JsonField("updateTime")
    private String updateTime;
    @JsonField("updator")
    private String updator;

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public int getIndexes() {
        return indexes;
    }

    public String getName() {
        return name;
    }

    public String getTex1() {
        return tex1;
    }

    public String getTex2() {
        return tex2;
    }

    public String getTex3() {
        return tex3;
    }

    public String getTex4() {
        return tex4;
    }

    public String getTex5() {
        return tex5;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdator() {
        return updator;
    }

    /**
     * The getter carries a doubled "is" prefix, so JavaBeans naming derives the property name
     * isOnline from it. That matches setIsOnline and the JSON key.
     */
    public boolean isIsOnline() {
        return isOnline;
    }

    /**
     * Follows the same doubled-prefix pattern, giving the bean property isRecommend, which matches
     * its setter.
     */
    public boolean isIsRecommend() {
        return isRecommend;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexes(int indexes) {
        this.indexes = indexes;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTex1(String tex1) {
        this.tex1 = tex1;
    }

    public void setTex2(String tex2) {
        this.tex2 = tex2;
    }

    public void setTex3(String tex3) {
        this.tex3 = tex3;
    }

    public void setTex4(String tex4) {
        this.tex4 = tex4;
    }

    public void setTex5(String tex5) {
        this.tex5 = tex5;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }
}
