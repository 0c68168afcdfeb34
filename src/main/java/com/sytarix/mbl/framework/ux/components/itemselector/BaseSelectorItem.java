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

    public BaseSelectorItem(T item, String title, CharSequence subtitle,
                            CharSequence hint, int orderId) {

        this.item = item;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.order = orderId;
    }

    public void setSubtitle(@Nullable CharSequence newSubtitle) {
        subtitle = newSubtitle;
        if (textView != null) {
            textView.setText(subtitle);
        }
    }

    public void setAccountText(@Nullable CharSequence text) {
        accountTextView.setText(text);
    }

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

    @NonNull
    @Override
    public abstract View createPickerView(@NonNull ViewGroup parentViewGroup);

    @Override
    public int compareTo(@NonNull BaseSelectorItem o) {
        return Integer.compare(order, o.order);
    }

    @NonNull
    @Override
    public abstract View createListItemView(@NonNull ViewGroup parentViewGroup,
                                            View.OnClickListener onClickListener);

    @Override
    public void setItemSelected(boolean selected) {
        AccordionStateUtil.setAccordionState(this, selected);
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

    @Override
    public int hashCode() {
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + order;
        return result;
    }
}
