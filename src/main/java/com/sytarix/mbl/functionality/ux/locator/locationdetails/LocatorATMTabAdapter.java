/*
 * Shows one row per ATM in a location's ATM tab. The adapter inflates locator_atm_view for each
 * entry and passes the entry and its 1-based number to the holder. The holder fills in the opening
 * hours, the open or closed heading with a coloured time message, and a services list whose
 * visible count a LocatorMapController caps. The view-more link goes through that controller, and
 * the holder, acting as its LocatorActions, updates the link text and the displayed child count in
 * setServicesExpanded. Because holders are recycled, bindLocation resets text, colour and service
 * rows before filling them.
 */
package com.sytarix.mbl.functionality.ux.locator.locationdetails;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.locator2.LocatorActions;
import SelvoFen.locator2.LocatorMapController;
import SelvoFen.locator2.LocatorMapUriBuilder;
import SelvoFen.locator2.LocatorServiceItemView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.ArrayList;

/**
 * RecyclerViewAdapter for the contents of the ATM tab.
 */
public class LocatorATMTabAdapter extends RecyclerView.Adapter<LocatorATMTabAdapter.LocatorTabViewHolder> {

    /**
     * Backing list. It may be null, and getItemCount then treats it as empty.
     */
    public ArrayList<LocatorLocationData> locations;

    public LocatorATMTabAdapter(ArrayList<LocatorLocationData> locations) {
        this.locations = locations;
    }

