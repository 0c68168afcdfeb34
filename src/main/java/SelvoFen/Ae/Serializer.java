package SelvoFen.Ae;

import com.google.gson.Gson;

/**
 * Turns a stored state into JSON before the secured stores encrypt it (they read it back with Gson).
 */
public final class Serializer {

    private static final Gson GSON = new Gson();

    private Serializer() {
    }

    public static String toJson(Object state) {
        return GSON.toJson(state);
    }
}
