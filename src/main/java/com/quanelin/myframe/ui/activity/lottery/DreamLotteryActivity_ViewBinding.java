/*
 * Binds the lottery screen's views into a DreamLotteryActivity and clears them again. The
 * constructor finds every view by id under the given root, casts it to the field's type and writes
 * it straight into the activity. No listeners are attached, so unbind only has to null the same
 * fields, in the order they were set. unbind must follow the constructor and may run only once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fanwe.library.view.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.quanelin.myframe.ui.activity.lottery.util.DreamScoringBoard;
import com.quanelin.myframe.utils.CustomTextViewOutline;
import com.quanelin.myframe.view.MyRecycler;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

public class DreamLotteryActivity_ViewBinding implements Unbinder {

  /**
   * The only state this object holds. The constructor sets it and unbind nulls it, using that null
   * to reject a second call.
   */
  public DreamLotteryActivity target;

  /**
   * Every lookup is by id under source. Field names do not always match their ids, so a layout
   * change must update the id on the matching line, not the field name.
   */
  public DreamLotteryActivity_ViewBinding(final DreamLotteryActivity target, View source) {
    this.target = target;

    // Each line passes the id and a description naming the target field to both the lookup and the
    // cast. The class argument is the type the field expects.
    target.playerRecyclerview = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.playerRecyclerview, source, "field 'playerRecyclerview'"), R.id.playerRecyclerview, "field 'playerRecyclerview'", RecyclerView.class);
    target.playerLinear = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.playerLinear, source, "field 'playerLinear'"), R.id.playerLinear, "field 'playerLinear'", LinearLayout.class);
    // recyclerView comes from the card_venue id and is cast to MyRecycler, not the RecyclerView
    // type used for playerRecyclerview.
    target.recyclerView = (MyRecycler) ViewFinder.castView(ViewFinder.findRequiredView(R.id.card_venue, source, "field 'recyclerView'"), R.id.card_venue, "field 'recyclerView'", MyRecycler.class);
    target.userImgOne = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.userImgOne, source, "field 'userImgOne'"), R.id.userImgOne, "field 'userImgOne'", ImageView.class);
    target.userImgTwo = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.userImgTwo, source, "field 'userImgTwo'"), R.id.userImgTwo, "field 'userImgTwo'", ImageView.class);
    target.userImgThree = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.userImgThree, source, "field 'userImgThree'"), R.id.userImgThree, "field 'userImgThree'", ImageView.class);
    target.loading = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.loading, source, "field 'loading'"), R.id.loading, "field 'loading'", RelativeLayout.class);
    // goPlay skips the cast and keeps the plain View, so the goPlayGame id may point at any view
    // type.
    target.goPlay = ViewFinder.findRequiredView(R.id.goPlayGame, source, "field 'goPlay'");
    // timerCount is bound to the countdown id.
    target.timerCount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.countdown, source, "field 'timerCount'"), R.id.countdown, "field 'timerCount'", TextView.class);
    // aboutBtn, gameListButton and exitBtn take the about, notification and exit ids.
    // gameListButton's id name differs from its field.
    target.aboutBtn = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.about, source, "field 'aboutBtn'"), R.id.about, "field 'aboutBtn'", ImageView.class);
    target.gameListButton = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.notification, source, "field 'gameListButton'"), R.id.notification, "field 'gameListButton'", ImageView.class);
    target.exitBtn = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.exit, source, "field 'exitBtn'"), R.id.exit, "field 'exitBtn'", ImageView.class);
    // watch reads from the watching id.
    target.watch = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watching, source, "field 'watch'"), R.id.watching, "field 'watch'", TextView.class);
    target.lotteryMoney = (CustomTextViewOutline) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lotteryMoney, source, "field 'lotteryMoney'"), R.id.lotteryMoney, "field 'lotteryMoney'", CustomTextViewOutline.class);
    // playLinear is bound to the playLayout id.
    target.playLinear = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.playLayout, source, "field 'playLinear'"), R.id.playLayout, "field 'playLinear'", LinearLayout.class);
    target.marquee = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.marquee, source, "field 'marquee'"), R.id.marquee, "field 'marquee'", LinearLayout.class);
    // timeUnknownLayout, timer15sec, welcome_animation and the jackpot views further down are all
    // cast to SVGAImageView. Despite some layout-like names, code using them must treat them as
    // that view type.
    target.timeUnknownLayout = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.timeUnknownLayout, source, "field 'timeUnknownLayout'"), R.id.timeUnknownLayout, "field 'timeUnknownLayout'", SVGAImageView.class);
    target.timer15sec = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.timer15sec, source, "field 'timer15sec'"), R.id.timer15sec, "field 'timer15sec'", SVGAImageView.class);
    target.seconds_timer = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.seconds_timer, source, "field 'seconds_timer'"), R.id.seconds_timer, "field 'seconds_timer'", TextView.class);
    target.welcome_animation = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.welcome_animation, source, "field 'welcome_animation'"), R.id.welcome_animation, "field 'welcome_animation'", SVGAImageView.class);
    target.tab_top_bg = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tab_top_bg, source, "field 'tab_top_bg'"), R.id.tab_top_bg, "field 'tab_top_bg'", LinearLayout.class);
    target.hot_pick = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.hot_pick, source, "field 'hot_pick'"), R.id.hot_pick, "field 'hot_pick'", ImageView.class);
    target.top_nav = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_nav, source, "field 'top_nav'"), R.id.top_nav, "field 'top_nav'", LinearLayout.class);
    target.top_nav_user = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_nav_user, source, "field 'top_nav_user'"), R.id.top_nav_user, "field 'top_nav_user'", RelativeLayout.class);
    target.comfirm_choose = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.comfirm_choose, source, "field 'comfirm_choose'"), R.id.comfirm_choose, "field 'comfirm_choose'", RelativeLayout.class);
    target.select1 = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.select1, source, "field 'select1'"), R.id.select1, "field 'select1'", RelativeLayout.class);
    // lotteryMoneySign shares the CustomTextViewOutline type with lotteryMoney and
    // watcherLotteryWin.
    target.lotteryMoneySign = (CustomTextViewOutline) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lotteryMoneySign, source, "field 'lotteryMoneySign'"), R.id.lotteryMoneySign, "field 'lotteryMoneySign'", CustomTextViewOutline.class);
    // recyclerDisabler, like goPlay, is stored as an uncast View.
    target.recyclerDisabler = ViewFinder.findRequiredView(R.id.recyclerDisabler, source, "field 'recyclerDisabler'");
    target.selected_char = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.selected_char, source, "field 'selected_char'"), R.id.selected_char, "field 'selected_char'", RelativeLayout.class);
    target.account_name = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.account_name, source, "field 'account_name'"), R.id.account_name, "field 'account_name'", TextView.class);
    target.tv_lottery_result = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_lottery_result, source, "field 'tv_lottery_result'"), R.id.tv_lottery_result, "field 'tv_lottery_result'", TextView.class);
    // user_error is cast to the library's CircleImageView, a different class from the ImageView
    // fields above.
    target.user_error = (CircleImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.user_error, source, "field 'user_error'"), R.id.user_error, "field 'user_error'", CircleImageView.class);
    target.collapseBtn = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.collapseBtn, source, "field 'collapseBtn'"), R.id.collapseBtn, "field 'collapseBtn'", ImageView.class);
    // livePlayersView and watchersDataView are both cast to ConstraintLayout.
    target.livePlayersView = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.livePlayersView, source, "field 'livePlayersView'"), R.id.livePlayersView, "field 'livePlayersView'", ConstraintLayout.class);
    target.watchersDataView = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchersDataView, source, "field 'watchersDataView'"), R.id.watchersDataView, "field 'watchersDataView'", ConstraintLayout.class);
    target.watchersRecycler = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watchersRecycler, source, "field 'watchersRecycler'"), R.id.watchersRecycler, "field 'watchersRecycler'", RecyclerView.class);
    target.watcherLotteryWin = (CustomTextViewOutline) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcherLotteryWin, source, "field 'watcherLotteryWin'"), R.id.watcherLotteryWin, "field 'watcherLotteryWin'", CustomTextViewOutline.class);
    // The watcherScoreBoard id must resolve to a DreamScoringBoard, or this cast does not match.
    target.watcherScoreBoard = (DreamScoringBoard) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcherScoreBoard, source, "field 'watcherScoreBoard'"), R.id.watcherScoreBoard, "field 'watcherScoreBoard'", DreamScoringBoard.class);
    target.watcher_jackpot = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcher_jackpot, source, "field 'watcher_jackpot'"), R.id.watcher_jackpot, "field 'watcher_jackpot'", SVGAImageView.class);
    target.watcher_jackpot_coin = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.watcher_jackpot_coin, source, "field 'watcher_jackpot_coin'"), R.id.watcher_jackpot_coin, "field 'watcher_jackpot_coin'", SVGAImageView.class);
    target.jackpot = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.jackpot, source, "field 'jackpot'"), R.id.jackpot, "field 'jackpot'", SVGAImageView.class);
    target.jackpot_coin = (SVGAImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.jackpot_coin, source, "field 'jackpot_coin'"), R.id.jackpot_coin, "field 'jackpot_coin'", SVGAImageView.class);
    // The login binding casts its own layout id to RelativeLayout. Each cast only has to match the
    // view found under its own source.
    target.layout = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  /**
   * Reads target into a local and nulls the field, then clears each activity field. A second call
   * finds target null and throws IllegalStateException before touching anything.
   */
  @Override
  public final void unbind() {
    DreamLotteryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the constructor's order, one line per bound field. A new binding above
    // needs a matching null here, or the activity keeps that view after unbind.
    target.playerRecyclerview = null;
    target.playerLinear = null;
    target.recyclerView = null;
    target.userImgOne = null;
    target.userImgTwo = null;
    target.userImgThree = null;
    target.loading = null;
    // goPlay and recyclerDisabler are held the same way as the cast fields, so they are cleared
    // the same way.
    target.goPlay = null;
    target.timerCount = null;
    target.aboutBtn = null;
    target.gameListButton = null;
    target.exitBtn = null;
    target.watch = null;
    target.lotteryMoney = null;
    target.playLinear = null;
    target.marquee = null;
    target.timeUnknownLayout = null;
    target.timer15sec = null;
    target.seconds_timer = null;
    target.welcome_animation = null;
    target.tab_top_bg = null;
    target.hot_pick = null;
    target.top_nav = null;
    target.top_nav_user = null;
    target.comfirm_choose = null;
    target.select1 = null;
    target.lotteryMoneySign = null;
    target.recyclerDisabler = null;
    target.selected_char = null;
    target.account_name = null;
    target.tv_lottery_result = null;
    target.user_error = null;
    target.collapseBtn = null;
    target.livePlayersView = null;
    target.watchersDataView = null;
    target.watchersRecycler = null;
    target.watcherLotteryWin = null;
    target.watcherScoreBoard = null;
    target.watcher_jackpot = null;
    target.watcher_jackpot_coin = null;
    target.jackpot = null;
    target.jackpot_coin = null;
    // After this the activity holds none of the views bound above. Nothing else needs releasing
    // because no listeners were set.
    target.layout = null;
  }
}
