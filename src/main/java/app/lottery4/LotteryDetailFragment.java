/*
 * A dialog anchored to the bottom of the screen that shows three tabbed pages for one game: rules,
 * draw history and the user's bets. Each page is built with the game id, and the bets page also
 * gets the name. The id and name are kept both in fields and in the arguments bundle, so onCreate
 * can restore them after the framework recreates the dialog through the empty constructor.
 * onCreateView builds the pages and tabs. onStart then stretches the window to full width at the
 * bottom with a transparent background.
 */
package app.lottery4;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentPagerAdapter;
import com.androidkun.xtablayout.XTabLayout;
import com.quanelin.myframe.ui.fragment.game.HowToPayFragment;
import com.quanelin.myframe.ui.fragment.game.MyBetFragment;
import com.quanelin.myframe.ui.fragment.game.OpenLotteryDetailFragment;

import fdjskt.lmxeye.rnwaqr.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetailFragment extends DialogFragment {

    /**
     * This id is passed to every page. It stays 0 when the empty constructor is used and no
     * arguments are set.
     */
    public int gameId;
    public String gameName;

    /**
     * The framework uses this constructor when it recreates the fragment. gameId and gameName then
     * come back from the arguments in onCreate.
     */
    public LotteryDetailFragment() {}

    /**
     * Use this constructor from code. The bundle it sets survives recreation, while the plain
     * fields do not.
     */
    public LotteryDetailFragment(int gameId, String gameName) {
        this.gameId = gameId;
        this.gameName = gameName;
        Bundle arguments = new Bundle();
        arguments.putInt("gameId", gameId);
        arguments.putString("gameName", gameName);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the empty constructor was used without setArguments. The
        // fields then keep their defaults, 0 and null.
        if (getArguments() != null) {
            gameId = getArguments().getInt("gameId");
            gameName = getArguments().getString("gameName");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_room_lottery_detail, container);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        XTabLayout tabLayout = view.findViewById(R.id.tablayout);

        // The three titles and the three fragments below go to the adapter in the same order:
        // rules, draw history, my bets.
        List<String> tiles = new ArrayList<>();
        tiles.add("玩法介绍");
        tiles.add("开奖记录");
        tiles.add("我的投注");

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(new HowToPayFragment(gameId));

        fragments.add(new OpenLotteryDetailFragment(gameId));

        // Only the bets page also receives the game name.
        fragments.add(new MyBetFragment(gameId, gameName));

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments, tiles);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive, so from the middle tab all three
        // pages stay created.
        viewPager.setOffscreenPageLimit(1);
        // Tabs take their labels from the pager's adapter, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog's window exists by then.
        // getDialog() is non-null only when the fragment is shown as a dialog.
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        this.getDialog().getWindow().setAttributes(params);
        // The transparent background removes the default dialog frame so the layout's own
        // background shows through.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }
}
