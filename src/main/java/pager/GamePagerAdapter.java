package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import java.util.List;

import app.model6.GameInfo;

/**
 * Pages of the game venue: one {@link GameFollowFragment} per game category, given the category's
 * id, name and game type; each game takes 3 of the grid's 12 spans.
 */
public final class GamePagerAdapter extends FragmentStateAdapter {
    /**
     * Spans per game: with the grid's 12 spans this gives 12 / 3 = 4 games to a row.
     */
    private static final int SPAN_SIZE = 3;

    /**
     * Every item must be a GameInfo; createFragment casts each one.
     */
    public final List categories;

    public GamePagerAdapter(FragmentActivity activity, List categories) {
        super(activity);
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {
        GameInfo category = (GameInfo) this.categories.get(position);
        Bundle bundle = new Bundle();
        // All a page needs goes in its arguments, so FragmentStateAdapter can recreate the page.
        // The keys must match what GameFollowFragment reads.
        bundle.putInt("span_size", SPAN_SIZE);
        bundle.putString("id", category.getId());
        bundle.putString("name", category.getName());
        bundle.putInt("type", category.getGame_type());
        GameFollowFragment fragment = new GameFollowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages.
        return this.categories == null ? 0 : this.categories.size();
    }
}
