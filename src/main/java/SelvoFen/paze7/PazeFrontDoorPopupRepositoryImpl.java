/*
 * Keeps a counter in storage under a fixed key and publishes a Show or Hide state for the
 * dismissal link on a BehaviorSubject. The constructor reads the stored count, defaulting to 0,
 * caches it in counter, and emits Show when the count is at most 1, else Hide. incrementCounter
 * raises the cached count by one up to maxCount and writes each new value back. It emits no state,
 * so a changed count only takes effect for an instance built later.
 */
package SelvoFen.paze7;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.paze2.VisibilityState;
import SelvoFen.PazeStorage.PazeStorageHolder;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

@SourceDebugExtension("SMAP\nPazeFrontDoorPopupRepositoryImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeFrontDoorPopupRepositoryImpl.kt\ncom/pnc/mbl/android/module/paze/repository/PazeFrontDoorPopupRepositoryImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,31:1\n1#2:32\n*E\n")
public final class PazeFrontDoorPopupRepositoryImpl implements PazeFrontDoorPopupRepository {
    @NotNull
    public final BehaviorSubject<VisibilityState> dismissalLinkState;
    @NotNull
    public final String counterKey;
    /**
     * Mirrors the stored value and is set only in the constructor and in incrementCounter, which
     * keep it and storage in step.
     */
    public int counter;
    public final int firstStateLimit;
    public final int maxCount;
    @NotNull
    public final PazeStorageHolder.PazeStorage storage;

    public PazeFrontDoorPopupRepositoryImpl(@NotNull PazeStorageHolder.PazeStorage pazeStorage,
            @NotNull BehaviorSubject<VisibilityState> dismissalLinkState) {
        Intrinsics.checkNotNullParameter(pazeStorage, "pazeStorage");
        Intrinsics.checkNotNullParameter(dismissalLinkState, "dismissalLinkState");
        this.storage = pazeStorage;
        this.dismissalLinkState = dismissalLinkState;
        this.counterKey = "Pref_Paze_Counter_For_Dialog";
        this.firstStateLimit = 1;
        this.maxCount = 2;
        // The stored counter decides whether the link starts shown or hidden
        VisibilityState initialState = (this.counter = pazeStorage.readIntDataForKey(
                "Pref_Paze_Counter_For_Dialog", 0)) <= 1
                ? VisibilityState.Show.INSTANCE
                : VisibilityState.Hide.INSTANCE;
        // A BehaviorSubject replays its latest value, so subscribers that arrive after
        // construction still get this initial state. A stored 0 or 1 gives Show, and a stored 2
        // gives Hide.
        getDismissalLinkState().onNext(initialState);
    }

    @Override
    public void incrementCounter() {
        // From 0 the count goes to 1 and then 2, each written to storage. At 2, or at any larger
        // stored value, the call changes nothing.
        if (this.counter < this.maxCount) {
            int i = this.counter + 1;
            this.counter = i;
            this.storage.writeInt(this.counterKey, i);
        }
    }

    @Override
    @NotNull
    public BehaviorSubject<VisibilityState> getDismissalLinkState() {
        return this.dismissalLinkState;
    }

    // Creates a fresh subject when the caller leaves it out
    public PazeFrontDoorPopupRepositoryImpl(PazeStorageHolder.PazeStorage pazeStorage, BehaviorSubject dismissalLinkState,
            int mask, DefaultConstructorMarker marker) {
        this(pazeStorage, (mask & 2) != 0 ? BehaviorSubject.create() : dismissalLinkState);
    }
}
