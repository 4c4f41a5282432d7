// Plain stand-in for firebase-components' ComponentFactory (not served).
package com.google.firebase.components;

import binding.DonateLayoutBinding;

public interface ComponentFactory {
    Object create(DonateLayoutBinding container);
}
