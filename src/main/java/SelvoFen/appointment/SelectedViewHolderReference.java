/*
 * Exposes the adapter's selectedViewHolder as a readable and writable Kotlin property reference
 * bound to one adapter instance. get and set forward to the adapter's getter and setter. So get
 * throws just as getSelectedViewHolder does while nothing is selected, and set casts its argument
 * to ViewHolder.
 */
package SelvoFen.appointment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.Nullable;

// Bound property reference to the adapter's selectedViewHolder
public final class SelectedViewHolderReference extends MutablePropertyReference0 {
    public SelectedViewHolderReference(AppointmentListAdapter appointmentListAdapter) {
        super(appointmentListAdapter);
    }

    @Override
    @Nullable
    public Object get() {
        return ((AppointmentListAdapter) this.receiver).getSelectedViewHolder();
    }

    @Override
    public String getName() {
        return "selectedViewHolder";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AppointmentListAdapter.class);
    }

    @Override
    public String getSignature() {
        return "getSelectedViewHolder()Lcom/evdedex/lpappointmentscheduler/adapters/LPAppointmentListAdapter$ViewHolder;";
    }

    @Override
    public void set(@Nullable Object obj) {
        ((AppointmentListAdapter) this.receiver).setSelectedViewHolder((AppointmentListAdapter.ViewHolder) obj);
    }
}
