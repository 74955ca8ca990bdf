/*
 * Presenter that forwards each update's ProfileResponse to the attached UpdateView and ignores the
 * type argument.
 */
package app.update;

import java.util.ArrayList;

import app.model6.ProfileResponse;

import com.quanelin.myframe.base.BasePresenter;

public final class UpdatePresenter extends BasePresenter {

    public UpdatePresenter() {
        new ArrayList<>();
    }

    @Override
    public final void onUpdate(int type, ProfileResponse data) {
        ((UpdateView) this.mView).showUpdate(data);
    }
}
