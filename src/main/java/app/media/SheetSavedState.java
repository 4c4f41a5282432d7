/*
 * Saves and restores a bottom sheet's state, peek height and three boolean flags through a Parcel,
 * written after the superclass state. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, with booleans stored as the ints 1 or 0. The behavior constructor
 * captures the current values from a BottomSheetBehavior, and CREATOR is a StateCreator built with
 * 1.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.parcel.StateCreator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new StateCreator(1);
    public final int peekHeight;
    public final int state;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public SheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Any stored value other than 1 reads back as false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    public SheetSavedState(BottomSheetBehavior behavior) {
        // There is no parent view state to wrap here, so it starts from EMPTY_STATE.
        super(AbsSavedState.EMPTY_STATE);
        this.state = behavior.getState();
        this.peekHeight = behavior.getPeekHeight();
        this.fitToContents = behavior.isFitToContents();
        this.hideable = behavior.isHideable();
        this.skipCollapsed = behavior.getSkipCollapsed();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
