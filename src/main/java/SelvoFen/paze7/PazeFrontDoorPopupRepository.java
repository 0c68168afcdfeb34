/*
 * Declares a visibility-state stream and a counter increment, with a Factory whose shared
 * INSTANCE, also exposed as Companion, builds the implementation from a PazeStorage.
 */
package SelvoFen.paze7;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze2.VisibilityState;
import SelvoFen.PazeStorage.PazeStorageHolder;

import io.reactivex.rxjava3.core.Observable;

public interface PazeFrontDoorPopupRepository {
    @NotNull
    Factory Companion = Factory.INSTANCE;

    @NotNull
    Observable<VisibilityState> getDismissalLinkState();

    void incrementCounter();

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NotNull
        public final PazeFrontDoorPopupRepository create(@NotNull PazeStorageHolder.PazeStorage pazeStorage) {
            Intrinsics.checkNotNullParameter(pazeStorage, "pazeStorage");
            // Null with mask 2 marks the subject as left out, so the implementation's mask
            // constructor creates a new BehaviorSubject.
            return new PazeFrontDoorPopupRepositoryImpl(pazeStorage, null, 2, null);
        }
    }
}
