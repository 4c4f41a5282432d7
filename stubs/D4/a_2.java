// Plain stand-in for the realtime database's CompleteChildSource (firebase-database is not served).
package D4;

public interface a_2 {
}
