package SelvoFen.concurrent;

import androidx.annotation.Nullable;
import SelvoFen.inject.Provider;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

/** Provides either a locally supplied executor or a default one. */
@KeepForSdk
public class ExecutorProvider {
    /** Supplies the default executor. */
    public final Provider<? extends Executor> executorProvider;

    /**
     * The provider is kept rather than an executor, so the default is only fetched when needed.
     */
    public ExecutorProvider(@RecentlyNonNull final Provider<? extends Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    /**
     * Returns the given executor if present, or the default executor otherwise.
     */
    @KeepForSdk
    @RecentlyNonNull
    public Executor getExecutorOrDefault(@Nullable final Executor executor) {
        if (executor != null) {
            return executor;
        }
        // A null argument falls back to the provider, which is queried on every call; whether that
        // returns one shared executor depends on the provider.
        return this.executorProvider.get();
    }
}
