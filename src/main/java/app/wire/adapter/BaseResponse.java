/*
 * Immutable Wire message that nests other values: an enum setting, a BaccaratMethod, a ToastUtils,
 * a VipPayPresenter, a PopupBuilder and a BaseFragment, each nullable, plus unknown-field bytes.
 * Its builder type is ConfirmDialog: newBuilder copies every field into one, and
 * ConfirmDialog.build creates a new BaseResponse. Equality and hashing reach into the nested
 * values through their own equals and hashCode.
 */
package app.wire.adapter;

import java.util.Objects;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import okio.ByteString;

/** SVGA animation protobuf message ShapeEntity: a vector shape of a frame (type, style, transform and one of path, rect or ellipse arguments). Encoded and decoded by {@link VariantAdapter}(5). */
public final class BaseResponse extends Message<BaseResponse, ConfirmDialog> {
    /**
     * Shared raw-typed adapter handed to the Message base by each constructor call; the raw type
     * is why the full constructor suppresses unchecked warnings.
     */
    @SuppressWarnings("rawtypes")
    public static final ProtoAdapter ADAPTER = new VariantAdapter(5);

    /**
     * The constructor stores these references as given, and any of them may be null.
     */
    public final BaccaratGame game;
    public final BaccaratMethod method;
    public final ToastUtils toast;
    public final VipPayPresenter vip;
    public final PopupBuilder popup;
    public final BaseFragment fragment;

    public BaseResponse(BaccaratGame game, BaccaratMethod method, ToastUtils toast, VipPayPresenter vip, PopupBuilder popup, BaseFragment fragment) {
        // Delegates with ByteString.EMPTY, so no unknown fields are kept.
        this(game, method, toast, vip, popup, fragment, ByteString.EMPTY);
    }

    @SuppressWarnings("unchecked")
    public BaseResponse(BaccaratGame game, BaccaratMethod method, ToastUtils toast, VipPayPresenter vip, PopupBuilder popup, BaseFragment fragment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.game = game;
        this.method = method;
        this.toast = toast;
        this.vip = vip;
        this.popup = popup;
        this.fragment = fragment;
    }

    @Override
    public ConfirmDialog newBuilder() {
        ConfirmDialog builder = new ConfirmDialog();
        builder.game = game;
        builder.method = method;
        builder.toast = toast;
        builder.vip = vip;
        builder.popup = popup;
        builder.fragment = fragment;
        // The copy keeps unknown bytes, making newBuilder().build() equal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BaseResponse)) {
            return false;
        }
        BaseResponse o = (BaseResponse) other;
        // Nested fields compare by their own equals, e.g. two BaseResponse values whose method
        // fields are distinct BaccaratMethod objects with the same contents are equal.
        return unknownFields().equals(o.unknownFields()) && Objects.equals(game, o.game) && Objects.equals(method, o.method) && Objects.equals(toast, o.toast) && Objects.equals(vip, o.vip) && Objects.equals(popup, o.popup) && Objects.equals(fragment, o.fragment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Zero means the cached hash in the Message base is not yet set; the value is stored
            // after the first computation.
            result = Objects.hash(unknownFields(), game, method, toast, vip, popup, fragment);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BaseResponse{");
        // Nested values print through their own toString, so a full value's output contains, e.g.,
        // method=BaccaratMethod{...}.
        builder.append("game=").append(game);
        builder.append(", method=").append(method);
        builder.append(", toast=").append(toast);
        builder.append(", vip=").append(vip);
        builder.append(", popup=").append(popup);
        builder.append(", fragment=").append(fragment);
        return builder.append('}').toString();
    }
}
