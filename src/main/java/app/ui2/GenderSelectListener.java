/*
 * Applies a gender choice on the personal data screen: type 0 marks the boy option selected and
 * the girl option unselected, and any other type does the reverse. Both branches hand the same
 * four views to the activity's updateGenderView, together with the matching label string, two
 * selection flags, and the icons and text colors to show.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;

import fdjskt.lmxeye.rnwaqr.R;

public final class GenderSelectListener implements View.OnClickListener {
    /**
     * Only 0 is special; 1, -1 or any other value selects the girl option.
     */
    public final int type;
    public final PersonalDataActivity activity;
    public final ImageView boyIcon;
    public final TextView boyLabel;
    public final ImageView girlIcon;
    public final TextView girlLabel;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                int i0 = PersonalDataActivity.RESERVED;
                // The flags true, false pair with the selected boy icon and the unselected girl
                // icon; the label is read from the activity's resources at click time.
                activity.updateGenderView(boyIcon, boyLabel, girlIcon, girlLabel, activity.getResources().getString(R.string.nan), true, false, R.mipmap.boy_selected, R.mipmap.girl_unselect, R.color.color_boy_text_select, R.color.color_boy_girl_text_unselect);
                break;
            default:
                int i1 = PersonalDataActivity.RESERVED;
                activity.updateGenderView(boyIcon, boyLabel, girlIcon, girlLabel, activity.getResources().getString(R.string.nv), false, true, R.mipmap.boy_unselect, R.mipmap.girl_selected, R.color.color_boy_girl_text_unselect, R.color.color_girl_text_select);
                break;
        }
    }

    public GenderSelectListener(PersonalDataActivity activity, ImageView boyIcon, TextView boyLabel, ImageView girlIcon, TextView girlLabel, int type) {
        this.type = type;
        this.activity = activity;
        this.boyIcon = boyIcon;
        this.boyLabel = boyLabel;
        this.girlIcon = girlIcon;
        this.girlLabel = girlLabel;
    }
}
