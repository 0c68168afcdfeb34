package com.sytarix.mbl.android.component.network;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.GsonNetworkComponent;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.function.UnaryOperator;

/**
 * One shared NetworkComponent is kept in Companion.instance, and create must run before
 * getInstance.
 */
public interface NetworkComponent {
    @NotNull
    Companion companion = NetworkComponent.Companion.INSTANCE;

    /** The same companion under the name Kotlin gives it, so that NetworkComponent.Companion.getInstance() reads it. */
    @NotNull
    NetworkComponent.Companion Companion = NetworkComponent.Companion.INSTANCE;

    /** Companion.create, as the start-up initializer calls it. */
    @NotNull
    static NetworkComponent create(@NotNull Context applicationContext) {
        return Companion.INSTANCE.create(applicationContext);
    }

    void execute(@NotNull Runnable command);

    @NotNull
    Gson getGson();

    /** getGson, as the Retrofit converters are built from it. */
    @NotNull
    default Gson getSerializer() {
        return getGson();
    }

    @NotNull
    Gson createGson(@NotNull UnaryOperator<GsonBuilder> configurer);

    final class Companion {
        public static NetworkComponent instance;
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final NetworkComponent create(@NotNull Context applicationContext) {
            // Each call builds a new GsonNetworkComponent and replaces the stored one. Holders of
            // the earlier object keep using it.
            instance = new GsonNetworkComponent(applicationContext);
            return instance;
        }

        @JvmStatic
        @NotNull
        public final NetworkComponent getInstance() {
            // Fails until an instance has been assigned
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
