/*
 * Keeps a growing list of token keys as a JSON array in a preference store behind one shared
 * instance. save appends and delete removes after reparsing storage, and both write the full list
 * back through saveAll. Lookup by id is not offered, as get throws UnsupportedOperationException.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import androidx.annotation.NonNull;
import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PncpayExpiredTokensRepository extends PreferenceStore implements PncpayRepository<TokenKey> {

    private static PncpayExpiredTokensRepository instance;

    private List<TokenKey> expiredTokens = new ArrayList<>();

    private PncpayExpiredTokensRepository(@NonNull Context context) {
        super(context);
    }

    public static PncpayExpiredTokensRepository getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new PncpayExpiredTokensRepository(context);
        }
        return instance;
    }

    @Override
    public void delete(TokenKey item) {
        expiredTokens = getAll();

        // remove drops only the first element equal to item under TokenKey's equals, so a key
        // saved twice needs two deletes; an absent key still rewrites the unchanged list.
        expiredTokens.remove(item);

        saveAll(expiredTokens);
    }

    @Override
    public void deleteAll() {
        //do nothing
    }

    @Override
    public TokenKey get(String cardId) {
        throw new UnsupportedOperationException("PncpayExpiredTokensRepository.get");
    }

    @Override
    public List<TokenKey> getAll() {
        Type type = new TypeToken<List<TokenKey>>() {
        }.getType();
        // A null parse keeps the previous expiredTokens, which starts empty.
        List<TokenKey> data = new Gson().fromJson(readFromPref(), type);
        if (data != null) {
            expiredTokens = data;
        }
        return expiredTokens;
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_TOKEN_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_EXPIRED_TOKENS_PREF";
    }

    @Override
    public void save(TokenKey tokenKey) {
        expiredTokens = getAll();
        // No duplicate check: saving the same key twice stores it twice.
        expiredTokens.add(tokenKey);

        saveAll(expiredTokens);
    }

    @Override
    public void saveAll(List<TokenKey> tokenKeys) {
        if (tokenKeys != null) {
            expiredTokens = tokenKeys;
            String data = new Gson().toJson(expiredTokens);
            writeToPref(data);
        }
    }
}
