// Plain stand-in for firebase-common's ExecutorsRegistrar (not served): lazily made shared executors.
package com.google.firebase.concurrent;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * These suppliers give plain JDK pools, without the thread factories and StrictMode policies
 * firebase-common sets up.
 */
public final class ExecutorsRegistrar {
    public static final Supplier<ExecutorService> a = Suppliers.memoize(Executors::newCachedThreadPool);
    public static final Supplier<ExecutorService> b = Suppliers.memoize(Executors::newSingleThreadExecutor);
    public static final Supplier<ExecutorService> c = Suppliers.memoize(Executors::newCachedThreadPool);
}
