/*
 * Wraps any feature response DTO in a Success inside a Single. RxJava calls it through apply as a
 * flatMap function.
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

public final class SuccessMapper<T, R> implements Function {
  public static final SuccessMapper INSTANCE = new SuccessMapper();



  /**
   * Unlike StatusMapper, this ignores hasErrors, isFailure and the version status, so error
   * replies still produce Success.
   */
  @NotNull
  public final SingleSource<? extends AppConfigurationResponse> mapResponse(
      @NotNull ResponseDto<AppConfigData> it) {
    Map<String, String> features;
    Intrinsics.checkNotNullParameter(it, "it");
    // A null feature map is replaced by MapsKt.emptyMap(), so Success never receives null.
    return Single.just(
        new AppConfigurationResponse.Success(
            (features = it.getFeatures()) == null ? MapsKt.emptyMap() : features));
  }

  @Override
  public Object apply(Object response) {
    // This is a raw cast to ResponseDto; any other element type throws ClassCastException.
    return mapResponse((ResponseDto) response);
  }
}
