/*
 * Listener base with empty bodies for both selection callbacks, so subclasses override only what
 * they need.
 */
package SelvoFen.listeners2;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnItemSelectedAdapter implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected( AdapterView< ? > parent, View selectedView , int position,
        long id ) {}

    @Override
    public void onNothingSelected( AdapterView< ? > parent ) {}
}
