/*
 * Runtime-retained annotation carrying a single string value that reflection can read.
 */
package database;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface NamedAnnotation {
    public String value();
}
