/*
 * Serializable description of one channel whose six fields are all strings: channel and chain
 * names, an exchange rate, an icon, an id and an address.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class RechargeChannel implements Serializable {
    @JsonField("chain_name") private String chain_name;
    @JsonField("channel_name") private String channel_name;
    /**
     * exchange_rate is a string, so a caller must parse it, for instance with new BigDecimal,
     * before doing any arithmetic. A malformed value then fails at that parse, not when it is set
     * here.
     */
    @JsonField("exchange_rate") private String exchange_rate;
    @JsonField("icon") private String icon;
    @JsonField("id") private String id;
    /**
     * recharge_address is stored and returned without any format check.
     */
    @JsonField("recharge_address") private String recharge_address;

    public String getChain_name() { return chain_name; }
    public String getChannel_name() { return channel_name; }
    public String getExchange_rate() { return exchange_rate; }
    public String getIcon() { return icon; }
    public String getId() { return id; }
    public String getRecharge_address() { return recharge_address; }
    public void setChain_name(String chain_name) { this.chain_name = chain_name; }
    public void setChannel_name(String channel_name) { this.channel_name = channel_name; }
    public void setExchange_rate(String exchange_rate) { this.exchange_rate = exchange_rate; }
    public void setIcon(String icon) { this.icon = icon; }
    public void setId(String id) { this.id = id; }
    public void setRecharge_address(String recharge_address) { this.recharge_address = recharge_address; }
}
