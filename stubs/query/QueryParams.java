// Plain stand-in for the realtime database's QueryParams (firebase-database is not served).
package query;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();
}
