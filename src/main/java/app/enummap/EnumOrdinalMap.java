/*
 * Builds a static table, filled once when the class initializes, that turns an enum ordinal into
 * the case number a switch statement uses. Callers index ordinalMap by ordinal and switch on the
 * stored value.
 */
package app.enummap;

import enums.ArrayFactory;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    // Switch table: maps each ordinal to its case number.
    static {
        // The length is taken from the array ArrayFactory.create(9) returns. The writes below
        // reach index 8, so it needs at least nine slots, and any slot past those stays 0.
        ordinalMap = new int[ArrayFactory.create(9).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Ordinal 6 maps to case 3, so ordinals 2 through 5 get cases 4 through 7 rather than
            // matching their position.
            ordinalMap[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
