/*
 * Tints a View's background the way AppCompat views do, and also serves as a builder that turns
 * sets of Qualified interfaces into a Component. In the view setup, loadFromAttributes reads the
 * background, backgroundTint and backgroundTintMode attributes. Each setter stores its value and
 * then calls applyTint, which picks one TintInfo and passes it, with the view's drawable state, to
 * AppCompatDrawableManager.tintDrawable. In the builder setup, the constructor collects the
 * provided interfaces, addDependency adds dependencies and build creates the Component. Each
 * method works only in the setup whose field types it casts to.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

import appcompat.AppCompatDrawableManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import navigation.NavDestination;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;

// One holder with three setups: a view background tint helper, a component builder, and a holder built around a NavDestination.
public final class BackgroundTintHelper
{
    /**
     * Each field's type depends on the constructor used. In the view setup, target is the View,
     * tintManager is an AppCompatDrawableManager, and the three tint fields hold TintInfo. In the builder setup,
     * target, internalTintInfo and tmpInfo are HashSets, tintManager is the name and tintInfo is
     * the ComponentFactory.
     */
    public final Object target;
    /**
     * In the view setup, -1 means there is no background resource. The builder setup starts it at
     * 0 and passes it to the Component unchanged.
     */
    public int backgroundResId;
    public Object tintManager;
    public Object internalTintInfo;
    public Object tmpInfo;
    public Object tintInfo;

    /**
     * Third setup: keeps the destination as target, together with an empty list and an empty
     * insertion-ordered map. backgroundResId stays 0.
     */
    public BackgroundTintHelper(NavDestination itemEntry) {
        this.target = itemEntry;
        this.tintInfo = new ArrayList();
        this.tmpInfo = new LinkedHashMap();
    }

    /**
     * Rejects a dependency on any interface that this builder itself provides, by checking the
     * dependency's interface against the target set. Otherwise the dependency is added to the
     * dependency set.
     */
    public void addDependency(final Dependency obj) {
        final Qualified dependencyInterface = obj.anInterface;
        if (!((HashSet)this.target).contains(dependencyInterface)) {
            ((HashSet)this.internalTintInfo).add(obj);
            return;
        }
        throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
    }

    /**
     * Does nothing when the view has no background drawable. The ViewCompat tint is consulted only
     * while an internal tint from a background resource exists. So when both an internal tint and
     * a ViewCompat tint are present, the ViewCompat tint wins. When there is no internal tint, the
     * explicit tintInfo is used directly.
     */
    public void applyTint() {
        final View view = (View)this.target;
        final Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        if (this.internalTintInfo != null) {
            if (this.tmpInfo == null) {
                this.tmpInfo = new TintInfo();
            }
            final TintInfo tmpInfo = (TintInfo)this.tmpInfo;
            // tmpInfo is reused across calls, so all four fields are cleared first. Otherwise a
            // tint from an earlier call would survive after ViewCompat stops reporting one.
            tmpInfo.mTintList = null;
            tmpInfo.mHasTintList = false;
            tmpInfo.mTintMode = null;
            tmpInfo.mHasTintMode = false;
            final ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
            if (tintList != null) {
                tmpInfo.mHasTintList = true;
                tmpInfo.mTintList = tintList;
            }
            final PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
            if (tintMode != null) {
                tmpInfo.mHasTintMode = true;
                tmpInfo.mTintMode = tintMode;
            }
            // When neither ViewCompat getter gave a value, fall through to the explicit tint, then
            // to the internal one.
            if (tmpInfo.mHasTintList || tmpInfo.mHasTintMode) {
                AppCompatDrawableManager.tintDrawable(background, tmpInfo, view.getDrawableState());
                return;
            }
        }
        final TintInfo tintInfo = (TintInfo)this.tintInfo;
        if (tintInfo != null) {
            AppCompatDrawableManager.tintDrawable(background, tintInfo, view.getDrawableState());
            return;
        }
        final TintInfo tintInfo2 = (TintInfo)this.internalTintInfo;
        if (tintInfo2 != null) {
            AppCompatDrawableManager.tintDrawable(background, tintInfo2, view.getDrawableState());
        }
    }

    public Component build() {
        // The factory lives in tintInfo, and no Component can be made without it.
        final boolean hasFactory = this.tintInfo != null;
        if (hasFactory) {
            // The interface set and the dependency set are copied, so later addDependency calls on
            // this builder leave the built Component unchanged. tmpInfo is passed without a copy.
            return new Component((String)this.tintManager, new HashSet((HashSet)this.target), new HashSet((HashSet)this.internalTintInfo), this.backgroundResId, (ComponentFactory)this.tintInfo, (HashSet)this.tmpInfo);
        }
        throw new IllegalStateException("Missing required property: factory.");
    }

    /**
     * Returns only the explicitly set tint, never the internal tint that comes from the background
     * resource. Returns null when no explicit tint was set.
     */
    public ColorStateList getBackgroundTintList() {
        final TintInfo tintInfo = (TintInfo)this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintList;
        }
        return null;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        final TintInfo tintInfo = (TintInfo)this.tintInfo;
        if (tintInfo != null) {
            return tintInfo.mTintMode;
        }
        return null;
    }

    /**
     * tintArray.recycle() sits in finally so it runs even
     * when reading an attribute throws. A missing resource id reads as -1.
     */
    public void loadFromAttributes(final AttributeSet set, final int defStyleAttr) {
        final View view = (View)this.target;
        final Context context = view.getContext();
        final int[] attrs = R.styleable.ViewBackgroundHelper;
        final TintTypedArray tintArray = TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0);
        final TypedArray typedArray = tintArray.getWrappedTypeArray();
        ViewCompat.saveAttributeDataForStyleable(view, context, attrs, set, typedArray, defStyleAttr, 0);
        try {
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // The resource id is stored before the manager is asked for a tint list, so
                // backgroundResId reflects the attribute even when no tint list exists for it.
                this.backgroundResId = typedArray.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                final AppCompatDrawableManager tintResourceManager = (AppCompatDrawableManager)this.tintManager;
                final Context context2 = view.getContext();
                final int backgroundResId = this.backgroundResId;
                ColorStateList tintList;
                synchronized (tintResourceManager) {
                    tintList = tintResourceManager.getTintList(context2, backgroundResId);
                }
                if (tintList != null) {
                    this.setInternalTintList(tintList);
                }
            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(view, tintArray.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (typedArray.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // The int value is mapped to a PorterDuff.Mode, with null as the fallback.
                ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(typedArray.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        }
        finally {
            tintArray.recycle();
        }
    }

    /**
     * Forgets the resource id and the internal tint. With internalTintInfo null, applyTint then
     * uses only the explicit tintInfo.
     */
    public void reset() {
        this.backgroundResId = -1;
        this.setInternalTintList(null);
        this.applyTint();
    }

    public void setBackgroundResId(final int backgroundResId) {
        this.backgroundResId = backgroundResId;
        final AppCompatDrawableManager tintResourceManager = (AppCompatDrawableManager)this.tintManager;
        ColorStateList tintList;
        // Without a drawable manager the tint list stays null, which clears the internal tint.
        if (tintResourceManager != null) {
            final Context context = ((View)this.target).getContext();
            synchronized (tintResourceManager) {
                tintList = tintResourceManager.getTintList(context, backgroundResId);
            }
        }
        else {
            tintList = null;
        }
        this.setInternalTintList(tintList);
        this.applyTint();
    }

    /**
     * A non-null list is stored in an internalTintInfo created on first use. Null discards that
     * object entirely, which also switches off the ViewCompat branch of applyTint. Every call
     * reapplies the tint.
     */
    public void setInternalTintList(final ColorStateList a) {
        if (a != null) {
            if (this.internalTintInfo == null) {
                this.internalTintInfo = new TintInfo();
            }
            final TintInfo internalTintInfo = (TintInfo)this.internalTintInfo;
            internalTintInfo.mTintList = a;
            internalTintInfo.mHasTintList = true;
        }
        else {
            this.internalTintInfo = null;
        }
        this.applyTint();
    }

    /**
     * mHasTintList is set even for a null list, so an explicit null tint still counts as set, and
     * applyTint uses this TintInfo ahead of the internal one.
     */
    public void setBackgroundTintList(final ColorStateList a) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        final TintInfo tintInfo = (TintInfo)this.tintInfo;
        tintInfo.mTintList = a;
        tintInfo.mHasTintList = true;
        this.applyTint();
    }

    public void setBackgroundTintMode(final PorterDuff.Mode b) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        final TintInfo tintInfo = (TintInfo)this.tintInfo;
        tintInfo.mTintMode = b;
        tintInfo.mHasTintMode = true;
        this.applyTint();
    }

    /**
     * View setup: -1 marks that there is no background resource. All three TintInfo fields start
     * null and are created on first use.
     */
    public BackgroundTintHelper(View view) {
        this.backgroundResId = -1;
        this.target = view;
        this.tintManager = AppCompatDrawableManager.get();
    }

    // Builder setup: collects the provided interfaces, the main one first.
    public BackgroundTintHelper(Class anInterface, Class[] additionalInterfaces) {
        this.tintManager = null;
        this.target = new HashSet();
        this.internalTintInfo = new HashSet();
        this.backgroundResId = 0;
        this.tmpInfo = new HashSet();
        ((HashSet)this.target).add(Qualified.unqualified(anInterface));
        // The main interface is already in the set. Each additional interface is null-checked
        // before it is added, so a null entry throws NullPointerException after the earlier
        // entries are in.
        for (Class iface : additionalInterfaces) {
            java.util.Objects.requireNonNull(iface, "Null interface");
            ((HashSet)this.target).add(Qualified.unqualified(iface));
        }
    }
}
