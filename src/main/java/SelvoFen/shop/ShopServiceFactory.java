package SelvoFen.shop;

import SelvoFen.HI.m0;
import SelvoFen.RI.d;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import SelvoFen.offers.DelegatingOffersGateway;
import SelvoFen.offers.OffersApiService;
import SelvoFen.offers.OffersGateway;

public final class ShopServiceFactory {

    /**
     * Every service built here comes from the single ApiClient instance, so all of them share that
     * client's setup.
     */
    public static final <T> T createService(d<T> serviceType) {
        ApiClient client = ApiClient.getInstance();
        Class<?> service = SelvoFen.FI.b.d(serviceType);
        T api = (T) client.api(service);

        return (T) api;
    }

    @NotNull
    public static final ShopApi createShopApi() {
        return new ShopRepository(
            (SelvoFen.shop2.ShopServiceApi) createService(m0.d(SelvoFen.shop2.ShopServiceApi.class)));
    }

    @NotNull
    public static final OffersGateway createOffersGateway() {
        return new DelegatingOffersGateway(
            (OffersApiService) createService(m0.d(OffersApiService.class)));
    }
}
