/*
 * Inflates a fixed no-hours row with no parent and no data to bind; callers add the result of
 * getRootView to their own container.
 */
package SelvoFen.locator2;

import SelvoFen.binding3.LocatorNoHoursRowBinding;

import android.view.LayoutInflater;
import android.view.View;

public class LocatorSimpleView {

    public LocatorNoHoursRowBinding binding;

    public LocatorSimpleView(LayoutInflater inflater) {
        binding = LocatorNoHoursRowBinding.inflate(inflater, null, false);
    }

    public View getRootView() {
        return binding.getRoot();
    }
}
