// Plain stand-in for the realtime database's CustomClassMapper (firebase-database is not served):
// convertToCustomClass turns a stored map into an object of the class by setting its public fields of the same names.
package core.utilities.encoding;

import java.lang.reflect.Field;
import java.util.Map;

public final class CustomClassMapper {
    public static Object convertToCustomClass(Object value, Class cls) {
        if (!(value instanceof Map)) {
            return null;
        }
        try {
            Object result = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getFields()) {
                Object v = ((Map) value).get(field.getName());
                if (v instanceof Number && field.getType() == long.class) {
                    field.setLong(result, ((Number) v).longValue());
                } else if (v != null && !field.getType().isPrimitive()) {
                    field.set(result, v);
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new com.google.firebase.database.DatabaseException("Could not convert to " + cls.getName() + ": " + e);
        }
    }
}
