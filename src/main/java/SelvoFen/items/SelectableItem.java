package SelvoFen.items;

import SelvoFen.W.v;
import SelvoFen.gM.l;
import SelvoFen.models.CheckboxItem;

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
    @l
    String getLabel();

    /**
     * Supplies checkbox items and is told of changes with the toggled checkbox and the item list.
     */
    interface CheckBoxItemsListener {

        /**
         * @return items
         */
        @l
        List<CheckboxItem> getItems();

        void onCheckBoxItemsChanged(@l CheckBoxA11y iCheckBox, @l List<CheckboxItem> iItems);
    }

    /**
     * Radio items share the CheckboxItem list type. The change callback gets the group and the
     * chosen button.
     */
    interface RadioItemsListener {

        /**
         * @return items
         */
        @l
        List<CheckboxItem> getItems();

        void onRadioItemChanged(@l RadioGroup iRadioGroup, @l RadioButton iRadio);
    }

    interface RadioItem extends SelectableItem, RadioItemsListener {}

    interface ClickListener {
        void onClick(@l View iView);
    }

    interface TitleResProvider {
        @v
        int getTitleResId();
    }

    interface SubtitleResProvider {
        @v
        int getSubtitleResId();
    }

    interface StatusProvider {
        @l
        String getStatus();
    }

    interface SecondaryTextProvider {
        @l
        String getSecondaryText();
    }

    /**
     * Unlike the other listeners, this one is itself a SelectableItem.
     */
    interface FocusListener extends SelectableItem {
        void onFocusChanged(@l View iView, boolean iHasFocus);
    }


    interface TitleClickableItem extends SelectableItem, TitleResProvider, ClickListener {}

    interface SubtitleClickableItem extends SelectableItem, SubtitleResProvider, ClickListener {}

    /**
     * Needs both status and secondary text, plus a click handler.
     */
    interface StatusClickableItem extends SelectableItem, StatusProvider, SecondaryTextProvider, ClickListener {}

    interface SecondaryTextClickableItem extends
            SelectableItem,
            SecondaryTextProvider,
            ClickListener {}

    interface FocusableItem extends SelectableItem, FocusListener {}

    interface SelectableLabeledItem extends SelectableItem, CheckBoxItemsListener {}

}
