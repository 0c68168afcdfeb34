/*
 * Connects the branch locator detail layout, rooted at a LinearLayout, to seventeen required child
 * views. These are nine text views, two RippleButtons, two ExpandableLinearLayout sections, two
 * FrameLayout containers, one image view and one CardView. bind finds each view by id in
 * alphabetical order of resource names inside a labeled block. Any null lookup breaks out, and the
 * id variable then names that view in a NullPointerException. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and hand the root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public final class LocatorBranchViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView branchAddress;
    @NonNull
    public final RippleButton branchDirectionButton;
    @NonNull
    public final AppCompatTextView branchDistance;
    @NonNull
    public final AppCompatTextView branchName;
    @NonNull
    public final RippleButton scheduleAppointmentButton;
    /**
     * branchHours and branchServices are the two ExpandableLinearLayout fields; each must be
     * present under its own id, or bind throws.
     */
    @NonNull
    public final ExpandableLinearLayout branchHours;
    @NonNull
    public final AppCompatTextView branchHoursHeader;
    /**
     * scheduleAppointmentContainer and tabPhoneContainer are FrameLayouts with their own required
     * ids, separate from the button and text views whose names they share.
     */
    @NonNull
    public final FrameLayout scheduleAppointmentContainer;
    @NonNull
    public final ExpandableLinearLayout branchServices;
    @NonNull
    public final AppCompatTextView tabPhone;
    @NonNull
    public final FrameLayout tabPhoneContainer;
    @NonNull
    public final AppCompatTextView tabPhoneValue;
    @NonNull
    public final AppCompatTextView serviceHeader;
    @NonNull
    public final AppCompatTextView servicesViewMore;
    @NonNull
    public final AppCompatTextView externalMessage;
    @NonNull
    public final AppCompatImageView externalMessageIcon;
    /**
     * The external message text, its icon and this CardView are three separate lookups, and bind
     * fails if any one is absent.
     */
    @NonNull
    public final CardView externalMessageTab;

    /**
     * Stores the arguments as given with no checks; only bind verifies that each view exists, so a
     * binding built here directly skips those checks.
     */
    public LocatorBranchViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView branchAddress,
                                    @NonNull RippleButton branchDirectionButton, @NonNull AppCompatTextView branchDistance,
                                    @NonNull AppCompatTextView branchName,
                                    @NonNull RippleButton scheduleAppointmentButton,
                                    @NonNull ExpandableLinearLayout branchHours,
                                    @NonNull AppCompatTextView branchHoursHeader,
                                    @NonNull FrameLayout scheduleAppointmentContainer,
                                    @NonNull ExpandableLinearLayout branchServices,
                                    @NonNull AppCompatTextView tabPhone,
                                    @NonNull FrameLayout tabPhoneContainer,
                                    @NonNull AppCompatTextView tabPhoneValue,
                                    @NonNull AppCompatTextView serviceHeader,
                                    @NonNull AppCompatTextView servicesViewMore,
                                    @NonNull AppCompatTextView externalMessage,
                                    @NonNull AppCompatImageView externalMessageIcon,
                                    @NonNull CardView externalMessageTab) {
        this.rootView = rootView;
        this.branchAddress = branchAddress;
        this.branchDirectionButton = branchDirectionButton;
        this.branchDistance = branchDistance;
        this.branchName = branchName;
        this.scheduleAppointmentButton = scheduleAppointmentButton;
        this.branchHours = branchHours;
        this.branchHoursHeader = branchHoursHeader;
        this.scheduleAppointmentContainer = scheduleAppointmentContainer;
        this.branchServices = branchServices;
        this.tabPhone = tabPhone;
        this.tabPhoneContainer = tabPhoneContainer;
        this.tabPhoneValue = tabPhoneValue;
        this.serviceHeader = serviceHeader;
        this.servicesViewMore = servicesViewMore;
        this.externalMessage = externalMessage;
        this.externalMessageIcon = externalMessageIcon;
        this.externalMessageTab = externalMessageTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocatorBranchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and without parent-derived layout params;
        // the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorBranchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // without attaching yet. Attaching is done only under the flag below, and a true flag
        // requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.locator_branch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocatorBranchViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup returned null, which the message below then names.
        int id;
        missingId:
        {
            // Lookups follow alphabetical order of resource names. If both locator_branch_hours
            // and locator_external_message_tab are absent, the break happens at the hours lookup,
            // and the message names only locator_branch_hours.
            id = R.id.locator_branch_detail_address;
            AppCompatTextView branchAddress = ViewBindings.findChildViewById(rootView, id);
            if (branchAddress == null) {
                break missingId;
            }

            id = R.id.locator_branch_detail_direction;
            RippleButton branchDirectionButton = ViewBindings.findChildViewById(rootView, id);
            if (branchDirectionButton == null) {
                break missingId;
            }

            id = R.id.locator_branch_detail_distance;
            AppCompatTextView branchDistance = ViewBindings.findChildViewById(rootView, id);
            if (branchDistance == null) {
                break missingId;
            }

            id = R.id.locator_branch_detail_name;
            AppCompatTextView branchName = ViewBindings.findChildViewById(rootView, id);
            if (branchName == null) {
                break missingId;
            }

            id = R.id.locator_branch_detail_schedule_appointment;
            RippleButton scheduleAppointmentButton = ViewBindings.findChildViewById(rootView, id);
            if (scheduleAppointmentButton == null) {
                break missingId;
            }

            // A missing hours section is reported before any phone tab view, because
            // locator_branch_hours sorts ahead of locator_branch_tab_phone.
            id = R.id.locator_branch_hours;
            ExpandableLinearLayout branchHours = ViewBindings.findChildViewById(rootView, id);
            if (branchHours == null) {
                break missingId;
            }

            id = R.id.locator_branch_hours_header;
            AppCompatTextView branchHoursHeader = ViewBindings.findChildViewById(rootView, id);
            if (branchHoursHeader == null) {
                break missingId;
            }

            id = R.id.locator_branch_schedule_appointment_container;
            FrameLayout scheduleAppointmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleAppointmentContainer == null) {
                break missingId;
            }

            id = R.id.locator_branch_services;
            ExpandableLinearLayout branchServices = ViewBindings.findChildViewById(rootView, id);
            if (branchServices == null) {
                break missingId;
            }

            id = R.id.locator_branch_tab_phone;
            AppCompatTextView tabPhone = ViewBindings.findChildViewById(rootView, id);
            if (tabPhone == null) {
                break missingId;
            }

            id = R.id.locator_branch_tab_phone_container;
            FrameLayout tabPhoneContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabPhoneContainer == null) {
                break missingId;
            }

            id = R.id.locator_branch_tab_phone_value;
            AppCompatTextView tabPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (tabPhoneValue == null) {
                break missingId;
            }

            // The locator_detail_ ids sort after every locator_branch_ id, so these two lookups
            // run only once all twelve locator_branch_ views have been found.
            id = R.id.locator_detail_service_header;
            AppCompatTextView serviceHeader = ViewBindings.findChildViewById(rootView, id);
            if (serviceHeader == null) {
                break missingId;
            }

            id = R.id.locator_detail_services_view_more;
            AppCompatTextView servicesViewMore = ViewBindings.findChildViewById(rootView, id);
            if (servicesViewMore == null) {
                break missingId;
            }

            id = R.id.locator_external_message;
            AppCompatTextView externalMessage = ViewBindings.findChildViewById(rootView, id);
            if (externalMessage == null) {
                break missingId;
            }

            id = R.id.locator_external_message_icon;
            AppCompatImageView externalMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (externalMessageIcon == null) {
                break missingId;
            }

            // Last of the seventeen lookups; passing it means every required view exists.
            id = R.id.locator_external_message_tab;
            CardView externalMessageTab = ViewBindings.findChildViewById(rootView, id);
            if (externalMessageTab == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException after all lookups succeed.
            return new LocatorBranchViewBinding((LinearLayout) rootView, branchAddress, branchDirectionButton,
                    branchDistance, branchName, scheduleAppointmentButton, branchHours, branchHoursHeader,
                    scheduleAppointmentContainer, branchServices, tabPhone, tabPhoneContainer, tabPhoneValue,
                    serviceHeader, servicesViewMore, externalMessage, externalMessageIcon, externalMessageTab);
        }
        // An example message is "Missing required view with ID:
        // com.sytarix.ecommerce.mobile:id/locator_branch_detail_address" when the address view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
