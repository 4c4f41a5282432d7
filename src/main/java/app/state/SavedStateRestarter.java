/*
 * Links a saved-state store to a StateOwner's lifecycle. The two-argument constructor sets up an
 * empty LinkedHashMap state and a new SavedStateStore. attachToOwner then checks that the owner is
 * still INITIALIZED and not yet attached, runs the initializer, and registers a RestoreObserver.
 * The other two constructors either take shared default objects or leave the fields at Java
 * defaults.
 */
package app.state;

import app.owner.StateOwner;
import app.store.SavedStateStore;
import app.widget.RestoreObserver;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.common.EmptyTrackHolder;
import app.common.StateConstants;
import app.common.EmptyTrackList;
import app.common.StateBundleDefaults;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SavedStateRestarter {
     public Serializable savedState;
     public Object owner;
     public Object initializer;
     public Object registry;
    /**
     * Set by attachToOwner, so a second attach call fails.
     */
    public boolean attached;
    public boolean restored;
    public boolean enabled;
    public Cloneable snapshot;
    public SavedStateRestarter(StateOwner owner, Function0 initializer)  {
        this.owner = owner;
        this.initializer = initializer;
        this.registry = new SavedStateStore();
        this.savedState = new LinkedHashMap<>();
        // Only this constructor sets enabled to true; attached and restored start false.
        this.enabled = true;
    }
    // Подключается к жизненному циклу владельца; допустимо только пока владелец в состоянии INITIALIZED
    public void attachToOwner() {
        // On an instance built by either other constructor, owner is null, so getLifecycle throws
        // NullPointerException.
        LifecycleOwner registryOwner = (StateOwner) this.owner;
        Lifecycle.State currentState = registryOwner.getLifecycle().getCurrentState();
        if (currentState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        ((Function0) this.initializer).invoke();

        registryOwner.getLifecycle().addObserver(new RestoreObserver(this, 1));
        this.attached = true;
    }

    // Заполняет поля значениями по умолчанию
    public SavedStateRestarter() {
        // These are shared constants, so every instance built this way holds the same registry and
        // savedState references. enabled stays false.
        this.registry = StateBundleDefaults.DEFAULT;
        EmptyTrackHolder holder = StateConstants.HOLDER;
        this.savedState = EmptyTrackList.EMPTY;
    }

    /**
     * Leaves every field at its Java default: null references and false flags.
     */
    public SavedStateRestarter(int i) {
    }

}
