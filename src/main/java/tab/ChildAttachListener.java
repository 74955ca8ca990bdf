package tab;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import app.model6.MemberInfo2;
import app.user.UserManager;
import widget.CPTabView;

/**
 * Click on an entry of the mine page's icon row; {@link #index} is the entry: 0 recharge,
 * 1 withdrawal, 2 VIP centre (with the stored user's level), 3 make money (promotion).
 */
public final class ChildAttachListener implements View.OnClickListener {
    public final CPTabView view;
    public final int index;

    public ChildAttachListener(CPTabView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Context context = this.view.context;
        Intent intent;
        switch (this.index) {
            case 0:
                intent = new Intent(context, RechargeActivity.class);
                break;
            case 1:
                intent = new Intent(context, WithdrawalActivity.class);
                break;
            case 2: {
                intent = new Intent(context, VipCenterActivity.class);
                MemberInfo2 user = UserManager.getInstance().getUserInfo();
                if (user != null) {
                    intent.putExtra("vip", user.getVip());
                    intent.putExtra("Level_integral", user.getLevel_integral());
                    intent.putExtra("Next_level_integral", user.getNext_level_integral());
                }
                break;
            }
            default:
                intent = new Intent(context, ExtensionMoneyActivity.class);
                break;
        }
        context.startActivity(intent);
    }
}
