/*
 * Wraps one pending hand-off of an ImageSource to a ResultCallback as a runnable service. Calling
 * getService runs dispatch, which passes the stored result and callback to
 * BaccaratMethod.deliverResult, and then returns ResultCodes.SUCCESS.
 */
package app.room.anim;

import app.api2.ServiceProvider;
import app.result.ResultCodes;
import app.lambda.AbstractLambda;

public final class ActionRunner extends AbstractLambda implements ServiceProvider {

    /**
     * Chooses a branch in both switches; any value other than 0 or 1 falls to default, which does
     * the same thing.
     */
    public final int kind;
    public final BaccaratMethod owner;
    public final ImageSource result;
    public final ResultCallback callback;

    // Every variant hands the result over to the callback the same way.
    public final void dispatch() {
        switch (this.kind) {
            case 0:
                BaccaratMethod.deliverResult(this.callback, this.result);
                return;
            case 1:
                BaccaratMethod.deliverResult(this.callback, this.result);
                return;
            default:
                BaccaratMethod.deliverResult(this.callback, this.result);
                return;
        }
    }

    @Override
    public final Object getService() {
        // SUCCESS is returned whatever deliverResult does, because no branch checks its outcome.
        ResultCodes objectValue = ResultCodes.SUCCESS;
        switch (this.kind) {
            case 0:
                dispatch();
                return objectValue;
            case 1:
                dispatch();
                return objectValue;
            default:
                dispatch();
                return objectValue;
        }
    }

    public ActionRunner(BaccaratMethod owner, ImageSource imageSource, ResultCallback resultCallback, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.result = imageSource;
        this.callback = resultCallback;
    }
}
