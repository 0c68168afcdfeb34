/*
 * Implements LibTas by initializing the device session storage when an instance is constructed.
 * The application Context is passed to DeviceSession.FACTORY's session storage with a tag built
 * from LibTas's simple class name plus #ImplInit, which gives LibTas#ImplInit. Each construction
 * repeats that call.
 */
package SelvoFen.tas;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import SelvoFen.device4.DeviceSession;

import android.content.Context;

import com.sytarix.mbl.android.lib.tas.LibTas;

public final class TasImpl implements LibTas {
    public TasImpl(@NotNull Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        DeviceSession.Factory factory = DeviceSession.FACTORY;
        factory.getSessionStorage()
                .initialize(applicationContext, Reflection.getOrCreateKotlinClass(LibTas.class).getSimpleName() + "#ImplInit", null);
    }
}
