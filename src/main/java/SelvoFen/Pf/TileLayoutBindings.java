/*
 * Data binding adapter that gives a tile's ConstraintLayout equal top and bottom padding,
 * depending on whether the tile shows a single line.
 */
package SelvoFen.Pf;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.BindingAdapter;
import org.jetbrains.annotations.NotNull;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.component.ui.R;

/**
 * [TileLayoutBindings] contains data binding adapters for padding of tile layouts.
 */
public final class TileLayoutBindings {
    @NotNull
    public static final TileLayoutBindings INSTANCE = new TileLayoutBindings();

    @BindingAdapter("app:setSingleLinePadding")
    @JvmStatic
    public static final void applySingleLinePadding(@NotNull ConstraintLayout constraintLayout, boolean isSingleLine) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        int topPadding = 0;
        // The single-line dimension is used when isSingleLine is true; otherwise the regular tile
        // vertical padding applies.
        if (isSingleLine) {
             topPadding = constraintLayout.getResources().getDimensionPixelSize(R.dimen.tile_vertical_padding_single_line);
        } else {
            topPadding = constraintLayout.getResources().getDimensionPixelSize(R.dimen.tile_vertical_padding);
        }
        // Left and right padding are kept as they are, and the top and bottom both get the same
        // pixel size.
        constraintLayout.setPadding(constraintLayout.getPaddingLeft(),
                                   topPadding,
                                   constraintLayout.getPaddingRight(),
                                   topPadding);
    }
}
