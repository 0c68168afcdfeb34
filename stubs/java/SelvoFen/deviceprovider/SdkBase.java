/*
 * Stand-in for the Sunmi payment SDK (PayLib, not served by any registry) that the Sunmi terminal peripheral
 * (SelvoFen/sunmiemv/SunmiEmvTransaction) drives: only the members it calls. The card types a
 * card check asks for, as the bits of the mask the terminal reads.
 */
package SelvoFen.deviceprovider;

public class SdkBase {

    public enum CardType {
        MAGNETIC(1), IC(2), NFC(4);

        private final int code;

        CardType(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
