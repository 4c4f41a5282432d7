/*
 * Runs on the worker thread that PlaylistRefreshListener starts. It passes the string form of the
 * item's localConfig.tag to PlayerBridge.resolveM3u8. It then sends the returned link to a Handler
 * inside a Message, so PlaylistUpdateHandler can read it. Both switch branches do the same thing.
 */
package app.player2;

import app.player.PlaylistItem;

import app.player.dispatch.PlayerBridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class PlaylistLinkRunnable implements Runnable {
    public final int kind;
    public final PlaylistItem source;
    public final Handler handler;

    public PlaylistLinkRunnable(PlaylistItem item, Handler handler, int kind) {
        this.kind = kind;
        source = item;
        this.handler = handler;
    }

    // Resolves the stream link off the main thread and posts it back as "m3u8".
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // String.valueOf turns a null tag into the text "null" instead of throwing, so
                // resolveM3u8 always receives a string.
                final var event = PlayerBridge.resolveM3u8(String.valueOf(source.localConfig.tag));
                final var data = new Bundle();
                data.putString("m3u8", event);
                final var message = new Message();
                message.setData(data);
                // sendMessage queues the message on the handler's looper thread, so the callback
                // that reads the "m3u8" key runs there and not on this worker thread.
                this.handler.sendMessage(message);
                return;
            }
            default: {
                final var event = PlayerBridge.resolveM3u8(String.valueOf(source.localConfig.tag));
                final var data = new Bundle();
                data.putString("m3u8", event);
                final var message = new Message();
                message.setData(data);
                this.handler.sendMessage(message);
                return;
            }
        }

    }
}
