/*
 * Sizes an image view so its height follows the card placeholder drawable's aspect ratio at
 * whatever width the parent offers, and falls back to normal measuring when that drawable cannot
 * be loaded.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.core.content.ContextCompat;
import SelvoFen.widgets2.ForegroundImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.sytarix.ecommerce.mobile.R;

public class ScaledImageView extends ForegroundImageView {
    public ScaledImageView(Context context) {
        super(context);
    }

    public ScaledImageView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        Drawable placeHolder = ContextCompat.getDrawable(getContext(), R.drawable.pncpay_card_place_holder);

        // keep the placeholder's aspect ratio at the measured width
        if (placeHolder != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer arithmetic, and the height spec is ignored. Example: a 300x190 placeholder
            // at width 600 gives 600 * 190 / 300 = 380.
            int height = width * placeHolder.getIntrinsicHeight() / placeHolder.getIntrinsicWidth();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
