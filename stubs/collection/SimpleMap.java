// Shim over AndroidX's SimpleArrayMap.
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
}
