/*
 * A one-line text option that keeps its shown text and its value apart. The picker and the list
 * row both inflate the same single-line layout holding the text, while getValue returns the value.
 * An optional colour set before the views are built is applied to both, and selection italicises
 * the list row's text.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public class SingleLineSelectorItem implements ItemSelectorAccordionView.AccordionItem<String> {

    public String text;

    public String value;

    /**
     * -1 marks no custom colour, so the views keep the layout's own colour.
     */
    public int textColor = -1;

    public View pickerView;

    public View listView;

    public SingleLineSelectorItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    /**
     * Returns 0 only when the argument equals value and 1 otherwise, so it works as a match test
     * rather than an ordering.
     */
    @Override
    public int compareTo(@NonNull String o) {
        return o.equals(value) ? 0 : 1;
    }

    @NonNull
    @Override
    public View createPickerView(@NonNull ViewGroup parentViewGroup) {
        // Only the picker is forced to 16sp; the list row keeps the layout's size. The colour is
        // read now, so a later setTextColor leaves an existing view unchanged.
        View container =
                LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.selectable_single_line_item,
                                                                          parentViewGroup, false);
        TextView keyTextView = container.findViewById(R.id.selectable_value);
        keyTextView.setText(text);
        if (textColor != -1) {
            keyTextView.setTextColor(textColor);
        }
        keyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
        pickerView = container;
        return container;
    }

    @Override
    public View getPickerView() {
        return pickerView;
    }

    @NonNull
    @Override
    public View createListItemView(@NonNull ViewGroup parentViewGroup,
                                   @Nullable View.OnClickListener onClickListener) {
        // Inflates a new row on each call and replaces listView, which setItemSelected restyles.
        View container = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.selectable_single_line_item,
                                                                                   parentViewGroup,
                                                                                   false);
        container.setOnClickListener(onClickListener);

        TextView keyTextView = container.findViewById(R.id.selectable_value);
        keyTextView.setText(text);
        if (textColor != -1) {
            keyTextView.setTextColor(textColor);
        }

        listView = container;
        return container;
    }

    @Override
    public View getListItemView() {
        return listView;
    }

    /**
     * Italic when selected and normal otherwise; has no effect before createListItemView has run.
     */
    @Override
    public void setItemSelected(boolean selected) {
        if (listView != null) {
            TextView keyTextView = listView.findViewById(R.id.selectable_value);
            keyTextView.setTypeface(null, selected ? Typeface.ITALIC : Typeface.NORMAL);
        }
    }

    @Override
    public String getShortAccessibilityText() {
        return this.text;
    }

    @Override
    public String getAccessibilityText() {
        return this.text;
    }

    /**
     * Changing text or value after the views are built does not update them; only views built
     * later show the new text.
     */
    public void setText(@NonNull String text) {
        this.text = text;
    }

    public void setValue(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /** setTextColor, as the card payment worksheet names it. */
    public void setTitleColor(@ColorInt int textColor) {
        setTextColor(textColor);
    }

}
