/*
 * Shows a full-screen dialog of lottery choices in a four-column grid. The list comes from
 * TaskListResponse data passed to refreshData. Clicks on grid items go to a ViewClickListener in
 * mode 3 that holds this dialog.
 */
package app.lottery2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.TaskListResponse;
import adapter.rule.LotteryItemBinder;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;

import lottery.LotteryInfo;
import app.dialog.base.BaseRoomDialog;

public final class CreateLotteryDialog  extends BaseRoomDialog {

    public LotteryInfo lotteryInfo;
    public RecyclerView recyclerView;
    public LotteryItemBinder adapter;
    public final ArrayList items = new ArrayList();
    public CreateLotteryDialog(RoomMainActivity context) {
        super(context, 0);
        initWindow();
        // Flag value 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, set as both value and
        // mask.
        this.getWindow().setFlags(1024, 1024);
        setContentView(R.layout.dialog_room_creater_lottery);
        setCanceledOnTouchOutside(true);
        // The bottom-sheet container's background is cleared so only the dialog layout's own
        // background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        recyclerView = findViewById(R.id.gv_content);
        // Four columns, orientation 1 (RecyclerView.VERTICAL), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, 1, false);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new LotteryItemBinder(R.layout.item_room_lottery,13,context,items);
        adapter.listener = new ViewClickListener(this, 3);
        recyclerView.setAdapter(adapter);
    }

    public final void refreshData(TaskListResponse response) {
        // An empty response leaves the current items on screen. Only a non-empty one replaces
        // them, in place in the same items list given to the binder.
        if (response.getData().size() > 0) {
            items.clear();
            items.addAll(response.getData());
            adapter.notifyDataSetChanged();
        }

    }
}
