// Plain stand-in for a library marker interface (BaseStream) with no members called.
package stream;

public interface BaseStream {
}
