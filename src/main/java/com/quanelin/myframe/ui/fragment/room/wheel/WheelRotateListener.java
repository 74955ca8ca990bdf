/*
 * Connects wheel events to one of two fragments, chosen by type: 0 casts target to SkinFragment,
 * and any other value casts it to TurntableFragment. A spin request asks the matching presenter
 * for data and disables the start button, begin keeps the button disabled, and end re-enables it
 * and toasts the prize at the stop position.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import android.widget.Toast;

import app.wheel.TurntablePresenter;

import app.wheel.SkinPresenter;

import app.ui.callback.BaseMvpFragment;

import app.model7.WheelPrize;

import app.wheelsurf.WheelSurfListener;

/***
 *  设置旋转监听器（开始请求、结束请求）
 */
public final class WheelRotateListener implements WheelSurfListener {

    /**
     * A target whose class does not match type fails with ClassCastException in every callback.
     */
    public final int type;
    public final BaseMvpFragment target;

    public WheelRotateListener( BaseMvpFragment target,int type) {
        this.type=type;
        this.target=target;
    }

    /**
     * The skin case asks for skins without checking any remaining count; the turntable case needs
     * rotateTimes of at least 1 and otherwise only shows a toast, leaving the button clickable.
     */
    public void onRotateRequest() {
        switch (this.type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) target;
                int index = SkinFragment.DEFAULT_INDEX;
                   ((SkinPresenter) skinFragment.presenter).loadSkins();
                   skinFragment.wheelSurfView.getmStart().setClickable(false);
              break;
            default:
                TurntableFragment tuFragment = (TurntableFragment) target;
                if (tuFragment.rotateTimes >= 1) {
                    ((TurntablePresenter) tuFragment.presenter).loadTurntableInfo();
                   tuFragment.wheelSurfView.getmStart().setClickable(false);
                } else {
                    Toast.makeText(tuFragment.getActivity(), "抽奖次数不足", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public void onRotateBegin() {
        switch (this.type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) target;
                // The null checks cover a fragment whose views have already been unbound.
                if (skinFragment.wheelSurfView != null) {
                    skinFragment.wheelSurfView.getmStart().setClickable(false);
                }
                break;
            default:
                TurntableFragment tuFragment = (TurntableFragment) target;
                if (tuFragment.wheelSurfView != null) {
                    tuFragment.wheelSurfView.getmStart().setClickable(false);
                }
                break;
        }
    }

    public void onRotateEnd(int position) {
        switch (this.type) {
            case 0:
                SkinFragment skinFragment = (SkinFragment) target;
                if (skinFragment.wheelSurfView != null) {
                skinFragment.wheelSurfView.getmStart().setClickable(true);

                // The position is mapped back with size + 1 - position, the inverse of
                // onSpinResult's mapping: with ten prizes, position 11 gives index 0 and position
                // 2 gives index 9, so valid positions run from 2 to size + 1.
                WheelPrize prize = skinFragment.prizes.get(skinFragment.prizes.size() + 1 - position);
                // A prize value of 0 shows only the prize name; any other value is shown together
                // with the amount.
                if (prize.getPrize() == 0) {
                    Toast.makeText(skinFragment.getActivity(), prize.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(skinFragment.getActivity(), "恭喜获得" + prize.getPrize() + "元的" + prize.getName() + "皮肤", Toast.LENGTH_SHORT).show();
                }
            }
                break;
            default:
                TurntableFragment tuFragment = (TurntableFragment) target;
                if (tuFragment.wheelSurfView != null) {
                    tuFragment.wheelSurfView.getmStart().setClickable(true);
                    // Same mapping as the skin case, applied to the fragment's prizeList.
                    WheelPrize prize = tuFragment.prizeList.get(tuFragment.prizeList.size() + 1 - position);
                    if (prize.getPrize() == 0) {
                        Toast.makeText(tuFragment.getActivity(), prize.getName(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(tuFragment.getActivity(), "恭喜获得" + prize.getPrize() + "元的奖励", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                break;
        }
    }
}
