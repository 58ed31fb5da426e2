package com.taltalia.qvlib.util;

/**
 * Replacement for the maker's unavailable utility library: reads and writes flags packed into an
 * int. The Num helpers keep one flag per decimal digit, the IntState helpers one per bit; both
 * count positions from 1 at the lowest digit or bit.
 */
public class QvDataUtil {

    /**
     * The decimal digit at the position: 1 is the units, 2 the tens, and so on. E.g.
     * getNumValue(10, 2) is 1 and getNumValue(10, 1) is 0. The sign is ignored.
     */
    public static int getNumValue(int value, int position) {
        return (int) (Math.abs((long) value) / pow10(position) % 10);
    }

    /**
     * The value with the decimal digit at the position replaced by digit (0 to 9), e.g.
     * setNumValue(10, 1, 1) is 11.
     */
    public static int setNumValue(int value, int position, int digit) {
        if (digit < 0 || digit > 9) {
            throw new IllegalArgumentException("not a decimal digit: " + digit);
        }
        long scale = pow10(position);
        long old = getNumValue(value, position);
        return (int) (value + (value < 0 ? -1 : 1) * (digit - old) * scale);
    }

    /**
     * Whether the bit at the position (1 for the lowest, up to 32) is set.
     */
    public static boolean getIntState(int value, int position) {
        return (value & bit(position)) != 0;
    }

    /**
     * The value with the bit at the position (1 for the lowest, up to 32) set or cleared.
     */
    public static int setIntState(int value, int position, boolean state) {
        return state ? value | bit(position) : value & ~bit(position);
    }

    private static long pow10(int position) {
        if (position < 1 || position > 10) {
            throw new IllegalArgumentException("no such decimal position: " + position);
        }
        long scale = 1;
        for (int i = 1; i < position; i++) {
            scale *= 10;
        }
        return scale;
    }

    private static int bit(int position) {
        if (position < 1 || position > 32) {
            throw new IllegalArgumentException("no such bit position: " + position);
        }
        return 1 << (position - 1);
    }
}
