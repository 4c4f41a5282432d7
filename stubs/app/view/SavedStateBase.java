// Shim over androidx.customview's AbsSavedState (obfuscated name SavedStateBase).
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
