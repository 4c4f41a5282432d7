/*
 * Holds one token string, copied by ResponseListener from a parsed movie's tokens.
 */
package entries;

/** One stream link of a found film. */
public final class SourceItem {
    public final String value;

    public SourceItem(String value) {
        this.value = value;
    }
}
