package SelvoFen.akamai;

public final class R {

    public static final class array {

        public static final int hostPatterns;

        static {
            hostPatterns = 2130903040;
        }
    }

    public static final class integer {

        public static final int botManAccessBlockedResponseCode;

        static {
            botManAccessBlockedResponseCode = 2131361796;
        }
    }

    public static final class string {

        public static final int sensorHeaderName;
        public static final int blockedHeaderName;
        public static final int blockedHeaderValue;
        public static final int sensorJsonKey;

        static {
            sensorHeaderName = 2131952244;
            blockedHeaderName = 2131952245;
            blockedHeaderValue = 2131952246;
            sensorJsonKey = 2131952247;
        }
    }
}
