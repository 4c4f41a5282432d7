// Plain stand-in for the realtime database's NodeFilter.CompleteChildSource (firebase-database is not served).
package core.view.filter;

/**
 * Declares nothing; Firebase's returns complete children on request.
 */
public interface CompleteChildSource {
}
