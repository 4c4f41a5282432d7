/*
 * Holds typed references to the views of one inflated layout, set once in the constructor. Unlike
 * in FragmentSequelsBinding, each field already has its widget type, so callers need no casts.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View holder of view_torrent_layout: root, download button, the two steps and the guide image. */
public final class InstructionLayoutBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final View firstStep;
    public final View secondStep;
    public final ImageView guideImage;

    public InstructionLayoutBinding(ConstraintLayout root, Button backButton, View firstStep, View secondStep, ImageView guideImage) {
        this.root = root;
        this.backButton = backButton;
        this.firstStep = firstStep;
        this.secondStep = secondStep;
        this.guideImage = guideImage;
    }
}
