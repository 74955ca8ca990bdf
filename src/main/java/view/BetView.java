package view;

/**
 * The six-mark bet screen as its presenter sees it.
 */
public interface BetView extends app.view2.BaseView {
}
