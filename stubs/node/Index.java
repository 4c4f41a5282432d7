// Plain stand-in for the realtime database's Index (firebase-database is not served); children keep key order.
package node;

public class Index {
}
