package app.player.dispatch;

import android.app.AlertDialog;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.banlist.MagnetDialogListener;
import torrent.TorrentEntry;

/** Click by kind: 7 replays the animation of target, 8 opens the magnet dialog of the torrent in target. */
public final class AnimationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public AnimationClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((LottieAnimationView) target).playAnimation();
            return;
        }
        new AlertDialog.Builder(view.getContext())
                .setTitle(((TorrentEntry) target).title)
                .setItems(new String[] {"Смотреть", "Открыть в другом приложении"}, new MagnetDialogListener(this, view))
                .show();
    }
}
