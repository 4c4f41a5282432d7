package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationWithContext extends ContinuationImpl {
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
