package SelvoFen.rfreader;

import SelvoFen.base.ResultCodes;

public class ErrorCodes extends ResultCodes {

    /**
     * Mask of main error code.
     */
    public static final int MASK_MAIN = 0xFF00;

    /**
     * Same value as {@code MASK_MAIN}.
     *
     * @see #MASK_MAIN
     * @deprecated use {@link #MASK_MAIN} instead.
     */
    @Deprecated
    public static final int MASK_LEGACY = 0xFF00;

    /**
     * Unlike MASK_MAIN, this mask keeps bit 0: 0x1235 & 0xFF01 is 0x1201, while 0x1235 & 0xFF00 is
     * 0x1200.
     */
    @Deprecated
    public static final int MASK_ALT = 0xFF01;

    /**
     * The codes below fit in one byte, so masking them with MASK_MAIN gives 0, for example 0x8B &
     * 0xFF00.
     */
    public static final int CODE_TWO = 0x02;

    public static final int CODE_139 = 0x8B;

    public static final int CODE_143 = 0x8F;

    public static final int CODE_231 = 0xE7;

    public static final int CODE_162 = 0xA2;

    public static final int CODE_163 = 0xA3;

    public static final int CODE_164 = 0xA4;

    public static final int CODE_165 = 0xA5;

    public static final int CODE_167 = 0xA7;

    public static final int CODE_179 = 0xB3;
}
