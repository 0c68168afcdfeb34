/*
 * Accordion row that shows a primary and a secondary text and holds a value of type T, with its
 * background colour and accessibility text changing on selection. It lazily inflates the same
 * layout into two separate views: rowView, the clickable and selectable row from
 * createClickableView, and paddedView, stripped of padding and margins, from createView. Each view
 * is inflated once and cached, and the current texts and optional colours are bound again on every
 * create call. setSelected and deselect act only on rowView, so they have no effect before
 * createClickableView has run.
 */
package SelvoFen.accordion;

import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.AccordionItemDefaults;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Represents an accordion item with a primary and a secondary text.
 *
 * @param <T> value type.
 */
public class AccordionDualSelectableItem<T> implements AccordionItem<T> {

    public final T               value;
    /**
     * Clickable row, inflated on the first createClickableView call and null until then; it is the
     * only view whose colour and description change.
     */
    public @Nullable  View rowView;
    /**
     * Display copy built by createView; it is never recoloured by selection.
     */
    public @Nullable  View paddedView;
    /**
     * Resolved from resources in initView, so both colours stay 0 until rowView is built.
     */
    @ColorInt public int  defaultColor;
    @ColorInt public int  selectedColor;
    /**
     * -1 means keep the layout's own text colour, since bindTexts applies only other values;
     * opaque white, whose int value is -1, therefore cannot be set this way.
     */
    public int            primaryTextColor   = -1;
    public int            secondaryTextColor = -1;
    public String primaryText;
    public String secondaryText;

    public AccordionDualSelectableItem(@NonNull String primaryText, @NonNull String secondaryText, T value) {
        this.value = value;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Inflates rowView and reads both colours from the parent's context; the row starts in the
     * unselected colour.
     */
    private void initView(@NonNull ViewGroup parentView) {
        this.rowView = inflateRow(parentView);
        this.defaultColor = ContextCompat.getColor(parentView.getContext(), R.color.pnc_orange_light);
        this.selectedColor = ContextCompat.getColor(parentView.getContext(), R.color.pnc_orange_medium_light);
        this.rowView.setBackgroundColor(defaultColor);
    }

    private void initPaddedView(@NonNull ViewGroup parentView) {
        this.paddedView = inflateRow(parentView);
        // Padding and, through MarginUtils, margins are cleared so this copy sits flush in its
        // parent.
        this.paddedView.setPadding(0, 0, 0, 0);
        MarginUtils.setMarginsAll(0, this.paddedView);
    }

    @NonNull
    private View inflateRow(@NonNull ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // With attachToRoot false the parent only supplies layout params; the caller adds the
        // returned view itself.
        return inflater.inflate(R.layout.accordion_primary_and_secondary_selectable_item_layout, parentView, false);
    }

    @Override
    public void deselect() {
        // Restores the unselected colour, makes the row visible and sets the description to
        // "primary, secondary"; with no rowView yet it does nothing.
        if (rowView != null) {
            rowView.setBackgroundColor(defaultColor);
            rowView.setVisibility(View.VISIBLE);
            rowView.setContentDescription(primaryText + ", " + secondaryText);
        }

    }

    @Override
    public void setSelected(boolean selected) {
        // Only true is handled, so setSelected(false) leaves the row unchanged and deselect is
        // what clears selection; the description becomes the localized selected string, then the
        // primary and secondary texts, comma-separated.
        if (selected && rowView != null) {
            rowView.setBackgroundColor(selectedColor);
            rowView.setContentDescription(rowView.getContext().getString(com.soltefen.mobile.R.string.selected) + ", " + primaryText + ", " + secondaryText);
        }
    }

    @Override
    public @NonNull
    View createClickableView(@NonNull ViewGroup parentView, @Nullable View.OnClickListener listener) {

        if (rowView == null) {
            initView(parentView);
        }

        // Texts are bound again on every call, so setPrimaryText or setSecondaryText take effect
        // on the cached row.
        bindTexts(primaryText, primaryTextColor, secondaryText, secondaryTextColor, rowView);

        // Replaces any earlier listener; a null listener removes it.
        rowView.setOnClickListener(listener);

        return rowView;
    }

    @Override
    public @NonNull
    View createView(@NonNull ViewGroup parentView) {
        if (paddedView == null) {
            initPaddedView(parentView);
        }
        bindTexts(primaryText, primaryTextColor, secondaryText, secondaryTextColor, paddedView);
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
    String getPrimaryText() {
        return primaryText;
    }

    public @NonNull
    String getSecondaryText() {
        return secondaryText;
    }

    public void setPrimaryText(@NonNull String primaryText) {
        this.primaryText = primaryText;
    }

    public void setSecondaryText(@NonNull String secondaryText) {
        this.secondaryText = secondaryText;
    }

    /**
     * Looks up primary_text and secondary_text inside parentRow, so the layout must contain both
     * ids; a colour of -1 leaves the current text colour as it is, so a colour applied earlier
     * stays even after the field is reset to -1.
     */
    public final void bindTexts(String primaryText, int primaryTextColor, String secondaryText, int secondaryTextColor, View parentRow) {
        TextView primaryTextView = parentRow.findViewById(R.id.primary_text);
        primaryTextView.setText(primaryText);
        if (primaryTextColor != -1) {
            primaryTextView.setTextColor(primaryTextColor);
        }

        TextView secondaryTextView = parentRow.findViewById(R.id.secondary_text);
        secondaryTextView.setText(secondaryText);
        if (secondaryTextColor != -1) {
            secondaryTextView.setTextColor(secondaryTextColor);
        }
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
