/*
 * Groups a media source with its render configuration and the player component in final fields
 * that only the constructor sets.
 */
package app.player;

import source.BaseSource;

public final class MediaBundle {

    public final BaseSource source;
    public final RenderConfig config;
    public final PlayerComponent component;

    public MediaBundle (BaseSource source, RenderConfig config, PlayerComponent component) {
        this.source = source;
        this.config = config;
        this.component = component;
    }
}
