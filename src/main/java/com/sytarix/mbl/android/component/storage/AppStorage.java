package com.sytarix.mbl.android.component.storage;

import org.jetbrains.annotations.NotNull;
import SelvoFen.flags.FlagRequest;
import SelvoFen.flags.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.preferences3.Named;
import SelvoFen.result3.WriteRequest;
import SelvoFen.result3.WriteResult;
import SelvoFen.storage3.AppStorageImpl;

import android.content.Context;

/**
 * One shared AppStorage is kept in Companion.instance. Create it before getInstance and before
 * SecurityComponent.create, which takes this storage.
 */
public interface AppStorage {
    @NotNull
    Companion companion = AppStorage.Companion.INSTANCE;

    /** The same companion under the name Kotlin gives it, so that AppStorage.Companion.getInstance() reads it. */
    @NotNull
    AppStorage.Companion Companion = AppStorage.Companion.INSTANCE;

    /** The app's (encrypted) storage, made by Companion.create, as the start-up initializer calls it. */
    @NotNull
    static AppStorage createSecureStorage(@NotNull Context applicationContext) {
        return Companion.INSTANCE.create(applicationContext);
    }

    void register(@NotNull Named named);

    @NotNull
    <T> WriteResult<T> createStorage(@NotNull WriteRequest<? extends T> request);

    @NotNull
    <T> Result<T> createSecureStorage(@NotNull FlagRequest request);

    /** Reads a flag (createSecureStorage, as the stores call it). */
    @NotNull
    default Result<?> read(@NotNull FlagRequest request) {
        return createSecureStorage(request);
    }

    /** A boolean flag's read, typed for its callers. */
    @NotNull
    default Result<Boolean> read(@NotNull FlagRequest.BooleanRequest request) {
        return createSecureStorage(request);
    }

    /** An int flag's read, typed for its callers. */
    @NotNull
    default Result<Integer> read(@NotNull FlagRequest.IntRequest request) {
        return createSecureStorage(request);
    }

    /** Writes a flag (createStorage, as the stores call it). */
    default void write(@NotNull WriteRequest<?> request) {
        createStorage(request);
    }

    /**
     * Companion declares the same suffix again, and the two constants must be kept equal.
     */
    @NotNull
    String ENCRYPTED_PREF_SUFFIX = "_ENCRYPTED_PREF";

    final class Companion {
        @NotNull
        public static final String ENCRYPTED_PREF_SUFFIX = "_ENCRYPTED_PREF";
        public static AppStorage instance;
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final AppStorage create(@NotNull Context applicationContext) {
            // Each call builds a new AppStorageImpl and replaces any stored instance.
            instance = new AppStorageImpl(applicationContext);
            return instance;
        }

        @JvmStatic
        @NotNull
        public final AppStorage getInstance() {
            // Fails until an instance has been assigned
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
