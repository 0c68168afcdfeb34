/*
 * Abstract base for selectable rows in the accordion selector. It holds a model, title, subtitle,
 * hint and sort order, and maps the AccordionItem contract onto its own abstract hooks.
 * createPickerView, getPickerView, createListItemView and getListItemView forward to
 * createSelectedView, getSelectedView, createDropdownView and getDropdownView. The two
 * accessibility texts come from getDisplayedText and getItemText. The text setters reach only
 * views handed in through setAccountTextView and setTextView. Items sort by order, and equality
 * needs the same concrete class, order and model.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountselector.AccordionStateUtil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import java.util.Objects;

public abstract class BaseSelectorItem<T>
        implements ItemSelectorAccordionView.AccordionItem<BaseSelectorItem> {

    public static final String TAG = "b";

    public CharSequence title;

    public CharSequence subtitle;

    public CharSequence hint;

    public EllipsizeAccountTextView accountTextView;

    public TextView textView;

    public T item;

    public int order;

    /**
     * The title arrives as a String but is stored as a CharSequence; orderId becomes the order
     * that compareTo, equals and hashCode use.
     */
    public BaseSelectorItem(T item, String title, CharSequence subtitle,
                            CharSequence hint, int orderId) {

        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.order = orderId;
    }

    /**
     * Once a subtitle view has been set, the new text is pushed to it at once; before that only
     * the field changes.
     */
    public void setSubtitle(@Nullable CharSequence newSubtitle) {
        subtitle = newSubtitle;
        if (textView != null) {
            textView.setText(subtitle);
        }
    }

    /**
     * Writes straight to accountTextView, so setAccountTextView must have run first.
     */
    public void setAccountText(@Nullable CharSequence text) {
        accountTextView.setText(text);
    }

    /**
     * Writes straight to textView, so setTextView must have run first.
     */
    public void setTextViewText(@Nullable CharSequence text) {
        textView.setText(text);
    }

    public void setAccountTextView(EllipsizeAccountTextView accountTextView) {
        this.accountTextView = accountTextView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /** The item's model (the account or amount it stands for). */
    public T getData() {
        return item;
    }

    /** The row's title view (the account name), once the row is drawn. */
    public EllipsizeAccountTextView getTitleView() {
        return accountTextView;
    }

    /** The row's subtitle view (setSubtitle's text), once the row is drawn. */
    public TextView getSubtitleView() {
        return textView;
    }

    /** The view shown for this item once it is selected (the rows' createSelectedView). */
    @NonNull
    public abstract View createSelectedView(@NonNull ViewGroup parentViewGroup);

    /**
     * Delegates to createSelectedView, so a subclass supplies the selected view in one place for
     * both names.
     */
    @NonNull
    @Override
    public View createPickerView(@NonNull ViewGroup parentViewGroup) {
        return createSelectedView(parentViewGroup);
    }

    /** The row for this item in the open list (the rows' createDropdownView). */
    @NonNull
    public abstract View createDropdownView(@NonNull ViewGroup parentViewGroup,
                                            View.OnClickListener onClickListener);

    /**
     * The selected view last built, or null if none exists yet; getPickerView returns it.
     */
    @Nullable
    public abstract View getSelectedView();

    /**
     * The list row last built, or null if none exists yet; getListItemView returns it.
     */
    @Nullable
    public abstract View getDropdownView();

    /** The texts the selected view and the list row show, for their content descriptions. */
    public abstract String getDisplayedText();

    /**
     * Serves as the short accessibility text through getShortAccessibilityText.
     */
    public abstract String getItemText();

    /** Restyles the list row as selected or not; rows that keep one style leave it so. */
    public void setSelectedStyle(boolean selected) {
    }

    @Override
    @Nullable
    public View getPickerView() {
        return getSelectedView();
    }

    @Override
    @Nullable
    public View getListItemView() {
        return getDropdownView();
    }

    @Override
    public String getAccessibilityText() {
        return getDisplayedText();
    }

    @Override
    public String getShortAccessibilityText() {
        return getItemText();
    }

    /**
     * Orders by the order field alone: orders 2 and 5 give a negative result, so the item with
     * order 2 sorts first. Integer.compare avoids the overflow a subtraction could hit.
     */
    @Override
    public int compareTo(@NonNull BaseSelectorItem o) {
        return Integer.compare(order, o.order);
    }

    @NonNull
    @Override
    public View createListItemView(@NonNull ViewGroup parentViewGroup,
                                   View.OnClickListener onClickListener) {
        return createDropdownView(parentViewGroup, onClickListener);
    }

    /**
     * Updates the shared accordion state first, then gives the subclass its hook to restyle the
     * row.
     */
    @Override
    public void setItemSelected(boolean selected) {
        AccordionStateUtil.setAccordionState(this, selected);
        setSelectedStyle(selected);
    }

    @Override
    @NonNull
    public BaseSelectorItem getValue() {
        return this;
    }

    @Nullable
    public T getItem() {
        return item;
    }

    /**
     * Joins title and subtitle with a comma, e.g. Checking and 1234 give "Checking, 1234";
     * String.format prints a null part as the word null.
     */
    public String getDisplayText() {
        return String.format("%s, %s", title, subtitle);
    }

    public int getOrder() {
        return order;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public EllipsizeAccountTextView getAccountTextView() {
        return accountTextView;
    }

    public TextView getTextView() {
        return textView;
    }

    public CharSequence getHint() {
        return hint;
    }

    /**
     * Title, subtitle and hint play no part; only class, order and model decide equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseSelectorItem that = (BaseSelectorItem) o;
        if (order != that.order) {
            return false;
        }
        return Objects.equals(item, that.item);
    }

    /**
     * Combines the model's hash with order using the 31 multiplier, and uses 0 for a null model,
     * so it agrees with equals; e.g. model hash 7 and order 2 give 31*7+2 = 219.
     */
    @Override
    public int hashCode() {
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + order;
        return result;
    }
}
