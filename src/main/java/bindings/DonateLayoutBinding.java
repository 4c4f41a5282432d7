/*
 * Holds views of the donate layout that were already found, so callers reach them by field.
 * Nothing is inflated or looked up here, so whoever builds it must pass views taken from one
 * inflated layout.
 */
package bindings;

import android.view.View;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** View holder of donate_layout: root, content, animation and the four bank cards. */
public final class DonateLayoutBinding {
    public final ScrollView root;
    public final View content;
    public final LottieAnimationView lottieView;
    public final MaterialCardView tinkoffCard;
    public final MaterialCardView sberCard;
    public final MaterialCardView vtbCard;
    public final MaterialCardView alphabankCard;

    public DonateLayoutBinding(ScrollView root, View content, LottieAnimationView lottieView, MaterialCardView tinkoffCard,
                               MaterialCardView sberCard, MaterialCardView vtbCard, MaterialCardView alphabankCard) {
        this.root = root;
        this.content = content;
        this.lottieView = lottieView;
        this.tinkoffCard = tinkoffCard;
        this.sberCard = sberCard;
        this.vtbCard = vtbCard;
        this.alphabankCard = alphabankCard;
    }
}
