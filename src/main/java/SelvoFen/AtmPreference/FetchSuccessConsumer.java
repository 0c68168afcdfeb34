package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success callback of the fetch call; only checks that the response is not null.
 */
public final class FetchSuccessConsumer<T> implements Consumer<AtmPreferenceOuterResponse> {
    /**
     * Stateless, so one shared instance serves every fetch; it only peeks and never alters the
     * response passed downstream.
     */
    public static final FetchSuccessConsumer INSTANCE = new FetchSuccessConsumer();

    @Override
    public void accept(@NonNull AtmPreferenceOuterResponse atmPreferenceOuterResponse) {
        {
            Intrinsics.checkNotNullParameter(atmPreferenceOuterResponse, "it");
        }
    }
}
