package SelvoFen.appointment;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: the slots share an id
    @Override
    public boolean b(@NotNull AppointmentSlot oldItem, @NotNull AppointmentSlot newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getIdAlias(), newItem.getIdAlias());
    }
}
