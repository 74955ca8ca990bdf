package app.lottery2;

import app.click.ClickSource;
import app.click.ClickTarget;

/**
 * Requests are routed by the dialog's lotteryTypeIndex: 0 re-requests by roomId, 1 loads the open
 * list, and any other value loads bet records.
 */
public final class ReloadCallback implements ClickSource,ClickTarget {

    public final LotteryRoomDialog owner;

    @Override
    public void onRefresh() {
        if(this.owner.lotteryTypeIndex == 0){
            this.owner.lotteryRequest.setId(this.owner.roomId);
            this.owner.lotteryPresenter.submitRefund(this.owner.lotteryRequest);
        }else if(this.owner.lotteryTypeIndex == 1){
            this.owner.requestOpenList();
        } else {
            this.owner.requestBetRecords();
        }
    }

    @Override
    public void onReload() {
        // Reload starts again from page 1. onRefresh keeps the current pageIndex.
        this.owner.pageIndex = 1;
        if(this.owner.lotteryTypeIndex == 0){
            this.owner.lotteryRequest.setId(this.owner.roomId);
            this.owner.lotteryPresenter.submitRefund(this.owner.lotteryRequest);
        }else if(this.owner.lotteryTypeIndex == 1){
            this.owner.requestOpenList();
        } else {
            this.owner.requestBetRecords();
        }
    }

    public ReloadCallback(LotteryRoomDialog owner) {
        this.owner = owner;
    }
}
