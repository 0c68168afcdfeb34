/*
 * Item holder for the header card of a list: a label and a value side by side, with setters for
 * tint, dimming, caps and an icon. Setting either text schedules a one-shot layout listener. That
 * listener picks one sp size, from 18 down to 12, at which the label and value together fit the
 * card's text area, and applies it to both views. Sizes are measured only after layout, because
 * fitTextSize reads the parent's width.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.ui.components.AutoResizeTextView;

public class MoneyBarHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.headerView)
    CardView headerView;
    @BindView(R.id.headerLabelTextTv)
    public AutoResizeTextView headerLabelText;
    @BindView(R.id.valueView)
    public AutoResizeTextView valueView;
    @BindString(R.string.vw_dollar_sign)
    public String dollarSign;

    public MoneyBarHeaderViewHolder(View v) {
        super(v);

        int side = (int) KeyboardUtils.dpToPx(PNCApplication.getInstance(), 16);
        // Top margin is 24dp, the sides are 16dp and the bottom is 0. The casts drop any pixel
        // fraction.
        int top = (int) KeyboardUtils.dpToPx(PNCApplication.getInstance(), 24);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(side, top, side, 0);
        v.setLayoutParams(marginLayoutParams);
        ButterKnife.bind(this, v);
    }

    private void updateTextSizes() {
        // Each call adds its own listener. The listener waits for the next global layout, so the
        // parent's width is measured and not still 0.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so it runs once per call and not on every later layout pass.
                headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The label and value texts are joined and measured as one string, so a single
                // size is found that fits both, and both views get it.
                String divider = headerLabelText.getText().toString() + valueView.getText().toString();
                int labelTextSize = fitTextSize(headerLabelText, divider, 18, 12);
                headerLabelText.setTextSize(labelTextSize);
                valueView.setTextSize(labelTextSize);
            }
        });
    }

    // Steps the sp size down from maxSize until the text fits the parent's width less a 40dp inset.
    public static int fitTextSize(TextView textView, String text, int maxSize, int minSize) {
        Resources r = textView.getResources();
        View parentView = (View) textView.getParent();
        // 2.5f * 16L is 40dp. If the parent's width is 0, maxWidth is negative and every measured
        // width counts as too wide, so the loop ends at minSize.
        float maxWidth = parentView.getWidth() - KeyboardUtils.dpToPx(textView.getContext(), 2.5f * 16L);

        Rect bounds = new Rect();
        // Works on a copy of the view's paint, so trying sizes here doesn't change how the view
        // draws.
        Paint paint = new Paint(textView.getPaint());
        // If no size fits, minSize is returned. For example, 18 down to 12 returns 12.
        int size = maxSize;

        while (true) {
            if (size < minSize) {
                break;
            }

            // Converts the sp step to pixels with the device metrics. This matches
            // setTextSize(int), which later reads the returned number as sp.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, r.getDisplayMetrics()));
            paint.getTextBounds(text, 0, text.length(), bounds);

            // Ties count as too wide. For example, with maxWidth 600, text 610px wide at 18 and
            // 580px at 17: 18 is dropped and 17 is returned.
            if (bounds.width() >= maxWidth) {
                size--;
            } else {
                break;
            }
        }

        return Math.max(size, minSize);
    }

    public void setValueText(String valueText) {
        valueView.setText(valueText);
        // The resize happens after the next layout, not during this call.
        updateTextSizes();
    }

    public void setHeaderLabel(String headerLabel) {
        headerLabelText.setText(headerLabel);
        updateTextSizes();
    }

    public void setHeaderAllCaps(boolean allCapsEnabled) {
        // Only the label changes case; the value keeps its own setting.
        headerLabelText.setAllCaps(allCapsEnabled);
    }

    public void setHeaderBackgroundColor(int backgroundColorId) {
        // Takes a color resource id, not a color value. The id is resolved through the
        // application's resources.
        headerView.setCardBackgroundColor(
                PNCApplication.getInstance().getResources().getColor(backgroundColorId));
    }

    public void setHeaderDimmed(int alpha) {
        // Only alpha 2 dims the card, to 25% opacity. Any other value, including 0, restores full
        // opacity.
        if (alpha != 2) {
            headerView.setAlpha(1f);
        } else {
            headerView.setAlpha(.25f);
        }

    }

    public void setHeaderLabelIcon(int drawableId) {
        // Places the icon to the left of the label at its own bounds. Passing 0 removes the icon.
        headerLabelText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }
}
