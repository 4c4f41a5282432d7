// Plain stand-in for a result a ResultListener receives (library internals, not rebuilt).
package results;

public class ResultHolder {
}
