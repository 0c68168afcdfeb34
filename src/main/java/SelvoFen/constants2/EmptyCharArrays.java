/*
 * Declares public static final zero-length char arrays for other code to share. Each field is its
 * own array object, so two of them are never == to each other, although Arrays.equals treats any
 * two of them as equal. The final modifier fixes only the reference each field holds, but a
 * zero-length array has no elements that could be written.
 */
package SelvoFen.constants2;

/**
 * Holds empty {@code char} arrays.
 **/
public class EmptyCharArrays {

    /**
     * Each {} initializer creates a new array, so this field and every field below refer to
     * distinct objects.
     */
    public static final char[] EMPTY_CHARS_1 = {};

    /** The production key store's password, empty like the arrays beside it. */
    public static final char[] PASSWORD_PROD = {};

    public static final char[] EMPTY_CHARS_2 = {};

    public static final char[] EMPTY_CHARS_3 = {};

    public static final char[] EMPTY_CHARS_4 = {};

    public static final char[] EMPTY_CHARS_5 = {};

    public static final char[] EMPTY_CHARS_6 = {};

    public static final char[] EMPTY_CHARS_7 = {};

    public static final char[] EMPTY_CHARS_8 = {};

    public static final char[] EMPTY_CHARS_9 = {};

    public static final char[] EMPTY_CHARS_10 = {};

    public static final char[] EMPTY_CHARS_11 = {};

    public static final char[] EMPTY_CHARS_12 = {};

    public static final char[] EMPTY_CHARS_13 = {};

    public static final char[] EMPTY_CHARS_14 = {};

    public static final char[] EMPTY_CHARS_15 = {};

    public static final char[] EMPTY_CHARS_16 = {};

    public static final char[] EMPTY_CHARS_17 = {};

    public static final char[] EMPTY_CHARS_18 = {};
}
