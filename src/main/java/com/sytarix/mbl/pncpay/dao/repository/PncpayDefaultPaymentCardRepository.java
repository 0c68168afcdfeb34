/*
 * Stores a single payment card as one JSON object in a preference store behind a shared instance:
 * save overwrites it, get parses it back and delete passes null to writeToPref. getAll and saveAll
 * throw UnsupportedOperationException, so callers must use the single-item calls.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import java.lang.reflect.Type;
import java.util.List;

public class PncpayDefaultPaymentCardRepository extends PreferenceStore implements PncpayRepository<PncpayPaymentCard> {

    private static PncpayDefaultPaymentCardRepository instance;

    private PncpayDefaultPaymentCardRepository(Context context) {
        super(context);
    }

    public static PncpayDefaultPaymentCardRepository getInstance(Context context) {
        if (instance == null) {
            instance = new PncpayDefaultPaymentCardRepository(context);
        }
        return instance;
    }

    @Override
    public void delete(PncpayPaymentCard item) {
        // The item argument is not used; whatever card is stored is the one affected.
        writeToPref(null);
    }

    @Override
    public void deleteAll() {
        //do nothing
    }

    @Override
    public PncpayPaymentCard get(String cardId) {
        // cardId is not used: the one stored card is parsed and returned for every id.
        Type type = new TypeToken<PncpayPaymentCard>() {
        }.getType();
        return new Gson().fromJson(readFromPref(), type);
    }

    @Override
    public List<PncpayPaymentCard> getAll() {
        throw new UnsupportedOperationException("PncpayDefaultPaymentCardRepository.gelAll");
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_DEFAULT_CARD_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_DEFAULT_CARD_PREF";
    }

    @Override
    public void save(PncpayPaymentCard item) {
        // Replaces any previously saved card rather than adding to a set.
        String data = new Gson().toJson(item);
        writeToPref(data);
    }

    @Override
    public void saveAll(List<PncpayPaymentCard> card) {
        throw new UnsupportedOperationException("PncpayDefaultPaymentCardRepository.saveAll");
    }
}
