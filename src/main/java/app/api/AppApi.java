/*
 * Declares the app's HTTP back-end calls as a Retrofit service interface. Each method is a POST to
 * a fixed path, takes at most one request object as the body, and returns an RxJava 2 Observable
 * of a typed response. Calls are grouped by first path segment (platform-ns, live-ns, lottery-ns,
 * charge-ns, browse-ns, gold-market). The interface holds no state. Base URL, body converter and
 * call adapter all come from the Retrofit instance that implements it.
 */
package app.api;

import app.lottery.bean.MemberListResponse;
import app.lottery.bean.RuleResponse;
import app.model.AddAccountRequest;
import app.model.AmountRequest;
import app.model.AnchorMessageRequest;
import app.model.AnchorPageRequest;
import app.model.AnchorTimeRecordRequest;
import app.model.AuthToken;
import app.model.BankCardRequest;
import app.model.BetOrderRequest;
import app.model.BetRequest;
import app.model.BoxPassword;
import app.model.CodePageRequest;
import app.model.DeviceInfoRequest;
import app.model.DeviceReportRequest;
import app.model.DrawCardRequest;
import app.model.FilmSearchRequest;
import app.model.GameTimeRequest;
import app.model.GuardConfigRequest;
import app.model.GuardMessage;
import app.model.GuardPurchaseRequest;
import app.model.HostBinding;
import app.model.IdPageRequest;
import app.model.IdRequest;
import app.model.ItemIdRequest;
import app.model.LoginRequest;
import app.model.LotteryIdPageRequest;
import app.model.LotteryPageRequest;
import app.model.MountRequest;
import app.model.MoneyRangeRequest;
import app.model.MoneyTimeRequest;
import app.model.OrderIdRequest;
import app.model.PagingRequest;
import app.model.PayRequest;
import app.model.PhoneValidateRequest;
import app.model.PlatformGameRequest;
import app.model.PlatformIdRequest;
import app.model.RechargeOrderRequest;
import app.model.RechargeRecordRequest;
import app.model.RechargeRequest;
import app.model.ReportTypeRequest;
import app.model.RoomRef;
import app.model.ToUserRequest;
import app.model.TypeIdRequest;
import app.model.TypeRequest;
import app.model.UserInfo;
import app.model.WheelRecordRequest;
import app.model.WithdrawRequest;
import app.model6.AccountResponse;
import app.model6.AccountListResponse;
import app.model6.AccountResponse2;
import app.model6.ActivityListResponse;
import app.model6.AnalysePageResponse;
import app.model6.ArticleListResponse;
import app.model6.BankCardListResponse;
import app.model6.BankCardResponse;
import app.model6.BankListResponse;
import app.model6.BankNameResponse;
import app.model6.BannerClickEvent;
import app.model6.BaseResponse;
import app.model6.BeanResponse;
import app.model6.BoxPasswordInfo;
import app.model6.BulkListResponse;
import app.model6.ConfigResponse;
import app.model6.ConfigResponse2;
import app.model6.DataListResponse;
import app.model6.DataListResponse2;
import app.model6.DataResponse;
import app.model6.DetailResponse;
import app.model6.DetailResponse2;
import app.model6.DetailResponse3;
import app.model6.DetailResponse4;
import app.model6.DetailResponse5;
import app.model6.EntriesResponse;
import app.model6.EntryListResponse;
import app.model6.GameListResponse;
import app.model6.InfoResponse;
import app.model6.InfoResponse2;
import app.model6.ItemListResponse;
import app.model6.ItemListResponse2;
import app.model6.ItemListResponse3;
import app.model6.ItemPageResponse;
import app.model6.ItemResponse;
import app.model6.ItemResponse2;
import app.model6.ItemResponse3;
import app.model6.ItemResponse4;
import app.model6.ItemResponse5;
import app.model6.ItemsResponse;
import app.model6.ItemsResponse2;
import app.model6.ListResponse;
import app.model6.MemberResponse;
import app.model6.ObjectResponse;
import app.model6.ObjectResponse2;
import app.model6.ObjectResponse3;
import app.model6.OnlinePayResult;
import app.model6.OrderListResponse;
import app.model6.PageResponse;
import app.model6.PagedListResponse;
import app.model6.PagedResponse;
import app.model6.PagedResponse2;
import app.model6.RecordListResponse;
import app.model6.RecordListResponse2;
import app.model6.RecordListResponse3;
import app.model6.RecordListResponse4;
import app.model6.RecordResponse;
import app.model6.RecordsResponse;
import app.model6.RechargeOrderResponse;
import app.model6.ResultResponse;
import app.model6.SearchResponse;
import app.model6.SellOrderPageResponse;
import app.model6.SingleItemResponse;
import app.model6.SingleResponse;
import app.model6.StringDataResponse;
import app.model6.SummaryResponse;
import app.model6.VipPayResult;
import app.model6.WithdrawInfoResponse;
import app.model6.WithdrawRecordListResponse;
import app.model6.WithdrawalOpenResponse;
import app.model6.WrapperResponse;
import app.model7.BetResultResponse;
import app.model7.BettingListResponse;
import app.model7.GameDataResponse;
import app.model7.IssueDataResponse;
import app.model7.LotteryIssueResponse;
import app.model7.LotteryMethodResponse;
import app.model7.MountListResponse;
import app.model7.RecordPageResponse;
import app.model7.RoomDataResponse;
import app.model7.RoomInfoResponse;
import app.model7.RoomListResponse;
import app.model7.RoomPageResponse;
import app.model7.TaskListResponse;
import app.model7.TitleListResponse;
import app.model7.UserDataResponse;
import app.model7.UserInfoResponse;
import app.model7.WalletDataResponse;
import app.model7.WheelResultResponse;
import app.model7.BaseListResponse;
import app.model8.BaseDataMessage;
import app.msg.MsgTestRequest;

