// Plain stand-in for a library result callback.
package results;

public interface ResultListener {
    void onResult(ResultHolder result);
}
