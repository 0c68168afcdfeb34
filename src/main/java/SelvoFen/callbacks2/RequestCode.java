/*
 * Source-only annotation holding twelve int constants, CODE_1 through CODE_12, valued 1 through
 * 12; the last four use single-digit hex such as 0xA.
 */
package SelvoFen.callbacks2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.SOURCE )
public @interface RequestCode {

    int CODE_1 = 0x01;
    int CODE_2 = 0x02;
    int CODE_3 = 0x03;
    int CODE_4 = 0x04;

    int CODE_5 = 0x05;
    int CODE_6 = 0x06;
    int CODE_7 = 0x07;

    int CODE_8 = 0x08;

    int CODE_9 = 0x9;
    int CODE_10 = 0xA;
    int CODE_11 = 0xB;
    int CODE_12 = 0xC;
}
