package SelvoFen.dock;

/**
 * This is not the supertype of StatusCodes, which extends SelvoFen.base.ResultCodes
 * instead.
 */
public interface ResultCodes {
    final public static int CODE_160 = 160;
    final public static int CODE_161 = 161;
    final public static int CODE_162 = 162;
    final public static int CODE_163 = 163;
    final public static int CODE_164 = 164;
}
