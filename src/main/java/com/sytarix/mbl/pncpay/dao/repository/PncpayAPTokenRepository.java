/*
 * Keeps a list of token reference records, one per card id, as a JSON array in a preference store
 * reached through one shared instance. get and save reparse the stored JSON into tokenList and
 * save writes the whole list back. tokenList only matters as the fallback when the stored text
 * parses to null.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.pncpay.intergration.androidpay.dto.PncpayAPTokenReferenceId;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PncpayAPTokenRepository extends PreferenceStore implements PncpayRepository<PncpayAPTokenReferenceId> {

    private static PncpayRepository<PncpayAPTokenReferenceId> instance;

    private List<PncpayAPTokenReferenceId> tokenList = new ArrayList<>();

    private PncpayAPTokenRepository(Context context) {
        super(context);
    }

    public static PncpayRepository<PncpayAPTokenReferenceId> getInstance(Context context) {
        if (instance == null) {
            instance = new PncpayAPTokenRepository(context);
        }
        return instance;
    }

    @Override
    public void delete(PncpayAPTokenReferenceId item) {
        //do nothing
    }

    @Override
    public void deleteAll() {
        // Swaps in a fresh empty list before saving, so the stored JSON becomes an empty array and
        // later reads return no tokens.
        tokenList = new ArrayList<>();
        saveAll(tokenList);
    }

    @Override
    public PncpayAPTokenReferenceId get(String cardId) {
        // Reloads from storage first, and the first token whose card id equals cardId wins; each
        // stored token checked needs a non-null card id, since equals is called on it.
        tokenList = getAll();
        for (PncpayAPTokenReferenceId token : tokenList) {
            if (token.getCardId().equals(cardId)) {
                return token;
            }
        }

        return null;
    }

    @Override
    public List<PncpayAPTokenReferenceId> getAll() {
        Type type = new TypeToken<List<PncpayAPTokenReferenceId>>() {
        }.getType();
        // If the stored text parses to null, the previous tokenList (empty at first) is returned;
        // the cached list object itself is handed out, so a caller's edits show up in reads until
        // the next successful parse.
        List<PncpayAPTokenReferenceId> data = new Gson().fromJson(readFromPref(), type);
        if (data != null) {
            tokenList = data;
        }
        return tokenList;
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_AP_TOKENS_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_AP_TOKENS_PREF";
    }

    @Override
    public void save(PncpayAPTokenReferenceId item) {
        // Upsert by card id: with stored [A, B], saving B' with B's id sets index 1 to give [A,
        // B'], while saving C with a new id appends to give [A, B, C].
        int updatePos = -1;
        tokenList = getAll();

        for (int i = 0; i < tokenList.size(); i++) {
            if (item.getCardId().equals(tokenList.get(i).getCardId())) {
                updatePos = i;
                break;
            }
        }

        if (updatePos >= 0) {
            tokenList.set(updatePos, item);
        } else {
            tokenList.add(item);
        }

        saveAll(tokenList);
    }

    @Override
    public void saveAll(List<PncpayAPTokenReferenceId> list) {
        if (list != null) {
            String data = new Gson().toJson(list);
            writeToPref(data);
        }
    }
}
