package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Keeps only apps whose access has not been removed, so the result lists only apps that still hold
 * access.
 */
public final class ActiveApplicationFilter implements Predicate<AppAccessDetails> {
    public static final ActiveApplicationFilter INSTANCE = new ActiveApplicationFilter();

    /**
     * Evaluate the predicate.
     *
     * @param appAccessDetails the value
     * @return true if-and-only-if the value should be passed, false if it should be filtered out
     */
    @Override
    public boolean test(@NotNull final AppAccessDetails appAccessDetails) {
        return (!appAccessDetails.isAccessRemoved());
    }
}
