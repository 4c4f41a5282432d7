// Plain stand-in for a library marker interface (obfuscated name D2.i) with no members called.
package D2;

public interface i {
}
