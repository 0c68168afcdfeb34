/*
 * Keeps every slice's state in one insertion-ordered map keyed by slice name, and pushes that map
 * through a BehaviorSubject so readers can watch a single slice. Subclasses route writes through
 * applyAction, which checks the write mode against the map, stores the value and then calls
 * publish. select turns each published map into the entry for one slice. clear, remove and
 * removeIf change the map without publishing, so observers see those changes only at the next
 * write.
 */
package SelvoFen.store;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import SelvoFen.harmony.HarmonyState;
import SelvoFen.security.WriteMode;
import SelvoFen.storage.StorageKeyException;
import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public abstract class BaseStore implements StateStore {
    @NotNull
    public LinkedHashMap<String, HarmonyState> memoryStore = new LinkedHashMap<>();

    /**
     * Every publish emits the same live map instance; as a BehaviorSubject it replays the latest
     * emission to a new subscriber, which then reads the map as it is at that moment.
     */
    @NotNull
    public final BehaviorSubject<LinkedHashMap<String, HarmonyState>> globalDispatcher =
            BehaviorSubject.create();

    @Override
    public void clear() {
        memoryStore.clear();
    }

    @NotNull
    @Override
    public <T> Observable<HarmonyState> select(@NotNull String slice, @NotNull Class<T> type) {
        // A missing slice yields HarmonyState("no-state") rather than null, because RxJava rejects
        // null items. distinctUntilChanged drops a value equal to the previous one, so writes to
        // other slices do not re-emit here.
        Observable<HarmonyState> upstream = globalDispatcher.map(it -> {
            HarmonyState state = it.get(slice);
            if(state == null) {
                return new HarmonyState("no-state");
            }

            return state;
        }).distinctUntilChanged();
        return upstream;
    }

    @Override
    public void remove(@NotNull String slice) {
        if(memoryStore.containsKey(slice)) {
            memoryStore.remove(slice);
        }
    }

    @Nullable
    @Override
    public <T> T get(@NotNull String slice, @NotNull Class<T> type) {
        HarmonyState retrieved = memoryStore.get(slice);
        // The cast to T is unchecked, so a wrong type surfaces as ClassCastException where the
        // caller uses the result.
        if(retrieved == null) return null;
        Object state = retrieved.getState();
        return  (T)state;
    }

    public final boolean contains(@NotNull String slice) {
        return memoryStore.containsKey(slice);
    }

    public final void removeIf(@NotNull Function1<? super String, Boolean> predicate) {
        // Keys are collected first and removed in a second pass, because removing from the map
        // while iterating its keySet would throw ConcurrentModificationException.
        ArrayList<String> toRemove = new ArrayList<>();
        Iterator<String> iterator = memoryStore.keySet().iterator();
        while(iterator.hasNext()) {
            String element = iterator.next();
            if(predicate.invoke(element)) {
                toRemove.add(element);
            }
        }

        iterator = toRemove.iterator();
        while(iterator.hasNext()) {
            String element = iterator.next();
            memoryStore.remove(element);
        }
    }

    /**
     * Example: INSERT of slice "a" when it is absent stores a new HarmonyState and publishes. A
     * second INSERT of "a" throws StorageKeyException before the put, leaving the map and its
     * observers unchanged.
     */
    public final void applyAction(@NotNull String slice, @NotNull Object harmonyState, @NotNull WriteMode action) {
        try {
            HarmonyState state = null;
            // UPDATE requires an existing entry, INSERT requires none
            switch(action) {
                case INSERT_OR_UPDATE:
                    state = memoryStore.get(slice);
                    break;
                case UPDATE:
                    state = memoryStore.get(slice);
                    if(state == null) {
                        throw new StorageKeyException("key not exists");
                    }
                    break;
                case INSERT:
                    state = memoryStore.get(slice);
                    if(state != null) {
                        throw new StorageKeyException("key already exists");
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // An existing entry is replaced by its copy carrying the new value. publish runs only
            // after the put succeeds.
            memoryStore.put(slice, state != null ? state.copy(harmonyState) : new HarmonyState(harmonyState));
            publish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void publish() {
        this.globalDispatcher.onNext(memoryStore);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
