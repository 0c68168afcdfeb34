// Stand-in for the vendor messaging SDK's internals: keeps the signed-in chat consumer of each
// brand (its ids, token and how it signed in) in the app's preferences, so that the SDK's
// ConsumerManager finds it again on the next start.
package SelvoFen.logstore;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.authentication3.AuthenticationType;
import SelvoFen.chat.Consumer2;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumerStorage {

    public static final Companion Companion = new Companion();
    public static final String PREFS_NAME = "lp_consumer_storage";
    public static ConsumerStorage instance;

    public final SharedPreferences preferences;

    public ConsumerStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        public synchronized ConsumerStorage getInstance(Context context) {
            if (instance == null) {
                instance = new ConsumerStorage(context);
            }
            return instance;
        }
    }

    public void saveConsumer(String brandId, Consumer2 consumer) {
        if (consumer == null) {
            preferences.edit().remove(brandId).apply();
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("brandId", consumer.getBrandId());
            json.put("consumerId", consumer.getConsumerId());
            json.put("originalConsumerId", consumer.getOriginalConsumerId());
            json.put("lpToken", consumer.getLpToken());
            AuthenticationParams params = consumer.getAuthenticationParams();
            if (params != null && params.getAuthType() != null) {
                json.put("authType", params.getAuthType().name());
            }
            preferences.edit().putString(brandId, json.toString()).apply();
        } catch (JSONException e) {
            preferences.edit().remove(brandId).apply();
        }
    }

    public Consumer2 loadConsumer(String brandId) {
        JSONObject json = load(brandId);
        if (json == null) {
            return null;
        }
        AuthenticationType type = loadAuthType(brandId);
        return new Consumer2(type != null ? new AuthenticationParams(type) : null, json.optString("brandId", null),
                json.optString("consumerId", null), json.optString("originalConsumerId", null), json.optString("lpToken", null));
    }

    public AuthenticationType loadAuthType(String brandId) {
        JSONObject json = load(brandId);
        String type = json != null ? json.optString("authType", null) : null;
        return type != null ? AuthenticationType.valueOf(type) : null;
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }

    public final JSONObject load(String brandId) {
        String stored = preferences.getString(brandId, null);
        try {
            return stored != null ? new JSONObject(stored) : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
