package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.NonNull;
import SelvoFen.binding3.HorizontalButtonBarBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Placement Bar that displays both the Negative and Positive buttons.
 * <p>
 * The text of both buttons can be set through layout attributes.
 */
public class PncpayHorizontalButtonBar extends LinearLayout
{
    //region Fields
    public static final String TAG = "PncpayHorizontalButtonBar";
    public HorizontalButtonBarBinding binding;
    //endregion

    //region PncpayHorizontalButtonBar
    public PncpayHorizontalButtonBar(final Context context)
    {
        super(context);
        initViews(context, null);
    }

    public PncpayHorizontalButtonBar(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context, attrs);
    }

    public PncpayHorizontalButtonBar(final Context context, final AttributeSet attrs,
                                     final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(21)
    public PncpayHorizontalButtonBar(final Context context, final AttributeSet attrs, final int defStyleAttr,
                                     final int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }
    //endregion

    //region Initialization

    /**
     * Setup the Content Views/Controls
     */
    public final void initViews(Context context, AttributeSet attrs)
    {
        if (isInEditMode())
        {   //Layout preview only
            // Runs only in the layout editor, where theme colors have to be loaded by hand.
            ThemeColors.loadColors(context);
        }

        binding = HorizontalButtonBarBinding.inflate(LayoutInflater.from(context), this);

        // attrs is null from the one-argument constructor, and then both buttons get null text.
        TypedArray tArr = context.obtainStyledAttributes(attrs, R.styleable.PncpayHorizontalButtonBar);

        // These are indices into the styleable array. Both reads must happen before recycle,
        // because the array can't be used afterwards.
        CharSequence negativeText = tArr.getText(2);
        CharSequence positiveText = tArr.getText(3);

        tArr.recycle();

        // Setting text here does not change visibility; only setButtonText hides empty buttons.
        binding.negativeButton.setText(negativeText);
        binding.positiveButton.setText(positiveText);
    }
    //endregion

    //region Helpers

    /**
     * Displays a button if there is a valid String to set.
     * Using {@code 0} as the String Value will hide the button
     *
     * @param button the button control to update
     * @param endIdx string resource of the button text
     */
    public final void setButtonText(@NonNull RippleButton button,
                                    int endIdx)
    {
        // Values above 0 are treated as string resource ids, and 0 or a negative value clears the
        // text.
        if (endIdx > 0)
        {
            button.setText(endIdx);
        }
        else
        {
            button.setText("");
        }
        // Visibility follows the resulting text, so a resource that resolves to an empty string
        // also hides the button.
        button.setVisibility(button.getText().length() == 0 ? GONE : VISIBLE);
    }

    /**
     * The name some pages use for setButtonTexts (negative label first).
     */
    public void setButtonLabels(int negativeButtonRes, int positiveButtonRes)
    {
        setButtonTexts(negativeButtonRes, positiveButtonRes);
    }

    public void setButtons(int negativeButtonRes, int positiveButtonRes)
    {
        setButtonTexts(negativeButtonRes, positiveButtonRes);
    }

    public void setButtonTexts(int negativeButtonRes, int positiveButtonRes)
    {
        setButtonText(binding.negativeButton, negativeButtonRes);
        setButtonText(binding.positiveButton, positiveButtonRes);

        //Show margin between if both buttons are visible
        binding.buttonMargin.setVisibility(negativeButtonRes > 0 && positiveButtonRes > 0 ? View.VISIBLE : View.GONE);
    }
    //endregion

    //region Property methods

    /**
     * @return the controls if access is needed
     */
    public HorizontalButtonBarBinding getBinding()
    {
        // Set by initViews from every constructor, so it is non-null once the bar is constructed.
        return binding;
    }

    /**
     * @return positive button
     */
    @NonNull
    public RippleButton getPositiveButton()
    {
        return binding.positiveButton;
    }

    /**
     * @return negative button
     */
    @NonNull
    public RippleButton getNegativeButton()
    {
        return binding.negativeButton;
    }
    //endregion
}
