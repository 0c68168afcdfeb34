/*
 * Contract for activating a batch of tokens, returning one asynchronous String-keyed map of
 * PncpayTokenActivateResponse. TokenActivationRepository implements it.
 */
package SelvoFen.tokenactivation;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.apptoapp.model.PncpayTokenActivateResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface TokenActivationService {
    @NotNull Single<Map<String, PncpayTokenActivateResponse>> getTokenActivations(@NotNull List<String> pncpayTokenActivateRequest);
}
