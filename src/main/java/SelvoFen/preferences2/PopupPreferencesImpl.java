/*
 * Reads and writes the pop-up shown flag in AppStorage under the fixed PopupPreferenceKey.
 */
package SelvoFen.preferences2;

import SelvoFen.preferences3.Named;
import SelvoFen.preferences3.DefaultValue;
import SelvoFen.flags.FlagRequest;
import SelvoFen.result3.WriteRequest;

import com.sytarix.mbl.android.component.storage.AppStorage;

import org.jetbrains.annotations.NotNull;

public final class PopupPreferencesImpl implements PopupPreferences {

    public boolean popupShown;

    @NotNull
    public final AppStorage appStorage;

    @NotNull
    public final Named key;

    public PopupPreferencesImpl(@NotNull AppStorage appStorage) {
        this.appStorage = appStorage;
        // popupShown only serves as the default for reads; it starts true and nothing here changes
        // it, so a flag never written reads as true wherever the storage falls back to the
        // default.
        this.popupShown = true;
        this.key = new PopupPreferenceKey();
    }

    @Override
    public boolean isShown() {
        AppStorage appStorage = this.appStorage;
        DefaultValue.BooleanValue defaultValue = new DefaultValue.BooleanValue(this.popupShown, null, 2, null);
        return ((Boolean) appStorage.read(new FlagRequest.BooleanRequest(this.key, defaultValue, false, 4, null)).getValue()).booleanValue();
    }

    @Override
    public void setShown(boolean z) {
        AppStorage appStorage = this.appStorage;
        // Writes storage only; the popupShown field keeps its value.
        appStorage.write(new WriteRequest.BooleanRequest(this.key, z, false, 4, null));
    }
}
