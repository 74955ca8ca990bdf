package tab;

import widget.CPTabView;

/**
 * What a tap on an entry of the mine page's icon row does: {@link #type} 0 recharge, 1 withdrawal
 * (or binding a phone first), 2 VIP centre, 3 make money, on {@link #tabView}. The tap itself is
 * handled by {@link app.ui.click.ClickRouter}.
 */
public final class ChildAttachListener {
    public final CPTabView tabView;
    public final int type;

    /**
     * Stores the type as given; no range check is made here.
     */
    public ChildAttachListener(CPTabView tabView, int type) {
        this.tabView = tabView;
        this.type = type;
    }
}
