/*
 * Single-label accordion row holding a value of type T; selection changes the background colour,
 * italicizes the label and updates the accessibility text. It inflates one layout into two cached
 * views: rowView for the clickable row and paddedView, stripped of padding and margins, for
 * display. Label, optional text colour and gravity are applied again on each create call, while
 * setSelected and deselect work only on rowView once it exists.
 */
package SelvoFen.accordion;

import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.AccordionItemDefaults;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Represents a basic/standard accordion item.
 *
 * @param <T> value type.
 */
public class AccordionSelectableItem<T> implements AccordionItem<T> {

    public T               value;
    /**
     * Null until createClickableView first runs; selection styling applies only to this view.
     */
    public @Nullable  View rowView;
    public @Nullable  View paddedView;
    @ColorInt public int defaultColor;
    @ColorInt public int selectedColor;
    public String label;
    /**
     * -1 keeps the layout's text colour, since bindLabel applies only other values.
     */
    public int    textColor = -1;
    /**
     * Applied to the label on every bind; it defaults to start alignment.
     */
    public int    gravity   = Gravity.START;

    public AccordionSelectableItem(@NonNull String label, T value) {
        this.value = value;
        this.label = label;
    }

    private void initView(@NonNull ViewGroup parentView) {
        this.rowView = inflateRow(parentView);
        this.defaultColor = ContextCompat.getColor(parentView.getContext(), R.color.pnc_orange_light);
        this.selectedColor = ContextCompat.getColor(parentView.getContext(), R.color.pnc_orange_medium_light);
        this.rowView.setBackgroundColor(defaultColor);
    }

    /**
     * Inflates a second, independent row and clears its padding and margins so it sits flush for
     * display.
     */
    private void initPaddedView(@NonNull ViewGroup parentView) {
        this.paddedView = inflateRow(parentView);
        this.paddedView.setPadding(0, 0, 0, 0);
        MarginUtils.setMarginsAll(0, this.paddedView);
    }

    @NonNull
    private View inflateRow(@NonNull ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        return inflater.inflate(R.layout.accordion_account_selectable_item_row, parentView, false);
    }

    /**
     * Called only from deselect and setSelected, both of which check rowView first; a null
     * typeface keeps the default font family with the given style.
     */
    private void setLabelItalic(boolean italic) {
        ((TextView) rowView.findViewById(R.id.selectable_item_text)).setTypeface(null, italic ? Typeface.ITALIC : Typeface.NORMAL);
    }

    @Override
    public void deselect() {
        if (rowView != null) {
            // Restores the unselected colour and visibility; the description is just the label,
            // and the label goes back to normal style.
            rowView.setBackgroundColor(defaultColor);
            rowView.setVisibility(View.VISIBLE);
            rowView.setContentDescription(label);
            setLabelItalic(false);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        // false is ignored; with true the description becomes the localized selected string, a
        // comma and the label, and the label turns italic.
        if (selected && rowView != null) {
            rowView.setBackgroundColor(selectedColor);
            rowView.setContentDescription(String.format("%s, %s", rowView.getContext().getString(com.soltefen.mobile.R.string.selected), label));
            setLabelItalic(true);
        }
    }

    @Override
    public @NonNull View createClickableView(@NonNull ViewGroup parentView, @Nullable View.OnClickListener listener) {

        if (rowView == null) {
            initView(parentView);
        }

        // Binding again on every call picks up changes to label, textColor or gravity on the
        // cached row.
        bindLabel(label, textColor, rowView);

        rowView.setOnClickListener(listener);

        return rowView;
    }

    @Override
    public @NonNull
    View createView(@NonNull ViewGroup parentView) {
        if (paddedView == null) {
            initPaddedView(parentView);
        }
        bindLabel(label, textColor, paddedView);
        return paddedView;
    }

    /**
     * Gets the view type
     */
    @Override
    public int getViewType() {
        return AccordionItemDefaults.getDefaultViewType(this);
    }

    @Override
    public String getLabelText() {
        return AccordionItemDefaults.getDefaultLabelText(this);
    }

    @Override
    public @NonNull
    T getValue() {
        return value;
    }

    public @NonNull
    String getLabel() {
        return label;
    }

    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    /**
     * Alignment comes from the gravity field rather than a parameter, so both views take the
     * current value; a colour of -1 keeps the previous text colour.
     */
    public final void bindLabel(String label, int labelTextColor, View parentRow) {
        TextView labelTextView = parentRow.findViewById(R.id.selectable_item_text);
        labelTextView.setText(label);
        if (labelTextColor != -1) {
            labelTextView.setTextColor(labelTextColor);
        }
        labelTextView.setGravity(gravity);
    }

    public void setValue(@NonNull T value) {
        // Only the stored value changes; neither view is rebound.
        this.value = value;
    }

    /**
     * Returns true if selectable by default.
     * @see AccordionItemDefaults#isSelectableByDefault(AccordionItem)
     */
    @Override
    public boolean isSelectable() {
        return AccordionItemDefaults.isSelectableByDefault(this);
    }
}
