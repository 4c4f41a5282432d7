/*
 * Declares a member-less annotation kept at runtime, so reflection can detect it.
 */
package database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
