/*
 * Bridges the data-binding AfterTextChanged callback to a TextChangeListener and prefixes each
 * edit with the index fixed at construction, so one handler can tell several text fields apart.
 */
package SelvoFen.binding10;

import androidx.databinding.adapters.TextViewBindingAdapter;


import android.text.Editable;

public final class IndexedTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public final int idx;
    public final TextChangeListener listener;

    public interface TextChangeListener {
        void onIndexedTextChanged(int index, Editable editable);
    }

    public IndexedTextWatcher(TextChangeListener textChangeListener, int index) {
        this.listener = textChangeListener;
        this.idx = index;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Passes the live Editable itself, so a listener that keeps the reference sees later
        // edits.
        this.listener.onIndexedTextChanged(this.idx, editable);
    }
}
