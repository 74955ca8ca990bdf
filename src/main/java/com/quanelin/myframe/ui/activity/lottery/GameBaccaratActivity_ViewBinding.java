/*
 * Copies views out of an inflated layout into the fields of a GameBaccaratActivity and attaches
 * click listeners, then undoes both in unbind. The constructor looks up each id under the given
 * root view with ViewFinder.findRequiredView, casts the result to the field's widget type with
 * ViewFinder.castView, and stores it on the target. Four views also get a BaccaratClickListener
 * built from the target and an index from 0 to 3. Those four views are kept in this object's own
 * fields because unbind needs them to detach the listeners. The binding holds the target from
 * construction until unbind, which can be called only once.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.lottery.ui.BaccaratClickListener;

import fdjskt.lmxeye.rnwaqr.R;

import binding.ViewFinder;

/**
 * One instance serves one activity instance, and after unbind it stays in the cleared state, so a
 * new binding needs a new instance.
 */
public class GameBaccaratActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which sets it to null and treats a null value as
   * the sign that the bindings were already cleared.
   */
  public GameBaccaratActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners. The
   * activity has no field for the back button, so viewImgBack is the only reference to it.
   */
  public View viewImgGoRules;

  public View viewImgGoLotteryBettingRecord;

  public View viewLlGoLotteryRecord;

  public View viewImgBack;

  /**
   * source is the root searched for every id below, and target receives the views and is passed to
   * each of the four listeners.
   */
  public GameBaccaratActivity_ViewBinding(final GameBaccaratActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener, so one lookup result feeds the
    // field, the stored reference and setOnClickListener.
    View view;
    // This is the plain pattern used by most fields: look up the id, cast it to the field's type,
    // and assign it. The quoted text names the field being bound.
    target.tv_time = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_time, source, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
    // For clickable views the description also names the 'onClick' method, because this one lookup
    // serves both the field and the listener.
    view = ViewFinder.findRequiredView(R.id.img_go_rules, source, "field 'img_go_rules' and method 'onClick'");
    target.img_go_rules = ViewFinder.castView(view, R.id.img_go_rules, "field 'img_go_rules'", ImageView.class);
    viewImgGoRules = view;
    // Index 0 is for the rules image. The four listeners get the same target and differ only in
    // this index.
    view.setOnClickListener(new BaccaratClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.img_go_lottery_betting_record, source, "field 'img_go_lottery_betting_record' and method 'onClick'");
    target.img_go_lottery_betting_record = ViewFinder.castView(view, R.id.img_go_lottery_betting_record, "field 'img_go_lottery_betting_record'", ImageView.class);
    viewImgGoLotteryBettingRecord = view;
    // Index 1 is for the betting-record image.
    view.setOnClickListener(new BaccaratClickListener(target, 1));
    // The five player betting layouts, numbered one to five, are bound in order and get no
    // listeners.
    target.rl_player_betting_one = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_player_betting_one, source, "field 'rl_player_betting_one'"), R.id.rl_player_betting_one, "field 'rl_player_betting_one'", RelativeLayout.class);
    target.rl_player_betting_two = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_player_betting_two, source, "field 'rl_player_betting_two'"), R.id.rl_player_betting_two, "field 'rl_player_betting_two'", RelativeLayout.class);
    target.rl_player_betting_three = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_player_betting_three, source, "field 'rl_player_betting_three'"), R.id.rl_player_betting_three, "field 'rl_player_betting_three'", RelativeLayout.class);
    target.rl_player_betting_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_player_betting_four, source, "field 'rl_player_betting_four'"), R.id.rl_player_betting_four, "field 'rl_player_betting_four'", RelativeLayout.class);
    target.rl_player_betting_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_player_betting_five, source, "field 'rl_player_betting_five'"), R.id.rl_player_betting_five, "field 'rl_player_betting_five'", RelativeLayout.class);
    // The record row is cast with LinearLayout.class, and its listener is attached to the same
    // view that was found here.
    view = ViewFinder.findRequiredView(R.id.ll_go_lottery_record, source, "field 'll_go_lottery_record' and method 'onClick'");
    target.ll_go_lottery_record = ViewFinder.castView(view, R.id.ll_go_lottery_record, "field 'll_go_lottery_record'", LinearLayout.class);
    viewLlGoLotteryRecord = view;
    // Index 2 is for the record row.
    view.setOnClickListener(new BaccaratClickListener(target, 2));
    // Nine image views numbered 1 to 9 are bound one after another with the find-then-cast
    // pattern.
    target.img_baijiale1 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale1, source, "field 'img_baijiale1'"), R.id.img_baijiale1, "field 'img_baijiale1'", ImageView.class);
    target.img_baijiale2 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale2, source, "field 'img_baijiale2'"), R.id.img_baijiale2, "field 'img_baijiale2'", ImageView.class);
    target.img_baijiale3 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale3, source, "field 'img_baijiale3'"), R.id.img_baijiale3, "field 'img_baijiale3'", ImageView.class);
    target.img_baijiale4 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale4, source, "field 'img_baijiale4'"), R.id.img_baijiale4, "field 'img_baijiale4'", ImageView.class);
    target.img_baijiale5 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale5, source, "field 'img_baijiale5'"), R.id.img_baijiale5, "field 'img_baijiale5'", ImageView.class);
    target.img_baijiale6 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale6, source, "field 'img_baijiale6'"), R.id.img_baijiale6, "field 'img_baijiale6'", ImageView.class);
    target.img_baijiale7 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale7, source, "field 'img_baijiale7'"), R.id.img_baijiale7, "field 'img_baijiale7'", ImageView.class);
    target.img_baijiale8 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale8, source, "field 'img_baijiale8'"), R.id.img_baijiale8, "field 'img_baijiale8'", ImageView.class);
    target.img_baijiale9 = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_baijiale9, source, "field 'img_baijiale9'"), R.id.img_baijiale9, "field 'img_baijiale9'", ImageView.class);
    // The container, status and sound views are bound as fields only, with no listener attached
    // here.
    target.fl_commonGameBettingView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fl_commonGameBettingView, source, "field 'fl_commonGameBettingView'"), R.id.fl_commonGameBettingView, "field 'fl_commonGameBettingView'", FrameLayout.class);
    target.img_betting_statue = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_betting_statue, source, "field 'img_betting_statue'"), R.id.img_betting_statue, "field 'img_betting_statue'", ImageView.class);
    target.img_sound = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_sound, source, "field 'img_sound'"), R.id.img_sound, "field 'img_sound'", ImageView.class);
    // The next three groups of five use the same one-to-five numbering as the betting layouts
    // above: amount layouts, selection texts and odds texts.
    target.rl_betting_amount_player_one = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_betting_amount_player_one, source, "field 'rl_betting_amount_player_one'"), R.id.rl_betting_amount_player_one, "field 'rl_betting_amount_player_one'", RelativeLayout.class);
    target.rl_betting_amount_player_two = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_betting_amount_player_two, source, "field 'rl_betting_amount_player_two'"), R.id.rl_betting_amount_player_two, "field 'rl_betting_amount_player_two'", RelativeLayout.class);
    target.rl_betting_amount_player_three = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_betting_amount_player_three, source, "field 'rl_betting_amount_player_three'"), R.id.rl_betting_amount_player_three, "field 'rl_betting_amount_player_three'", RelativeLayout.class);
    target.rl_betting_amount_player_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_betting_amount_player_four, source, "field 'rl_betting_amount_player_four'"), R.id.rl_betting_amount_player_four, "field 'rl_betting_amount_player_four'", RelativeLayout.class);
    target.rl_betting_amount_player_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_betting_amount_player_five, source, "field 'rl_betting_amount_player_five'"), R.id.rl_betting_amount_player_five, "field 'rl_betting_amount_player_five'", RelativeLayout.class);
    target.tv_player_select_one = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_select_one, source, "field 'tv_player_select_one'"), R.id.tv_player_select_one, "field 'tv_player_select_one'", TextView.class);
    target.tv_player_select_two = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_select_two, source, "field 'tv_player_select_two'"), R.id.tv_player_select_two, "field 'tv_player_select_two'", TextView.class);
    target.tv_player_select_three = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_select_three, source, "field 'tv_player_select_three'"), R.id.tv_player_select_three, "field 'tv_player_select_three'", TextView.class);
    target.tv_player_select_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_select_four, source, "field 'tv_player_select_four'"), R.id.tv_player_select_four, "field 'tv_player_select_four'", TextView.class);
    target.tv_player_select_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_select_five, source, "field 'tv_player_select_five'"), R.id.tv_player_select_five, "field 'tv_player_select_five'", TextView.class);
    target.tv_player_odd_one = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_odd_one, source, "field 'tv_player_odd_one'"), R.id.tv_player_odd_one, "field 'tv_player_odd_one'", TextView.class);
    target.tv_player_odd_two = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_odd_two, source, "field 'tv_player_odd_two'"), R.id.tv_player_odd_two, "field 'tv_player_odd_two'", TextView.class);
    target.tv_player_odd_three = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_odd_three, source, "field 'tv_player_odd_three'"), R.id.tv_player_odd_three, "field 'tv_player_odd_three'", TextView.class);
    target.tv_player_odd_four = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_odd_four, source, "field 'tv_player_odd_four'"), R.id.tv_player_odd_four, "field 'tv_player_odd_four'", TextView.class);
    target.tv_player_odd_five = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_player_odd_five, source, "field 'tv_player_odd_five'"), R.id.tv_player_odd_five, "field 'tv_player_odd_five'", TextView.class);
    // Five amount text views for big, small, odd, even and tie, which are the last target fields
    // the constructor sets.
    target.tv_betting_amount_big = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_betting_amount_big, source, "field 'tv_betting_amount_big'"), R.id.tv_betting_amount_big, "field 'tv_betting_amount_big'", TextView.class);
    target.tv_betting_amount_small = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_betting_amount_small, source, "field 'tv_betting_amount_small'"), R.id.tv_betting_amount_small, "field 'tv_betting_amount_small'", TextView.class);
    target.tv_betting_amount_odd = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_betting_amount_odd, source, "field 'tv_betting_amount_odd'"), R.id.tv_betting_amount_odd, "field 'tv_betting_amount_odd'", TextView.class);
    target.tv_betting_amount_even = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_betting_amount_even, source, "field 'tv_betting_amount_even'"), R.id.tv_betting_amount_even, "field 'tv_betting_amount_even'", TextView.class);
    target.tv_betting_amount_tie = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_betting_amount_tie, source, "field 'tv_betting_amount_tie'"), R.id.tv_betting_amount_tie, "field 'tv_betting_amount_tie'", TextView.class);
    // The back image is looked up but never assigned to a target field, so its description names
    // only the method.
    view = ViewFinder.findRequiredView(R.id.img_back, source, "method 'onClick'");
    viewImgBack = view;
    // Index 3 is for back. After this line all four stored views are non-null, which unbind relies
    // on when it calls setOnClickListener on each one.
    view.setOnClickListener(new BaccaratClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    // Copies the target into a local so that the field can be cleared before the activity's fields
    // are nulled.
    GameBaccaratActivity target = this.target;
    // A second call finds the field already null and throws, so unbind works at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 41 activity fields that the constructor set. A field added to the constructor
    // needs a matching line here, or the activity keeps holding that view after unbind.
    target.tv_time = null;
    target.img_go_rules = null;
    target.img_go_lottery_betting_record = null;
    target.rl_player_betting_one = null;
    target.rl_player_betting_two = null;
    target.rl_player_betting_three = null;
    target.rl_player_betting_four = null;
    target.rl_player_betting_five = null;
    target.ll_go_lottery_record = null;
    target.img_baijiale1 = null;
    target.img_baijiale2 = null;
    target.img_baijiale3 = null;
    target.img_baijiale4 = null;
    target.img_baijiale5 = null;
    target.img_baijiale6 = null;
    target.img_baijiale7 = null;
    target.img_baijiale8 = null;
    target.img_baijiale9 = null;
    target.fl_commonGameBettingView = null;
    target.img_betting_statue = null;
    target.img_sound = null;
    target.rl_betting_amount_player_one = null;
    target.rl_betting_amount_player_two = null;
    target.rl_betting_amount_player_three = null;
    target.rl_betting_amount_player_four = null;
    target.rl_betting_amount_player_five = null;
    target.tv_player_select_one = null;
    target.tv_player_select_two = null;
    target.tv_player_select_three = null;
    target.tv_player_select_four = null;
    target.tv_player_select_five = null;
    target.tv_player_odd_one = null;
    target.tv_player_odd_two = null;
    target.tv_player_odd_three = null;
    target.tv_player_odd_four = null;
    target.tv_player_odd_five = null;
    target.tv_betting_amount_big = null;
    target.tv_betting_amount_small = null;
    target.tv_betting_amount_odd = null;
    target.tv_betting_amount_even = null;
    target.tv_betting_amount_tie = null;

    // Each listener holds the target, so removing it from its view drops that link before the
    // stored view reference is released.
    viewImgGoRules.setOnClickListener(null);
    viewImgGoRules = null;
    viewImgGoLotteryBettingRecord.setOnClickListener(null);
    viewImgGoLotteryBettingRecord = null;
    viewLlGoLotteryRecord.setOnClickListener(null);
    viewLlGoLotteryRecord = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
