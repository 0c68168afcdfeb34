package SelvoFen.zelle.recipient;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

import java.util.List;

/**
 * The device's contacts the recipient screen offers beside the saved Zelle recipients. Read off
 * the main thread; the caller holds the READ_CONTACTS permission.
 */
public interface ZelleGroupsProvider {

    @NonNull
    List<ZelleDeviceContact> getDeviceContacts();
}
