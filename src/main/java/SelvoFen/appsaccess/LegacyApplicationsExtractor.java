package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Reads the list straight from the body, since the inner API sends no ResponseDto wrapper. Compare
 * ApplicationsFromResponse.
 */
public final class LegacyApplicationsExtractor implements Function<AppsWithAccessResponse, List<AppAccessDetails>> {
    public static final LegacyApplicationsExtractor INSTANCE = new LegacyApplicationsExtractor();

    /**
     * Applies this function to the given argument.
     *
     * @param response the response body
     * @return the list of applications
     */
    @NotNull
    @Override
    public List<AppAccessDetails> apply(@NotNull final AppsWithAccessResponse response) {
        return response.getApplications();
    }
}
