/*
 * Builds the shop and offers clients. createService asks the shared ApiClient for an
 * implementation of a service interface, and each factory method wraps that implementation in
 * ShopRepository or DelegatingOffersGateway.
 */
package SelvoFen.shop;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import SelvoFen.offers.DelegatingOffersGateway;
import SelvoFen.offers.OffersApiService;
import SelvoFen.offers.OffersGateway;

public final class ShopServiceFactory {

    /**
     * The Kotlin class is turned into its Java class for ApiClient, and the result is cast to T
     * with no runtime check.
     */
    public static final <T> T createService(KClass<T> serviceType) {
        ApiClient client = ApiClient.getInstance();
        Class<?> service = kotlin.jvm.JvmClassMappingKt.getJavaClass(serviceType);
        T api = (T) client.api(service);

        return (T) api;
    }

    @NotNull
    public static final ShopApi createShopApi() {
        return new ShopRepository(
            (SelvoFen.shop2.ShopApi) createService(Reflection.getOrCreateKotlinClass(SelvoFen.shop2.ShopApi.class)));
    }

    @NotNull
    public static final OffersGateway createOffersGateway() {
        return new DelegatingOffersGateway(
            (OffersApiService) createService(Reflection.getOrCreateKotlinClass(OffersApiService.class)));
    }
}
