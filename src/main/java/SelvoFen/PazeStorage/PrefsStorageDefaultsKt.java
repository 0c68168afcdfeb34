/*
 * Supplies the omitted default for PazeStorageService.readBoolean before delegating to it.
 */
package SelvoFen.PazeStorage;

// Default-argument helper: bit 2 of the mask selects the default value.
public final class PrefsStorageDefaultsKt {

    public static boolean readBoolean(PazeStorageService pazeStorageService, String key, boolean defaultValue, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readBoolean");
        }
        // Example: mask 2 makes the call read with the default true, and mask 0 passes
        // defaultValue through. A non-null obj throws before either happens.
        if ((i & 2) != 0) {
            defaultValue = true;
        }
        return pazeStorageService.readBoolean(key, defaultValue);
    }
}
