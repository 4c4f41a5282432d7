// Plain stand-in for a range slider's label callback.
package ranges;

public interface RangeListener {
    void updateStartLabel(long value);

    void updateEndLabel(long value);
}
