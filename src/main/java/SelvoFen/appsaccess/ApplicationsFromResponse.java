/*
 * Unwraps the application list from the outer service's ResponseDto envelope; FetchAppsOuterApi
 * uses it as the first map step after the request completes.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ApplicationsFromResponse implements Function<ResponseDto<AppsWithAccessResponse>, List<AppAccessDetails>> {
    public static final ApplicationsFromResponse INSTANCE = new ApplicationsFromResponse();

    /**
     * Applies this function to the given argument.
     *
     * @param response the response body
     * @return the list of applications
     */
    @NotNull
    @Override
    public List<AppAccessDetails> apply(@NotNull final ResponseDto<AppsWithAccessResponse> response) {
        // Reads the envelope's data payload and then its application list, with no filtering of
        // its own; entries with removed access are dropped later in the chain.
        return response.getData().getApplications();
    }
}
