/*
 * Binds a layout whose root is a CardView holding one ActionTile, giving callers typed access to
 * both. inflate and inflateWithAttach inflate the tile layout and hand the root to bind, which
 * throws if the tile ID is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduleAppointmentBinding implements ViewBinding {
    @Nonnull
    public final CardView root;
    @Nonnull
    public final ActionTile scheduleAppointmentTile;

    public ScheduleAppointmentBinding(@Nonnull CardView cardView, @Nonnull ActionTile actionTile) {
        this.root = cardView;
        this.scheduleAppointmentTile = actionTile;
    }

    @Nonnull
    public static ScheduleAppointmentBinding bind(@Nonnull View view) {
        // With only one required child, no running ID variable is needed and the message names the
        // tile's resource directly; the CardView cast throws ClassCastException if the root has
        // another type.
        ActionTile actionTile = (ActionTile) ViewBindings.findChildViewById(view, R.id.schedule_an_appointment_tile);
        if (actionTile != null) {
            return new ScheduleAppointmentBinding((CardView) view, actionTile);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.schedule_an_appointment_tile)));
    }

    @Nonnull
    public static ScheduleAppointmentBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static ScheduleAppointmentBinding inflateWithAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.open_account_schedule_appointment_tile, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null; the root is added only after
        // inflation with attachToRoot false.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @Nonnull
    public CardView getRoot() {
        return this.root;
    }
}
