package entity;

import android.view.View;

import app.model7.LotteryGameInfo;

/**
 * Told which game was picked in the create-lottery dialog: its position, the tapped view and the
 * game.
 */
public interface LotteryInfo {
    void reset(int position, View view, LotteryGameInfo game);
}
