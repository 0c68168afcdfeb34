/*
 * Defines the rows a tax list can show: three singleton placeholders for loading, empty and error,
 * plus TaxItemModel for real tax entries.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list;

import org.jetbrains.annotations.NotNull;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

public sealed interface TaxListItem {

    final class LoadingItem implements TaxListItem {

        @NotNull
        public static final LoadingItem INSTANCE = new LoadingItem();
    }

    final class EmptyItem implements TaxListItem {

        @NotNull
        public static final EmptyItem INSTANCE = new EmptyItem();
    }

    final class ErrorItem implements TaxListItem {

        @NotNull
        public static final ErrorItem INSTANCE = new ErrorItem();
    }

    /**
     * Non-sealed, so any class may implement it; TaxItemViewHolder.bind passes its title view to
     * bindLabel.
     */
    non-sealed interface TaxItemModel extends TaxListItem {

        void bindLabel(@NotNull AppCompatTextView labelView);

        boolean isSelectable();

        @NotNull
        String getLabel();

        @NotNull
        BigDecimal getPercentage();
    }
}
