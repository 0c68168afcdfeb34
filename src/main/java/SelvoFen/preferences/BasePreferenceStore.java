/*
 * Keeps named slices of state as JSON strings in one SharedPreferences and offers writes, reads
 * and change streams over them. Writes go through writeState, which checks whether the slice
 * already holds a value according to the write mode, serializes the state value with Gson and
 * applies it. Observation rests on globalDispatcher: each preference change pushes the whole
 * SharedPreferences into it, and every observer maps that snapshot to its own slice and drops
 * repeats. A subclass constructor must set the three fields, preferences first, before any other
 * call, because the getters throw while a field is unset.
 */
package SelvoFen.preferences;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.harmony.HarmonyState;
import SelvoFen.harmony.StateStore;
import SelvoFen.security.WriteMode;
import SelvoFen.storage.StorageKeyException;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BasePreferenceStore implements StateStore {

    public SharedPreferences sharedPreferences;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly, so a
     * listener with no other reference could be collected and changes would stop reaching
     * globalDispatcher.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;
    /**
     * Seeded with the preferences at construction, so a new observer gets the current state at
     * once instead of waiting for the next change.
     */
    public BehaviorSubject<SharedPreferences> globalDispatcher;

    /**
     * Builds the state of one slice from a snapshot: a missing key gives HarmonyState("no-state"),
     * otherwise the JSON is parsed into type, and a stored value that Gson parses to null, such as
     * the text null, fails checkNotNull and throws.
     */
    public static final <T> HarmonyState readState(String slice, Class<T> type, final SharedPreferences it) {
        HarmonyState harmonyState;

        String preference = it.getString(slice, null);
        if (preference == null) {
            harmonyState = new HarmonyState("no-state");
        } else {
            Object o = new Gson().fromJson(preference, type);
            Intrinsics.checkNotNull(o);
            harmonyState = new HarmonyState(o);
        }

        return harmonyState;
    }

    @Override
    public void clear() {
        SharedPreferences sharedPreference = this.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreference.edit();

        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Removes every key in this preferences file, including keys not written through this
        // store.
        editor.clear();
        editor.apply();
    }

    @Override
    public void save(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");

        // INSERT makes save throw StorageKeyException when the slice already holds a value; it
        // never overwrites.
        writeState(slice, harmonyState, WriteMode.INSERT);
    }

    @Override
    public void saveIfAbsent(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");

        // Checking first makes an existing value a silent no-op here, where save would throw.
        if (this.getSharedPreferences().getString(slice, null) != null) {
            return;
        }
        writeState(slice, harmonyState, WriteMode.INSERT);
    }

    @Override
    public void replace(@NotNull String slice, @NotNull HarmonyState harmonyState) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(harmonyState, "harmonyState");

        // INSERT_OR_UPDATE matches no case in writeState, so the value is written whether or not
        // the slice exists.
        writeState(slice, harmonyState, WriteMode.INSERT_OR_UPDATE);
    }

    @NotNull
    @Override
    public <T> Observable<HarmonyState> observe(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");

        // Each snapshot from the dispatcher becomes this slice's HarmonyState, and
        // distinctUntilChanged drops states equal to the previous one, so a change to another
        // slice emits nothing here.
        Observable observables = this.getGlobalDispatcher().map((it) -> readState(slice, type, it)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observables, "globalDispatcher.map {\n            when (val preference = it.getString(slice, null)) {\n                null -> HarmonyState(NO_STATE)\n                else -> HarmonyState(Gson().fromJson(preference, type)!!)\n            }\n        }.distinctUntilChanged()");

        return observables;
    }

    @Override
    public void remove(@NotNull String slice) {
        Intrinsics.checkNotNullParameter(slice, "slice");

        SharedPreferences sharedPreference = this.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreference.edit();

        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(slice);
        editor.apply();
    }

    @Override
    @Nullable
    public <T> T get(@NotNull String slice, @NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(slice, "slice");
        Intrinsics.checkNotNullParameter(type, "type");

        // A missing slice reads as an empty string, which Gson parses to null, so get returns null
        // rather than a "no-state" marker.
        String preference = this.getSharedPreferences().getString(slice, "");
        return (new Gson().fromJson(preference, type));
    }

    @NotNull
    public final BehaviorSubject<SharedPreferences> getGlobalDispatcher() {
        BehaviorSubject<SharedPreferences> behaviorSubject = this.globalDispatcher;
        if (behaviorSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalDispatcher");
            return null;
        } else {
            return behaviorSubject;
        }
    }

    @NotNull
    public final SharedPreferences.OnSharedPreferenceChangeListener getSharedPreferenceChangeListener() {
        SharedPreferences.OnSharedPreferenceChangeListener listener = this.sharedPreferenceChangeListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceChangeListener");
            return null;
        } else {
            return listener;
        }
    }

    @NotNull
    public final SharedPreferences getSharedPreferences() {
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            return null;
        } else {
            return preferences;
        }
    }

    public final void setGlobalDispatcher(@NotNull BehaviorSubject<SharedPreferences> dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "<set-?>");
        this.globalDispatcher = dispatcher;
    }

    public final void setSharedPreferenceChangeListener(@NotNull SharedPreferences.OnSharedPreferenceChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(changeListener, "<set-?>");
        this.sharedPreferenceChangeListener = changeListener;
    }

    public final void setSharedPreferences(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "<set-?>");
        this.sharedPreferences = preferences;
    }

    public final void writeState(String slice, HarmonyState harmonyState, WriteMode writeMode) {
        try {
            // Holds the slice's current JSON; only whether it is null matters for the mode checks
            // below.
            String key = this.getSharedPreferences().getString(slice, null);
            switch (writeMode) {
                case INSERT:
                    if (key != null) {
                        throw new StorageKeyException("key already exists");
                    }
                    break;
                case UPDATE:
                    if (key == null) {
                        throw new StorageKeyException("key not exists");
                    }
            }

            SharedPreferences.Editor editor = this.getSharedPreferences().edit();

            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            // Only getStateValue() is stored, not the HarmonyState wrapper, so readState wraps the
            // parsed value in a new HarmonyState; e.g. a state holding the integer 5 is stored as
            // the text 5.
            editor.putString(slice, new Gson().toJson(harmonyState.getStateValue()));
            editor.apply();
        } catch (Throwable throwable) {
            // Checked exceptions raised while writing reach the caller unchanged and undeclared.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
