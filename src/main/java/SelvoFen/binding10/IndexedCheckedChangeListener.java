/*
 * Adapts a CompoundButton check change into a call that also carries a fixed position, so one
 * CheckedChangeListener can serve many buttons and tell them apart. The position is final and set
 * at construction, so a row whose index changes needs a new instance.
 */
package SelvoFen.binding10;

import android.widget.CompoundButton;

public final class IndexedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeListener listener;
    public final int position;

    public interface CheckedChangeListener {
        void onIndexedCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked);
    }

    public IndexedCheckedChangeListener(CheckedChangeListener checkedChangeListener, int position) {
        this.listener = checkedChangeListener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.listener.onIndexedCheckedChanged(this.position, compoundButton, isChecked);
    }
}
