/*
 * Shows a styled dialog with a title, message, image and two buttons whose text comes from public
 * fields. The text fields and hideButtons must be set before the first show, because onCreate
 * reads them once when the dialog is created. Button taps go through DialogButtonListener to
 * callback.onPositive or onNegative, and the callback is read at tap time. The dialog does not
 * dismiss itself on a tap.
 */
package app.betting.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;

import app.live.game.R;

public final class CommonDialog extends Dialog {

    /**
     * These view fields stay null until onCreate binds them.
     */
    public TextView titleView;
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    public ImageView imageView;
    public View divider;
    public DialogCallback callback;

    public String titleText;
    public CharSequence messageText;
    public String positiveText;
    public String negativeText;
    public final int imageRes = -1;
    public boolean hideButtons = false; // 控制是否隐藏按钮和平分线

    public CommonDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // 绑定 UI 控件
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(com.youth.banner.R.id.title);
        messageView = findViewById(R.id.message);
        imageView = findViewById(R.id.image); // 绑定图片控件

        divider = findViewById(R.id.column_line);

        // 如果设置了标题，显示并设置文字，否则隐藏
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // 设置消息文本
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        }

        // 设置按钮文本，如果没有设置则使用默认文本
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("确定"); // 默认确定文本
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("取消"); // 默认取消文本
        }

        // 如果设置了图片资源，显示图片
        if (imageRes != -1) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE); // 显示图片
        } else {
            imageView.setVisibility(View.GONE); // 如果没有图片，隐藏图片控件
        }

        // 如果需要隐藏按钮和分隔线
        if (hideButtons) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            String key = MyApplication.aesKey;
            divider.setVisibility(View.GONE);
        }

        // Index 0 maps to onPositive and index 1 to onNegative in DialogButtonListener.
        positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
        negativeButton.setOnClickListener(new DialogButtonListener(this, 1));
    }

    @Override
    public void show() {
        super.show();
    }
}
