/*
 * Groups a GameOption with three text values in one Serializable bean that has plain getters and
 * setters.
 */
package app.model7;

import java.io.Serializable;
import model.lottery.GameOption;

public final class BetSummary implements Serializable {
    private GameOption gameModel;
    private String lanShawBetInfo;
    /**
     * betAmount is held as a String, so any numeric parsing is left to whoever reads it.
     */
    private String betAmount;
    private String tabName;

    public GameOption getGameModel() {
        return this.gameModel;
    }

    public String getLanShawBetInfo() {
        return this.lanShawBetInfo;
    }

    public String getBetAmount() {
        return betAmount;
    }

    public String getTabName() {
        return tabName;
    }

    public void setGameModel(GameOption gameModel) {
        this.gameModel = gameModel;
    }

    public void setLanShawBetInfo(String lanShawBetInfo) {
        this.lanShawBetInfo = lanShawBetInfo;
    }

    public void setBetAmount(String betAmount) {
        this.betAmount = betAmount;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
