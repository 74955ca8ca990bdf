/*
 * ProgressDialog in the LoadingDialog style; its onCreate swaps in the dialog_loading layout and
 * sizes the window to its content.
 */
package app.betting.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import fdjskt.lmxeye.rnwaqr.R;

import app.trackselection.AnimationHelper;

/**
 * 加载进度对话框
 */
public final class LoadingDialog extends ProgressDialog {
    /**
     * 构造函数
     * @param context 上下文对象
     */
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog); // 使用自定义加载对话框样式
    }

    /**
     * 对话框创建时的初始化
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 按当前配置处理上下文
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), getContext().getResources().getConfiguration());
        // 设置可取消
        setCancelable(true);
        // 点击外部不关闭
        setCanceledOnTouchOutside(false);
        // 设置布局
        setContentView(R.layout.dialog_loading);

        // 自适应窗口尺寸
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
