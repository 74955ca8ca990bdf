package app.trackselection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerWrapper;
import fdjskt.lmxeye.rnwaqr.R;

/**
 * The player's settings: a popup list with a playback speed row and an audio track row; each row
 * opens its own list (firstOption, secondOption) in the same popup. A choice made in a list is
 * shown as the subtitle of its row.
 */
public class TrackSelectionDialog extends FrameLayout {
    /** Told which row's choice changed and how to show it. */
    public interface SelectionListener {
        void onSelected(int settingIndex, String text);
    }

    public static final int SETTING_PLAYBACK_SPEED = 0;
    public static final int SETTING_AUDIO_TRACK = 1;

    public PlayerWrapper playerWrapper;
    public final BetPanel settingsAdapter;
    /** The playback speed list. */
    public RecyclerView.Adapter firstOption;
    /** The audio track list. */
    public RecyclerView.Adapter secondOption;
    public final RecyclerView settingsView;
    public final PopupWindow alertDialog;
    public SelectionListener listener;

    public TrackSelectionDialog(Context context) {
        super(context);
        // The row order is fixed: index 0 is playback speed and index 1 is audio track, matching
        // the SETTING_ constants.
        String[] names = {
                context.getString(R.string.exo_controls_playback_speed),
                context.getString(R.string.exo_track_selection_title_audio)};
        Drawable[] icons = {
                ContextCompat.getDrawable(context, R.drawable.exo_styled_controls_speed),
                ContextCompat.getDrawable(context, R.drawable.exo_styled_controls_audiotrack)};
        settingsAdapter = new BetPanel(this, names, icons);
        // Type 0 is the audio list. firstOption stays null until it is set from outside; until
        // then, tapping the speed row only closes the popup.
        secondOption = new TrackTypeAdapter(this, 0);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsView.setAdapter(settingsAdapter);
        // The last argument makes the popup focusable.
        alertDialog = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The default listener writes the choice into that row's subtitle and redraws only that
        // row.
        listener = (settingIndex, text) -> {
            settingsAdapter.setItemText(settingIndex, text);
            settingsAdapter.notifyItemChanged(settingIndex);
        };
    }

    /** Shows the given list in the settings popup (a null list only closes the popup). */
    public void select(RecyclerView.Adapter adapter) {
        // The popup is closed before its content is swapped, so one popup is reused and never
        // shown twice over.
        alertDialog.dismiss();
        if (adapter == null) {
            return;
        }
        settingsView.setAdapter(adapter);
        // The popup is anchored below this view.
        alertDialog.showAsDropDown(this);
    }

    /** The settings button: opens the settings list. */
    public static void handleClick(TrackSelectionDialog dialog) {
        dialog.select(dialog.settingsAdapter);
    }

    /** A control of the view was clicked: the view itself opens the settings. */
    public static void handleClick(TrackSelectionDialog dialog, View view) {
        // A click on this view opens the top-level settings list.
        if (view == dialog) {
            handleClick(dialog);
        } else if (view.getTag() instanceof Integer) {
            int setting = (Integer) view.getTag();
            dialog.select(setting == SETTING_PLAYBACK_SPEED ? dialog.firstOption : dialog.secondOption);
        } else {
            // A click on anything else only closes the popup.
            dialog.alertDialog.dismiss();
        }
    }
}
