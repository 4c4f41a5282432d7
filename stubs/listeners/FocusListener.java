// Plain stand-in for a library focus callback interface; no member of it is called.
package listeners;

public interface FocusListener {
}
