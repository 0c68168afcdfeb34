/*
 * Supplies the activity used to start action modes and inflate menus.
 */
package SelvoFen.selection2;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
