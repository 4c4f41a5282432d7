// Plain stand-in for EmojiCompat's EmojiEditableFactory: the shared Editable factory and the span watcher class it
// looks up.
package emojiinput;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
