// Shim over Guava's ImmutableList.of as the track selection code calls it.
package app.state;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class StateConstants {
    public static List<Integer> listOf(int value) {
        return ImmutableList.of(value);
    }
}
