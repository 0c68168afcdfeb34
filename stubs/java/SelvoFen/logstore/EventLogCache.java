// Stand-in for the vendor messaging SDK's internals: keeps the events that the SDK's EventManager
// logs, per brand, in the app's preferences until they are sent.
package SelvoFen.logstore;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class EventLogCache {

    public static final String PREFS_NAME = "lp_event_manager_cache";

    public SharedPreferences preferences;

    public void initialize(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized void addEvent(String event, String brandId) {
        Set<String> events = new HashSet<>(getEvents(brandId));
        events.add(event);
        preferences.edit().putStringSet(brandId, events).apply();
    }

    public synchronized Set<String> getEvents(String brandId) {
        return preferences == null ? new HashSet<>() : preferences.getStringSet(brandId, new HashSet<>());
    }

    public synchronized void clearEvents(String brandId) {
        if (preferences != null) {
            preferences.edit().remove(brandId).apply();
        }
    }

    public synchronized void clear() {
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }
}
