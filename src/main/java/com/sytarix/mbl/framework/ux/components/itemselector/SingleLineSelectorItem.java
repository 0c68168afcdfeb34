package com.sytarix.mbl.framework.ux.components.itemselector;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.W.l;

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

    public int textColor = -1;

    public View pickerView;

    public View listView;

    public SingleLineSelectorItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public int compareTo(@O String o) {
        return o.equals(value) ? 0 : 1;
    }

    @O
    @Override
    public View createPickerView(@O ViewGroup parentViewGroup) {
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

    @O
    @Override
    public View createListItemView(@O ViewGroup parentViewGroup,
                                   @Q View.OnClickListener onClickListener) {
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

    public void setText(@O String text) {
        this.text = text;
    }

    public void setValue(@O String value) {
        this.value = value;
    }

    @O
    @Override
    public String getValue() {
        return value;
    }

    public void setTextColor(@l int textColor) {
        this.textColor = textColor;
    }

}
