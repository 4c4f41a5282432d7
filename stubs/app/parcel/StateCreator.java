// Plain stand-in for a library Parcelable.ClassLoaderCreator (kind 1: BottomSheetBehavior's SheetSavedState).
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.SheetSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator<SheetSavedState> {
    /**
     * kind is never read; every kind creates a SheetSavedState.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SheetSavedState(source, loader);
    }

    @Override
    public SheetSavedState createFromParcel(Parcel source) {
        return new SheetSavedState(source, null);
    }

    @Override
    public SheetSavedState[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
