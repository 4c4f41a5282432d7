// Plain stand-in for the realtime database's DataSnapshot (firebase-database is not served; no member is called).
package database;

public class DataSnapshot {
}
