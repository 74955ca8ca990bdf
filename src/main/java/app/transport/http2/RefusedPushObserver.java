package app.transport.http2;

/** Closes every stream it is given with {@link ApiField#REFUSED_STREAM}. */
public final class RefusedPushObserver extends VipPayPresenter {
    /**
     * Every refused stream is closed with the same code; the second argument is always null.
     */
    @Override public final void onRefuse(GiftPanel stream) {
    stream.close(ApiField.REFUSED_STREAM, null);
  }
}
