/*
 * Fills in omitted default arguments for PazeStorage reads, then delegates to the interface
 * methods.
 */
package SelvoFen.PazeStorage;

// Default-argument helpers: bit 2 of the mask selects the default value.
public final class PazeStorageDefaultsKt {

    public static boolean readBoolean(PazeStorageHolder.PazeStorage pazeStorage, String str, boolean z, int i, Object obj) {
        // A non-null marker object signals a super call, which these helpers reject.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readBoolean");
        }
        // Example: mask 2 replaces any passed value with true, while mask 0 keeps it.
        // readIntDataForKey does the same with 0.
        if ((i & 2) != 0) {
            z = true;
        }
        return pazeStorage.readBoolean(str, z);
    }

    public static int readIntDataForKey(PazeStorageHolder.PazeStorage pazeStorage, String str, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readIntDataForKey");
        }
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return pazeStorage.readIntDataForKey(str, i);
    }
}
