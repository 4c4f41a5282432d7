// Plain stand-in for an AppMetrica internal (AppMetrica is not served; its internals are not rebuilt): a function that may throw.
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
    O apply(I input) throws Throwable;
}