import com.quanelin.myframe.bean.DayForecastResponse;
import com.quanelin.myframe.bean.HostCarteResponse;
import com.quanelin.myframe.bean.parme.RoomIdParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppApi {

    @POST("/platform-ns/v1.0/hot-data")
    io.reactivex.Observable<ActivityListResponse> getHotData();

    /**
     * Decodes into BaseDataMessage from model8 rather than the BaseResponse used by most
     * status-only calls, so its handler reads a different class.
     */
    @POST("/platform-ns/v1.0/sign")
    io.reactivex.Observable<BaseDataMessage> sign();

    /**
     * Posts under /live-ns/deal like popMessage, popProp and sendGroupMsg, but with its own
     * MsgTestRequest body type.
     */
    @POST("/live-ns/deal/msg_test")
    io.reactivex.Observable<BaseResponse> msgTest(@Body MsgTestRequest data);

    /**
     * The two browse-ns calls take different device payload types: init returns data in
     * ItemResponse2, while registerDevice returns only a status.
     */
    @POST("/browse-ns/app/init")
    io.reactivex.Observable<ItemResponse2> initBrowse(@Body DeviceReportRequest data);

    @POST("/browse-ns/app/device")
    io.reactivex.Observable<BaseResponse> registerDevice(@Body DeviceInfoRequest data);

    @POST("/platform-ns/v1.0/check-update")
    io.reactivex.Observable<ResultResponse> checkUpdate();

    @POST("/platform-ns/v1.0/banks")
    io.reactivex.Observable<DetailResponse> getBanks();

    @POST("/platform-ns/v1.0/bank-list")
    io.reactivex.Observable<ItemListResponse> listBanks();

    /**
     * Login by phone and by device send the same LoginRequest type and decode the same
     * ObjectResponse2, differing only in path. idle and bindMobile reuse LoginRequest too, so a
     * field added to that class becomes part of the body type for all four endpoints.
     */
    @POST("/platform-ns/v1.0/login-phone")
    io.reactivex.Observable<ObjectResponse2> loginByPhone(@Body LoginRequest data);

    @POST("/platform-ns/v1.0/login-device")
    io.reactivex.Observable<ObjectResponse2> loginByDevice(@Body LoginRequest data);

    @POST("/platform-ns/v1.0/idle")
    io.reactivex.Observable<BaseResponse> idle(@Body LoginRequest data);

    @POST("/platform-ns/v1.0/bindMobile")
    io.reactivex.Observable<BaseResponse> bindMobile(@Body LoginRequest data);

    /**
     * Sits under /live-ns while the neighbouring account calls use /platform-ns/v1.0. Both paths
     * are absolute, so both resolve against the same host.
     */
    @POST("/live-ns/phone/plat-verify")
    io.reactivex.Observable<BaseResponse> verifyPhone(@Body PhoneValidateRequest data);

    @POST("/platform-ns/v1.0/member/accountInfo")
    io.reactivex.Observable<SummaryResponse> getAccountInfo();

    /**
     * Shares the pay/usdt- prefix with rechargeUsdt further down. This call sends no body and
     * decodes a PageResponse.
     */
    @POST("/platform-ns/v1.0/pay/usdt-list")
    io.reactivex.Observable<PageResponse> listUsdt();

    @POST("/platform-ns/v1.0/esc")
    io.reactivex.Observable<BaseResponse> exitPlatform(@Body PlatformIdRequest data);

    @POST("/platform-ns/v1.0/bind-card-hint")
    io.reactivex.Observable<BankNameResponse> getBindCardHint();

    /**
     * The bind-card calls use three different body types: BankCardRequest to bind, IdRequest to
     * set and ItemIdRequest to cancel. Each serializes its identifier under whatever field its own
     * class declares.
     */
    @POST("/platform-ns/v1.0/member/bind-card-list")
    io.reactivex.Observable<AccountResponse> listBindCards();

    @POST("/platform-ns/v1.0/member/bind-card")
    io.reactivex.Observable<BaseResponse> bindCard(@Body BankCardRequest data);

    @POST("/platform-ns/v1.0/member/bind-card-set")
    io.reactivex.Observable<BaseResponse> setBindCard(@Body IdRequest data);

    @POST("/platform-ns/v1.0/member/bind-card-cancel")
    io.reactivex.Observable<BaseResponse> cancelBindCard(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/member/tradeTypes")
    io.reactivex.Observable<RecordListResponse3> listTradeTypes();

    @POST("/platform-ns/v1.0/member/recharge-log")
    io.reactivex.Observable<DataResponse> listRechargeLogs(@Body RechargeRecordRequest data);

    @POST("/platform-ns/v1.0/message/homeNotice")
    io.reactivex.Observable<RecordsResponse> getHomeNotice();

    /**
     * Response class names here do not match the endpoint: on-site messages decode into
     * BankListResponse and banners into WithdrawRecordListResponse, as getVideoList does with
     * BankCardResponse. The JSON mapping is defined by those classes.
     */
    @POST("/platform-ns/v1.0/message/onSite")
    io.reactivex.Observable<BankListResponse> getOnSiteMessages();

    @POST("/platform-ns/v1.0/message/systemNotice")
    io.reactivex.Observable<ArticleListResponse> listSystemNotices();

    @POST("/platform-ns/v1.0/message/member/common-problems")
    io.reactivex.Observable<ItemResponse4> listCommonProblems(@Body IdPageRequest data);

    @POST("/platform-ns/v1.0/message/banners")
    io.reactivex.Observable<WithdrawRecordListResponse> listBanners();

    @POST("/platform-ns/v1.0/balance")
    io.reactivex.Observable<DataListResponse> getBalance();

    @POST("/platform-ns/v1.0/game-typeList")
    io.reactivex.Observable<OrderListResponse> listGameTypes();

    @POST("/platform-ns/v1.0/game-types")
    io.reactivex.Observable<BulkListResponse> listGameCategories();

    @POST("/platform-ns/v1.0/member/detail")
    io.reactivex.Observable<ObjectResponse> getMemberDetail();

    /**
     * getMemberMoney, placeLiveBet, buyMount, popMessage and popProp all decode into
     * BetResultResponse, so a change to that class affects each of these endpoints.
     */
    @POST("/platform-ns/v1.0/member/money")
    io.reactivex.Observable<BetResultResponse> getMemberMoney();

    /**
     * Both game listing calls take the same ItemIdRequest body as cancelBindCard, joinGame and the
     * activity info, quest-info and quest-reward calls.
     */
    @POST("/platform-ns/v1.0/game-platform")
    io.reactivex.Observable<ItemsResponse2> listGamePlatforms(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/type-games")
    io.reactivex.Observable<ItemListResponse3> listTypeGames(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/member/game-data-list")
    io.reactivex.Observable<ItemResponse> listGameData(@Body PlatformGameRequest data);

    @POST("/platform-ns/v1.0/member/account-detail")
    io.reactivex.Observable<ConfigResponse> getAccountDetail(@Body MoneyTimeRequest data);

    @POST("/platform-ns/v1.0/member/update")
    io.reactivex.Observable<BaseResponse> updateMember(@Body UserInfo data);

    @POST("/platform-ns/v1.0/join_game")
    io.reactivex.Observable<BannerClickEvent> joinGame(@Body ItemIdRequest data);

    /**
     * The wheel endpoints fall under two prefixes, wheel-app and wheel-pool. getWheelRule and
     * getWheelHistory share WheelRecordRequest but decode different response types. The pool and
     * skin rotate and info calls send no body.
     */
    @POST("/live-ns/wheel-app/wheelRule")
    io.reactivex.Observable<RuleResponse> getWheelRule(@Body WheelRecordRequest data);

    @POST("/live-ns/wheel-app/history")
    io.reactivex.Observable<RecordPageResponse> getWheelHistory(@Body WheelRecordRequest data);

    @POST("/live-ns/wheel-app/poolRotate")
    io.reactivex.Observable<RoomDataResponse> rotateWheelPool();

    @POST("/live-ns/wheel-app/poolInfo")
    io.reactivex.Observable<WheelResultResponse> getPoolInfo();

    @POST("/live-ns/wheel-app/skinInfo")
    io.reactivex.Observable<WheelResultResponse> getSkinInfo();

    @POST("/live-ns/wheel-app/skinRotate")
    io.reactivex.Observable<UserInfoResponse> rotateSkin();

    /**
     * Fully qualified because app.model6.ItemListResponse is already imported under the same
     * simple name. This endpoint decodes the lottery bean class instead.
     */
    @POST("/live-ns/wheel-pool/list")
    io.reactivex.Observable<app.lottery.bean.ItemListResponse> listWheelPools(@Body PagingRequest data);

    /**
     * WheelResponse is also written fully qualified and comes from app.lottery.bean, like the
     * other wheel-pool results.
     */
    @POST("/live-ns/wheel-pool/info")
    io.reactivex.Observable<app.lottery.bean.WheelResponse> getWheelPoolInfo(@Body AuthToken data);

    @POST("/live-ns/wheel-pool/memberList")
    io.reactivex.Observable<MemberListResponse> listWheelMembers();

    /**
     * Qualified so that app.lottery.bean.AccountResponse is used here instead of the imported
     * app.model6.AccountResponse, which listBindCards decodes.
     */
    @POST("/live-ns/wheel-pool/click")
    io.reactivex.Observable<app.lottery.bean.AccountResponse> clickWheelPool(@Body DrawCardRequest data);

    /**
     * exit and snatch send no body and return only the base status.
     */
    @POST("/live-ns/wheel-pool/exit")
    io.reactivex.Observable<BaseResponse> exitWheelPool();

    @POST("/live-ns/wheel-pool/snatch")
    io.reactivex.Observable<BaseResponse> snatchWheel();

    /**
     * These charge-ns paths have no leading slash. Retrofit therefore resolves them relative to
     * the base URL and keeps its path, while slash-prefixed paths replace the base URL's path and
     * keep only its host. This holds for all five calls down to payVipDeposit.
     */
    @POST("charge-ns/pay/security/typeList")
    io.reactivex.Observable<RecordListResponse2> listPayTypes();

    @POST("charge-ns/pay/security/channelList")
    io.reactivex.Observable<EntryListResponse> listPayChannels(@Body TypeIdRequest data);

    @POST("charge-ns/pay/security/recharge")
    io.reactivex.Observable<OnlinePayResult> rechargeSecure(@Body PayRequest data);

    @POST("charge-ns/pay/vipPayLogin")
    io.reactivex.Observable<InfoResponse> loginVipPay();

    @POST("charge-ns/pay/vipPayDeposit")
    io.reactivex.Observable<VipPayResult> payVipDeposit(@Body AmountRequest data);

    @POST("/platform-ns/v1.0/waiters")
    io.reactivex.Observable<RecordListResponse> listWaiters(@Body TypeRequest data);

    @POST("/platform-ns/v1.0/pay/usdt-recharge")
    io.reactivex.Observable<BaseResponse> rechargeUsdt(@Body RechargeOrderRequest data);

    /**
     * The mixed case here and in Withdrawal-isopen is sent exactly as written, so changing it
     * changes the request URL. The body is BoxPasswordInfo from model6, not the BoxPassword type
     * the box calls use.
     */
    @POST("/platform-ns/v1.0/member/Withdrawalpass")
    io.reactivex.Observable<BaseResponse> setWithdrawalPassword(@Body BoxPasswordInfo data);

    @POST("/platform-ns/v1.0/member/Withdrawal-isopen")
    io.reactivex.Observable<WithdrawalOpenResponse> isWithdrawalOpen();

    /**
     * Bank-card recharge decodes a RechargeOrderResponse, while withdrawal returns only a status.
     * WithdrawRequest is also the body of payGold and withdrawGold in the gold-market group.
     */
    @POST("/platform-ns/v1.0/member/bank-card-recharge")
    io.reactivex.Observable<RechargeOrderResponse> rechargeBankCard(@Body RechargeRequest data);

    @POST("/platform-ns/v1.0/member/bank-card-withdraw")
    io.reactivex.Observable<BaseResponse> withdrawBankCard(@Body WithdrawRequest data);

    /**
     * Four of the five lottery-out calls share LotteryIdPageRequest; only placeOutBet takes a
     * BetRequest. LotteryApi maps bet-record and bet on this same prefix to other body and
     * response types.
     */
    @POST("/lottery-ns/lottery-out/bet-record")
    io.reactivex.Observable<SingleResponse> listOutBetRecords(@Body LotteryIdPageRequest data);

    @POST("/lottery-ns/lottery-out/issue-record")
    io.reactivex.Observable<AnalysePageResponse> listOutIssueRecords(@Body LotteryIdPageRequest data);

    @POST("/lottery-ns/lottery-out/bet")
    io.reactivex.Observable<InfoResponse2> placeOutBet(@Body BetRequest data);

    @POST("/lottery-ns/lottery-out/init")
    io.reactivex.Observable<ObjectResponse3> initOutLottery(@Body LotteryIdPageRequest data);

    @POST("/lottery-ns/lottery-out/issue")
    io.reactivex.Observable<RecordResponse> getOutIssue(@Body LotteryIdPageRequest data);

    /**
     * The detail lookup and the code-clean action decode the same DetailResponse2 shape.
     */
    @POST("/platform-ns/v1.0/member/code-clean-detail")
    io.reactivex.Observable<DetailResponse2> getCodeCleanDetail();

    @POST("/platform-ns/v1.0/member/code-clean")
    io.reactivex.Observable<DetailResponse2> cleanCode();

    @POST("/platform-ns/v1.0/member/vip-gift-info")
    io.reactivex.Observable<DetailResponse4> getVipGiftInfo();

    @POST("/platform-ns/v1.0/member/check-vip-gift")
    io.reactivex.Observable<BaseResponse> checkVipGift(@Body ReportTypeRequest data);

    @POST("/platform-ns/v1.0/member/code-clean-logs")
    io.reactivex.Observable<SingleItemResponse> listCodeCleanLogs(@Body IdPageRequest data);

    /**
     * box-setpass and box-account both send a BoxPassword, box-add sends AddAccountRequest, and
     * box-add and box-account decode the same ItemResponse3.
     */
    @POST("/platform-ns/v1.0/member/box-add")
    io.reactivex.Observable<ItemResponse3> addBox(@Body AddAccountRequest data);

    @POST("/platform-ns/v1.0/member/box-setpass")
    io.reactivex.Observable<BaseResponse> setBoxPassword(@Body BoxPassword data);

    @POST("/platform-ns/v1.0/member/box-isopen")
    io.reactivex.Observable<DetailResponse3> isBoxOpen();

    @POST("/platform-ns/v1.0/member/box-account")
    io.reactivex.Observable<ItemResponse3> getBoxAccount(@Body BoxPassword data);

    @POST("/platform-ns/v1.0/member/code-flow-list")
    io.reactivex.Observable<ConfigResponse2> listCodeFlow(@Body IdPageRequest data);

    /**
     * Of the recommend calls, only the two log listings take a body: user logs page with
     * CodePageRequest and reward logs with IdPageRequest.
     */
    @POST("/platform-ns/v1.0/recommend-info")
    io.reactivex.Observable<ItemResponse5> getRecommendInfo();

    @POST("/platform-ns/v1.0/recommend-desc")
    io.reactivex.Observable<GameListResponse> getRecommendDesc();

    @POST("/platform-ns/v1.0/recommend-rewards")
    io.reactivex.Observable<AccountResponse2> listRecommendRewards();

    @POST("/platform-ns/v1.0/recommend-user-log")
    io.reactivex.Observable<BeanResponse> listRecommendUserLogs(@Body CodePageRequest data);

    @POST("/platform-ns/v1.0/recommend-rewards-logs")
    io.reactivex.Observable<ItemPageResponse> listRewardLogs(@Body IdPageRequest data);

    /**
     * IdPageRequest is the paging body for common-problems, code-clean-logs, code-flow-list,
     * recommend-rewards-logs and this withdraw log.
     */
    @POST("/platform-ns/v1.0/member/withdraw-log")
    io.reactivex.Observable<WrapperResponse> listWithdrawLogs(@Body IdPageRequest data);

    /**
     * Most lottery-live calls send a BetOrderRequest. list and list-record send nothing,
     * getLiveRule sends LotteryIdPageRequest and listLiveIssueRecordsPage sends
     * LotteryPageRequest.
     */
    @POST("/lottery-ns/lottery-live/init")
    io.reactivex.Observable<LotteryMethodResponse> initLiveLottery(@Body BetOrderRequest data);

    /**
     * Same path as getLiveRuleDetail and LotteryApi.fetchRule. The three post different body types
     * and decode DataListResponse2, BaseListResponse and EngineCallback, so each caller reads the
     * one server reply through its own class.
     */
    @POST("/lottery-ns/lottery-live/rule")
    io.reactivex.Observable<DataListResponse2> getLiveRule(@Body LotteryIdPageRequest data);

    @POST("/lottery-ns/lottery-live/list")
    io.reactivex.Observable<TaskListResponse> listLiveLottery();

    /**
     * Shares its path with listLiveIssueRecordsPage and LotteryApi.fetchIssueRecord. Here the body
     * is a BetOrderRequest and the result a MemberResponse.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    io.reactivex.Observable<MemberResponse> listLiveIssueRecords(@Body BetOrderRequest data);

    @POST("/lottery-ns/lottery-live/bet-record")
    io.reactivex.Observable<RoomPageResponse> listLiveBetRecords(@Body BetOrderRequest data);

    @POST("/lottery-ns/lottery-live/issue")
    io.reactivex.Observable<LotteryIssueResponse> getLiveIssue(@Body BetOrderRequest data);

    /**
     * LotteryApi.placeLiveBet posts to this same path with BetParam and BetResponse instead.
     */
    @POST("/lottery-ns/lottery-live/bet")
    io.reactivex.Observable<BetResultResponse> placeLiveBet(@Body BetOrderRequest data);

    @POST("/lottery-ns/lottery-live/rule")
    io.reactivex.Observable<BaseListResponse> getLiveRuleDetail(@Body BetOrderRequest data);

    @POST("/lottery-ns/lottery-live/list-record")
    io.reactivex.Observable<BankCardListResponse> listLiveRecords();

    /**
     * Same endpoint and result type as listLiveIssueRecords, but built from a LotteryPageRequest
     * body.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    io.reactivex.Observable<MemberResponse> listLiveIssueRecordsPage(@Body LotteryPageRequest data);

    /**
     * MountRequest is the body for buyMount, updateUse and receive. It is also the body for
     * listProps under /live-ns/prop, which decodes the same MountListResponse as listMounts.
     */
    @POST("/live-ns/mount/buyMount")
    io.reactivex.Observable<BetResultResponse> buyMount(@Body MountRequest data);

    @POST("/live-ns/mount/updateUse")
    io.reactivex.Observable<BaseResponse> updateMountUse(@Body MountRequest data);

    @POST("/live-ns/mount/receive")
    io.reactivex.Observable<BaseResponse> receiveMount(@Body MountRequest data);

    @POST("/live-ns/mount/list")
    io.reactivex.Observable<MountListResponse> listMounts();

    @POST("/live-ns/mount/firstRcMountInfo")
    io.reactivex.Observable<DayForecastResponse> getFirstMountInfo();

    @POST("/live-ns/prop/listProp")
    io.reactivex.Observable<MountListResponse> listProps(@Body MountRequest data);

    /**
     * RoomRef is the body here and for getUserVideoAsync and getSimpleVideo.
     */
    @POST("/live-ns/payVideo/livePayDeduct")
    io.reactivex.Observable<IssueDataResponse> deductLivePay(@Body RoomRef data);

    /**
     * The guard config listing sends nothing. rankContribution pages with AnchorPageRequest and
     * the purchase sends GuardConfigRequest.
     */
    @POST("/live-ns/guardconfig/getGuardConfigList")
    io.reactivex.Observable<RoomListResponse> listGuardConfigs();

    @POST("/live-ns/guardconfig/rankContribution")
    io.reactivex.Observable<RoomInfoResponse> getGuardRankContribution(@Body AnchorPageRequest data);

    @POST("/live-ns/guardconfig/buyGuardConfig")
    io.reactivex.Observable<WithdrawInfoResponse> buyGuardConfig(@Body GuardConfigRequest data);

    /**
     * All three blacklist calls post the same HostBinding type; only the path decides between
     * page, add and cancel.
     */
    @POST("/live-ns/liveofficer/pageBlack")
    io.reactivex.Observable<BettingListResponse> listBlacklist(@Body HostBinding data);

    @POST("/live-ns/liveofficer/addblack")
    io.reactivex.Observable<BaseResponse> addBlacklist(@Body HostBinding data);

    @POST("/live-ns/liveofficer/cancelblack")
    io.reactivex.Observable<BaseResponse> removeBlacklist(@Body HostBinding data);

    /**
     * The complaint is sent as an AnchorMessageRequest and only a status comes back.
     */
    @POST("/live-ns/liveComplaint/insertComplaintInfo")
    io.reactivex.Observable<BaseResponse> insertComplaint(@Body AnchorMessageRequest data);

    @POST("/platform-ns/v1.0/activity/info")
    io.reactivex.Observable<ListResponse> getActivityInfo(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/activity/types")
    io.reactivex.Observable<RecordListResponse4> listActivityTypes();

    @POST("/platform-ns/v1.0/activity/quest-types")
    io.reactivex.Observable<ItemListResponse2> listQuestTypes();

    @POST("/platform-ns/v1.0/activity/quest-info")
    io.reactivex.Observable<ItemsResponse> getQuestInfo(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/activity/quest-reward")
    io.reactivex.Observable<BaseResponse> claimQuestReward(@Body ItemIdRequest data);

    @POST("/platform-ns/v1.0/member/game-report")
    io.reactivex.Observable<DetailResponse5> reportGame(@Body GameTimeRequest data);

    /**
     * The three rank endpoints take the same AnchorTimeRecordRequest and decode the same
     * WalletDataResponse, differing only in path.
     */
    @POST("/live-ns/rank/consumption")
    io.reactivex.Observable<WalletDataResponse> listConsumptionRank(@Body AnchorTimeRecordRequest data);

    @POST("/live-ns/rank/contribution")
    io.reactivex.Observable<WalletDataResponse> getContributionRank(@Body AnchorTimeRecordRequest data);

    @POST("/live-ns/rank/rprofit")
    io.reactivex.Observable<WalletDataResponse> getProfitRank(@Body AnchorTimeRecordRequest data);

    /**
     * popMessage and sendGroupMsg both send GuardMessage. popMessage decodes a BetResultResponse,
     * while sendGroupMsg returns only a status.
     */
    @POST("/live-ns/deal/popMsg")
    io.reactivex.Observable<BetResultResponse> popMessage(@Body GuardMessage data);

    @POST("/live-ns/deal/pop_prop")
    io.reactivex.Observable<BetResultResponse> popProp(@Body GuardPurchaseRequest data);

    @POST("/live-ns/deal/group_msg")
    io.reactivex.Observable<BaseResponse> sendGroupMsg(@Body GuardMessage data);

    @POST("/live-ns/index/getVideoList")
    io.reactivex.Observable<BankCardResponse> getVideoList(@Body FilmSearchRequest data);

    @POST("/live-ns/index/classfy-list")
    io.reactivex.Observable<TitleListResponse> listClassifies();

    @POST("/live-ns/index/user_video_async")
    io.reactivex.Observable<UserDataResponse> getUserVideoAsync(@Body RoomRef data);

    @POST("/live-ns/index/get-simple-video")
    io.reactivex.Observable<UserDataResponse> getSimpleVideo(@Body RoomRef data);

    /**
     * Uses the framework's RoomIdParam and HostCarteResponse instead of app.model types, as
     * getFirstMountInfo does with DayForecastResponse.
     */
    @POST("/live-ns/deal/getHostCarte")
    io.reactivex.Observable<HostCarteResponse> getHostCarte(@Body RoomIdParam data);

    /**
     * newfollow and hostInfo both send ToUserRequest and decode GameDataResponse, while followList
     * sends no body.
     */
    @POST("/live-ns/user_center/newfollow")
    io.reactivex.Observable<GameDataResponse> listNewFollows(@Body ToUserRequest data);

    @POST("/live-ns/user_center/followList")
    io.reactivex.Observable<EntriesResponse> listFollows();

    @POST("/live-ns/user_center/hostInfo")
    io.reactivex.Observable<GameDataResponse> getHostInfo(@Body ToUserRequest data);

    /**
     * The gold-market paths carry no version segment. Detail, lock, receipt and receipt-detail
     * send OrderIdRequest. gold-pay and gold-withdraw send WithdrawRequest and, like lock and
     * receipt, decode a SearchResponse.
     */
    @POST("/gold-market/order/member/bind-card-list")
    io.reactivex.Observable<PagedResponse> listGoldBindCards();

    @POST("/gold-market/order/gold-list")
    io.reactivex.Observable<PagedListResponse> listGoldOrders(@Body MoneyRangeRequest data);

    @POST("/gold-market/order/gold-customer")
    io.reactivex.Observable<StringDataResponse> getGoldCustomer();

    @POST("/gold-market/order/gold-pay")
    io.reactivex.Observable<SearchResponse> payGold(@Body WithdrawRequest data);

    @POST("/gold-market/order/gold-pay-detail")
    io.reactivex.Observable<SellOrderPageResponse> getGoldPayDetail(@Body OrderIdRequest data);

    @POST("/gold-market/order/gold-lock")
    io.reactivex.Observable<SearchResponse> lockGold(@Body OrderIdRequest data);

    @POST("/gold-market/order/gold-withdraw")
    io.reactivex.Observable<SearchResponse> withdrawGold(@Body WithdrawRequest data);

    @POST("/gold-market/order/gold-receipt")
    io.reactivex.Observable<SearchResponse> getGoldReceipt(@Body OrderIdRequest data);

    @POST("/gold-market/order/gold-receipt-detail")
    io.reactivex.Observable<PagedResponse2> getGoldReceiptDetail(@Body OrderIdRequest data);

    /**
     * Unlike the earlier charge-ns calls, this path starts with a slash, so it resolves against
     * the host root instead of the base URL's path. The two forms reach the same URL only when the
     * base URL has no path.
     */
    @POST("/charge-ns/pay-agent-recharge/security/rechargeAccountPage")
    io.reactivex.Observable<AccountListResponse> getRechargeAccountPage();

}
