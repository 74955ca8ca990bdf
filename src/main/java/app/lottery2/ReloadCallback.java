/*
 * Listens for pull-to-refresh and load-more in a LotteryRoomDialog and picks a request by the
 * dialog's lotteryTypeIndex. Index 0 sends the room id through submitRefund, index 1 requests the
 * open list, and any other index requests bet records. Refresh differs from load-more only in
 * first resetting pageIndex to 1.
 */
package app.lottery2;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ReloadCallback implements OnLoadMoreListener, OnRefreshListener {

    public final LotteryRoomDialog owner;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // pageIndex goes back to 1 before any request is sent; load-more leaves it unchanged.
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
