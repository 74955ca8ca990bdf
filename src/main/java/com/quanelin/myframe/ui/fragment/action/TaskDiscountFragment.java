/*
 * Shows the tasks of one category in a vertical list and reacts to taps on their rows. initData
 * reads the category id, asks the presenter for the task list and tells the parent listener to
 * hide. showTaskList sorts the returned tasks and installs an adapter whose child clicks reach
 * handleItemChildClick. From there a tap opens an info popup, starts a game screen, or sends a
 * receive or detail request through the presenter. listParams carries the category id, and
 * gameParams is one request object reused for every receive request.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.view.FixedRecyclerView;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.Collections;
import java.util.List;

import app.model.ItemIdRequest;

import app.popup.PopupHelper;

import app.ui.callback.BaseMvpFragment;

import app.util.ShowHideListener;

import app.ui.listener.ScrollListener;

import dialog.DialogBuilder;

import app.model6.TaskInfo;

import app.model6.ItemsResponse;

import app.ui.presenter.TaskDiscountPresenter;

import app.ui.view.TaskDiscountView;

import adapter.MultiItemAdapter;

public class TaskDiscountFragment extends BaseMvpFragment<TaskDiscountPresenter> implements TaskDiscountView {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.recycler_task_discount)
    FixedRecyclerView recyclerTaskDiscount;
    public ShowHideListener taskActionFragment;

    public String categoryId;
    public ItemIdRequest listParams;
    public ItemIdRequest gameParams;
    public XLinearLayoutManager layoutManager;

    public TaskDiscountFragment() {
    }

    /**
     * Use this constructor: it keeps id in the arguments, so a fragment the system re-creates with
     * the no-arg constructor gets id back in initData, and finds taskActionFragment again as its
     * parent fragment there.
     */
    public TaskDiscountFragment(String id, TaskActionFragment fragment) {
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
        this.categoryId = id;
        taskActionFragment = fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_task_discount;
    }

    @Override
    public final void initViews() {
        initInjector();
        presenter = new TaskDiscountPresenter();
    }

    @Override
    public final void initData() {
        layoutManager = new XLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerTaskDiscount.setLayoutManager(layoutManager);
        listParams = new ItemIdRequest();
        gameParams = new ItemIdRequest();
        if (getArguments() != null) {
            // Arguments win over the constructor field, so the id is the same whether the fragment
            // was built directly or re-created by the system.
            categoryId = getArguments().getString("id");
        }
        if (taskActionFragment == null) {
            // The cast throws ClassCastException if the parent fragment does not implement
            // ShowHideListener, so any parent that hosts this fragment must implement it.
            taskActionFragment = (ShowHideListener) getParentFragment();
        }
        listParams.setId(categoryId);
        presenter.loadTaskList(listParams);
        taskActionFragment.onHide();
        recyclerTaskDiscount.addOnScrollListener(new ScrollListener(4, this));
    }

    public final void showTaskList(ItemsResponse res) {
        dismissLoading();
        // A non-zero code only dismisses the loading indicator, and the list keeps whatever
        // adapter it had before.
        if (res.getCode() == 0) {
            List<TaskInfo> taskList = res.getData();
            // Sorts the response list in place by remainder, largest first, because t1 is compared
            // against the first argument. Remainders 1.5, 4.0 and 2.0 end up in the order 4.0,
            // 2.0, 1.5.
            Collections.sort(taskList, (itemJson, t1) -> {
                return Double.compare(t1.getRemainder(), itemJson.getRemainder());
            });

            MultiItemAdapter mAdapter = new MultiItemAdapter(R.layout.item_activity_task, 1, getActivity(), taskList);
            recyclerTaskDiscount.setAdapter(mAdapter);
            // The listener captures the same sorted list the adapter shows, so a click position
            // indexes the task on that row.
            mAdapter.onItemChildClickListener = (position, view, adapter) -> handleItemChildClick(taskList, view, position);
        }
    }

    /** A tap on a child view of the task row at position: "ask" or the claim button. */
    public final void handleItemChildClick(List<TaskInfo> taskList, View view, int position) {
        {
                int id = view.getId();
                if (id == R.id.ask) {
                    TaskInfo info = taskList.get(position);

                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View popView = inflater.inflate(R.layout.pop_activity_task, null);
                    DialogBuilder builder = new DialogBuilder(getActivity());
                    builder.setContentView(popView);
                    // Tapping outside does not close the popup; only the know button set up below
                    // dismisses it.
                    builder.disableCancelOnOutside();
                    builder.setWidthRatio(0.7f);
                    PopupHelper popup = builder.build();
                    // The popup is anchored on the fragment's root layout, and its texts are
                    // filled in after show because popView is the same view instance the popup
                    // displays.
                    popup.show(layout, Gravity.CENTER);

                    TextView know = popView.findViewById(R.id.know);
                    TextView title = popView.findViewById(R.id.title);
                    TextView times = popView.findViewById(R.id.time);
                    TextView content = popView.findViewById(R.id.content);

                    title.setText(info.getTitle());
                    times.setText(info.getDetail());
                    content.setText(info.getContent());
                    know.setOnClickListener(v -> {
                        popup.dismiss();
                    });

                } else if (id == R.id.btn_lingqu) {
                    TaskInfo info = taskList.get(position);
                    // With status 0, platform 4 opens a game screen here and any other platform
                    // sends receiveTask with the task's game id. Every other status calls
                    // fetchTaskDetail with the task's own id.
                    if (info.getStatus() == 0) {
                        if (info.getPlatform_id() == 4) {
                            Intent intent = null;
                            if (info.getKind_id().equals("2001")) {//百家乐
                                intent = new Intent(getActivity(), GameBaccaratActivity.class);
                            } else {
                                intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                // kind_id must hold a decimal integer on this path, since parseInt
                                // throws NumberFormatException otherwise; the name extra is passed
                                // as an empty string.
                                intent.putExtra("kind_id", Integer.parseInt(info.getKind_id()));
                                intent.putExtra("name", "");
                            }
                            startActivity(intent);
                        } else {
                            // gameParams is shared across taps, so each request overwrites the id
                            // left by the previous one before it is sent.
                            gameParams.setId(info.getGame_id());
                            presenter.receiveTask(gameParams);
                            showLoading();
                        }
                    } else {
                        ItemIdRequest itemRequest = new ItemIdRequest();
                        itemRequest.setId(info.getId());
                        presenter.fetchTaskDetail(itemRequest);
                        showLoading();
                    }
                }
            }
    }


}
