/*
 * Holds one success flag per ProfileCallType and sets every enum value to false at construction,
 * so the flags of calls that never report read as false.
 */
package SelvoFen.auth2;

import SelvoFen.auth6.ProfileCallType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public class DeviceStateMap extends ConcurrentHashMap<ProfileCallType, Boolean>
{
    private final DevicePushManager owner;

    // Every call type starts out as not completed.
    public DeviceStateMap(final DevicePushManager owner)
    {
        this.owner = owner;
        Stream.of(ProfileCallType.values()).forEach(new KeyInitializerConsumer(this));
    }

    public final void putDefault(final ProfileCallType d) {
        this.put(d, Boolean.FALSE);
    }

}
