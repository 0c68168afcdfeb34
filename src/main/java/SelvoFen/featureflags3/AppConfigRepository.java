/*
 * Fetches feature-flag configuration through a FeatureFlagApi that is built from the ApiFactory on
 * first use and then reused. getAppConfiguration maps the user-features reply to a Success through
 * SuccessMapper. getAppConfigurationForVersion fetches app features and turns any stream error
 * into a substitute FAILURE reply. StatusMapper then chooses between Success, OutOfDateVersion and
 * GeneralError from the app version status.
 */
package SelvoFen.featureflags3;

import SelvoFen.featureflags2.FeatureFlagApi;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.featureflags.model.AppConfigData;
import com.sytarix.mbl.android.module.featureflags.model.AppConfigurationResponse;

import io.reactivex.rxjava3.core.Single;

/** Repository implementation for {@link AppConfigService}. */
public final class AppConfigRepository implements AppConfigService {

  @NotNull public final ApiFactory apiProvider;


  @NotNull
  public final Lazy<FeatureFlagApi> apiLazy;

  public AppConfigRepository(@NotNull ApiFactory apiProvider) {
    this.apiProvider = apiProvider;
    // kotlin.lazy defaults to synchronized initialization, so concurrent first calls to getApi
    // still call apiProvider.api only once.
    apiLazy = LazyKt.lazy(
            new kotlin.jvm.functions.Function0<FeatureFlagApi>() {
              @NotNull
              @Override
              public final FeatureFlagApi invoke() {
                return AppConfigRepository.this.apiProvider.api(FeatureFlagApi.class);
              }
            }
    );
  }

  /**
   * These names match the status strings StatusMapper switches on. That switch compares raw
   * strings, though, so renaming a constant here changes nothing there.
   */
  public enum ConfigStatus {
    ALLOW,
    UNSUPPORTED,
    WARN,
    BLOCK;

    private static final kotlin.enums.EnumEntries<ConfigStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ConfigStatus> getEntries() {
      return $ENTRIES;
    }
  }

  /** Returns a Single that emits the configured features as an {@link AppConfigurationResponse}. */
  @Override
  @NotNull
  public Single<AppConfigurationResponse> getAppConfiguration() {
    Single<AppConfigurationResponse> response;
    Single<ResponseDto<AppConfigData>> responseDtoSingle = getApi().getUserFeatures();
    // SuccessMapper does not look at the reply's error or failure flags, so every reply emitted
    // here becomes a Success.
    response = responseDtoSingle.flatMap(SuccessMapper.INSTANCE);
    return (response != null) ? response : Single.just(new AppConfigurationResponse.Error.GeneralError("Response is null"));
  }

  @Override
  @NotNull
  public Single<AppConfigurationResponse> getAppConfigurationForVersion(@NotNull String appVersion) {
    Single<AppConfigurationResponse> response = null;
    Single<ResponseDto<AppConfigData>> responseDtoSingle = getApi().getAppFeatures();
    if ( responseDtoSingle!= null) {
      // A failed request, for example a network error, is replaced by a DTO built with FAILURE and
      // empty version fields. The returned Single therefore emits a result instead of an error.
      Single<ResponseDto<AppConfigData>> responseDtoSingle2 =
              responseDtoSingle.onErrorReturnItem(
                      new ResponseDto<>(
                              "FAILURE",
                              new AppConfigData(
                                      new AppConfigData.AppVersion(
                                              "",
                                              new AppConfigData.StatusMessage(
                                                      ""),
                                              new AppConfigData.StatusMessage(
                                                      "")))));
      if (responseDtoSingle2 != null) {
        response = responseDtoSingle2.flatMap(StatusMapper.INSTANCE);
      }
    }
    return (response != null) ? response : Single.just(new AppConfigurationResponse.Error.GeneralError("Response is null"));
  }

  /**
   * The first call builds the API through apiProvider; later calls return that same instance.
   */
  public FeatureFlagApi getApi() {
    return apiLazy.getValue();
  }
}
