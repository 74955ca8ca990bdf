package app.data.holder;

import com.google.android.material.appbar.AppBarLayout;

import app.behavior.ScrollController;
import app.data.value.ValueHolder;

/**  带有类型TAG的值对象。   */
public final class TaggedValue implements ValueHolder, AppBarLayout.OnOffsetChangedListener {

    /**
     * Both fields are final and set only here; payload's type is not checked against tag.
     */
    public final int tag;
    public final Object payload;

    public TaggedValue(final int tag, final Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Tag 1: payload is the ScrollController of a refresh layout whose content holds this app bar;
     * pulling down is allowed only while the bar is fully expanded, loading more only while it is
     * fully collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (tag == 1) {
            ScrollController controller = (ScrollController) payload;
            controller.topEnabled = verticalOffset >= 0;
            controller.bottomEnabled = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        }
    }
}
