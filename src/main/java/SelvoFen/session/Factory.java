package SelvoFen.session;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import SelvoFen.talratia2.TasRiskFacade;

/**
 * Holds the device-risk session factory that the lib-tas module starts (TasImpl): initialize starts
 * the risk SDK with the application context and keeps the caller's tag.
 */
public final class Factory {
    @NotNull
    public static final Factory FACTORY = new Factory();

    private final SessionFactory sessionFactory = new SessionFactory();

    @NotNull
    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public static final class SessionFactory {
        @Nullable
        private String tag;

        /** Starts the risk SDK; returns the SDK's status code. */
        public int initialize(@NotNull Context context, @NotNull String tag, @Nullable Object options) {
            this.tag = tag;
            return TasRiskFacade.initWithContext(context.getApplicationContext());
        }

        @Nullable
        public String getTag() {
            return tag;
        }
    }
}
