/*
 * Builds a compound input field that inflates its own layout into itself and then applies optional
 * XML attributes to its text field and label: input type, text sizes, hint, label text and maximum
 * length. A focus indicator shows while the text field has focus. A dot loader can take the text
 * field's place, and resetDots starts it hidden with the default dot count.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.binding3.PncpayDataCaptureViewBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.R;

public class PncpayDataCaptureView extends ConstraintLayout {
    public static final String TAG = "PncpayDataCaptureView";
    public PncpayDataCaptureViewBinding binding;
    public final int defaultDotCount = 5;

    public PncpayDataCaptureView(Context context) {
        super(context);
        initialize(context, null);
    }

    public PncpayDataCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with true attaches the inflated views as children of this layout, so no
        // separate addView is needed.
        binding = PncpayDataCaptureViewBinding.inflate(inflater, this, true);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.PncpayDataCaptureAttributes);

        // Only attributes actually set are visited; the case numbers are positions in the
        // styleable array, so they change meaning if its entries are reordered.
        for (int i = 0, len = arr.getIndexCount(); i < len; i++) {
            int index = arr.getIndex(i);
            switch (index) {
                case 0:
                    int inputType = arr.getInt(index, 0);
                    binding.editText.setInputType(inputType);
                    // Setting an input type can change the typeface, for example to monospace for
                    // password types, so it is set back to the default.
                    binding.editText.setTypeface(Typeface.DEFAULT);
                    break;

                case 1:
                    int textSize = arr.getDimensionPixelSize(index, 16);
                    // The dimension is already in whole pixels, so it is applied in pixel units to
                    // avoid being scaled a second time.
                    binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
                    break;

                case 2:
                    String hint = arr.getString(index);
                    binding.editText.setHint(hint);
                    break;

                case 5:
                    String labelText = arr.getString(index);
                    binding.label.setText(labelText);
                    break;

                case 3:
                    int labelTextSize = arr.getDimensionPixelSize(index, 14);
                    binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) labelTextSize);
                    break;
                case 4:
                    int maxLength = arr.getInt(index, 0);
                    // This replaces any existing filters with one length limit; a value of 0
                    // allows no characters.
                    binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                    break;
            }
        }
        arr.recycle();
        binding.editText.setOnFocusChangeListener(
                (view, hasFocus) -> toggleFocusIndicator(view, hasFocus));
        resetDots();
    }

    public TextView getEditText() {
        return binding.editText;
    }

    public CharSequence getText() {
        return binding.editText.getText();
    }

    public final void toggleFocusIndicator(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // when focus changes.
        binding.focusIndicator.setVisibility(hasFocus ? VISIBLE : INVISIBLE);
    }

    public final void resetDots() {
        binding.loader.setNumberOfDots(defaultDotCount);
        binding.loader.setVisibility(GONE);
    }

    public void setFocus(boolean focus) {
        if (focus) {
            binding.editText.requestFocus();
        } else {
            binding.editText.clearFocus();
        }

    }

    public void setDotsVisible(boolean visible) {
        // The loader and the text field are never shown together: showing the dots removes the
        // field from the layout, and hiding them restores it.
        if (visible) {
            binding.loader.setVisibility(VISIBLE);
            binding.editText.setVisibility(GONE);
        } else {
            binding.loader.setVisibility(GONE);
            binding.editText.setVisibility(VISIBLE);
        }
    }
}
