/*
 * Adapts a CompoundButton checked-change callback to one that also carries a fixed int id, so one
 * IndexedCheckedCallback can serve many buttons and tell them apart.
 */
package SelvoFen.viewlisteners;

import android.widget.CompoundButton;

/**
 * Listener for {@link CompoundButton#setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener)}
 * callbacks to enable custom identifiers.
 *
 */

public final class IndexedCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IndexedCheckedCallback callback;
    public final int id;

    public IndexedCheckedListener(final IndexedCheckedCallback callback, final int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean wasChecked) {
        // Forwards the id given at construction with the button and its new checked state, so the
        // callback can tell which listener fired.
        callback.onIndexedCheckedChanged(id, compoundButton, wasChecked);
    }

    public interface IndexedCheckedCallback {
        void onIndexedCheckedChanged(int id, CompoundButton compoundButton, boolean wasChecked);
    }
}
