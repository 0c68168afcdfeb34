package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;

/**
 * A CardView root with a single required ActionTile child.
 */
public final class ScheduleAppointmentBinding implements ViewBinding {
    @NonNull2
    public final CardView root;
    @NonNull2
    public final ActionTile scheduleAppointmentTile;

    public ScheduleAppointmentBinding(@NonNull2 CardView cardView, @NonNull2 ActionTile actionTile) {
        this.root = cardView;
        this.scheduleAppointmentTile = actionTile;
    }

    @NonNull2
    public static ScheduleAppointmentBinding bind(@NonNull2 View view) {
        // There is only one id to look up, so the exception can name it directly with no tracking
        // variable.
        ActionTile actionTile = (ActionTile) ViewBindings.findChildViewById(view, R.id.schedule_an_appointment_tile);
        if (actionTile != null) {
            // A root that is not a CardView throws ClassCastException here.
            return new ScheduleAppointmentBinding((CardView) view, actionTile);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.schedule_an_appointment_tile)));
    }

    @NonNull2
    public static ScheduleAppointmentBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull2
    public static ScheduleAppointmentBinding inflateWithAttach(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, viewGroup must be non-null and the view
        // is added before bind checks its child.
        View inflate = layoutInflater.inflate(R.layout.open_account_schedule_appointment_tile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // SelvoFen.viewbinding.ViewBinding
    @NonNull2
    public CardView getRoot() {
        return this.root;
    }
}
