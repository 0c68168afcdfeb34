package SelvoFen.zelle.recipient;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's contacts that have a phone number or an email address (the tokens a Zelle
 * recipient can have), each with all of its numbers and addresses, ordered by name.
 */
public final class DeviceContactsProvider implements ZelleGroupsProvider {

    @NonNull
    private final Context context;

    public DeviceContactsProvider(@NonNull final Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public List<ZelleDeviceContact> getDeviceContacts() {
        final Map<Long, Entry> byContact = new LinkedHashMap<>();
        final ContentResolver resolver = context.getContentResolver();
        final String[] columns = {
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.LOOKUP_KEY,
                ContactsContract.Data.DISPLAY_NAME_PRIMARY,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2};
        final String selection = ContactsContract.Data.MIMETYPE + " IN (?, ?)";
        final String[] args = {
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE};
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, columns, selection, args,
                ContactsContract.Data.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE ASC")) {
            if (cursor == null) {
                return new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                final String value = cursor.getString(4);
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                final long contactId = cursor.getLong(0);
                Entry entry = byContact.get(contactId);
                if (entry == null) {
                    final String name = cursor.getString(2);
                    entry = new Entry(contactId, cursor.getString(1), name == null ? "" : name);
                    byContact.put(contactId, entry);
                }
                final int type = cursor.getInt(5);
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(3))) {
                    entry.phones.add(ZelleDeviceContact.Phone.create(value.trim(), type));
                } else {
                    entry.emails.add(ZelleDeviceContact.Email.create(value.trim(), type));
                }
            }
        }
        final List<ZelleDeviceContact> contacts = new ArrayList<>();
        for (final Entry entry : byContact.values()) {
            contacts.add(ZelleDeviceContact.create(entry.contactId,
                    entry.lookupKey == null ? "" : entry.lookupKey, entry.name, entry.phones, entry.emails));
        }
        return contacts;
    }

    /** One contact while its rows are read. */
    private static final class Entry {
        final long contactId;
        final String lookupKey;
        final String name;
        final List<ZelleDeviceContact.Phone> phones = new ArrayList<>();
        final List<ZelleDeviceContact.Email> emails = new ArrayList<>();

        Entry(final long contactId, final String lookupKey, final String name) {
            this.contactId = contactId;
            this.lookupKey = lookupKey;
            this.name = name;
        }
    }
}
