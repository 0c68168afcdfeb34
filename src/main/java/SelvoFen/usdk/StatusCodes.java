/*
 * Holds status codes as string constants in the same eight-character 01C shape as ErrorCodes, with
 * each field name repeating the last five characters. The suffixes run without a gap from 22500
 * through 2251E, counting 0-9 then A-F, and the five entries 2251A to 2251E are declared first.
 */
package SelvoFen.usdk;

public class StatusCodes {
    /**
     * Declared before 22500 although its value follows 22519. Position in the file carries no
     * meaning; only the string value matters.
     */
    public static final String code2251A = "01C2251A";

    public static final String code2251B = "01C2251B";

    public static final String code2251C = "01C2251C";

    public static final String code2251D = "01C2251D";

    public static final String code2251E = "01C2251E";

    public static final String code22500 = "01C22500";

    public static final String code22501 = "01C22501";

    public static final String code22502 = "01C22502";

    public static final String code22503 = "01C22503";

    public static final String code22504 = "01C22504";

    public static final String code22505 = "01C22505";

    public static final String code22506 = "01C22506";

    public static final String code22507 = "01C22507";

    public static final String code22508 = "01C22508";

    public static final String code22509 = "01C22509";

    public static final String code2250A = "01C2250A";

    public static final String code2250B = "01C2250B";

    public static final String code2250C = "01C2250C";

    public static final String code2250D = "01C2250D";

    public static final String code2250E = "01C2250E";

    public static final String code2250F = "01C2250F";

    public static final String code22510 = "01C22510";

    public static final String code22511 = "01C22511";

    public static final String code22512 = "01C22512";

    public static final String code22513 = "01C22513";

    public static final String code22514 = "01C22514";

    public static final String code22515 = "01C22515";

    public static final String code22516 = "01C22516";

    public static final String code22517 = "01C22517";

    public static final String code22518 = "01C22518";

    /**
     * The last declaration in the file. The highest value is code2251E, near the top of the class.
     */
    public static final String code22519 = "01C22519";
}
