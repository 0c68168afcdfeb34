/*
 * A dropdown row whose picker shows a static primary label, an editable amount field or an
 * editable text field, plus an optional secondary label. createPickerView must run before the mode
 * setters, because setDisplayMode, setDisplayAmount and setEditableAmount use the primaryText,
 * primaryEditableText and secondaryText fields it fills. In the editable amount mode,
 * amountWatcher reacts to each edit. Input that fails checkAmountText is reset to a zero amount.
 * Valid input is reparsed and rewritten as US currency, and the listener then receives the field's
 * text. setEditableAmount detaches the watcher while it writes, so its own change does not
 * re-enter the watcher.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.edittext.EditTextUtils;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

public class DropDownSelectorItem<T> implements ItemSelectorAccordionView.AccordionItem<DropDownSelectorItem> {

    /**
     * Chooses the picker's primary slot. DROP_DOWN shows the static label. The two EDITABLE modes
     * show an edit field for an amount or free text. DROP_DOWN_AND_HIDE_PRIMARY shows only the
     * secondary label, at a larger size.
     */
    public enum DisplayMode {
        DROP_DOWN, DROP_DOWN_AND_EDITABLE_AMOUNT, DROP_DOWN_AND_EDITABLE_TEXT, DROP_DOWN_AND_HIDE_PRIMARY
    }

    public CharSequence primaryLabel;

    public CharSequence secondaryLabel;

    public int sortOrder;

    /**
     * Receives the field's text after each accepted amount edit; may be null, in which case
     * nothing is notified.
     */
    public SelectionListener listener;

    /**
     * Picker views captured by createPickerView; they stay null until it runs, and the display
     * mode methods use them without checks.
     */
    public TextView primaryText;

    public EditText primaryEditableText;

    public TextView secondaryText;

    /**
     * Last list row built by createListItemView, read by setItemSelected to restyle it.
     */
    public View listItemView;

    public View pickerView;

    /**
     * Only records the mode; the views follow a change only through setDisplayMode.
     */
    public DisplayMode displayMode = DisplayMode.DROP_DOWN;

    @SuppressWarnings("PMD.FieldDeclarationsShouldBeAtStartOfClass")
    public T item;

    public DropDownSelectorItem(String primaryLabel,
                                String secondaryLabel,
                                int orderId,
                                T data) {
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.sortOrder = orderId;
        this.item = data;
    }

    /**
     * An interface for listening to changes of input data in the field
     */
    public interface SelectionListener {

        /**
         * Called with the current text of the editable field
         *
         * @param newValue Current text of the field
         */
        void onSelected(String newValue);

    }

    /**
     * Acts only in afterTextChanged, once the edit has been applied to the field.
     */
    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Not needed
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //Not needed
        }

        @Override
        @SuppressWarnings("PMD.CognitiveComplexity")
        public void afterTextChanged(Editable s) {
            // Skips edits that arrive before createPickerView has captured the field.
            if (primaryEditableText == null) {
                return;
            }
            String userInput = s.toString();
            // Invalid text has already been replaced by a zero amount inside checkAmountText, so
            // only valid input goes on to reformatting and the listener.
            if (checkAmountText(userInput)) {

                String displayText = s.toString();

                // Rewrites the text as US currency; if the parse yields 12.5 the field shows
                // $12.50. setEditableAmount detaches this watcher first, so the rewrite does not
                // call back here.
                if (getDisplayMode() == DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT) {
                    BigDecimal currentSelection = ModelViewUtil.parseCurrencyAmount(displayText);
                    setEditableAmount(currentSelection);
                }

                // The listener gets the field's current text after any rewrite, not the raw input.
                if (listener != null) {
                    listener.onSelected(primaryEditableText.getText().toString());
                }

            }
        }
    };

    /**
     * Orders by sortOrder alone, so a lower orderId sorts first.
     */
    @Override
    public int compareTo(@NonNull DropDownSelectorItem o) {
        return Integer.compare(sortOrder, o.sortOrder);
    }

    /**
     * Resets the amount to zero when the input holds anything other than digits and currency symbols
     */
    public final boolean checkAmountText(String userInput) {
        // Needs at least one digit, dot, comma or dollar sign and nothing else. An empty field
        // fails, so deleting the last character resets the field to $0.00, and input such as abc
        // or -5 fails the same way.
        if (!userInput.matches("[0-9.,$]+")) {
            setEditableAmount(BigDecimal.ZERO);
            return false;
        }
        return true;
    }

    /**
     * Moves the caret to the end of the text on each key; returning false leaves the key for the
     * field to handle.
     */
    public final boolean onAmountKey(View view, int keyCode, KeyEvent event) {
        primaryEditableText.setSelection(primaryEditableText.getText().length());
        return false;
    }

    /**
     * Set the amount for this dropdown
     *
     * @param amount New amount
     */
    public void setDisplayAmount(BigDecimal amount) {
        // Switching to the static label mode hides the edit field and keyboard; the amount is then
        // shown in US currency format, e.g. 1234.5 as $1,234.50.
        if (getDisplayMode() != DisplayMode.DROP_DOWN) {
            setDisplayMode(DisplayMode.DROP_DOWN);
        }
        primaryText.setText(NumberFormat.getCurrencyInstance(Locale.US).format(amount));
    }

    /**
     * Set the editable amount for this dropdown
     *
     * @param amount new amount
     */
    public void setEditableAmount(BigDecimal amount) {
        // Entering this mode from another one clears, shows and focuses the field and attaches the
        // watcher, before the text below replaces the empty value.
        if (getDisplayMode() != DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT) {
            setDisplayMode(DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT);
        }
        // Removing and re-adding the watcher around the write keeps it from seeing this change and
        // formatting the text again.
        primaryEditableText.removeTextChangedListener(amountWatcher);
        String currencyAmount = NumberFormat.getCurrencyInstance(Locale.US)
                                            .format(amount);
        primaryEditableText.setText(currencyAmount);
        // Puts the caret after the last character, e.g. at position 5 for $5.00.
        primaryEditableText.setSelection(currencyAmount.length());
        primaryEditableText.addTextChangedListener(amountWatcher);
    }

    /**
     * Set the display mode of the list item
     *
     * @param displayMode Display mode to set
     */
    public void setDisplayMode(DisplayMode displayMode) {
        // Resets the secondary text to the 12 size on every call; only the hide-primary mode
        // raises it to 14 afterwards.
        ViewUtil.setTextSizeFromDimen(secondaryText, R.dimen.text_size_12);
        this.displayMode = displayMode;
        switch (this.displayMode) {
            case DROP_DOWN:
                primaryText.setVisibility(View.VISIBLE);
                break;

            // Sets the field up for numeric input with the watcher attached, focus and keyboard
            // shown and the caret hidden; onAmountKey keeps it at the end. The early return skips
            // the hiding step below, so the field stays visible.
            case DROP_DOWN_AND_EDITABLE_AMOUNT:
                primaryEditableText.setVisibility(View.VISIBLE);
                EditTextUtils.setNumericRawInput(primaryEditableText);
                primaryEditableText.addTextChangedListener(amountWatcher);
                primaryEditableText.setHint(R.string.required_for_amount);
                primaryEditableText.setText("");
                primaryText.setVisibility(View.GONE);
                primaryEditableText.requestFocus();
                PhoneUtils.showKeyboard(primaryEditableText
                                                .getContext(),
                                        primaryEditableText,
                                        false);
                primaryEditableText.setCursorVisible(false);
                primaryEditableText.setOnKeyListener((view, keyCode, event) -> {
                    onAmountKey(view, keyCode, event);
                    return false;
                });
                return;

            // Detaches the amount watcher, so free-text edits are neither reformatted nor passed
            // to the listener, and keeps the caret visible.
            case DROP_DOWN_AND_EDITABLE_TEXT:
                primaryEditableText.removeTextChangedListener(amountWatcher);
                primaryEditableText.setVisibility(View.VISIBLE);
                primaryEditableText.setText("");
                primaryText.setVisibility(View.GONE);
                primaryEditableText.requestFocus();
                PhoneUtils.showKeyboard(primaryEditableText
                                                .getContext(),
                                        primaryEditableText,
                                        false);
                primaryEditableText.setCursorVisible(true);
                return;

            // Enlarges the secondary label, hides the primary one, then continues to the hiding of
            // the edit field below.
            case DROP_DOWN_AND_HIDE_PRIMARY:
                ViewUtil.setTextSizeFromDimen(secondaryText, R.dimen.text_size_14);
                primaryText.setVisibility(View.GONE);
                break;

            default:
                return;
        }
        // Modes without an editable field hide it along with the keyboard
        primaryEditableText.setVisibility(View.GONE);
        PhoneUtils.hideKeyboardForView(primaryEditableText.getContext(),
                                       primaryEditableText);
    }

    /**
     * Set the listener notified of changes in the editable field
     *
     * @param listener new listener
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /** setListener, as the card payment worksheet names it. */
    public void setOnTextChangedListener(SelectionListener listener) {
        setListener(listener);
    }

    /** getPrimaryText, as the card payment worksheet names it. */
    public TextView getTitleView() {
        return getPrimaryText();
    }

    /** getItem, as the card payment worksheet names it. */
    public T getModel() {
        return getItem();
    }

    @NonNull
    @Override
    public DropDownSelectorItem<T> getValue() {
        return this;
    }

    @NonNull
    @Override
    public View createListItemView(@NonNull ViewGroup parent, @Nullable View.OnClickListener onClickListener) {
        // Builds a fresh row on each call and keeps it in listItemView. Only the primary label
        // shows here; the edit field and secondary text are hidden.
        listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.global_selector_view,
                                                                        parent, false);
        TextView itemPrimaryText = listItemView.findViewById(R.id.primary_text);
        EditText itemEditableText = listItemView.findViewById(R.id.primary_editable_text);
        TextView itemSecondaryText = listItemView.findViewById(R.id.secondary_text);
        ViewUtil.setPaddingFromDimen(listItemView, R.dimen.material_padding_small);
        itemPrimaryText.setText(primaryLabel);
        itemEditableText.setVisibility(View.GONE);
        itemSecondaryText.setVisibility(View.GONE);
        listItemView.setOnClickListener(onClickListener);
        return listItemView;
    }

    @NonNull
    @Override
    public View createPickerView(@NonNull ViewGroup parent) {
        // Each call replaces the primaryText, primaryEditableText and secondaryText fields with
        // the new picker's views. Both labels start italic, and a null secondary label hides its
        // view.
        pickerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.global_selector_view,
                                                                      parent,
                                                                      false);
        primaryText = pickerView.findViewById(R.id.primary_text);
        primaryEditableText = pickerView.findViewById(R.id.primary_editable_text);
        secondaryText = pickerView.findViewById(R.id.secondary_text);
        primaryText.setText(primaryLabel);
        primaryEditableText.setVisibility(View.GONE);
        primaryText.setTypeface(null, Typeface.ITALIC);
        secondaryText.setTypeface(null, Typeface.ITALIC);
        if (secondaryLabel != null) {
            secondaryText.setText(secondaryLabel);
        } else {
            secondaryText.setVisibility(View.GONE);
        }
        return pickerView;
    }

    @Nullable
    @Override
    public View getListItemView() {
        return listItemView;
    }

    @Nullable
    @Override
    public View getPickerView() {
        return pickerView;
    }

    /**
     * Restyles the last list row, italic when selected and normal otherwise; it does nothing until
     * createListItemView has run.
     */
    @Override
    public void setItemSelected(boolean selected) {
        if (listItemView != null) {
            TextView primaryText = listItemView.findViewById(R.id.primary_text);
            primaryText.setTypeface(null, selected ? Typeface.ITALIC : Typeface.NORMAL);
            TextView secondaryText = listItemView.findViewById(R.id.secondary_text);
            secondaryText.setTypeface(null, selected ? Typeface.ITALIC : Typeface.NORMAL);
        }
    }

    public int getOrder() {
        return sortOrder;
    }

    @Override
    public String getAccessibilityText() {
        // Each part is followed by a comma. The field text is added once the picker exists. The
        // secondary label is added only when a primary label exists and does not contain it:
        // primary Savings and secondary Main give "Savings, Main, " before the picker is built.
        StringBuilder accessibilityText = new StringBuilder();
        if (getPrimaryLabel() != null) {
            accessibilityText.append(getPrimaryLabel()).append(", ");
        }
        if (primaryEditableText != null) {
            accessibilityText.append(primaryEditableText.getText().toString()).append(", ");
        }
        if (getSecondaryLabel() != null && getPrimaryLabel() != null
                && !getPrimaryLabel().toString().contains(getSecondaryLabel().toString())) {
            accessibilityText.append(getSecondaryLabel()).append(", ");
        }
        return accessibilityText.toString();
    }

    @Override
    public String getShortAccessibilityText() {
        // Prefers the secondary label and falls back to the primary one, always adding a trailing
        // comma.
        return new StringBuilder().append(getSecondaryLabel() == null ? getPrimaryLabel() : getSecondaryLabel())
                                  .append(", ")
                                  .toString();
    }

    public CharSequence getPrimaryLabel() {
        return primaryLabel;
    }

    public CharSequence getSecondaryLabel() {
        return secondaryLabel;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    @NonNull
    public BigDecimal getEditableAmount() {
        BigDecimal amount;
        // Reads the field only in the amount mode and with more than one character, so a lone $
        // gives zero. Dollar signs and commas are stripped before parsing, e.g. $1,234.50 becomes
        // 1234.50.
        if (getDisplayMode() == DisplayMode.DROP_DOWN_AND_EDITABLE_AMOUNT && primaryEditableText.getText() != null
                && primaryEditableText.getText().length() > 1) {
            String displayText = primaryEditableText.getText().toString();
            amount = new BigDecimal(displayText.replaceAll("[$,]", ""));
        } else {
            amount = BigDecimal.ZERO;
        }
        return amount;
    }

    @Nullable
    public TextView getPrimaryText() {
        // Looks the view up again in the current picker each time, and returns null before
        // createPickerView has run.
        return getPickerView() != null ? getPickerView().findViewById(R.id.primary_text) : null;
    }

    @Nullable
    public EditText getPrimaryEditableText() {
        return getPickerView() != null ? getPickerView().findViewById(R.id.primary_editable_text) : null;
    }

    public T getItem() {
        return item;
    }

}
