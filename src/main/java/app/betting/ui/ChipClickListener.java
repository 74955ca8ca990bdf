/*
 * Handles three kinds of clicks on the betting panel, chosen by the index given at construction:
 * opening the recharge activity, showing a half-screen dialog that lists chips parsed from the
 * chip.json asset, and saving the chips picked in that dialog. The dialog, the parsed chip list,
 * its adapter and the selected amounts all live on the shared BettingPanel, so this listener and
 * ChipItemListener act on the same objects. The dialog's edit control gets a new instance with
 * index 2. Because of that, a save normally follows a show that has already created
 * panel.chipHelper.
 */
package app.betting.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import app.live.game.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.rule.LotteryItemBinder;
import constants.EventKeys;
import json.JsonUtil;
import app.lottery2.DismissHandler;
import app.lottery2.HalfScreenDialog;
import app.model6.ChipStatus;
import app.core.PrefsHelper;
import app.toast.ToastUtils;

/**
 * Click handling for the betting panel's chip controls.
 */
public final class ChipClickListener implements View.OnClickListener {
    /**
     * Shared panel that supplies the context and the selection list. This listener also stores the
     * dialog, the parsed chip list and the adapter on it.
     */
    public final BettingPanel panel;
    public final int index; // 0 opens recharge, 1 shows the chip chooser, anything else saves the chosen chips

