package com.sytarix.mbl.framework.services;

import SelvoFen.api2.ApiClient;
import SelvoFen.api3.QuickBalanceApi;
import SelvoFen.zelle14.ZelleDataRepository;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;

import io.reactivex.Single;

import java.util.List;

/**
 * The older pages' services, on the app's API client: Quick Balance's enrolled accounts and the
 * customer's Zelle data (status, settings and accounts), as the pages' Single.
 */
public final class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Api api = new Api();
    private final ApiExtended apiExtended = new ApiExtended();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public Api api() {
        return api;
    }

    public ApiExtended apiExtended() {
        return apiExtended;
    }

    private static <T> Single<T> single(io.reactivex.rxjava3.core.Single<T> source) {
        return Single.create(emitter -> source.subscribe(emitter::onSuccess, emitter::tryOnError));
    }

    public static final class Api {
        /** The accounts that Quick Balance shows for the enrolled device (its id in the header). */
        public Single<List<String>> getEnrolledAccounts(String deviceId) {
            return single(ApiClient.getInstance().api(QuickBalanceApi.class).getQuickBalanceEnrollments(deviceId));
        }
    }

    public static final class ApiExtended {
        public Single<ZelleData> getZelleAccounts() {
            return single(ZelleDataRepository.fetchDefaultZelleData());
        }
    }
}
