/*
 * Converts a network response wrapper holding CustomerPersonalInformation into the legacy
 * CustomerInfoResponse, as an RxJava Function for use in map.
 */
package SelvoFen.personalinfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Implements the raw Function type, so apply takes Object and casts it.
 */
public final class CustomerInfoMapper<T, R> implements Function {
    public static final CustomerInfoMapper INSTANCE = new CustomerInfoMapper();

    @NotNull
    public final CustomerInfoResponse mapToLegacy(@NotNull ResponseDto<CustomerPersonalInformation> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData().asLegacyModel();
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a ResponseDto raises ClassCastException.
        return mapToLegacy((ResponseDto) o);
    }
}
