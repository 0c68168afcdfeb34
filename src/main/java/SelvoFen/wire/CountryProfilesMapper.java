/*
 * Maps a countries ResponseDto to its list of country profiles. It is exposed as a shared
 * stateless INSTANCE for use as an RxJava map function.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.Countries;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class CountryProfilesMapper<T, R> implements Function<ResponseDto<Countries>, List<CountryProfile>> {
    public static final CountryProfilesMapper INSTANCE = new CountryProfilesMapper<>();

    public CountryProfilesMapper() {
    }

    @Nonnull
    public final List<CountryProfile> apply(@Nonnull ResponseDto<Countries> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Assumes getData() is non-null. The profiles list is returned as the response holds it,
        // with no sorting or copying here.
        return responseDto.getData().getCountryProfiles();
    }
}
