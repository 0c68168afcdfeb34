package SelvoFen.module;

import android.content.Context;

import androidx.annotation.NonNull;

import SelvoFen.session.SessionStorageKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry of the feature modules the app starts (the card wallet registers its module when
 * its SDK starts): each registers its config, and a page of the module gets a handle on the
 * signed-in session through it.
 */
public final class ModuleRegistry {

    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    private final List<ModuleConfig> modules = new ArrayList<>();

    private ModuleRegistry() {
    }

    @NonNull
    public static ModuleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(@NonNull ModuleConfig config) {
        modules.add(config);
    }

    /** The handle a module's page works through, for the given context. */
    @NonNull
    public ModuleHandle getHandle(@NonNull Context context) {
        return new ModuleHandle(context);
    }

    /** A registered module's settings: the application context it runs in. */
    public static final class ModuleConfig {
        @NonNull
        public final Context context;

        ModuleConfig(@NonNull Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public static final class ModuleConfigBuilder {
            private final Context context;

            public ModuleConfigBuilder(@NonNull Context context) {
                this.context = context;
            }

            @NonNull
            public ModuleConfig build() {
                return new ModuleConfig(context);
            }
        }
    }

    /** A module page's view of the signed-in session. */
    public static final class ModuleHandle {
        @NonNull
        public final Context context;

        ModuleHandle(@NonNull Context context) {
            this.context = context;
        }

        /** The signed-in user's id, which the module's calls send. */
        public String getAccountId() {
            return SessionStorageKt.getSessionStorage().getUserId();
        }
    }
}
