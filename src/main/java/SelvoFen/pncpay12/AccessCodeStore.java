/*
 * Keeps one card-free ATM access code record per signed-in user in a private SharedPreferences
 * file. saveUserId records the current user under "USER_ID". saveResponse encrypts the code and id
 * through EncryptionHelper and stores the record as JSON keyed by that user id, and getCurrentInfo
 * reads it back. saveResponse stores nothing until a user id has been saved. getCurrentInfo
 * deletes a record that fails to parse or has expired, so a stale code is dropped on the first
 * read after it expires.
 */
package SelvoFen.pncpay12;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.network6.NetworkComponentHolder;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeInfo;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.framework.android.PNCApplication;

/**
 * Store and retrieve card free atm access codes from internal storage
 *
 */
public class AccessCodeStore {

    public static final String PREF_NAME = "PNCPAY_CFA_PREF";

    public static CardFreeAtmAccessCodeInfo getInfo( String id ) {
        // A missing key gives null here, and JSON that Gson cannot parse is logged and also gives
        // null, so callers see one outcome for both.
        String json = getPreferences().getString( id, null );

        CardFreeAtmAccessCodeInfo info = null;

        if ( json != null ) {
            try {
                info = getGson().fromJson( json, CardFreeAtmAccessCodeInfo.class );
            } catch ( Exception e ) {
                UndeliverableErrorLogger.logUndeliverable( e );
            }
        }

        return info;
    }

    public static CardFreeAtmAccessCodeInfo getCurrentInfo() throws NullPointerException {
        String userId = getUserId();

        if ( !hasKey( userId ) ) {
            return null;
        }

        CardFreeAtmAccessCodeInfo info = getInfo( userId );

        // Removing the key before returning null means an expired or unreadable record is reported
        // once; later calls stop early at hasKey.
        if ( info == null || DateUtils2.isInPast( info.expiration() ) ) {
            removeKey( userId );
            return null;
        }
        return info;
    }

    public static Gson getGson() {
        return NetworkComponentHolder.getInstance().getGson();
    }

    public static SharedPreferences preferences;

    public static SharedPreferences getPreferences() {

        // The preferences object is looked up once from the application context and cached in this
        // static field for every later call.
        if ( preferences == null ) {
            preferences = PNCApplication.getInstance()
                    .getSharedPreferences( PREF_NAME, Context.MODE_PRIVATE );
        }

        return preferences;
    }

    public static String getUserId() {
        return getPreferences().getString( "USER_ID", null );
    }

    public static boolean hasKey( String userId ) {
        return getPreferences().contains( userId );
    }

    public static void removeKey( String id ) {
        getPreferences().edit().remove( id ).apply();
    }

    public static void saveInfo( String userId, CardFreeAtmAccessCodeInfo info ) {
        try {
            getPreferences().edit().putString( userId, getGson().toJson( info ).toString() ).apply();
        } catch ( Exception e ) {
            UndeliverableErrorLogger.logUndeliverable( e );
        }
    }

    public static void saveResponse(
            String id, CardFreeAtmAccessCodeResponse card ) {
        Context context = PNCApplication.getInstance();
        String accessCode = EncryptionHelper.encryptAes( context, card.accessCode() );
        String expirationDate = card.expiration();
        String userId = getUserId();
        // The caller's id is encrypted and passed as the first create argument, while
        // card.transactionId() goes in last as received; the expiration stays unencrypted, which
        // lets getCurrentInfo test it directly.
        String transactionId = EncryptionHelper.encryptAes( context, id );

        // Without a saved user id there is no key to store under, so the response is dropped;
        // saveUserId has to be called first.
        if ( userId != null ) {
            saveInfo( userId, CardFreeAtmAccessCodeInfo
                    .create( transactionId, accessCode, expirationDate, card.transactionId() ) );
        }
    }

    /** The signed-in user's stored access code (getCurrentInfo), as the preference helper reads it. */
    public static CardFreeAtmAccessCodeInfo getAccessCode() {
        return getCurrentInfo();
    }

    public static void removeAccessCode( String id ) {
        removeKey( id );
    }

    public static void saveUserId( String userId ) {
        getPreferences().edit().putString( "USER_ID", userId ).apply();
    }
}
