package lottery;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;

import app.model6.GameInfo3;
import app.model6.GameRules;

/**
 * Tab switch of the play description page: the first radio button shows the introduction, the
 * second the play rules, both filled from the same lottery and rules beans.
 */
public final class GamePlayCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GamePlayDescriptionFragment fragment;
    public final GameInfo3 lotteryBean;
    public final GameRules rulesBean;

    public GamePlayCheckListener(GamePlayDescriptionFragment fragment, GameInfo3 lotteryBean, GameRules rulesBean) {
        this.fragment = fragment;
        this.lotteryBean = lotteryBean;
        this.rulesBean = rulesBean;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab is the position of the checked button among the group's radio buttons.
        int position = 0;
        int index = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Children that are not radio buttons are skipped so they do not shift the count.
            if (!(child instanceof RadioButton)) {
                continue;
            }
            // If no button matches, position stays 0 and the first tab is shown.
            if (child.getId() == checkedId) {
                position = index;
                break;
            }
            index++;
        }
        // Only two tabs exist; anything else falls back to the first.
        if (position > 1) {
            position = 0;
        }
        fragment.selectedIndex = position;
        // A new child fragment is built on every change, always from the same two beans.
        fragment.switchFragment(fragment.currentFragment, fragment.createChildFragment(position, lotteryBean, rulesBean));
    }
}