    @NonNull
    @Override
    public LocatorTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View atmView = inflater.inflate(R.layout.locator_atm_view, parent, false);
        return new LocatorTabViewHolder(atmView);
    }

    @Override
    public void onBindViewHolder(@NonNull LocatorTabViewHolder holder, int position) {
        // The number goes into the header strings, so position 0 is shown as ATM 1.
        holder.bindLocation(locations.get(position), position + 1);
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    public class LocatorTabViewHolder extends RecyclerView.ViewHolder implements LocatorActions {

        @BindView(R.id.locator_atm_detail_hours_header)
        AppCompatTextView atmHoursHeader;

        @BindView(R.id.locator_atm_detail_services_header)
        AppCompatTextView atmServicesHeader;

        @BindView(R.id.locator_atm_detail_currently_open)
        AppCompatTextView atmOpenMessage;

        @BindView(R.id.locator_atm_detail_open_time)
        AppCompatTextView atmOpenTime;

        @BindView(R.id.locator_atm_details_hours)
        ConstraintLayout atmHours;

        @BindView(R.id.locator_atm_details_no_hours)
        ConstraintLayout atmNoHours;

        @BindView(R.id.locator_detail_services)
        ExpandableLinearLayout atmService;

        @BindView(R.id.locator_detail_services_view_more)
        AppCompatTextView atmServiceViewMore;

        /**
         * Used as zero when deciding whether the services header is shown.
         */
        public static final int ZERO_INDEX = 0;

        /**
         * Markers searched for in the open-time message. They choose its colour or, for
         * closedText, hide it.
         */
        public final String open24Text = "24";
        public final String untilText = "until";
        public final String closedText = "closed";

        public LocatorMapController servicesPresenter;
        public Context context;

        /**
         * The heading and colours are captured from the freshly inflated layout. They are restored
         * on each bind, so a recycled row does not keep another location's closed heading or
         * colour.
         */
        private CharSequence defaultOpenHeading;
        private ColorStateList defaultOpenTimeColors;

        public LocatorTabViewHolder(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            servicesPresenter = new LocatorMapController(this);
            // Binding must happen before the next two lines, which read views that stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            defaultOpenHeading = atmOpenMessage.getText();
            defaultOpenTimeColors = atmOpenTime.getTextColors();
        }

        @OnClick(R.id.locator_detail_services_view_more)
        public void onClickViewMoreServices() {
            // The controller receives the current display count and -1, the value
            // setServicesExpanded treats as showing every service.
            servicesPresenter.notifyServiceCountChanged(atmService.getDisplayChildCount(), -1);
        }

        public void bindLocation(LocatorLocationData locationData, int atmNumber) {
            ViewCompat.setAccessibilityHeading(atmHoursHeader, true);
            atmHoursHeader.setText(context.getString(R.string.locator_atm_tab_hours_header, atmNumber));
            atmHours.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            atmHours.setFocusable(true);

            // Hours are shown when the location is open or has any message; otherwise only the
            // no-hours panel appears. The closed branch inside can rely on a non-null message,
            // because openNow() was false.
            if (locationData.openNow() || locationData.locationOpenMessage() != null) {
                atmNoHours.setVisibility(View.GONE);
                atmHours.setVisibility(View.VISIBLE);
                // Clears the time and colour left by an earlier bind of this recycled row before
                // either branch sets them.
                atmOpenTime.setText(null);
                atmOpenTime.setTextColor(defaultOpenTimeColors);

                if (locationData.openNow()) {
                    atmOpenMessage.setText(defaultOpenHeading);
                    if (locationData.locationOpenMessage() != null) {
                        atmOpenTime.setText(locationData.locationOpenMessage());
                        // Order matters: a message containing "24" turns green even if it also
                        // says "until". Any other message keeps the default colour.
                        if (locationData.locationOpenMessage().contains(open24Text)) {
                            atmOpenTime.setTextColor(ContextCompat.getColor(atmOpenTime.getContext(), R.color.awa_text_green));
                        } else if (locationData.locationOpenMessage().toLowerCase().contains(untilText)) {
                            atmOpenTime.setTextColor(ContextCompat.getColor(atmOpenTime.getContext(), R.color.pnc_button_blue));
                        }
                    }
                } else {
                    atmOpenMessage.setText(R.string.locator_atm_detail_currently_closed);
                    // A message that contains "closed" in any letter case is not shown, so the
                    // time stays blank from the reset above. For example, "Closed" gives an empty
                    // time, while "Opens at 9" appears in grey.
                    if (!locationData.locationOpenMessage().toLowerCase().contains(closedText)) {
                        atmOpenTime.setText(locationData.locationOpenMessage());
                        atmOpenTime.setTextColor(ContextCompat.getColor(atmOpenTime.getContext(), R.color.pnc_grey_text));
                    }
                }
            } else {
                atmHours.setVisibility(View.GONE);
                atmNoHours.setVisibility(View.VISIBLE);
            }

            ViewCompat.setAccessibilityHeading(atmServicesHeader, true);
            atmServicesHeader.setText(context.getString(R.string.locator_atm_tab_services_header, atmNumber));
            // Rows from a previous bind are removed before one LocatorServiceItemView is added per
            // service. services() must not be null.
            atmService.removeAllViews();
            for (int i = 0; i < locationData.services().size(); i++) {
                atmService.addView(new LocatorServiceItemView(LayoutInflater.from(context)).bind(locationData.services().get(i)));
            }
            atmServicesHeader.setVisibility((locationData.services().size() > ZERO_INDEX) ? View.VISIBLE : View.GONE);
            // The controller uses the service count to decide how many rows start visible and
            // whether the view-more link shows.
            atmService.setDisplayChildCount(servicesPresenter.capServiceCount(locationData.services().size()), false);
            atmServiceViewMore.setVisibility(servicesPresenter.getOverflowVisibility(locationData.services().size()));
        }

        /**
         * Delegates to LocatorMapUriBuilder and passes this holder along with the arguments.
         */
        @Override
        public Uri buildMapUri(Context context, Location location, LocatorLocationData item) {
            return LocatorMapUriBuilder.buildMapUri(this, context, location, item);
        }

        @Override
        public void openInMaps() {
        }

        @Override
        public void openAppSettings() {
        }

        /**
         * A count of 3, for example, shows three rows and sets the link to view more, while -1
         * switches it to view less.
         */
        @Override
        public void setServicesExpanded(int childCount, boolean animate) {
            int buttonText;
            // -1 means all services are shown
            if (childCount == -1) {
                buttonText = R.string.account_detail_view_less;
            } else {
                buttonText = R.string.account_detail_view_more;
            }
            atmServiceViewMore.setText(buttonText);
            atmService.setDisplayChildCount(childCount, animate);
        }
    }
}
