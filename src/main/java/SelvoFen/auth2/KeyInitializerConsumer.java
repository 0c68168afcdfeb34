/*
 * Adapts putDefault to a Consumer so that DeviceStateMap's constructor can set each
 * ProfileCallType value to false while streaming over the enum values.
 */
package SelvoFen.auth2;

import SelvoFen.auth6.ProfileCallType;


import java.util.function.Consumer;

public final class KeyInitializerConsumer implements Consumer {
    public final DeviceStateMap stateMap;

    public KeyInitializerConsumer(DeviceStateMap stateMap) {
        this.stateMap = stateMap;
    }

    @Override
    public final void accept(final Object o) {
        this.stateMap.putDefault((ProfileCallType) o);
    }

    public Consumer andThen(final Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
