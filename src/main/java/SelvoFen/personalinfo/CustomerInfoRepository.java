/*
 * Contract for a repository that loads customer information and publishes it on an Observable. Its
 * nested Factory is the one place that builds an implementation, and it wraps the given
 * ApiFactory.
 */
package SelvoFen.personalinfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import io.reactivex.rxjava3.core.Observable;

public interface CustomerInfoRepository {
    @NotNull
    public static final Factory Companion = Factory.INSTANCE;

    @NotNull
    Observable<CustomerInfoResponse> getCustomerInfoStream();

    /**
     * Triggers a load; results show up on getCustomerInfoStream, not as a return value.
     */
    void execute();

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        @JvmStatic
        @NotNull
        public final CustomerInfoRepository create(@NotNull ApiFactory apiProvider) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            // Each call returns a new, independent repository with its own stream.
            return new CustomerInfoRepositoryImpl(apiProvider);
        }
    }
}
