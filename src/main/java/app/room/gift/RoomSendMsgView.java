/*
 * Runs the room text-input bar: an input field, a send button and a checkbox with a change
 * listener. updateHint shows a per-message fee hint when danmuEnabled is set. The constructor
 * wires the key, click, checkbox and decor-view layout listeners and attaches a presenter with
 * this view as its callback. Showing the view focuses the field and forces the keyboard unless
 * keyboardHidden is set. checkInput checks the network and the text, leaving the cleaned text in
 * inputText.
 */
package app.room.gift;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import app.room.listeners.LoginSuccessListener;

import baseview.ActivityAwareView;

import contract.SendMsgCallback;

import keyboard.KeyboardUtil;

import app.popup.KeyDismissListener;

import app.util.BaccaratClickListener;

import app.ui.callback.DispatchListener;

import app.trackselection.GuardClickListener;
import app.trackselection.LocaleUtil;

import network.NetworkUtil;

import app.presenter2.DataPresenter;

import app.model.GuardMessage;

import app.core.ToastHelper;

import app.crash.KeyboardState;
import app.crash.UiHelpers;

import app.task.ViewTask;

/**
 * 房间内发送文本消息的视图：负责输入框管理与弹幕开关
 */
public final class RoomSendMsgView extends ActivityAwareView implements SendMsgCallback {

	public CheckBox danmuCheckBox;
	public EditText inputEdit;
	public TextView sendButton;
	public LoginSuccessListener presenterHelper;
	public boolean danmuEnabled = false;
	public String inputText;
	public final DataPresenter sendPresenter = new DataPresenter();
	public final GuardMessage inputHelper = new GuardMessage();
	
	public static final int MODE_NORMAL = 0;
	public double danmuFee = 0.0;
	public String diamondName = "";
	public boolean keyboardHidden = false;

	public RoomSendMsgView(RoomMainActivity activity) {
		super(activity);
		new ArrayList<>();

		// 应用当前配置
		Configuration config = getContext().getResources().getConfiguration();
		LocaleUtil.applyLargeFontScale(getContext(), config);

		danmuCheckBox = (CheckBox) findViewById(R.id.input_checkbox);
		inputEdit = (EditText) findViewById(R.id.et_content);
		sendButton = (TextView) findViewById(R.id.tv_send);

		getActivity();

		new XLinearLayoutManager().setOrientation(0);
		
		// Posted on a Handler bound to the constructing thread's looper, 100 ms after
		// construction.
		new Handler().postDelayed(new DeferredAction(0, this), 100L);

		// 获取弹幕费用和钻石名称
		if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
			// Both keep their field defaults when the init model or its data is null.
			danmuFee = MyApplication.initModel.getData().getLive_config().getDanmu_fee();
			diamondName = MyApplication.initModel.getData().getLive_config().getDiamond_name();
		}

		// 更新提示文本
		updateHint();

		// 监听复选框状态变化
		danmuCheckBox.setOnCheckedChangeListener(new SwitchCheckListener(this));

		// 监听布局变化以检测键盘
		Activity activity2 = getActivity();
		DispatchListener dispatchListener = new DispatchListener(20, this);
		View decorView = activity2.getWindow().getDecorView();
		KeyboardState keyboardListener = new KeyboardState();
		// Called on each global layout pass of the window's view tree; it gets the decor view, a
		// new KeyboardState and the dispatch listener.
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(new BaccaratClickListener(decorView, keyboardListener, dispatchListener));

		// 回车键检测
		EditText editText = inputEdit;
		editText.setOnKeyListener(new KeyDismissListener(1, this));

		// 发送按钮点击
		sendButton.setOnClickListener(new GuardClickListener(18, this));

		// 附加 Presenter
		DataPresenter presenter = sendPresenter;
		presenter.attachView(this);
	}

	// 拦截触摸事件，禁用 ViewPager 滚动
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		RoomMainActivity.viewPagerLayoutManager.canScroll = false;
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public final int getLayoutId() {

		return R.layout.view_room_send_msg;
	}

	@Override
	public final void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// onVisibilityChanged also fires for ancestor changes, so only this view's own changes are
		// handled.
		if (changedView == this) {
			if (visibility == View.VISIBLE) {
				if (!keyboardHidden) {
					// 获取 inputEdit 弹出键盘
					View editText = inputEdit;
					if (editText != null) {
						// 获取 InputMethodManager
						InputMethodManager imm = (InputMethodManager) 
								editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						// Focus is taken before asking the input method, which acts on the focused
						// view; SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
						editText.setFocusable(true);
						editText.requestFocus();
						imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
					}

					inputEdit.requestFocus();
				}
				return;
			}

			// 隐藏时收起键盘
			if (keyboardHidden) {
				KeyboardUtil.hideKeyboard(inputEdit);
			}
		}
	}

	public void setContent(String content) {
	    if (content == null) {
            content = "";
        }
		inputEdit.setText(content);
		EditText inputEdit = this.inputEdit;
		int length = inputEdit.getText().length();
		// Puts the caret after the new text; for example, "abc" leaves it at index 3.
		inputEdit.setSelection(length);
		EditText inputEdit2 = this.inputEdit;
		if (inputEdit2 != null) {
			inputEdit2.postDelayed(new ViewTask(22, inputEdit2), 100L);
		}
	}

	public final void updateHint() {
		inputEdit.setEnabled(true);
		if (danmuEnabled) {
			// 大喇叭模式，显示弹幕费用
			String hintText = "开启大喇叭，" + danmuFee + diamondName + "/条";
			inputEdit.setHint(hintText);
			return;
		}
		
		// 普通模式，显示普通提示
		inputEdit.setHint(R.string.room_send_msg_hint_normal);
	}

	public final boolean checkInput() {
		// 检查网络
		boolean networkAvailable = NetworkUtil.isNetworkAvailable(getActivity());
		// Each later check runs only while the flag is still 1, so only the first failure shows a
		// toast.
		int valid = 1;
		if (!networkAvailable) {
			ToastHelper.showDefault("无网络");
			valid = 0;
		}
		
		if (valid != 0) {
			// 获取并校验输入内容
			inputText = UiHelpers.getTrimmedText(inputEdit);
			if (TextUtils.isEmpty(inputText)) {
				ToastHelper.showDefault("请输入内容");
				valid = 0;
			}
		}
		
		if (valid != 0) {
			// Line breaks are removed after trimming; for example, "a\nb" becomes "ab".
			if (inputText.contains("\n")) {
				inputText = inputText.replace("\n", "");
			}
		}
		return valid != 0;
	}
}
