/*
 * Click handler that sends a reaction through PlayerServices, chosen by voteMode: modes 0 and 2
 * send "like", while mode 1 and any other value send "dislike". The mode is a final field set at
 * construction, so one instance always sends the same reaction.
 */
package app.banlist;

import services.PlayerServices;

import android.view.View;

public final class VoteClickListener
        implements View.OnClickListener
{
    public final int voteMode;
    public final PlayerServices controller;

    public VoteClickListener(PlayerServices controller, int voteMode)
    {
        this.voteMode = voteMode;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view)
    {
        switch (voteMode) {
            case 0:
                controller.sendReaction("like");
                return;
            case 1:
                controller.sendReaction("dislike");
                return;
            case 2:
                controller.sendReaction("like");
                return;
            default:
                controller.sendReaction("dislike");
        }
    }
}
