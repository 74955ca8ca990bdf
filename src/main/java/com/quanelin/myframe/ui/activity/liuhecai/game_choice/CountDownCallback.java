/*
 * Relays the ticks and the finish of a countdown to one of two bet screens, chosen by kind. A kind
 * of 0 drives LotteryGameChoiceActivity and any other value drives SavedBetsActivity, so target
 * must be an instance of the matching class or the cast fails. Each tick writes the remaining time
 * into that screen's countdown label. On finish, kind 0 also shows loading and asks the presenter
 * to submit a request and reload odds.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import java.util.Locale;

import app.fragment.AbstractBetFragment;
import app.lottery.BettingAccountRequest;
import app.lottery.LotteryPageQuery;
import app.presenter.lottery.BetPresenter;
import app.util.ProgressListener;

public final class CountDownCallback implements  ProgressListener {
    
    public final int kind;

    public final  AbstractBetFragment target;

    public CountDownCallback(AbstractBetFragment arg1, int arg2) {
        this.kind = arg2;
        this.target = arg1;
    }

    @Override
    public final void onProgress(long hours, long minutes, long seconds) {

        switch(kind) {
        case 0: {

            // Zero-pads each part to two digits, so 1 hour, 5 minutes and 9 seconds show as
            // 01:05:09.
            String timeString = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);

            LotteryGameChoiceActivity gameActivity = (LotteryGameChoiceActivity)target;
            gameActivity.txtCountDown.setText(timeString);

            // Lowers countdownMillis by one second on each tick, so the value later passed to the
            // saved-bets screen matches the time still left.
            gameActivity.countdownMillis -= 1000;

            return;
        }

        default:{
        String str = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        SavedBetsActivity mobileActivity = (SavedBetsActivity)target;
        mobileActivity.tvRemainingTime.setText(str);
        return;
        }}
    }

    @Override
    public final void onComplete() {
        switch(kind) {
        case 0:{
            LotteryGameChoiceActivity gameActivity = (LotteryGameChoiceActivity)target;
            gameActivity.txtCountDown.setText("00:00:00");
            
            gameActivity.showLoading();

            // The request carries only the lottery id. submitBet is called before loadOdds, which
            // asks for page 1 with 50 entries.
            BettingAccountRequest settlementRequest = new BettingAccountRequest();
            settlementRequest.setId(gameActivity.lotteryId);

            ((BetPresenter) gameActivity.presenter).submitBet(settlementRequest);

            LotteryPageQuery LotteryPageQuery = new LotteryPageQuery();
            LotteryPageQuery.setLotteryId(gameActivity.lotteryId);
            LotteryPageQuery.setPageNum(1);
            LotteryPageQuery.setPageSize(50);
            ((BetPresenter) gameActivity.presenter).loadOdds(LotteryPageQuery);



            return;
        }

        default:{
        SavedBetsActivity mobileActivity = (SavedBetsActivity)target;
        mobileActivity.tvRemainingTime.setText("00:00:00");
        BettingAccountRequest accountRequest = new BettingAccountRequest();
        accountRequest.setId(mobileActivity.lotteryId);
        return;
        }}
    }
}
