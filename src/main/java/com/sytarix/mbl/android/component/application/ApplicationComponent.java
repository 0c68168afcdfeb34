package com.sytarix.mbl.android.component.application;

import SelvoFen.AppComponent.ApplicationWrapper;
import org.jetbrains.annotations.NotNull;
import SelvoFen.deviceinfo.DeviceInfo;
import SelvoFen.util.AndroidUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

import android.app.Application;
import android.content.Context;

/**
 * Holds one process-wide ApplicationComponent in Companion.instance. Callers must run create
 * before the first getInstance call, or getInstance fails.
 */
public interface ApplicationComponent {
    @NotNull
    Companion companion = ApplicationComponent.Companion.INSTANCE;

    /** The same companion under the name Kotlin gives it, so that ApplicationComponent.Companion.getInstance() reads it. */
    @NotNull
    ApplicationComponent.Companion Companion = ApplicationComponent.Companion.INSTANCE;

    /** Companion.create, as the start-up initializer calls it. */
    @NotNull
    static ApplicationComponent create(@NotNull Context applicationContext) {
        return Companion.INSTANCE.create(applicationContext);
    }

    /** Companion.getInstance, as callers call it. */
    @NotNull
    static ApplicationComponent getInstance() {
        return Companion.INSTANCE.getInstance();
    }

    @NotNull
    Application getApplication();

    @NotNull
    Context getApplicationContext();

    @NotNull
    DeviceInfo getComponent();

    /** The app's own info (version name, user agent), from the device info. */
    @NotNull
    default DeviceInfo getAppInfo() {
        return getComponent();
    }

    /** The build's info (version name), from the device info. */
    @NotNull
    default DeviceInfo getBuildInfo() {
        return getComponent();
    }

    /** The device as the sign-in requests name it: the Android id of this install and the device info's fingerprint. */
    @NotNull
    default DeviceIdentity getDeviceInfo() {
        final Context context = getApplicationContext();
        final DeviceInfo info = getComponent();
        return new DeviceIdentity() {
            @NotNull
            @Override
            public String getDeviceId() {
                return AndroidUtil.INSTANCE.getAndroidId(context);
            }

            @NotNull
            @Override
            public String getDeviceFingerprint() {
                return info.getFingerprint();
            }

            @NotNull
            @Override
            public String getDeviceName() {
                return android.os.Build.MODEL;
            }
        };
    }

    interface DeviceIdentity {
        @NotNull
        String getDeviceId();

        @NotNull
        String getDeviceFingerprint();

        /** The device's model name. */
        @NotNull
        String getDeviceName();
    }

    final class Companion {
        public static ApplicationComponent instance;
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final ApplicationComponent create(@NotNull Context applicationContext) {
            // Each call builds a new wrapper and replaces any instance stored earlier.
            instance = new ApplicationWrapper(applicationContext);
            return instance;
        }

        @JvmStatic
        @NotNull
        public final ApplicationComponent getInstance() {
            // Fails until an instance has been assigned
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
