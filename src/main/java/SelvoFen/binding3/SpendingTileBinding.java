/*
 * Abstract data-binding base for the spending tile layout. It holds the tile's nine views as final
 * fields, plus two bindable values, tileData and tileIndex, whose setters a concrete subclass
 * supplies. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the vw_spending_tile layout. They use DataBindingUtil's default component
 * when none is passed and cast the result to this type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileContract;
import com.sytarix.mbl.vwallet.ui.widget.spending.SpendingTileView;

public abstract class SpendingTileBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView categoryText;
    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final RippleButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View tileRoot;

    @NonNull
    public final SpendingTileView tileView;

    /**
     * Read by getTileData. Only a subclass's setTileData can write it, so it stays null until that
     * setter assigns it.
     */
    @Bindable
    public SpendingTileContract.LoaderVisibility tileData;

    /**
     * Stays 0 until a subclass's setTileIndex stores a value.
     */
    @Bindable
    public int tileIndex;

    /**
     * The parameter order differs from the field order, and the header parameter is stored in
     * titleText, so callers must pass views carefully by position.
     */
    public SpendingTileBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  final View tileRoot,
                                  final AppCompatTextView header,
                                  final RippleButton actionButton,
                                  final AppCompatTextView amountText,
                                  final AppCompatTextView dateText,
                                  final SpendingTileView tileView,
                                  final AppCompatTextView categoryText,
                                  final LinearLayout detailsLayout,
                                  final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.tileRoot = tileRoot;
        this.titleText = header;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.tileView = tileView;
        this.categoryText = categoryText;
        this.detailsLayout = detailsLayout;
        this.divider = divider;
    }

    public static SpendingTileBinding bind(@NonNull final View view) {
        // Uses the process-wide default DataBindingComponent, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpendingTileBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast assumes the binding that the library creates for this layout id extends this
        // class.
        return (SpendingTileBinding) bind(component, view, R.layout.vw_spending_tile);
    }

    @NonNull
    public static SpendingTileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpendingTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpendingTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                              final boolean attachToRoot, @Nullable final Object component) {
        // Both deprecated inflate forms land on inflateInternal. The form without a parent passes
        // null and false, so that tile is never attached.
        return inflateInternal(inflater, R.layout.vw_spending_tile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpendingTileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return inflateInternal(inflater, R.layout.vw_spending_tile, null, false, component);
    }

    public abstract void setTileData(@Nullable final SpendingTileContract.LoaderVisibility tileData);

    public abstract void setTileIndex(final int tileIndex);

    @Nullable
    public SpendingTileContract.LoaderVisibility getTileData() {
        return tileData;
    }

    public int getTileIndex() {
        return tileIndex;
    }
}
