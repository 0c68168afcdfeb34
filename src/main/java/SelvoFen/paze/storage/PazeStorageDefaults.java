/*
 * Fills in defaults for PazeStorage.readBoolean when callers omit arguments.
 */
package SelvoFen.paze.storage;

public final class PazeStorageDefaults {
    static {
        // Touches the companion so it is initialised with this class
        PazeStorage.Companion companion = PazeStorage.companion;
    }

    public static boolean readBoolean$default(PazeStorage storage, String key, boolean defaultValue, int mask, Object marker) {
        String message = "Super calls with default arguments not supported in this target, function: readBoolean";
        if (marker != null) {
            throw new UnsupportedOperationException(message);
        }
        // Bit 2 marks defaultValue as omitted and makes it true. Bit 1, for the key, is never
        // tested, so the key always passes through as given. A non-null marker throws before this.
        if ((mask & 2) != 0) {
            defaultValue = true;
        }
        return storage.readBoolean(key, defaultValue);
    }
}
