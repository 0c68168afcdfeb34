/*
 * Holds a set of four-character codes as public static strings, each spelled the same as the
 * suffix of its field name, so other code can refer to each code by a name instead of repeating
 * the literal.
 */
package SelvoFen.cardreader;

/**
 * No field is final, so assigning any of them changes the value every reader of the class sees
 * from then on.
 */
public class ResponseCodes {
    public static String code8223 = "8223";
    public static String code830A = "830A";
    public static String code830B = "830B";
    public static String code830C = "830C";
    public static String code830D = "830D";
    public static String code830E = "830E";
    public static String code8308 = "8308";
    public static String code8309 = "8309";


    public static String code8211 = "8211";
    public static String code8212 = "8212";
    public static String code8213 = "8213";
    public static String code8214 = "8214";

    public static String code8241 = "8241";
    public static String code8242 = "8242";
    public static String code8243 = "8243";
    public static String code8244 = "8244";
    public static String code8245 = "8245";
    public static String code8246 = "8246";

    public static String code8261 = "8261";
    public static String code8262 = "8262";

    public static String code8301 = "8301";


    /**
     * Codes in this group begin with the letter C, so they are not all digits; they only match
     * upper-case text when compared with String.equals.
     */
    public static String codeC101 = "C101";
    public static String codeC106 = "C106";
    public static String codeC104 = "C104";
    public static String codeC201 = "C201";
    public static String codeC202 = "C202";
    public static String codeC203 = "C203";
    public static String codeC204 = "C204";
    public static String codeC302 = "C302";
    public static String codeC303 = "C303";
    public static String codeC304 = "C304";

    public static String code8001 = "8001";

    public static String code8101 = "8101";
    public static String code8102 = "8102";
    public static String code8103 = "8103";
    public static String code8104 = "8104";
    public static String code8109 = "8109";

    public static String code8120 = "8120";
    public static String code8121 = "8121";
    public static String code8122 = "8122";
    public static String code8123 = "8123";
    /**
     * Holds the same text as code8123, so an equals comparison cannot tell the two fields apart.
     */
    public static String code8123b = "8123";
    public static String code8125 = "8125";

    public static String code8140 = "8140";
    public static String code8141 = "8141";

    public static String code8221 = "8221";
    public static String code8222 = "8222";
}
