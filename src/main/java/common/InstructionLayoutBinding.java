/*
 * Serves two unrelated uses through two constructors: one holds the given views and a kind, the
 * other wraps a ViewModelProvider. Each constructor fills only its own fields, so get works only
 * on an instance built from a store and a factory.
 */
package common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kind 12: the sources screen's views (its list container, also named sourcesContainer; the empty view's
 * frame and animation). Built from a store and factory instead, it gets view models by key.
 */
public final class InstructionLayoutBinding {
    public ScrollView root;
    public LinearLayout container;
    public LinearLayout sourcesContainer;
    public LottieAnimationView lottieView;
    public FrameLayout frameLayout;
    public int kind;
    public ViewModelProvider provider;

    public InstructionLayoutBinding(ScrollView root, LinearLayout container, LottieAnimationView lottieView, FrameLayout frameLayout, int kind) {
        this.root = root;
        this.container = container;
        // Both names refer to the same layout.
        this.sourcesContainer = container;
        this.lottieView = lottieView;
        this.frameLayout = frameLayout;
        this.kind = kind;
    }

    public InstructionLayoutBinding(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public ViewModel get(KClass<? extends ViewModel> modelClass, String key) {
        // The Kotlin class is turned into its Java class; the provider returns the model stored
        // under key and creates it with the factory if none is there yet.
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }
}
