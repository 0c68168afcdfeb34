package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCards;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancel;
import com.sytarix.mbl.cfa.model.CardFreeAtmGeneratePasscodeWithCancelTerms;

import io.reactivex.rxjava3.core.Single;

/**
 * The CardFreeAtmService is used to generate CardFree access codes, receive account information,
 * terms, etc
 */
public interface CardFreeAtmService {

    /**
     * Fetch the CardFree access codes
     *
     * @param passcode the passcode
     * @return the CardFree access code
     */
    @Nonnull
    Single<CardFreeAtmAccessCodeResponse> fetchAccessCode( @Nonnull String passcode );

    /**
     * Generate the CardFree passcode with the passcode cancel terms being passed
     *
     * @param passcodeWithCancelTerms cancel terms for the passcode
     * @param deviceDateTime device date and time for the request
     * @param passcodeToken token for the request
     * @return the CardFree access code
     */
    @Nonnull
    Single<CardFreeAtmAccessCodeResponse> generatePasscodeWithTerms(
            @Nonnull CardFreeAtmGeneratePasscodeWithCancelTerms passcodeWithCancelTerms,
            @Nonnull String deviceDateTime, @Nullable String passcodeToken
    );

    /**
     * Generate the CardFree passcode with the passcode cancel terms being passed
     *
     * @param passcodeWithCancelTerms cancel terms of the access code
     * @return the CardFree access code
     */
    @Nonnull
    Single<CardFreeAtmAccessCodeResponse> generatePasscodeWithCancel(
            @Nonnull CardFreeAtmGeneratePasscodeWithCancel passcodeWithCancelTerms
    );

    /**
     * Get the CardFree access cards
     *
     * @return the CardFree access cards
     */
    @Nonnull
    Single<AtmAccessCards> getAtmAccessCards();

    /**
     * Get the details of how to use the CardFree access code
     *
     * @param userToken     user token
     * @param authorizationToken authorization token
     * @return the use term details
     */
    @Nonnull
    Single<UserTermDetail> getUserTermDetail(
            @Nonnull String userToken,
            @Nullable String authorizationToken
    );

    /**
     * Fetch the CardFree passcode terms
     *
     * @return the response without a body
     */
    @Nonnull
    Single<ApiResponse<Void>> fetchPasscodeTerms();
}
