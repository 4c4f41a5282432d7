/*
 * Gives a screen its host activity's ActionBar through getParser.
 */
package host;

import androidx.appcompat.app.ActionBar;

/** An activity whose action bar a screen can title. */
public interface ParserHost {
    ActionBar getParser();
}
