package app.coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Hands the incoming result to X, then returns it unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.X(obj);
        return obj;
    }
}
