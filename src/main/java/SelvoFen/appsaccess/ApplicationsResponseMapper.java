package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Builds a fresh response from the filtered list alone, so no other part of the original response
 * survives. Kept items stay in source order.
 */
public final class ApplicationsResponseMapper implements Function<List<AppAccessDetails>, AppsWithAccessResponse> {
    public static final ApplicationsResponseMapper INSTANCE = new ApplicationsResponseMapper();

    /**
     * Applies this function to the given argument.
     *
     * @param applications the function argument
     * @return the function result
     */
    @NotNull
    @Override
    public AppsWithAccessResponse apply(@NotNull final List<AppAccessDetails> applications) {
        return new AppsWithAccessResponse(applications);
    }
}
