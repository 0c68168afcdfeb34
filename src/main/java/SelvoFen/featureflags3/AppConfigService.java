package SelvoFen.featureflags3;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.featureflags.model.AppConfigurationResponse;

import io.reactivex.rxjava3.core.Single;

/** Service contract for app configuration. */
public interface AppConfigService {

    /** Returns a Single that emits the configured features as an {@link AppConfigurationResponse}. */
    @NotNull
    Single<AppConfigurationResponse> getAppConfiguration();

    /** Returns a Single that emits an {@link AppConfigurationResponse} for the given app version. */
    @NotNull
    Single<AppConfigurationResponse> getAppConfigurationForVersion(@NotNull String appVersion);
}
