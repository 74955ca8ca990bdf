package app.wire.adapter;

import com.squareup.wire.Message;

/** Collects the fields of a {@link BaseResponse} while it is decoded or copied. */
public final class ConfirmDialog extends Message.Builder<BaseResponse, ConfirmDialog> {
    public BaccaratGame game;
    public BaccaratMethod method;
    public ToastUtils toast;
    public VipPayPresenter vip;
    public PopupBuilder popup;
    public BaseFragment fragment;

    @Override
    public BaseResponse build() {
        // Unknown fields gathered here are passed on so that BaseResponse keeps bytes it has no
        // field for.
        return new BaseResponse(game, method, toast, vip, popup, fragment, buildUnknownFields());
    }
}
