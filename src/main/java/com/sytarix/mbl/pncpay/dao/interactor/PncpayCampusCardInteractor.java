/*
 * Delegation layer for campus card features: listing schools, finding accounts eligible for
 * linking, and submitting a link. Each call builds a fresh CampusCardRepository from the caller's
 * ApiFactory and supplier and returns its Single unchanged. The link call yields the raw Retrofit
 * Response with no body, so callers judge success from its status rather than from a payload.
 */
package com.sytarix.mbl.pncpay.dao.interactor;

import SelvoFen.campuscard2.CampusCardRepository;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.function.Supplier;

import retrofit2.Response;

/**
 * Holds no state. Each call builds a CampusCardRepository from the caller's factory and
 * supplier. That supplier is java.util.function.Supplier, not the RxJava one used elsewhere.
 */
public class PncpayCampusCardInteractor {

    private static PncpayCampusCardInteractor interactor;

    /**
     * The request is passed through untouched, and the eligible-accounts response comes back
     * exactly as the repository produces it.
     */
    public Single<PncpayCampusCardEligibleAccountsResponse> getEligibleAccounts(final ApiFactory pncpayApiFactory,
                                                                                 final Supplier<Boolean> isUserCreated,
                                                                                 final PncpayCampusCardEligibleAccountsRequest request) {
        return new CampusCardRepository(pncpayApiFactory, isUserCreated).getEligibleAccounts(request);
    }

    /**
     * Returns the school list from the repository with no filtering or ordering applied here.
     */
    public Single<List<PncpayCampusCardSchool>> getSchools(final ApiFactory pncpayApiFactory, final Supplier<Boolean> isUserCreated) {
        return new CampusCardRepository(pncpayApiFactory, isUserCreated).getSchools();
    }

    /**
     * Response<Void> is returned rather than an unwrapped value, so a non-2xx reply can arrive as
     * a normal emission whose isSuccessful() is false.
     */
    public Single<Response<Void>> submitLinkCampusCard(final ApiFactory pncpayApiFactory,
                                                       final Supplier<Boolean> isUserCreated,
                                                       final PncpayCampusCardLinkRequest request) {
        return new CampusCardRepository(pncpayApiFactory, isUserCreated).linkCard(request);
    }

    public static PncpayCampusCardInteractor getInstance() {
        return (interactor == null) ? new PncpayCampusCardInteractor() : interactor;
    }

}
