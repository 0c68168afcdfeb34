/*
 * List row holding suggested recipients along with a record of which ones are selected. Selections
 * are keyed by position in the list, with the name kept as the value. toggleSelection flips one
 * position, removeByName drops selections by name, and indexOfToken finds a position from a
 * recipient token.
 */
package SelvoFen.zellelist;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ZelleSuggestedContactsRow implements ListItem<List<ZelleRecipient>> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_select_recipient_suggested_contacts;

    public final List<ZelleRecipient> recipients;
    // maps selected index to its name
    public HashMap<Integer, String> selected = new HashMap<>();

    public ZelleSuggestedContactsRow(final List<ZelleRecipient> list) {
        recipients = list;
    }

    /**
     * Compares tokens ignoring case and returns the first match, or -1 when there is none. For
     * tokens [A1, b2], "B2" gives 1.
     */
    public int indexOfToken(final String token) {
        for (int i = 0; i < recipients.size(); ++i) {
            if (recipients.get(i).token().token().equalsIgnoreCase(token)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }

    public boolean isSelected(int index) {
        return selected.containsKey(index);
    }

    @NonNull
    @Override
    public List<ZelleRecipient> getModel() {
        return recipients;
    }

    /**
     * Removes every entry whose name matches, ignoring case. Removal goes through the iterator so
     * the map is not changed under the loop. A null stored name throws here.
     */
    public void removeByName(final String name) {
        final Iterator<HashMap.Entry<Integer, String>> iterator = selected.entrySet().iterator();
        while (iterator.hasNext()) {
            HashMap.Entry<Integer, String> entry = iterator.next();
            if (entry.getValue().equalsIgnoreCase(name)) {
                iterator.remove();
            }
        }
    }

    /**
     * For an index that is already selected, the name is ignored and the entry is removed. For
     * example, toggleSelection(2, "Ann") adds 2→Ann, and a later toggleSelection(2, "Bob") removes
     * it.
     */
    public void toggleSelection(final int index, final String name) {
        if (!isSelected(index)) {
            selected.put(index, name);
        } else {
            selected.remove(index);
        }
    }
}
