// Stand-in for the vendor messaging SDK's internals: a new message's event id (its key with the
// messaging service), unique on this device.
package SelvoFen.auth3;

import java.util.UUID;

public class MessageKeyGenerator {

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
