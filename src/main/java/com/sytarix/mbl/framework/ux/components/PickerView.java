/*
 * Extends NumberPicker with two styling hooks. Every child added through any addView overload is
 * passed to styleChildView, which sets EditText children to 18sp text. setDividerColor replaces
 * the private mSelectionDivider field, found by reflection on NumberPicker, with a ColorDrawable
 * of the given color resource.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;

public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    public PickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The argument is a color resource id, not a color int, because it goes through
     * ContextCompat.getColor. The loop stops at the first field named mSelectionDivider. If no
     * such field exists, nothing changes. A missing resource or a reflection failure is logged
     * through UndeliverableErrorLogger and the divider is left as it was.
     */
    public void setDividerColor(int color) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(
                            ContextCompat.getColor(getContext(), color));
                    pf.set(this, colorDrawable);
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    UndeliverableErrorLogger.logUndeliverable(e);
                }
                break;
            }
        }
    }

    /**
     * Non-EditText children are left untouched; 18 is in scaled pixels, so it follows the user's
     * font-size setting.
     */
    public final void styleChildView(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
    }

    /**
     * Styling runs after super has added the child. Setting the same text size again has no
     * further effect, so a child that passes through more than one overload ends up the same.
     */
    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleChildView(child);
    }

    @Override
    public void addView(final View child, final ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleChildView(child);
    }

    @Override
    public void addView(final View child) {
        super.addView(child);
        styleChildView(child);
    }
}
