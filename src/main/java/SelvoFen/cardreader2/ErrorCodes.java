/*
 * Groups int constants into six nested interfaces: Flag and Option pair 0x01 with 0x00 and default
 * to 0x00, Toggle and Switch repeat that same on/off pair, and Reset holds only 0x00.
 */
package SelvoFen.cardreader2;

public interface ErrorCodes {

    public interface Flag {
        public static final int SET = 0x01;
        public static final int CLEAR = 0x00;
        public static final int DEFAULT = 0x00;
    }

    public interface Option {
        public static final int ENABLED = 0x01;
        public static final int DISABLED = 0x00;
        public static final int DEFAULT = 0x00;
    }

    public interface Level {
        public static final int LOW = 0x01;
        public static final int MEDIUM = 0x02;
        public static final int HIGH = 0x03;
        /**
         * DEFAULT has the same value as MEDIUM, so a comparison against either one matches the
         * other.
         */
        public static final int DEFAULT = 0x02;
    }

    public interface Reset {
        public static final int NONE = 0x00;
    }

    public interface Toggle {
        public static final int ON = 0x01;
        public static final int OFF = 0x00;
    }

    public interface Switch {
        public static final int ON = 0x01;
        public static final int OFF = 0x00;
    }
}
