/*
 * Rebuilds the current playback source from a playlist state when a message arrives, then shows it
 * in the ban-check fragment's sources container. The new source copies each item's value as a
 * token and keeps the old source's label and description. When a shared cache exists, the source
 * is published as film data to either the TV player fragment or the description fragment, chosen
 * by the cache kind.
 */
package app.player.dispatch;

import lists.ListBuilder;

import entries.PlaylistState;
import entries.SourceItem;

import app.ui.tasks.PlaybackSource;
import app.ui.tasks.Token;

import app.delegate.ActivityHost;

import app.banlist.BanCheckFragment;
import app.banlist.TvPlayerFragment;

import com.seldetec.florafilm.ui.fragments.film.vp_fragments.DescriptionFragment;

import common.LogSink;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import java.util.ArrayList;

public final class SourcesUpdateHandler implements Handler.Callback {

    /**
     * Only its sourceName is read, and that value is not kept in the result.
     */
    public final PlayerBridge parent;
    public final PlaylistState source;
    /**
     * Its fragment must be a BanCheckFragment, because the cast below runs on every message.
     */
    public final ActivityHost holder;

    public SourcesUpdateHandler(PlayerBridge parent, PlaylistState state, ActivityHost holderInstance){
        this.parent = parent;
        this.source = state;
        this.holder = holderInstance;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        PlaylistState state = source;
        ArrayList items = (ArrayList) state.items;
        PlaybackSource oldSource = (PlaybackSource) state.current;

        PlaybackSource value;
        // With no current source nothing is built or rendered, and the message is still reported
        // as unhandled.
        if (oldSource == null) {
            value = null;
        } else {
            // Tokens come only from the item list, so the old source's own tokens are replaced; an
            // empty list gives a source with no tokens.
            ListBuilder builder = new ListBuilder(1);
            int size = items.size();
            int i = 0;
            while (i < size) {
                Object o = items.get(i);
                i++;
                SourceItem item = (SourceItem) o;
                Token token = new Token(item.value);
                ((ArrayList) builder.tokens).add(token);
            }
            builder.label = oldSource.label;
            builder.description = oldSource.description;
            new StringBuilder("").append(parent.sourceName);
            value = new PlaybackSource(builder);
        }

        BanCheckFragment fr = (BanCheckFragment) holder.fragment;
        if(value != null) {
            new ListRenderer((LinearLayout) fr.binding.sourcesContainer, value, fr.viewModel.filmId(), 0).render(fr.getContext());
            LogSink sharedCache = BanCheckFragment.sharedCache;
            if (sharedCache != null) {
                // Kind 5 targets the TV player fragment and any other kind targets the description
                // fragment; the play button is enabled only when the cache source is "HDVB".
                switch (sharedCache.kind) {
                    case 5:
                        TvPlayerFragment tvFragment = (TvPlayerFragment) sharedCache.target;
                        tvFragment.sourcesLoaded = true;
                        tvFragment.sharedViewModel.filmData.setValue(value);
                        if (((String) sharedCache.source).equals("HDVB")) {
                            tvFragment.playButton.setEnabled(true);
                        }
                        break;
                    default:
                        DescriptionFragment descrFragment = (DescriptionFragment) sharedCache.target;
                        descrFragment.sourcesLoaded = true;
                        descrFragment.sharedViewModel.filmData.setValue(value);
                        if (((String) sharedCache.source).equals("HDVB")) {
                            descrFragment.playButton.setEnabled(true);
                        }
                        break;
                }
                // Cleared only when both a source and a shared cache exist.
                fr.animationReady = false;
            }
        }
        return false;
    }
}
