/*
 * Settles the Single built by loadConfigSingle: a loaded user config sets USER_CONFIG_LEGACY to
 * true in the owner's map and emits true, while an error is logged and passed to the emitter,
 * leaving that flag false.
 */
package SelvoFen.auth2;

import SelvoFen.logging.ErrorLogger;
import SelvoFen.auth6.ProfileCallType;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.module.models.app.model.version.UserConfig;

import io.reactivex.rxjava3.core.SingleEmitter;

public class UserConfigObserver extends LoggingSingleObserver<UserConfig> {
    private final DevicePushManager owner;
    private final SingleEmitter<Boolean> emitter;

    public UserConfigObserver(final DevicePushManager owner, final SingleEmitter<Boolean> emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(final UserConfig value) {
        final ProfileCallType legacy = ProfileCallType.USER_CONFIG_LEGACY;
        final Boolean true1 = Boolean.TRUE;
        this.owner.deviceStates.put(legacy, true1);
        this.emitter.onSuccess(true1);
    }

    @Override
    public void onError(final Throwable e) {
        ErrorLogger.log(e);
        // In checkCallResults this error is held back by concatDelayError until the remaining
        // source has run, and the callback then still receives the map.
        this.emitter.onError(e);
    }
}
