/*
 * Turns a feature response DTO into one AppConfigurationResponse wrapped in a Single, chosen by
 * the app version status. RxJava calls it through apply as a flatMap function.
 */
package SelvoFen.featureflags3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.MapsKt;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.featureflags.model.AppConfigData;
import com.sytarix.mbl.android.module.featureflags.model.AppConfigurationResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

public final class StatusMapper<T, R> implements Function {
  public static final StatusMapper INSTANCE = new StatusMapper();

  @NotNull
  public final SingleSource<? extends AppConfigurationResponse> mapResponse(
      @NotNull ResponseDto<AppConfigData> it) {
    Map<String, String> features;
    Single result;
    Intrinsics.checkNotNullParameter(it, "it");
    // Replies flagged with errors or failure skip the status check and become a GeneralError.
    if (!it.hasErrors() && !it.isFailure()) {
      String status = it.getData().getAppVersion().getStatus();
      result = Single.just(
              switch (status) {
                // Only ALLOW yields Success, and a null feature map is replaced by an empty one.
                case "ALLOW" -> (AppConfigurationResponse) new AppConfigurationResponse.Success((features = it.getFeatures()) == null ? MapsKt.emptyMap() : features);
                case "UNSUPPORTED", "WARN", "BLOCK" -> (AppConfigurationResponse) new AppConfigurationResponse.Error.OutOfDateVersion(it.getData().getAppVersion());
                // String matching is case-sensitive, so a status of lowercase allow, or an empty
                // string, lands here as GeneralError.
                default -> (AppConfigurationResponse) new AppConfigurationResponse.Error.GeneralError("Unknown Status");
              }
      );


    } else {
      result = Single.just(new AppConfigurationResponse.Error.GeneralError("Server errors occurred"));
    }

    Intrinsics.checkNotNullExpressionValue(result, "just(...)");
    return result;

  }

  @Override
  public Object apply(Object response) {
    // This is a raw cast, so an element that is not a ResponseDto throws ClassCastException.
    return mapResponse((ResponseDto) response);
  }
}
