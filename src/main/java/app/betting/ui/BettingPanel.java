/*
 * Bottom betting panel that reads the saved chip list, shows it in a horizontal RecyclerView and
 * displays the user's formatted account balance. The constructor works in a fixed order: it
 * attaches a DataPresenter, looks up the views, sets click listeners on the recharge and
 * choose-chip labels, fills the balance text and then calls loadChips. loadChips sets chipAmount
 * from the first saved chip and installs chipAdapter, whose item listener points back at this
 * panel. updateSelection is a static helper that edits selectedPositions for a given panel.
 */
package app.betting.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

import app.trackselection.AnimationHelper;

import app.user.UserManager;

import com.quanelin.myframe.base.BasePresenter;

import app.presenter2.DataPresenter;

import app.model6.ChipStatus;

import app.lottery2.HalfScreenDialog;

import adapter.rule.LotteryItemBinder;

import app.ui.callback.MvpView;

import app.core.PrefsHelper;

import app.util.CommonUtils;

import constants.EventKeys;

import panel.BasePanel;

/**
 * 游戏投注面板
 * 主要功能:
 * 1. 展示筹码列表,支持选择筹码
 * 2. 处理充值点击事件
 * 3. 显示账户余额
 */
public final class BettingPanel extends BasePanel implements MvpView {
    
    public TextView chooseChipLabel;  // 选择筹码标签
    public TextView rechargeButton;   // 充值按钮
    public TextView amountText;       // 余额显示
    
    public RecyclerView chipRecyclerView;  // 筹码列表
    public LotteryItemBinder chipAdapter;   // 筹码列表适配器
   
    /**
     * Starts at 1 and is replaced in loadChips by the first saved chip's amount.
     */
    public int chipAmount = 1;  // 当前选中的筹码金额
    public GridSpacingDecoration chipDecoration;  // 筹码列表装饰
    public HalfScreenDialog chipHelper;
    public final Context context;
    /**
     * Adapter positions edited by updateSelection; the same position may appear more than once.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public List chipData;
    public LotteryItemBinder betAdapter;
    public List<ChipStatus> chipList;

    // 构造函数
    public BettingPanel(Context context){
        super(context);
        BasePresenter presenter = new DataPresenter();
        this.context = context;
        app.trackselection.LocaleUtil.applyLargeFontScale(getContext(), this.getContext().getResources().getConfiguration());

        // 初始化筹码列表装饰
        this.chipDecoration = new GridSpacingDecoration(6, 15, true);
        presenter.attachView(this);

        // 初始化视图
        this.chipRecyclerView = (RecyclerView)this.findViewById(R.id.xChipRecyclerView);
        this.chooseChipLabel = (TextView)this.findViewById(R.id.tv_choose_chip);
        this.rechargeButton = (TextView)this.findViewById(R.id.tv_recharge);
        this.amountText = (TextView)this.findViewById(R.id.tv_amount);
        
        // 设置充值按钮点击事件
        this.rechargeButton.setOnClickListener(new ChipClickListener(this, 0));
        
        // 设置选择筹码按钮点击事件
        this.chooseChipLabel.setOnClickListener(new ChipClickListener(this, 1));

        // 显示账户余额
        this.amountText.setText(CommonUtils.formatDecimal(
            UserManager.getInstance().getUserInfo().getTotal_account()));

        // 加载筹码数据
        this.loadChips();
    }
    
    // 加载筹码列表
    public final void loadChips() {
        // 设置筹码列表布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 0 is LinearLayoutManager.HORIZONTAL, so the chips scroll sideways.
        layoutManager.setOrientation(0);
        chipRecyclerView.setLayoutManager(layoutManager);
        
        // 添加筹码列表装饰
        chipRecyclerView.removeItemDecoration(this.chipDecoration);
        chipRecyclerView.addItemDecoration(this.chipDecoration);

        // 获取保存的筹码数据
        this.chipData = new ArrayList();
        // Gson returns null for a null or empty string, so the get(0) below needs a saved list
        // with at least one chip.
        String savedChips = PrefsHelper.getDefault().getString(EventKeys.CHOOSECHIP);
        Gson gson = app.util.GsonHolder.gson;
        // ChipListToken supplies the List<ChipStatus> type, so the elements are ChipStatus objects
        // and the cast on the next line holds.
        this.chipData = (List)gson.fromJson(savedChips, new ChipListToken().type);
        // The first saved chip becomes the default bet; for example, a saved list starting with
        // amount 10 makes chipAmount 10.
        this.chipAmount = ((ChipStatus)this.chipData.get(0)).getChipAmount();
        
        // 初始化筹码适配器
        List chips = this.chipData;
        this.chipAdapter = new LotteryItemBinder(R.layout.item_dice_lottery, 0, context, chips);
        this.chipAdapter.listener = new ChipItemListener(this, 0);
        chipRecyclerView.setAdapter(this.chipAdapter);
    }

    // 更新选中列表:已选中则移除该位置,否则添加
    public static void updateSelection(BettingPanel panel, int position, boolean selected) {
        if (selected) {
            if (panel.selectedPositions.size() != 0) {
                for(int i = 0; i < panel.selectedPositions.size(); ++i) {
                    if ((Integer)panel.selectedPositions.get(i) == position) {
                        panel.selectedPositions.remove(i);
                    }
                }
            }

         
        } else {
            panel.selectedPositions.add(position);
        }
    }

    // 必需实现的空方法
    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.view_game_betting_buttom;
    }
}
