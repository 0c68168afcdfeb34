/*
 * Binds a DevicePushManager, a shared AtomicBoolean and a user key into a Consumer, so code that
 * only accepts one DeviceInformations argument can still reach handleDevice with that extra
 * context.
 */
package SelvoFen.auth2;

import com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model.DeviceInformations;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Adapter that forwards each DeviceInformations, with its owner, shared done flag and userKey, to
 * DevicePushManager.handleDevice.
 */
public final class DeviceInfoConsumer implements Consumer<DeviceInformations> {

    public final DevicePushManager owner;
    /**
     * The same AtomicBoolean instance is handed to handleDevice on every accept call.
     */
    public final AtomicBoolean done;
    public final String userKey;

    public DeviceInfoConsumer(DevicePushManager owner, AtomicBoolean done, String userKey) {
        this.owner = owner;
        this.done = done;
        this.userKey = userKey;
    }

    @Override
    public void accept(DeviceInformations info) {
        this.owner.handleDevice(this.done, this.userKey, info);
    }
}
