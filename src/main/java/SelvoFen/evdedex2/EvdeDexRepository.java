/*
 * Contract for requesting an auth token for a device id, delivered as a single-value RxJava
 * stream.
 */
package SelvoFen.evdedex2;

import javax.annotation.Nonnull;

import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

import io.reactivex.rxjava3.core.Single;

public interface EvdeDexRepository {
    @Nonnull
    Single<EvdeDexAuthToken> requestAuthToken(@Nonnull String str);
}
