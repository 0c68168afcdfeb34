/*
 * Shows a GridModel as a table through a lazily inflated binding holding a title view, a
 * GridLayout and an expandable container. setModel hands the model to the binding, colors the
 * title and rebuilds the grid as one header row followed by each data row of matching width. clear
 * empties the grid and the binding's model. Title, header and row colors come from theme
 * attributes read once in the constructor, each falling back to defaultColor, and every cell is a
 * centred TextView made by createCell.
 */
package SelvoFen.gridlayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import SelvoFen.binding2.ExpandableGridBinding;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.sytarix.mbl.android.module.uicomponents.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Simple custom expandable grid using android {@link GridLayout} and data model {@link GridModel}
 */
public final class ExpandableGridLayout extends LinearLayout {

    /**
     * Holds the simple class name, passed to SelvoFen.zM.b.q in setModel and clear.
     */
    @NotNull
    public final String tag;

    /**
     * Fallback for colors not set in the style attributes
     */
    @ColorInt
    public final int defaultColor;

    /**
     * Set from the styled attributes in the constructor. All three colors are read again on every
     * setModel call, so changing them affects only grids built afterwards.
     */
    @ColorInt
    public int titleColor;

    @ColorInt
    public int headerColor;

    @ColorInt
    public int rowColor;

    /**
     * A Kotlin Lazy over a BindingInitializer. The first getValue inflates the layout into this
     * view, so nothing is inflated until setModel or clear first needs the binding.
     */
    @NotNull
    public final Lazy binding;

    private final ExpandableGridBinding getExpandableGridLayoutDataBinding() {
        return (ExpandableGridBinding) this.binding.getValue();
    }

