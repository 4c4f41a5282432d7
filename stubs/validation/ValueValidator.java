// Plain stand-in for the realtime database's value validation (firebase-database is not served): only null,
// strings, booleans, numbers, maps and lists can be stored.
package validation;

import java.util.List;
import java.util.Map;

import core.Path;

import com.google.firebase.database.DatabaseException;

public final class ValueValidator {
    public final Path path;

    public ValueValidator(Path path) {
        this.path = path;
    }

    public void validate(Object value) {
        if (value != null && !(value instanceof String || value instanceof Boolean || value instanceof Number
                || value instanceof Map || value instanceof List)) {
            throw new DatabaseException("Invalid value at " + path.keys + ": " + value.getClass().getName(), null);
        }
    }
}
