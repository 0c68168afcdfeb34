package SelvoFen.concurrent;

import androidx.annotation.WorkerThread;

import SelvoFen.exceptions.MlKitException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A {@link TaskBase} that processes an input of type {@code S} into a result of type {@code T}.
 */
@KeepForSdk
public abstract class ModelTask<T, S extends ModelOptions> extends TaskBase {

    /**
     * Calls TaskBase's no-argument constructor; the other constructor passes threadHolder on to
     * TaskBase.
     */
    public ModelTask() {
    }

    @KeepForSdk
    public ModelTask(@RecentlyNonNull final ThreadHolder threadHolder) {
        // The same ThreadHolder type is what ThreadGuard claims for one thread at a time.
        super(threadHolder);
    }

    /**
     * Perform a computation with the given input.
     *
     * @param options the input of the computation
     * @return the results of this model execution
     */
    @WorkerThread @KeepForSdk @RecentlyNonNull public abstract T process(@RecentlyNonNull S options)
            throws MlKitException;
}
