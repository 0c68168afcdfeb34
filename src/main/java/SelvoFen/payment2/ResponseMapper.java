/*
 * Wraps ResponseDto unwrapping as a raw RxJava Function so it can be passed to map. apply casts
 * its argument, so any input that is not a ResponseDto throws ClassCastException.
 */
package SelvoFen.payment2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.response.MobileAcceptTransactionMetaDataResponseData;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseMapper<T,R> implements Function {
  public final static ResponseMapper INSTANCE = new ResponseMapper();

  @Override
  public Object apply(Object o) {
    return extractData((ResponseDto<MobileAcceptTransactionMetaDataResponseData>) o);
  }

  @NotNull
  public final MobileAcceptTransactionMetaDataResponseData extractData(@NotNull ResponseDto<MobileAcceptTransactionMetaDataResponseData> it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // If getData returns null, RxJava's map turns it into a NullPointerException, and
    // MetaDataTaskImpl's onErrorReturn handles it.
    return it.getData();
  }
}
