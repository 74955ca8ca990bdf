/*
 * Serializable wallet record holding a balance, a url and a wallet address.
 */
package app.model6;

import java.io.Serializable;

import json.JsonField;

public final class WalletInfo implements Serializable {
    /**
     * balance is a boxed Double, so it may be null, and unboxing a null into a double throws
     * NullPointerException.
     */
    @JsonField("balance") private Double balance;
    @JsonField("url") private String url;
    @JsonField("walletAddress") private String walletAddress;

    public Double getBalance() { return balance; }
    public String getUrl() { return url; }
    public String getWalletAddress() { return walletAddress; }
    public void setBalance(Double balance) { this.balance = balance; }
    public void setUrl(String url) { this.url = url; }
    public void setWalletAddress(String walletAddress) { this.walletAddress = walletAddress; }
}
