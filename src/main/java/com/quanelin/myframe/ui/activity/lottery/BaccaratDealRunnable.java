/*
 * Runs one step of the baccarat card reveal each time it is posted, or hides the betting status
 * image when its index is 0. In dealing mode it reads the activity's player and banker card lists
 * together with their reveal cursors. It shows the next unrevealed card through
 * CardAnimationHelper, advances that cursor and re-posts the activity's dealRunnable after 500 ms.
 * The player hand is always finished before any banker card is shown. The chain stops when both
 * cursors reach their list sizes, or when the activity is finishing.
 */
package com.quanelin.myframe.ui.activity.lottery;

import android.view.View;

import app.betting.ui.CardAnimationHelper;

public final class BaccaratDealRunnable implements Runnable {
    /**
     * Selects what run() does: 0 clears and hides the betting status image, and any other value
     * performs one dealing step.
     */
    public final int index;
    public final GameBaccaratActivity activity;
    public BaccaratDealRunnable(GameBaccaratActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final void run() {
        switch (index) {
            case 0: {
                GameBaccaratActivity outer = activity;
                outer.img_betting_statue.clearAnimation();
                outer.img_betting_statue.setVisibility(View.GONE);
                break;
            }
            default: {
                GameBaccaratActivity outer = activity;
                int speedFactor = GameBaccaratActivity.unusedCount;
                // Once the activity is finishing, nothing is revealed and nothing is re-posted, so
                // the dealing chain ends on this run.
                if (!outer.isFinishing()) {
                    // True while player cards remain to be shown, because playerCardIndex has not
                    // yet reached the list size; the banker branch is entered only after every
                    // player card is out.
                    boolean playerCardsEmpty = (outer.playerCards.size() != outer.playerCardIndex);
                    if (!playerCardsEmpty) {
                        // When the banker cursor has also reached its size, both hands are fully
                        // shown and the else branch ends the sequence.
                        if (outer.bankerCards.size() != outer.bankerCardIndex) {
                            // In a three-card banker hand, cursor 0 flips into img_baijiale5,
                            // cursor 1 into img_baijiale6, and the third card is dealt into
                            // img_baijiale4.
                            if (outer.bankerCards.size() == 3) {
                                if (outer.bankerCardIndex == 0) {
                                    // List elements are cast to String, so both card lists must
                                    // hold only Strings or this throws ClassCastException.
                                    CardAnimationHelper.flipCard(
                                            outer,
                                            outer.img_baijiale5,
                                            (String) outer.bankerCards.get(outer.bankerCardIndex),
                                            0,
                                            outer.soundPool,
                                            outer.baijialeSoundId,
                                            outer.soundEnabled,
                                            outer.isActive
                                    );
                                } else if (outer.bankerCardIndex == 1) {
                                    CardAnimationHelper.flipCard(
                                            outer,
                                            outer.img_baijiale6,
                                            (String) outer.bankerCards.get(outer.bankerCardIndex),
                                            0,
                                            outer.soundPool,
                                            outer.baijialeSoundId,
                                            outer.soundEnabled,
                                            outer.isActive
                                    );
                                } else {
                                    // The third card is dealt rather than flipped, and its view is
                                    // then made visible because it is not assumed to be visible
                                    // already.
                                    CardAnimationHelper.dealCard(
                                            outer,
                                            outer.img_baijiale4,
                                            (String) outer.bankerCards.get(outer.bankerCardIndex),
                                            outer.soundPool,
                                            outer.baijialeSoundId,
                                            outer.soundEnabled,
                                            outer.isActive
                                    );
                                    outer.img_baijiale4.setVisibility(View.VISIBLE);
                                }
                                // Advancing the cursor after the reveal makes the next run pick
                                // the following card; the cursor only grows, so it eventually
                                // equals the size and stops the banker branch.
                                outer.bankerCardIndex++;
                            } else {
                                // For a banker hand of any other size, cursor 0 goes to
                                // img_baijiale5 and every later cursor goes to img_baijiale6.
                                if (outer.bankerCardIndex == 0) {
                                    CardAnimationHelper.flipCard(
                                            outer,
                                            outer.img_baijiale5,
                                            (String) outer.bankerCards.get(outer.bankerCardIndex),
                                            0,
                                            outer.soundPool,
                                            outer.baijialeSoundId,
                                            outer.soundEnabled,
                                            outer.isActive
                                    );
                                } else {
                                    CardAnimationHelper.flipCard(
                                            outer,
                                            outer.img_baijiale6,
                                            (String) outer.bankerCards.get(outer.bankerCardIndex),
                                            0,
                                            outer.soundPool,
                                            outer.baijialeSoundId,
                                            outer.soundEnabled,
                                            outer.isActive
                                    );
                                }
                                outer.bankerCardIndex++;
                            }
                        } else {
                            // Pending posts are removed and the method returns before the re-post
                            // at the bottom, so the chain ends; the cursors stay at their list
                            // sizes, so posting again without resetting them stops immediately.
                            outer.handler.removeCallbacks(outer.dealRunnable);
                            return;
                        }
                    } else {
                        // This uses the same slot layout as the banker side: cursor 0 goes to
                        // img_baijiale2, cursor 1 to img_baijiale3, and the third card is dealt
                        // into img_baijiale1.
                        if (outer.playerCards.size() == 3) {
                            if (outer.playerCardIndex == 0) {
                                CardAnimationHelper.flipCard(
                                        outer,
                                        outer.img_baijiale2,
                                        (String) outer.playerCards.get(outer.playerCardIndex),
                                        0,
                                        outer.soundPool,
                                        outer.baijialeSoundId,
                                        outer.soundEnabled,
                                        outer.isActive
                                );
                            } else if (outer.playerCardIndex == 1) {
                                CardAnimationHelper.flipCard(
                                        outer,
                                        outer.img_baijiale3,
                                        (String) outer.playerCards.get(outer.playerCardIndex),
                                        0,
                                        outer.soundPool,
                                        outer.baijialeSoundId,
                                        outer.soundEnabled,
                                        outer.isActive
                                );
                            } else {
                                // The third player card is dealt rather than flipped, then its
                                // view is forced visible.
                                CardAnimationHelper.dealCard(
                                        outer,
                                        outer.img_baijiale1,
                                        (String) outer.playerCards.get(outer.playerCardIndex),
                                        outer.soundPool,
                                        outer.baijialeSoundId,
                                        outer.soundEnabled,
                                        outer.isActive
                                );
                                outer.img_baijiale1.setVisibility(View.VISIBLE);
                            }
                            outer.playerCardIndex++;
                        } else {
                            // For a player hand that does not have three cards, cursor 0 goes to
                            // img_baijiale2 and every later cursor goes to img_baijiale3.
                            if (outer.playerCardIndex == 0) {
                                CardAnimationHelper.flipCard(
                                        outer,
                                        outer.img_baijiale2,
                                        (String) outer.playerCards.get(outer.playerCardIndex),
                                        0,
                                        outer.soundPool,
                                        outer.baijialeSoundId,
                                        outer.soundEnabled,
                                        outer.isActive
                                );
                            } else {
                                CardAnimationHelper.flipCard(
                                        outer,
                                        outer.img_baijiale3,
                                        (String) outer.playerCards.get(outer.playerCardIndex),
                                        0,
                                        outer.soundPool,
                                        outer.baijialeSoundId,
                                        outer.soundEnabled,
                                        outer.isActive
                                );
                            }
                            outer.playerCardIndex++;
                        }
                    }
                    // Each revealing step schedules the next one 500 ms later. With 3 player and 2
                    // banker cards, cards appear at 0, 500, 1000, 1500 and 2000 ms, and the run at
                    // 2500 ms ends the chain.
                    outer.handler.postDelayed(outer.dealRunnable, 500L);
                }
                break;
            }
        }
    }
}
