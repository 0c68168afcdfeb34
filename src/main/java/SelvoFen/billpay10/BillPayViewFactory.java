/*
 * Builds the stock widgets for bill-pay screens: accordion selectors for payment amounts, generic
 * drop-down items, transfer amounts and accounts, a review row pairing a label with a value, and a
 * single-line input. Each selector is full width, wraps its height, is set to display one child,
 * and is told to show as many items as it receives. createSelector and createGenericSelector share
 * configureSelector, while the transfer and account builders repeat the same steps inline, and the
 * account builder also sets a state and requests accessibility focus.
 */
package SelvoFen.billpay10;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer.selector.AmountItem;
import SelvoFen.widgets.TextViewHolder;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.DropDownSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SelectableAmountItem;

import java.util.List;

public class BillPayViewFactory {

    /**
     * Used by createEditText's LengthFilter, which cuts typed or pasted text at 80 characters.
     */
    public static final int MAX_LENGTH = 80;

    public static ItemSelectorAccordionView<AmountItem> createSelector(
            @NonNull Context context,
            List<AmountItem> paymentAmounts,
            AmountItem selectedAmount,
            @StringRes int labelText) {

        // The new accordion is created with the item type inferred from the return type, so
        // configureSelector can set and select AmountItem values.
        return configureSelector(context, paymentAmounts, selectedAmount, labelText,
                new ItemSelectorAccordionView<>(context));
    }

    public static <T> ItemSelectorAccordionView<DropDownSelectorItem<T>> createGenericSelector(
            @NonNull Context context,
            List<DropDownSelectorItem<T>> paymentAmounts,
            DropDownSelectorItem<T> selectedAmount,
            @StringRes int labelText) {

        return configureSelector(context, paymentAmounts, selectedAmount, labelText,
                new ItemSelectorAccordionView<>(context));
    }

    public static ItemSelectorAccordionView<SelectableAmountItem> createTransferSelector(
            @NonNull Context context,
            List<SelectableAmountItem> paymentAmounts,
            SelectableAmountItem selectedAmount,
            @StringRes int labelText) {

        final ItemSelectorAccordionView<SelectableAmountItem> selectorView =
                new ItemSelectorAccordionView<>(context);
        selectorView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // A null list leaves the selector without items, but the label and selection are still
        // set.
        if (paymentAmounts != null) {
            selectorView.setNumberOfItemsToShow(paymentAmounts.size());
            selectorView.setItems(paymentAmounts);
        }

        selectorView.setDisplayChildCount(1, false);
        selectorView.getItemSelectorView().setLabelText(context.getString(labelText));
        selectorView.setSelectedItem(selectedAmount);

        return selectorView;
    }

    @NonNull
    public static View createReviewItemView(LayoutInflater inflater, CharSequence key, CharSequence value,
            ViewGroup parent, boolean accessibilityFocus) {
        // Inflated against the parent for layout params without attaching; the caller adds the
        // returned view.
        final SidebarLinearLayout reviewItem = (SidebarLinearLayout) inflater.inflate(
                R.layout.bill_pay_review_item, parent, false);
        final TextView keyView = reviewItem.findViewById(R.id.item_label);
        final TextView valueView = reviewItem.findViewById(R.id.item_value_line_1);

        keyView.setText(key);
        // Labels keep their case and are never ellipsized, while values are held to one line and
        // cut at the end, so a long value cannot make the row taller.
        keyView.setAllCaps(false);
        keyView.setEllipsize(null);
        valueView.setText(value);
        valueView.setSingleLine(true);
        valueView.setLines(1);
        valueView.setEllipsize(TextUtils.TruncateAt.END);
        // The sidebar is shown only when accessibilityFocus is true.
        reviewItem.getSidebar().setVisible(accessibilityFocus);

        new TextViewHolder(valueView).attachTo(reviewItem);

        return reviewItem;
    }

    /**
     * Takes a selector built by the caller so one routine can configure any AccordionItem type; it
     * changes and returns that same instance.
     */
    @NonNull
    public static <V extends ItemSelectorAccordionView.AccordionItem>
    ItemSelectorAccordionView<V> configureSelector(
            @NonNull Context context,
            List<V> paymentAmounts,
            V selectedAmount,
            @StringRes int labelText,
            ItemSelectorAccordionView<V> selectorView) {

        selectorView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        if (paymentAmounts != null) {
            selectorView.setNumberOfItemsToShow(paymentAmounts.size());
            selectorView.setItems(paymentAmounts);
        }

        selectorView.setDisplayChildCount(1, false);
        selectorView.getItemSelectorView().setLabelText(context.getString(labelText));
        selectorView.setSelectedItem(selectedAmount);

        return selectorView;
    }

    /**
     * Makes a right-aligned, single-line input with a transparent background and a 16-size text
     * dimension. Its hint colour comes from the theme attribute, with the lighter text colour
     * passed as the default.
     */
    public static EditText createEditText(Context context, @StringRes int hintText) {
        final AppCompatEditText text = new AppCompatEditText(context);
        text.setHint(hintText);
        text.setMaxLines(1);
        text.setSingleLine();
        ViewUtil.setTextSizeFromDimen(text, R.dimen.text_size_16);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.END);
        text.setBackgroundColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        text.setHintTextColor(ThemeUtilsKt.getColorAttr(
                context, R.attr.pncLighterTextViewColor, ContextCompat.getColor(context, R.color
                        .pnc_lighter_text)));
        text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        return text;
    }

    public static AccountSelectorAccordionView createAccountSelector(
            @NonNull Context context,
            @NonNull List<BaseSelectorItem> paymentAmounts,
            BaseSelectorItem selectedAmount,
            @StringRes int labelText) {

        final AccountSelectorAccordionView selectorView = new AccountSelectorAccordionView(context);
        selectorView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Unlike the other builders, this one reads the list's size without a null check, so the
        // list has to be non-null.
        selectorView.setNumberOfItemsToShow(paymentAmounts.size());
        selectorView.setItems(paymentAmounts);
        selectorView.setDisplayChildCount(1, false);
        selectorView.getItemSelectorView().setState(2, false);
        selectorView.getItemSelectorView().setLabelText(context.getString(labelText));
        selectorView.setSelectedItem(selectedAmount);

        // Accessibility focus goes to the inner item selector, not the outer accordion, after the
        // 500L delay.
        AccessibilityUtils.performAccessibilityFocusDelayed(selectorView.getItemSelectorView(), 500L);

        return selectorView;
    }

}
