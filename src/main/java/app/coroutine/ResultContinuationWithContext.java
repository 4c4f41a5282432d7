package app.coroutine;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import suspend.SuspendLambdaWithContext;

public final class ResultContinuationWithContext extends SuspendLambdaWithContext {
    public ResultContinuationWithContext(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    /**
     * Same as ResultContinuation but built with a coroutine context; the result goes to X and is
     * returned unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        return obj;
    }
}
