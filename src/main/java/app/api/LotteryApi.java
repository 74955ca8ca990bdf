/*
 * Declares a second Retrofit POST contract for lottery calls, returning RxJava 2 Observables. Five
 * of its six endpoints also appear in AppApi with different body and response types, so the same
 * replies are decoded into different classes depending on the caller.
 */
package app.api;

import app.lottery.BettingAccountRequest;
import app.lottery.GameRulesRequest;
import app.lottery.LotteryPageQuery;
import com.quanelin.myframe.bean.liuhecai.parameter.BetParam;
import response.BetResponse;
import app.lottery.result.BettingRecordResponse;
import response.IssueRecordResponse;
import lotterydata.LotteryMethodModel;
import model.EngineCallback;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LotteryApi {

    /**
     * The only call under the lottery-hk6he prefix; it posts a BettingAccountRequest.
     */
    @POST("/lottery-ns/lottery-hk6he/new6hecaiInit")
    Observable<LotteryMethodModel> initNew6hecai(@Body BettingAccountRequest data);

    @POST("/lottery-ns/lottery-live/rule")
    Observable<EngineCallback> fetchRule(@Body GameRulesRequest data);

    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<BettingRecordResponse> fetchBetRecord(@Body LotteryPageQuery data);

    /**
     * placeLiveBet and placeOutBet share BetParam and BetResponse, differing only in the live or
     * out path.
     */
    @POST("/lottery-ns/lottery-live/bet")
    Observable<BetResponse> placeLiveBet(@Body BetParam data);

    @POST("/lottery-ns/lottery-out/bet")
    Observable<BetResponse> placeOutBet(@Body BetParam data);

    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<IssueRecordResponse> fetchIssueRecord(@Body LotteryPageQuery data);

}
