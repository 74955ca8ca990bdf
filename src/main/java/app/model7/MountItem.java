/*
 * Holds one mount entry: identifiers, display assets, prices, discount, validity, VIP and gift
 * codes, and a selection flag. Each field maps to the JSON key in its annotation and is exposed
 * through a plain getter and setter, with no computed values. Prices and diamonds are kept as
 * strings, so any formatting or parsing happens outside this class. MountListResponse holds a list
 * of these entries.
 */
package app.model7;

import java.io.Serializable;

public final class MountItem implements Serializable {

    /**
     * animated_url, icon, iconUrl and svgUrl are separate image references; icon and iconUrl start
     * as empty strings, while the other two start null.
     */
    @json.JsonField("animated_url")
    private String animated_url;
    /**
     * diamonds is a string that starts empty, and both getDiamonds and getStringDiamonds read it.
     */
    @json.JsonField("diamonds")
    private String diamonds = "";
    @json.JsonField("disPrice")
    private String disPrice;
    /**
     * discount starts at -1 rather than 0, so an instance that is never given a discount reports
     * -1.
     */
    @json.JsonField("discount")
    private int discount = -1;
    /**
     * effectiveTime is a free-form string; nothing here parses or validates it as a date.
     */
    @json.JsonField("effectiveTime")
    private String effectiveTime;//	坐骑有效期
    @json.JsonField("gift_type")
    private int gift_type;
    @json.JsonField("gvip")
    private int gvip;
    @json.JsonField("icon")
    private String icon = "";
    @json.JsonField("iconUrl")
    private String iconUrl = "";
    @json.JsonField("id")
    private int id;
    @json.JsonField("isMuch")
    private int isMuch;
    @json.JsonField("isUse")
    private int isUse;
    @json.JsonField("is_red_envelope")
    private int is_red_envelope;
    @json.JsonField("mountId")
    private String mountId;
    @json.JsonField("name")
    private String name;
    /**
     * price and disPrice are independent strings; no code here applies discount to price to derive
     * disPrice.
     */
    @json.JsonField("price")
    private String price;//坐骑价格
    @json.JsonField("score")
    private int score;
    /**
     * score_fromat is a string kept alongside the int score; the two are stored separately, and
     * nothing here derives one from the other.
     */
    @json.JsonField("score_fromat")
    private String score_fromat;
    /**
     * selected carries a JSON key like the other fields, so it can arrive with the data as well as
     * be toggled through setSelected.
     */
    @json.JsonField("selected")
    private boolean selected;
    @json.JsonField("sort")
    private int sort;
    @json.JsonField("status")
    private int status;
    @json.JsonField("svgUrl")
    private String svgUrl;
    @json.JsonField("ticket")
    private double ticket;
    @json.JsonField("userId")
    private String userId;
    @json.JsonField("userMountStatus")
    private int userMountStatus;
    /**
     * vday, gvip, isMuch, isUse, is_red_envelope, status and userMountStatus are int codes kept
     * exactly as set, with no range checks here.
     */
    @json.JsonField("vday")
    private int vday;

    public String getAnimated_url() {
        return this.animated_url;
    }

    public String getDiamonds() {
        return this.diamonds;
    }

    public String getDisPrice() {
        return this.disPrice;
    }

    public int getDiscount() {
        return this.discount;
    }

    public String getEffectiveTime() {
        return this.effectiveTime;
    }

    public int getGift_type() {
        return this.gift_type;
    }

    public int getGvip() {
        return this.gvip;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getId() {
        return this.id;
    }

    public int getIsMuch() {
        return this.isMuch;
    }

    public int getIsUse() {
        return this.isUse;
    }

    public int getIs_red_envelope() {
        return this.is_red_envelope;
    }

    public String getMountId() {
        return this.mountId;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public int getScore() {
        return this.score;
    }

    public String getScore_fromat() {
        return this.score_fromat;
    }

    public int getSort() {
        return this.sort;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Returns the same diamonds field as getDiamonds, so both getters see any change made through
     * setDiamonds.
     */
    public String getStringDiamonds() {
        return this.diamonds;
    }

    public String getSvgUrl() {
        return this.svgUrl;
    }

    public double getTicket() {
        return this.ticket;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getUserMountStatus() {
        return this.userMountStatus;
    }

    public int getVday() {
        return this.vday;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setAnimated_url(String animated_url) {
        this.animated_url = animated_url;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setGvip(int gvip) {
        this.gvip = gvip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMuch(int isMuch) {
        this.isMuch = isMuch;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setIs_red_envelope(int is_red_envelope) {
        this.is_red_envelope = is_red_envelope;
    }

    public void setMountId(String mountId) {
        this.mountId = mountId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScore_fromat(String score_fromat) {
        this.score_fromat = score_fromat;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSvgUrl(String svgUrl) {
        this.svgUrl = svgUrl;
    }

    /**
     * The int argument widens into the double ticket field, so values set here are whole numbers;
     * for example, 3 is stored as 3.0.
     */
    public void setTicket(int i) {
        this.ticket = i;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMountStatus(int userMountStatus) {
        this.userMountStatus = userMountStatus;
    }

    public void setVday(int vday) {
        this.vday = vday;
    }
}