    public ChipClickListener(BettingPanel panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Open the recharge screen
                panel.context.startActivity(new Intent(panel.context, RechargeActivity.class));
                break;
            case 1:
                // Show the chip chooser dialog
                if (panel.chipHelper == null) {
                    panel.chipHelper = new HalfScreenDialog(panel.context);
                }
                // If the dialog is already visible the tap does nothing, so its content is not
                // rebuilt and the list is not reloaded while it is on screen.
                if (!panel.chipHelper.isShowing()) {
                    String json = null;
                    try {
                        InputStream is = panel.context.getAssets().open("chip.json");
                        BufferedInputStream bis = new BufferedInputStream(is, 65536);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        BufferedOutputStream bos = new BufferedOutputStream(baos, 65536);
                        // Copies the asset in 4096-byte chunks. At the end of the stream read
                        // returns -1, which ends the loop.
                        byte[] buffer = new byte[4096];
                        int readCount = 0;
                        while ((readCount = bis.read(buffer)) > 0) {
                            bos.write(buffer, 0, readCount);
                        }
                        // The flush must come before toByteArray. The buffered stream holds up to
                        // 65536 bytes, so a smaller file would otherwise never reach the byte
                        // array and the JSON would be empty.
                        bos.flush();
                        bis.close();
                        is.close();
                        byte[] data = baos.toByteArray();
                        json = new String(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Gson gson = app.util.GsonHolder.gson;
                    Type type = new ChipAmountListToken().type;
                    // A new list is parsed each time the dialog is shown, so flags set during an
                    // earlier showing are dropped and every chip starts from the asset's values.
                    panel.chipList = (List<ChipStatus>) gson.fromJson(json, type);
                    View v = LayoutInflater.from(panel.context).inflate(R.layout.dialog_choose_chip, null, false);
                    RecyclerView mRecyclerView = (RecyclerView) v.findViewById(R.id.xChooseChipRecyclerView);
                    TextView tvEditChip = (TextView) v.findViewById(R.id.tv_edit_chip);
                    // Lays the chips out five per row, scrolling vertically.
                    GridLayoutManager linearLayoutManager = new GridLayoutManager(panel.context, 5);
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    mRecyclerView.addItemDecoration(new GridSpacingDecoration(5, 25, true));
                    panel.betAdapter = new LotteryItemBinder(R.layout.item_dice_lottery, 0, panel.context, panel.chipList);
                    mRecyclerView.setAdapter(panel.betAdapter);
                    // Item taps go to ChipItemListener with index 1, which toggles flags in
                    // panel.chipList and refreshes this adapter.
                    panel.betAdapter.listener = new ChipItemListener(panel, 1);
                    // Index 2 falls through to the default branch below, which makes the edit
                    // control the save action.
                    tvEditChip.setOnClickListener(new ChipClickListener(panel, 2));
                    panel.chipHelper.setContentView(v);
                    panel.chipHelper.setOnDismissListener(new DismissHandler(2, panel));
                    panel.chipHelper.show();
                }
                break;
            default:
                // Save the chosen chips once exactly six are selected
                if (panel.selectedPositions.size() == 6) {
                    // Sorting first puts the saved chips in ascending amount order. For example,
                    // picks 100, 5, 20, 1, 50, 10 become 1, 5, 10, 20, 50, 100.
                    Collections.sort(panel.selectedPositions);
                    List<ChipStatus> list = new ArrayList<>();
                    for (int i = 0; i < panel.selectedPositions.size(); i++) {
                        ChipStatus chipStatus = new ChipStatus();
                        // Each listed amount becomes an unflagged ChipStatus with that amount. A
                        // value not listed leaves the new ChipStatus as constructed.
                        switch (panel.selectedPositions.get(i)) {
                            case 1:
                                chipStatus.setChipAmount(1);
                                chipStatus.setFlag(false);
                                break;
                            case 5:
                                chipStatus.setChipAmount(5);
                                chipStatus.setFlag(false);
                                break;
                            case 10:
                                chipStatus.setChipAmount(10);
                                chipStatus.setFlag(false);
                                break;
                            case 20:
                                chipStatus.setChipAmount(20);
                                chipStatus.setFlag(false);
                                break;
                            case 50:
                                chipStatus.setChipAmount(50);
                                chipStatus.setFlag(false);
                                break;
                            case 100:
                                chipStatus.setChipAmount(100);
                                chipStatus.setFlag(false);
                                break;
                            case 200:
                                chipStatus.setChipAmount(200);
                                chipStatus.setFlag(false);
                                break;
                            case 500:
                                chipStatus.setChipAmount(500);
                                chipStatus.setFlag(false);
                                break;
                            case 1000:
                                chipStatus.setChipAmount(1000);
                                chipStatus.setFlag(false);
                                break;
                            case 2000:
                                chipStatus.setChipAmount(2000);
                                chipStatus.setFlag(false);
                                break;
                            case 2500:
                                chipStatus.setChipAmount(2500);
                                chipStatus.setFlag(false);
                                break;
                            case 5000:
                                chipStatus.setChipAmount(5000);
                                chipStatus.setFlag(false);
                                break;
                            case 10000:
                                chipStatus.setChipAmount(10000);
                                chipStatus.setFlag(false);
                                break;
                            case 20000:
                                chipStatus.setChipAmount(20000);
                                chipStatus.setFlag(false);
                                break;
                            case 50000:
                                chipStatus.setChipAmount(50000);
                                chipStatus.setFlag(false);
                                break;
                        }
                        // Only the first chip, which is the smallest after sorting, is flagged, so
                        // in the example above the chip of amount 1 is the one marked.
                        if (list.size() == 0) {
                            chipStatus.setFlag(true);
                        }
                        list.add(chipStatus);
                    }
                    // Clearing the selection lets the next opening of the dialog start a fresh
                    // count toward six.
                    panel.selectedPositions.clear();
                    String json = JsonUtil.getInstance().toJson(list);
                    // The chips are stored as JSON under the CHOOSECHIP key before loadChips and
                    // the dismiss run, so anything they read from this preference sees the new
                    // set.
                    PrefsHelper.getDefault().putString2(EventKeys.CHOOSECHIP, json);
                    panel.loadChips();
                    panel.chipHelper.dismiss();
                } else {
                    // With fewer or more than six picks, the hint text is looked up through the
                    // toast view's context. A missing resource is caught so that the tap does not
                    // throw.
                    ToastUtils.cancel();
                    try {
                        ToastUtils.cancel();
                        ToastUtils.show(ToastUtils.toast.getView().getContext().getResources().getText(R.string.video_game_choose_chip_hint2));
                    } catch (Resources.NotFoundException e) {
                        ToastUtils.show(String.valueOf(R.string.video_game_choose_chip_hint2));
                    }
                }
                break;
        }
    }
}
