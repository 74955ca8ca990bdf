package app.room.gift;

import android.widget.CompoundButton;

/**
 * Stores the switch state on the send-message view and refreshes its danmu fee.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSendMsgView owner;

    public SwitchCheckListener(RoomSendMsgView roomSendMsgView) {
        this.owner = roomSendMsgView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.owner.danmuEnabled = checked;
        // danmuEnabled is stored first, so the fee update already sees the new switch state.
        this.owner.updateHint();
    }
}
