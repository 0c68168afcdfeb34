package com.sytarix.mbl.android.lib.tas;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.tas.TasImpl;

import android.content.Context;

/**
 * This is the interface for the lib-tas module
 */
public interface LibTas {
    // the field hides the nested class name, so the singleton is reached through a qualified name
    @NotNull
    LibTas.Companion Companion = LibTas.Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nLibTas.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibTas.kt\ncom/pnc/mbl/android/lib/tas/LibTas$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
    public static final class Companion {
        /**
         * Set only by init, and each call to init replaces it. There is no locking, so calls from
         * several threads can race and the last write wins.
         */
        public static LibTas library;
        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final LibTas getLibrary() {
            // The field is read once into a local, so the null check and the return see the same
            // instance even if init runs in between.
            LibTas current = library;
            if (current == null) {
                // throws because init has not been called yet
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                current = null;
            }

            return current;
        }

        @NotNull
        public final LibTas init(@NotNull Context applicationContext) {
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            // Every call builds a new TasImpl, so callers holding an earlier instance keep using
            // the old one.
            library = new TasImpl(applicationContext);
            return library;
        }
    }
}
