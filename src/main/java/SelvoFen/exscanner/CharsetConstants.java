package SelvoFen.exscanner;

/**
 * Parameter key names. The receiving side must match the literal "charsetName" exactly, including
 * case.
 */
public interface CharsetConstants {


    /**
     * Key of the charset name parameter.
     */
    String CHARSET_NAME = "charsetName";


}
