/*
 * Stores typed values in SharedPreferences under a navigation key's name. Companion.create picks
 * the storage class from the key's data type. Only the navigation-graph type is handled: it yields
 * an IntPreference whose default is Integer.MIN_VALUE, and every other type throws
 * NoWhenBranchMatchedException. Writes return an editor that the caller must apply or commit. Key
 * presence is checked through PreferenceDefaults.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;
import SelvoFen.PazeStorage.PazeStorageHolder.NavigationGraph;
import SelvoFen.PazeStorage.PazeStorageHolder.NavigationKey;

import android.content.SharedPreferences;

public abstract class PazeStorageExchanges {

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    public PazeStorageExchanges() {
    }

    /**
     * This constructor takes the marker so that the nested IntPreference can call super(null).
     */
    public PazeStorageExchanges(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @SourceDebugExtension("SMAP\nPazeStorageExchanges.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeStorageExchanges.kt\ncom/pnc/mbl/android/module/paze/repository/PazeStorageExchanges$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,29:1\n1#2:30\n*E\n")
    public static final class Companion {
        public Companion() {
        }

        @org.jetbrains.annotations.NotNull
        public final <T> PreferenceStorage<T> create(@org.jetbrains.annotations.NotNull NavigationKey key, @org.jetbrains.annotations.NotNull SharedPreferences sharedPreferences) {
            Intrinsics.checkNotNullParameter(key, "preferenceKey");
            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
            NavigationGraph dataType = key.getDataType();
            // The switch covers only PazeNavigationGraph. If a NavigationGraph constant is added
            // without a case, create throws for keys of that type.
            switch (dataType) {
                case PazeNavigationGraph:
                    // Passing 0 with mask 4 selects the default branch of the synthetic
                    // constructor, so the stored default is Integer.MIN_VALUE, not 0. The cast to
                    // PreferenceStorage<T> is unchecked, so a caller expecting a non-Integer T
                    // fails only when it reads a value.
                    return (PreferenceStorage<T>) new IntPreference(key, sharedPreferences, 0, 4, null);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class IntPreference extends PazeStorageExchanges implements PreferenceStorage {
        @org.jetbrains.annotations.NotNull
        public final NavigationKey preferenceKey;
        /**
         * Returned by extractFromPreferencesOrDefault when the key is absent.
         */
        public final int defaultValue;
        @org.jetbrains.annotations.NotNull
        public final SharedPreferences sharedPreferences;

        public IntPreference(@org.jetbrains.annotations.NotNull NavigationKey key, @org.jetbrains.annotations.NotNull SharedPreferences sharedPreferences2, int defaultValue2) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "preferenceKey");
            Intrinsics.checkNotNullParameter(sharedPreferences2, "sharedPreferences");
            this.preferenceKey = key;
            this.sharedPreferences = sharedPreferences2;
            this.defaultValue = defaultValue2;
        }

        @Override
        public boolean preferencesContainsKey() {
            return PreferenceDefaults.preferencesContainsKey(this);
        }

        @org.jetbrains.annotations.NotNull
        public SharedPreferences.Editor writeInt(int value) {
            // Values are keyed by the enum constant's name(), so renaming a constant leaves values
            // already stored under the old name unreachable.
            SharedPreferences.Editor putInt = getSharedPreferences().edit().putInt(getPreferenceKey().name(), value);
            Intrinsics.checkNotNullExpressionValue(putInt, "putInt(...)");
            return putInt;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public Integer getDefaultValue() {
            return Integer.valueOf(this.defaultValue);
        }

        @Override
        public SharedPreferences.Editor writeToPreferences(Object obj) {
            // A non-Number argument throws ClassCastException, and other numbers are truncated by
            // intValue: for example, 3.9 is stored as 3.
            return writeInt(((Number) obj).intValue());
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public Integer extractFromPreferencesOrDefault() {
            // SharedPreferences.getInt throws ClassCastException if the same key already holds a
            // value that is not an int.
            return Integer.valueOf(getSharedPreferences().getInt(getPreferenceKey().name(), getDefaultValue().intValue()));
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public NavigationKey getPreferenceKey() {
            return this.preferenceKey;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public SharedPreferences getSharedPreferences() {
            return this.sharedPreferences;
        }

        // Falls back to Integer.MIN_VALUE as the default when bit 4 of the mask is set
        public IntPreference(NavigationKey key, SharedPreferences sharedPreferences2, int $i, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // create passes mask 4, so 4 & 4 = 4 is non-zero and the given 0 is replaced by the
            // minimum value. With mask 0, the passed value is kept.
            this(key, sharedPreferences2, (mask & 4) != 0 ? Integer.MIN_VALUE : $i);
        }
    }
}
