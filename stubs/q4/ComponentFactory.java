// Plain stand-in for firebase-components' ComponentFactory (not served).
package q4;

import binding.DonateLayoutBinding;

public interface ComponentFactory {
    Object create(DonateLayoutBinding container);
}
