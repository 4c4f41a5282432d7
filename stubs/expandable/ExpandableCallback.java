// Shim over Material's ExpandableWidget (obfuscated name ExpandableCallback).
package expandable;

import com.google.android.material.expandable.ExpandableWidget;

public interface ExpandableCallback extends ExpandableWidget {
}
