/*
 * Defines contracts for list items that report a selection state and a non-null label, plus small
 * capability interfaces for clicks, focus changes, checkbox and radio changes, status and
 * secondary text, and resource ids. The nested composite interfaces combine the base with one or
 * more capabilities, so an implementation chooses one composite and must supply every method of
 * each interface it joins.
 */
package SelvoFen.items;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.checkable.CheckboxItem;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;

import java.util.List;

/**
 * List item that can be selected and is identified by a label.
 */

public interface SelectableItem {

    boolean isSelected();

    /**
     * @return Label
     */
    @NotNull
    String getLabel();

    interface CheckBoxItemsListener {

        /**
         * @return items
         */
        @NotNull
        List<CheckboxItem> getItems();

        void onCheckBoxItemsChanged(@NotNull CheckBoxA11y iCheckBox, @NotNull List<CheckboxItem> iItems);
    }

    interface RadioItemsListener {

        /**
         * @return items
         */
        @NotNull
        List<CheckboxItem> getItems();

        void onRadioItemChanged(@NotNull RadioGroup iRadioGroup, @NotNull RadioButton iRadio);
    }

    interface RadioItem extends SelectableItem, RadioItemsListener {}

    interface ClickListener {
        void onClick(@NotNull View iView);
    }

    interface TitleResProvider {
        @DrawableRes
        int getTitleResId();
    }

    interface SubtitleResProvider {
        @DrawableRes
        int getSubtitleResId();
    }

    interface StatusProvider {
        @NotNull
        String getStatus();
    }

    interface SecondaryTextProvider {
        @NotNull
        String getSecondaryText();
    }

    interface FocusListener extends SelectableItem {
        void onFocusChanged(@NotNull View iView, boolean iHasFocus);
    }


    /**
     * An item that handles a click on its row; the bindings hand the click to it whatever its kind.
     */
    interface ClickableItem extends SelectableItem, ClickListener {}

    interface TitleClickableItem extends ClickableItem, TitleResProvider {}

    interface SubtitleClickableItem extends ClickableItem, SubtitleResProvider {}

    /**
     * A status row must return a non-null status and a non-null secondary text, in addition to
     * handling clicks, reporting selection and returning a label.
     */
    interface StatusClickableItem extends ClickableItem, StatusProvider, SecondaryTextProvider {}

    interface SecondaryTextClickableItem extends
            ClickableItem,
            SecondaryTextProvider {}

    interface FocusableItem extends SelectableItem, FocusListener {}

    /**
     * Joins the base item with the checkbox listener, so such an item also supplies a non-null
     * list of checkbox items and receives change callbacks.
     */
    interface SelectableLabeledItem extends SelectableItem, CheckBoxItemsListener {}

}
