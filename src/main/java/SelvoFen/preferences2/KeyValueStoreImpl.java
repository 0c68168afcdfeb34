/*
 * Stores named boolean flags in AppStorage, turning each flag name into a PreferenceKey and
 * sending read and write requests built with the same trailing arguments.
 */
package SelvoFen.preferences2;

import SelvoFen.preferences3.Named;
import SelvoFen.preferences3.DefaultValue;
import SelvoFen.flags.FlagRequest;
import SelvoFen.result3.WriteRequest;

import com.sytarix.mbl.android.component.storage.AppStorage;

import org.jetbrains.annotations.NotNull;

public final class KeyValueStoreImpl implements PopupPreferences.KeyValueStore {

    @NotNull
    public final AppStorage storage;

    public KeyValueStoreImpl(@NotNull AppStorage appStorage) {
        this.storage = appStorage;
    }

    @Override
    public boolean getFlag(@NotNull String str) {
        AppStorage appStorage = this.storage;
        // Same request as getFlagOrDefault with the default fixed at false.
        DefaultValue.BooleanValue defaultValue = new DefaultValue.BooleanValue(false, null, 2, null);
        return ((Boolean) appStorage.read(new FlagRequest.BooleanRequest(keyFor(str), defaultValue, false, 4, null)).getValue()).booleanValue();
    }

    @Override
    public boolean getFlagOrDefault(@NotNull String str, boolean z) {
        AppStorage appStorage = this.storage;
        DefaultValue.BooleanValue defaultValue = new DefaultValue.BooleanValue(z, null, 2, null);
        return ((Boolean) appStorage.read(new FlagRequest.BooleanRequest(keyFor(str), defaultValue, false, 4, null)).getValue()).booleanValue();
    }

    @Override
    public void setFlag(@NotNull String str, boolean z) {
        AppStorage appStorage = this.storage;
        // The write carries no default; z is stored under the key built for str.
        appStorage.write(new WriteRequest.BooleanRequest(keyFor(str), z, false, 4, null));
    }

    /**
     * Builds a fresh key on each call, so reads and writes of one name use equal names but
     * distinct key objects.
     */
    public final Named keyFor(String str) {
        return new PreferenceKey(str);
    }
}
