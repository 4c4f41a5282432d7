// Shim over kotlin's Function0: the initializer that SavedStateRestarter runs when it attaches.
package app.widget;

public interface AttachCallback extends kotlin.jvm.functions.Function0<Object> {
}
