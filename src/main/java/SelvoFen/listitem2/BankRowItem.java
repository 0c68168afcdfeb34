/*
 * Wraps a piece of text as a bank row list item whose view type is the bank_row layout id. The
 * same id can be read three ways: getViewType on an instance, the static getRowLayoutId, or
 * Companion.getLayoutId.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;

public final class BankRowItem implements ListItem<CharSequence> {
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public final CharSequence text;
    @LayoutRes
    public static final int layoutId2 = R.layout.bank_row;

    /**
     * Companion.getLayoutId delegates to the static getRowLayoutId, which returns layoutId2, so
     * all three lookups give one value.
     */
    public static final class Companion {


        @LayoutRes
        public final int getLayoutId() {
            return getRowLayoutId();
        }

        public Companion() {


        }
    }

    public BankRowItem(@NotNull CharSequence charSequence) {

        this.text = charSequence;
    }

    @Override
    public int getViewType() {
        return layoutId2;
    }

    @LayoutRes
    public static final int getRowLayoutId() {
        return layoutId2;
    }

    @Override
    @NotNull
    public CharSequence getModel() {
        return this.text;
    }


}
