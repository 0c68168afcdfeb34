/*
 * Integer status codes grouped as constants. Most fall between 161 and 168, plus 177, 193, 209 and
 * 219.
 */
package SelvoFen.emv4;

public interface StatusCodes {

    int STATUS_161 = 161;
    int STATUS_209 = 209;
    int STATUS_162 = 162;
    int STATUS_163 = 163;
    int STATUS_164 = 164;
    int STATUS_219 = 219;
    int STATUS_177 = 177;
    /**
     * The only status code marked deprecated.
     */
    @Deprecated int STATUS_193 = 193;
    int STATUS_165 = 165;
    int STATUS_166 = 166;
    int STATUS_167 = 167;
    int STATUS_168 = 168;


}
