package com.sytarix.mbl.android.lib.timber;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.logging4.TimberInitializer;

import android.content.Context;

/**
 * This is the interface for the lib-timber module
 */
public interface LibTimber {
    // the field hides the nested class name, so the singleton is reached through a qualified name
    @NotNull
    LibTimber.Companion Companion = LibTimber.Companion.INSTANCE;

    /** Companion.init, as the start-up initializer calls it: the library set up for the app. */
    @NotNull
    static LibTimber getInstance(@NotNull Context applicationContext) {
        return LibTimber.Companion.INSTANCE.init(applicationContext);
    }

    @SourceDebugExtension("SMAP\nLibTimber.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibTimber.kt\ncom/pnc/mbl/android/lib/timber/LibTimber$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1#2:20\n*E\n")
    public static final class Companion {
        /**
         * Set only by init, and each call to init replaces it. There is no locking, so concurrent
         * calls race and the last write wins.
         */
        public static LibTimber library;
        public static final Companion INSTANCE = new Companion();

        @JvmStatic
        @NotNull
        public final LibTimber getLibrary() {
            // The field is read once, so the check and the returned value refer to the same
            // instance even if init runs concurrently.
            LibTimber current = library;
            LibTimber result;
            if (current == null) {
                // throws because init has not been called yet
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                result = null;
            } else {
                result = current;
            }

            return result;
        }

        @NotNull
        public final LibTimber init(@NotNull Context applicationContext) {
            Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
            // Every call builds a new TimberInitializer. A repeat call leaves earlier callers with
            // the old instance and returns the new one.
            library = new TimberInitializer(applicationContext);
            return library;
        }
    }
}
