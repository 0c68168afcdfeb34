/*
 * Keeps the popup count as a PazeStorage entry under the NAVIGATE_CARDHUB_TO_PAZEHUB navigation
 * key, writing the given int and reading it back through a Number cast.
 */
package SelvoFen.paze7;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.PazeStorage.PazeStorageHolder;

public final class PazeStoragePopupCounter implements PopupCounter {
    @NotNull
    public final PazeStorageHolder.PazeStorage storage;

    /**
     * @param storageService Instance of storage to be used
     */
    public PazeStoragePopupCounter(@NotNull PazeStorageHolder.PazeStorage storageService) {
        Intrinsics.checkNotNullParameter(storageService, "storageService");
        storage = storageService;
    }

    @Override
    public void setCount(int count) {
        storage.write(PazeStorageHolder.NavigationKey.NAVIGATE_CARDHUB_TO_PAZEHUB, count);
    }

    @Override
    public int getCount() {
        // If the stored value is not a Number the cast throws ClassCastException, and a null value
        // fails on intValue.
        return ((Number) storage.read(PazeStorageHolder.NavigationKey.NAVIGATE_CARDHUB_TO_PAZEHUB)).intValue();
    }
}
