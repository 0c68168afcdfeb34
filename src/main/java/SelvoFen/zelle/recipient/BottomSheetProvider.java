/*
 * Declares one contract for supplying a bottom sheet dialog that is never null.
 */
package SelvoFen.zelle.recipient;

import org.jetbrains.annotations.NotNull;

public interface BottomSheetProvider {
    @NotNull
    com.google.android.material.bottomsheet.BottomSheetDialog getBottomSheet();
}
