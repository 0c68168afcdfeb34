/*
 * Declares one contract: given a URL string, asynchronously return a dynamic modal response as an
 * RxJava Single.
 */
package SelvoFen.dynamicmodals;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse;

import io.reactivex.rxjava3.core.Single;

public interface DynamicModalApi {
    @NotNull
    Single<VWDynamicModalResponse> getDynamicModalData(@NotNull String str);
}