    /**
     * A new params object is made for each cell. Width 0 leaves the cell width to the specs: the column
     * spec carries weight 1 and the row spec weight 0; FILL stretches the cell over its column.
     */
    private final GridLayout.LayoutParams getGridLayoutParams() {
        final GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams();
        final GridLayout.Alignment spec = GridLayout.FILL;
        gridLayoutParams.rowSpec = GridLayout.spec(Integer.MIN_VALUE, spec, 0.0f);
        gridLayoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, spec, 1.0f);
        gridLayoutParams.width = 0;
        return gridLayoutParams;
    }

    /**
     * Clears the Grid table
     */
    public final void clear() {
        // Reading the binding here inflates the layout if setModel has never run.
        final ExpandableGridBinding expandableGridLayoutDataBinding = this.getExpandableGridLayoutDataBinding();
        final SelvoFen.zM.b.c logger = SelvoFen.zM.b.q(this.tag);
        final GridModel viewModel = expandableGridLayoutDataBinding.getViewModel();
        // With no model set, modelText is null and the message carries the text null.
        final String modelText = (viewModel != null) ? viewModel.toDisplayString() : null;
        logger.d(StringsKt.trimMargin("\n                # Deleting model\n                # " + (Object) modelText + "\n                ", "#"));
        // Cells, the view model and the expandable container's display child count are reset
        // together, so a later setModel starts from an empty grid.
        expandableGridLayoutDataBinding.gridLayout.removeAllViews();
        expandableGridLayoutDataBinding.setViewModel((GridModel) null);
        expandableGridLayoutDataBinding.expandableLayout.setDisplayChildCount(1, false);
    }

    public final TextView createCell(final String text, @ColorInt final int color) {
        final TextView textView = new TextView(this.getContext());
        textView.setLayoutParams(this.getGridLayoutParams());
        // 17 is Gravity.CENTER and 4 is View.TEXT_ALIGNMENT_CENTER, centring the text in the cell.
        textView.setGravity(17);
        textView.setTextAlignment(4);
        textView.setTextColor(color);
        textView.setText((CharSequence) text);
        return textView;
    }

    /**
     * Sets the ExpandableGridLayout view data
     *
     * @param newGridModel
     *         new data model to display
     */
    public final void setModel(@NotNull final GridModel newGridModel) {
        Intrinsics.checkNotNullParameter( newGridModel, "newGridModel");
        final ExpandableGridBinding expandableGridLayoutDataBinding = this.getExpandableGridLayoutDataBinding();
        final SelvoFen.zM.b.c logger = SelvoFen.zM.b.q(this.tag);
        final StringBuilder sb = new StringBuilder();
        sb.append("\n                # Setting model\n                # ");
        sb.append(newGridModel.toDisplayString());
        sb.append("\n                ");
        logger.a(StringsKt.trimMargin(sb.toString(), "#"));
        // The binding receives the model, while the grid cells below are added directly to
        // gridLayout.
        expandableGridLayoutDataBinding.setViewModel(newGridModel);
        TextView titleView = expandableGridLayoutDataBinding.titleView;
        titleView.setTextColor(this.titleColor);
        final GridLayout gridLayout = expandableGridLayoutDataBinding.gridLayout;
        // Clearing first means repeated setModel calls replace the grid instead of appending to
        // it.
        gridLayout.removeAllViews();
        // The column count equals the header count, so the header cells fill exactly one grid row.
        // For example, headers [A, B, C] give three columns.
        gridLayout.setColumnCount(newGridModel.getColumnCount());
        for (final String columnHeader : newGridModel.getColumnHeaders()) {
            // Index -1 appends, keeping the cells in model order.
            gridLayout.addView(this.createCell(columnHeader, this.headerColor), -1);
        }
        // Only rows with one cell per column header are shown
        final Iterable iterable = (Iterable)newGridModel.getGridData();
        final Collection destination = new ArrayList();
        for (final Object next : iterable) {
            // For example, with headers [A, B, C] the row [1, 2, 3] is kept and [4, 5] is dropped,
            // so each kept row fills exactly one grid row and later rows never shift columns.
            if (((List)next).size() == newGridModel.getColumnHeaders().size()) {
                ((ArrayList)destination).add(next);
            }
        }
        final Iterator iterator2 = ((List)destination).iterator();
        while (iterator2.hasNext()) {
            for (final String cell : (List<String>)iterator2.next()) {
                gridLayout.addView(createCell(cell, ExpandableGridLayout.this.rowColor), -1);
            }
        }
    }

    @JvmOverloads
    public ExpandableGridLayout(@NotNull final Context context) {
        // Mask 14 (bits 2, 4 and 8) makes attrs null and both style arguments 0 in the mask
        // constructor.
        this(context, null, 0, 0, 14, null);
    }

    @JvmOverloads
    public ExpandableGridLayout(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        // Mask 12 keeps attrs and zeroes both defStyleAttr and defStyleRes.
        this( context,  attrs, 0, 0, 12, null);
    }

    @JvmOverloads
    public ExpandableGridLayout(@NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        // Mask 8 keeps attrs and defStyleAttr and zeroes only defStyleRes.
        this( context,  attrs, defStyleAttr, 0, 8, null);
    }

    @JvmOverloads
    public ExpandableGridLayout(@NotNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.binding = LazyKt.lazy( new BindingInitializer( context,  this));
        final String simpleName = ExpandableGridLayout.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue( simpleName, "getSimpleName(...)");
        this.tag = simpleName;
        final Context context2 = context;
        // defaultColor must be read before the styled attributes, because it is the fallback for
        // each of the three colors below.
        this.defaultColor = context2.getColor( R.color.grid_default_text_color);
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes( attrs,  R.styleable.ExpandableGridLayout, defStyleAttr, defStyleRes);
        try {
            this.titleColor = obtainStyledAttributes.getColor( R.styleable.ExpandableGridLayout_titleColor, this.defaultColor);
            this.headerColor = obtainStyledAttributes.getColor( R.styleable.ExpandableGridLayout_headerColor, this.defaultColor);
            this.rowColor = obtainStyledAttributes.getColor( R.styleable.ExpandableGridLayout_rowColor, this.defaultColor);
        } finally {
            // Recycling in finally returns the TypedArray even if a color lookup throws.
            obtainStyledAttributes.recycle();
        }
    }

    public ExpandableGridLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes, final int mask, final DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with a default: bit 2 makes attrs null, bit 4
        // makes defStyleAttr 0 and bit 8 makes defStyleRes 0. The marker is not read.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }
}
