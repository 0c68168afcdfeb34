/*
 * Holds error codes as string constants and runs no logic. Each 01C value is eight characters
 * long: 01C followed by five characters from 0-9 and A-F, and the field name repeats those five
 * characters after "code". The declarations are interleaved rather than sorted, so search for a
 * code by its value, not by its position. Compare with equals, because == is true only for the
 * same interned object, and strings read from a Parcel or built at run time need not be that
 * object.
 */
package SelvoFen.usdk;

public class ErrorCodes {
    public static final String code12018 = "01C12018";

    public static final String code1204C = "01C1204C";

    public static final String code12019 = "01C12019";

    public static final String code1204D = "01C1204D";

    public static final String code1201A = "01C1201A";

    public static final String code1204E = "01C1204E";

    public static final String code1201B = "01C1201B";

    public static final String code1204F = "01C1204F";

    public static final String code1201C = "01C1201C";

    public static final String code12050 = "01C12050";

    public static final String code1201D = "01C1201D";

    public static final String code12051 = "01C12051";

    public static final String code1201E = "01C1201E";

    public static final String code12052 = "01C12052";

    public static final String code1201F = "01C1201F";

    public static final String code12053 = "01C12053";

    public static final String code12020 = "01C12020";

    public static final String code12054 = "01C12054";

    public static final String code12021 = "01C12021";

    public static final String code12056 = "01C12056";

    public static final String code12022 = "01C12022";

    public static final String code12057 = "01C12057";

    public static final String code12023 = "01C12023";

    public static final String code12058 = "01C12058";

    public static final String code12024 = "01C12024";

    public static final String code12059 = "01C12059";

    public static final String code12025 = "01C12025";

    public static final String code1205A = "01C1205A";

    public static final String code12026 = "01C12026";

    public static final String code1205B = "01C1205B";

    public static final String code12027 = "01C12027";

    public static final String code1205C = "01C1205C";

    public static final String code12028 = "01C12028";

    /**
     * Holds 01C1205D. code1205DB below holds the identical string, so a check against one also
     * matches the other, and a switch on these values cannot list both as case labels.
     */
    public static final String code1205DA = "01C1205D";

    public static final String code12029 = "01C12029";

    /**
     * Holds the same string as code1205DA, so the two names are interchangeable wherever values
     * are compared.
     */
    public static final String code1205DB = "01C1205D";

    public static final String code1202A = "01C1202A";

    public static final String code1205E = "01C1205E";

    public static final String code1202B = "01C1202B";

    public static final String code1205F = "01C1205F";

    public static final String code1202C = "01C1202C";

    public static final String code12060 = "01C12060";

    public static final String code1202D = "01C1202D";

    public static final String code12062 = "01C12062";

    public static final String code1202E = "01C1202E";

    public static final String code12063 = "01C12063";

    public static final String code1202F = "01C1202F";

    public static final String code12064 = "01C12064";

    public static final String code12030 = "01C12030";

    public static final String code12065 = "01C12065";

    public static final String code12031 = "01C12031";

    public static final String code12066 = "01C12066";

    /**
     * Unlike the 01C entries, this is a prefix and not a complete code. usdkFull is this prefix
     * followed by 0001, so a startsWith(usdkPrefix) test matches that value and none of the 01C
     * codes.
     */
    public static final String usdkPrefix = "USDK-";

    public static final String code12032 = "01C12032";

    /**
     * One of two 01C values outside the 12001 to 12066 span; the other is code00000.
     */
    public static final String code12111 = "01C12111";

    /**
     * Equal to usdkPrefix + "0001". It is the only complete code in the class that does not start
     * with 01C.
     */
    public static final String usdkFull = "USDK-0001";

    public static final String code12033 = "01C12033";

    /**
     * The only 01C value whose five-character suffix does not begin with 12.
     */
    public static final String code00000 = "01C00000";

    public static final String code12034 = "01C12034";

    /**
     * Has the lowest suffix of the 120xx group. Its neighbours in the file alternate between low
     * 120xx entries and higher ones.
     */
    public static final String code12001 = "01C12001";

    public static final String code12035 = "01C12035";

    public static final String code12002 = "01C12002";

    public static final String code12036 = "01C12036";

    public static final String code12003 = "01C12003";

    public static final String code12037 = "01C12037";

    public static final String code12004 = "01C12004";

    public static final String code12038 = "01C12038";

    public static final String code12005 = "01C12005";

    public static final String code12039 = "01C12039";

    public static final String code12006 = "01C12006";

    public static final String code1203A = "01C1203A";

    public static final String code12007 = "01C12007";

    public static final String code1203B = "01C1203B";

    public static final String code12008 = "01C12008";

    public static final String code1203C = "01C1203C";

    public static final String code12009 = "01C12009";

    public static final String code1203D = "01C1203D";

    public static final String code1200A = "01C1200A";

    public static final String code1203E = "01C1203E";

    public static final String code1200B = "01C1200B";

    public static final String code1203F = "01C1203F";

    public static final String code1200C = "01C1200C";

    public static final String code12040 = "01C12040";

    public static final String code1200D = "01C1200D";

    public static final String code12041 = "01C12041";

    public static final String code1200E = "01C1200E";

    public static final String code12042 = "01C12042";

    public static final String code1200F = "01C1200F";

    public static final String code12043 = "01C12043";

    public static final String code12010 = "01C12010";

    public static final String code12044 = "01C12044";

    public static final String code12011 = "01C12011";

    public static final String code12045 = "01C12045";

    public static final String code12012 = "01C12012";

    public static final String code12046 = "01C12046";

    public static final String code12013 = "01C12013";

    public static final String code12047 = "01C12047";

    public static final String code12014 = "01C12014";

    public static final String code12048 = "01C12048";

    public static final String code12015 = "01C12015";

    public static final String code12049 = "01C12049";

    public static final String code12016 = "01C12016";

    public static final String code1204A = "01C1204A";

    public static final String code12017 = "01C12017";

    public static final String code1204B = "01C1204B";
}
