/*
 * Groups transaction location records by token id and stores the map as JSON in a preference store
 * behind one shared instance. save reloads the map, appends one record to its token's list and
 * writes the whole map. delete reloads it, drops records whose atc matches a settled entry of the
 * given atcMap, and writes the map back. getTransactionLocationMap supplies the latest stored map
 * to callers and to both methods.
 */
package com.sytarix.mbl.pncpay.dao.repository;

import androidx.annotation.NonNull;
import SelvoFen.qr.PreferenceStore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayTransactionLocation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PncpayTransactionLocationRepository extends PreferenceStore {

    /**
     * An atcMap value equal to either of these marks an atc whose location records are deleted.
     */
    private static final String SUCCESS_STATE = "SUCCESS";

    private static final String DUPLICATE_STATE = "DUPLICATE";

    private static PncpayTransactionLocationRepository instance;

    private Map<String, List<PncpayTransactionLocation>> mPncpayTransactionLocationMap = new HashMap<>();

    private PncpayTransactionLocationRepository(Context context) {
        super(context);
    }

    public static PncpayTransactionLocationRepository getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new PncpayTransactionLocationRepository(context);
        }
        return instance;
    }

    public void delete(String tokenId, Map<String, String> atcMap) {
        mPncpayTransactionLocationMap = getTransactionLocationMap();

        // The loop after this line removes every null element from the token's list before
        // matching.
        List<PncpayTransactionLocation> tempPncpayTransactionLocations = mPncpayTransactionLocationMap.get(tokenId);

        while (tempPncpayTransactionLocations != null && tempPncpayTransactionLocations.remove(null));

        Iterator<String> atcIterator = atcMap.keySet().iterator();
        while (atcIterator.hasNext()) {
            String atc = atcIterator.next();
            // Only non-null atc keys whose value is SUCCESS or DUPLICATE are handled; keys with
            // other values stay in atcMap and their records stay stored.
            if (atc != null && (SUCCESS_STATE.equals(atcMap.get(atc)) || DUPLICATE_STATE.equals(atcMap.get(atc)))) {
                // With no list for tokenId an empty iterator is used, so nothing is removed, but
                // the atc key is still taken out of atcMap.
                Iterator location = tempPncpayTransactionLocations != null
                        ? tempPncpayTransactionLocations.iterator()
                        : new ArrayList<PncpayTransactionLocation>().iterator();
                while (location.hasNext()) {
                    // An exception while reading or removing one record skips it and the scan goes
                    // on.
                    try {
                        PncpayTransactionLocation at = (PncpayTransactionLocation) location.next();

                        if (at != null && atc.equals(at.atc)) {
                            location.remove();
                        }
                    } catch(Exception e) {
                        continue;
                    }
                }
                // Removes the key from the caller's atcMap, so after the call it holds only the
                // entries that were not handled.
                atcIterator.remove();
            }
        }

        mPncpayTransactionLocationMap.put(tokenId, tempPncpayTransactionLocations);

        String data = new Gson().toJson(mPncpayTransactionLocationMap);
        writeToPref(data);
    }

    @Override
    public String getPreferenceDataName() {
        return "PNCPAY_TRANSACTION_MAP_DATA";
    }

    @Override
    public String getPreferenceName() {
        return "PNCPAY_TRANSACTION_LOCATION_MAP_PREF";
    }

    public Map<String, List<PncpayTransactionLocation>> getTransactionLocationMap() {

        Type type = new TypeToken<Map<String, List<PncpayTransactionLocation>>>() {
        }.getType();

        Map<String, List<PncpayTransactionLocation>> data = new Gson().fromJson(readFromPref(), type);

        if (data != null) {
            mPncpayTransactionLocationMap = data;
        }

        return mPncpayTransactionLocationMap;
    }

    public void save(PncpayTransactionLocation pncpayTransactionLocation, String tokenId) {
        mPncpayTransactionLocationMap = getTransactionLocationMap();

        List<PncpayTransactionLocation> tempPncpayTransactionLocations = mPncpayTransactionLocationMap.get(tokenId);
        // The first record for a token id starts a new list; records are appended in call order
        // with no duplicate check.
        if (tempPncpayTransactionLocations == null) {
            tempPncpayTransactionLocations = new ArrayList<>();
        }

        tempPncpayTransactionLocations.add(pncpayTransactionLocation);
        mPncpayTransactionLocationMap.put(tokenId, tempPncpayTransactionLocations);

        String data = new Gson().toJson(mPncpayTransactionLocationMap);
        writeToPref(data);
    }
}
