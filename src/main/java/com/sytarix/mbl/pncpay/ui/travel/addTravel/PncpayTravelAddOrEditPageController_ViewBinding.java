/*
 * Wires the views of the travel add-or-edit layout into the fields of a
 * PncpayTravelAddOrEditPageController and routes taps on six of them to its handler methods,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id in the
 * source view and casts it where the field has a narrower type. Clickable views also get a
 * debouncing listener that calls the matching controller method. Those six views are kept here as
 * well, so unbind can detach their listeners after the controller's fields are cleared; unbind may
 * run only once, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.travel.addTravel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelAddOrEditPageController_ViewBinding implements Unbinder {
    /**
     * Controller whose fields are filled in; unbind sets it to null, which also marks this binding
     * as cleared.
     */
    private PncpayTravelAddOrEditPageController target;
    /**
     * This and the next five fields hold the clickable views apart from the controller's fields,
     * so unbind can still reach them to remove listeners after nulling the controller's
     * references.
     */
    private View departingPickerView;
    private View returningPickerView;
    private View destinationPickerView;
    private View addAnotherDestinationView;
    private View addOrUpdateButtonView;
    private View deleteButtonView;

    /**
     * Each required lookup throws IllegalStateException when the id is absent from source, with
     * the quoted description in its message. The layout must therefore contain every id listed
     * here, and binding stops at the first missing one, leaving the later fields unset.
     */
    public PncpayTravelAddOrEditPageController_ViewBinding(final PncpayTravelAddOrEditPageController target, View source) {
        this.target = target;
        // Plain fields are looked up and cast in one call, so a view of the wrong class fails here
        // with the field name rather than later at first use.
        target.cardsTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_cards_title_view, "field 'cardsTitle'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_card_view, "field 'cardView'", CardView.class);
        target.cardListView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_list_view, "field 'cardListView'", ViewGroup.class);
        target.travelInfoTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_info_title_view, "field 'travelInfoTitle'", TextView.class);
        target.travelInfoCardView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_info_card_view, "field 'travelInfoCardView'", CardView.class);
        // Clickable views are first fetched untyped and then cast for the field, so the same
        // instance can be kept in departingPickerView and given the listener.
        View departing = Utils.findRequiredView(source, R.id.pncpay_travel_add_info_departing_picker, "field 'departingPicker' and method 'onDepartingPicker'");
        target.departingPicker = Utils.castView(departing, R.id.pncpay_travel_add_info_departing_picker, "field 'departingPicker'", TextView.class);
        this.departingPickerView = departing;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // released on the main thread, so a quick double tap calls onDepartingPicker only once.
        departing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDepartingPicker();
            }
        });
        View returning = Utils.findRequiredView(source, R.id.pncpay_travel_add_info_returning_picker, "field 'returningPicker' and method 'onReturningPicker'");
        target.returningPicker = Utils.castView(returning, R.id.pncpay_travel_add_info_returning_picker, "field 'returningPicker'", TextView.class);
        this.returningPickerView = returning;
        returning.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturningPicker();
            }
        });
        View destination = Utils.findRequiredView(source, R.id.pncpay_travel_add_info_destination_picker, "field 'destinationPicker' and method 'onDestinationPicker'");
        target.destinationPicker = Utils.castView(destination, R.id.pncpay_travel_add_info_destination_picker, "field 'destinationPicker'", TextView.class);
        this.destinationPickerView = destination;
        destination.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDestinationPicker();
            }
        });
        target.destinationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_add_destination_list, "field 'destinationsRecyclerView'", RecyclerView.class);
        View anotherDestination = Utils.findRequiredView(source, R.id.pncpay_travel_add_another_destination, "field 'addAnotherDestination' and method 'onAnotherDestinationPicker'");
        // This field is typed as a plain View, so the looked-up view is stored without a cast.
        target.addAnotherDestination = anotherDestination;
        this.addAnotherDestinationView = anotherDestination;
        anotherDestination.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnotherDestinationPicker();
            }
        });
        View addOrUpdate = Utils.findRequiredView(source, R.id.pncpay_travel_add_travel, "field 'addOrUpdateButton' and method 'onAddNewTravel'");
        // The Button cast fails early if the layout uses another widget type for this id, before
        // any listener is attached.
        target.addOrUpdateButton = Utils.castView(addOrUpdate, R.id.pncpay_travel_add_travel, "field 'addOrUpdateButton'", Button.class);
        this.addOrUpdateButtonView = addOrUpdate;
        addOrUpdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddNewTravel();
            }
        });
        View delete = Utils.findRequiredView(source, R.id.pncpay_travel_delete_travel, "field 'deleteButton' and method 'onDeleteTravel'");
        target.deleteButton = Utils.castView(delete, R.id.pncpay_travel_delete_travel, "field 'deleteButton'", Button.class);
        this.deleteButtonView = delete;
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteTravel();
            }
        });
        // errorLayout is bound without a cast, so any View type is accepted; it and errorView take
        // no clicks and so need no stored copy here.
        target.errorLayout = Utils.findRequiredView(source, R.id.pncpay_travel_add_info_error_layout, "field 'errorLayout'");
        target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_add_info_error_view, "field 'errorView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the controller's fields can still be cleared after this.target is
        // nulled.
        PncpayTravelAddOrEditPageController target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the check above.
        this.target = null;
        target.cardsTitle = null;
        target.cardView = null;
        target.cardListView = null;
        target.travelInfoTitle = null;
        target.travelInfoCardView = null;
        target.departingPicker = null;
        target.returningPicker = null;
        target.destinationPicker = null;
        target.destinationsRecyclerView = null;
        target.addAnotherDestination = null;
        target.addOrUpdateButton = null;
        target.deleteButton = null;
        target.errorLayout = null;
        target.errorView = null;
        // Listeners are detached through the stored views because the controller's fields were
        // nulled above; the anonymous listeners hold the controller, so this releases it from the
        // views.
        this.departingPickerView.setOnClickListener(null);
        this.departingPickerView = null;
        this.returningPickerView.setOnClickListener(null);
        this.returningPickerView = null;
        this.destinationPickerView.setOnClickListener(null);
        this.destinationPickerView = null;
        this.addAnotherDestinationView.setOnClickListener(null);
        this.addAnotherDestinationView = null;
        this.addOrUpdateButtonView.setOnClickListener(null);
        this.addOrUpdateButtonView = null;
        this.deleteButtonView.setOnClickListener(null);
        this.deleteButtonView = null;
    }
}
