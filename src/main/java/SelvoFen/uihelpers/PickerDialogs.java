/*
 * Shows a bottom-sheet picker of dollar amounts from $10 to $500 in $10 steps. The chosen amount
 * is reported through PickerListener when Done is tapped. showPicker turns an incoming amount into
 * a picker index, and onPickerConfirm turns the index back into an amount, so the two conversions
 * must stay in step with the label table.
 */
package SelvoFen.uihelpers;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.widgets.BottomSheetDialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.PickerView;

public class PickerDialogs {

    public static void showPicker(Context context, int currentVal, final PickerListener listener) {
        View bottomSheetContainer = LayoutInflater.from(context).inflate(R.layout.picker_view, null);

        Dialog dialog = BottomSheetDialogs
                .createSheet(context, R.style.Full_Width_Theme_Dialog, bottomSheetContainer, Gravity.BOTTOM,
                        R.style.DialogSlideAnimation, false, true);

        dialog.show();
        dialog.setTitle(" ");

        PickerView picker = bottomSheetContainer.findViewById(R.id.data_picker);
        RippleButton done = bottomSheetContainer.findViewById(R.id.pos_btn);
        done.setText(TextFormatter.toTitleCase(context.getString(R.string.done)));

        // Builds 50 labels, "$10", "$20" … "$500". The label at index i is always (i + 1) * 10
        // dollars.
        int total = 50;
        final String[] values = new String[total];

        for (int i = 1; i <= total; i++) {
            values[i - 1] = "$" + (i * 10);
        }

        picker.setDividerColor(R.color.pnc_grey_mid_light);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        // Maps an amount to an index. For example, 35 gives 35 / 10 - 1 = 2, which shows "$30".
        // Amounts below 10, including zero and negatives, start at index 0.
        picker.setValue(currentVal >= 10 ? currentVal / 10 - 1 : 0);

        dialog.setCanceledOnTouchOutside(true);

        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);

        // The picker's inner text field has the platform's internal "numberpicker_input" id, so it
        // is looked up by name at runtime.
        int pickerInputId = Resources.getSystem().getIdentifier("numberpicker_input", "id", "android");
        EditText pickerEditText = picker.findViewById(pickerInputId);
        picker.setSelected(true);

        // Gives the text field a blank role description and removes its click action and clickable
        // flag, so accessibility services do not announce it as a clickable control.
        ViewCompat.setAccessibilityDelegate(pickerEditText, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setRoleDescription(" ");
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                info.setClickable(false);
            }
        });

        done.setOnClickListener(view -> onPickerConfirm(dialog, picker, listener, view));
    }

    /**
     * Dismisses the sheet first, then converts the selected index back to an amount. For example,
     * index 2 gives (2 + 1) * 10 = 30. With a null listener the sheet is only dismissed.
     */
    public static void onPickerConfirm(final Dialog dialog, final PickerView picker, final PickerListener listener,
            final View view) {
        dialog.dismiss();
        int selVal = picker.getValue();
        int returnUnit = (selVal + 1) * 10;
        if (listener != null) {
            listener.onValuePicked(view, returnUnit);
        }
    }

    public interface PickerListener {
        void onValuePicked(View view, int ammount);
    }
}
