package SelvoFen.appointment;

import SelvoFen.HI.Intrinsics;
import SelvoFen.appointments.AppointmentSlot;
import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs appointment slots for the list adapter. b matches slots by idAlias alone, while a compares
 * whole slots using AppointmentSlot's equality.
 */
public final class AppointmentDiffCallback extends DiffUtil.ItemCallback<AppointmentSlot> {
    // Same contents: the slots are equal
    @Override
    public boolean a(@NotNull AppointmentSlot oldItem, @NotNull AppointmentSlot newItem) {
        Intrinsics.q(oldItem, "oldItem");
        Intrinsics.q(newItem, "newItem");
        return Intrinsics.g(oldItem, newItem);
    }

    // Same item: the slots share an id
    @Override
    public boolean b(@NotNull AppointmentSlot oldItem, @NotNull AppointmentSlot newItem) {
        Intrinsics.q(oldItem, "oldItem");
        Intrinsics.q(newItem, "newItem");
        return Intrinsics.g(oldItem.getIdAlias(), newItem.getIdAlias());
    }
}
