/*
 * Builds a display string for an amount bottom-sheet item: either its label alone or the amount in
 * US dollars followed by the label.
 */
package SelvoFen.amount2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.text.StringUtils;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.ui.inputfield.AmountBottomSheetDataItem;

import java.text.NumberFormat;
import java.util.Locale;

public final class AmountLabelKt {
    @Nonnull
    public static final String formatAmountLabel(@Nonnull AmountBottomSheetDataItem amountBottomSheetDataItem) {
        Intrinsics.checkNotNullParameter(amountBottomSheetDataItem, "<this>");
        // Labels that StringUtils.contains matches against "Other" are returned unchanged;
        // otherwise an amount of 25 with label X yields "$25.00, X".
        return !StringUtils.contains(amountBottomSheetDataItem.getLabel(), "Other", false, 2, null) ? NumberFormat.getCurrencyInstance(Locale.US).format(amountBottomSheetDataItem.getAmount()) + ", " + amountBottomSheetDataItem.getLabel() : amountBottomSheetDataItem.getLabel();
    }
}
