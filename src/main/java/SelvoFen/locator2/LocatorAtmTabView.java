/*
 * A layout that inflates the ATM tab into itself and fills its RecyclerView with the branch's ATM
 * locations, one adapter row per entry. The constructor stores the location data before inflating,
 * because announceLocation later reads its id and name. announceLocation reports an ATM-details
 * page state whose text has all whitespace removed.
 */
package SelvoFen.locator2;

import androidx.annotation.NonNull;
import SelvoFen.binding3.AtmTabBinding;
import SelvoFen.routes.LocatorRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.functionality.ux.locator.locationdetails.LocatorATMTabAdapter;

import java.util.ArrayList;

public class LocatorAtmTabView extends LinearLayout {

    public AtmTabBinding binding;

    public LocatorLocationData locationData;

    public LocatorAtmTabView(Context context, LocatorLocationData locationData) {
        super(context);
        this.locationData = locationData;
        // branchAtmLocations supplies the list rows; the location itself is kept only for the
        // analytics call.
        inflateLayout(context, locationData.branchAtmLocations());
    }

    private void setupUi(ArrayList<LocatorLocationData> items) {
        RecyclerView mAtmList = binding.atmTabContainer;
        mAtmList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mAtmList.setAdapter(new LocatorATMTabAdapter(items));
    }

    public final void inflateLayout(@NonNull Context context, ArrayList<LocatorLocationData> locations) {
        // Passing this as the root attaches the inflated views to this layout, so the returned
        // view is this layout and binding is bound against it.
        View fragmentView = View.inflate(context, R.layout.locator_atm_tab, this);
        binding = AtmTabBinding.bind(fragmentView);
        setupUi(locations);
    }

    public void announceLocation() {
        AdobeAnalytics.trackState(LocatorRoute.atmDetails(this.getContext().getString(R.string.locator_context_data_45,
                locationData.locationId(), locationData.locationName()).replaceAll("\\s","")));
    }
}
