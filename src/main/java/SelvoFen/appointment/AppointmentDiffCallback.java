package SelvoFen.appointment;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.appointments.AppointmentSlot;
import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs appointment slots for the list adapter. areItemsTheSame matches slots by idAlias alone, while
 * areContentsTheSame compares whole slots using AppointmentSlot's equality.
 */
public final class AppointmentDiffCallback extends DiffUtil.ItemCallback<AppointmentSlot> {
    // Same contents: the slots are equal
    @Override
    public boolean areContentsTheSame(@NotNull AppointmentSlot oldItem, @NotNull AppointmentSlot newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    // Same item: the slots share an id
    @Override
    public boolean areItemsTheSame(@NotNull AppointmentSlot oldItem, @NotNull AppointmentSlot newItem) {
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getIdAlias(), newItem.getIdAlias());
    }
}
