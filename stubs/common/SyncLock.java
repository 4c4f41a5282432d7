// Plain stand-in for a library lock object (obfuscated name SyncLock).
package common;

public final class SyncLock {
}
