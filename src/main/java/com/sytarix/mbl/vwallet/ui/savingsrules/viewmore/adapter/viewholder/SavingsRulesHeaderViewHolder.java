/*
 * Shows a section header and shrinks its text to fit the row. setHeader sets the text and then
 * registers a one-time layout listener. Once layout has given the parent a width, fitTextSize
 * picks a size from 18 down to 12 sp, and the listener applies it.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.ui.components.AutoResizeTextView;

public class SavingsRulesHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.headerTextTv)
    public AutoResizeTextView headerLabelText;

    public SavingsRulesHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setHeader(String headerText) {
        headerLabelText.setText(headerText);
        // Measurement waits for layout, because the parent's width is zero before its first layout
        // pass.
        addAutoResizeListener();
    }

    private void addAutoResizeListener() {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before resizing, so it runs once per setHeader and
                // does not fire again on the relayout that setTextSize causes.
                headerLabelText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int optimalTextSize = fitTextSize(headerLabelText, headerLabelText.getText().toString(), 18, 12);
                // setTextSize with a plain number is read as sp, which matches the sp units
                // fitTextSize tried.
                headerLabelText.setTextSize(optimalTextSize);
            }
        };

        headerLabelText.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    // Steps the text size down from start to stop until the text fits the parent width minus 40dp
    public static int fitTextSize(TextView textView, String text, int start, int stop) {
        Resources res = textView.getResources();
        // Before the parent is laid out its width is 0, so the limit is negative, no size fits and
        // the result is stop.
        float widthLimit = ((View)textView.getParent()).getWidth() - KeyboardUtils.dpToPx(textView.getContext(), 40.0F);
        Rect bounds = new Rect();
        // A copy of the paint is measured so that the header's own paint keeps its current size.
        Paint paint = new Paint(textView.getPaint());

        int textSize = start;
        // If no size fits, stop is returned, e.g. 12 for 18 down to 12.
        for (; textSize >= stop; textSize -= 1) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (float)textSize, res.getDisplayMetrics()));
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Example with a 300px limit: if 18sp measures 320px and 17sp measures 290px, the loop
            // stops at 17. A width exactly at the limit does not count as fitting.
            if (bounds.width() < widthLimit) {
                break;
            }
        }

        // When no size fits, the loop exits with textSize one below stop, and max brings it back
        // to stop.
        return Math.max(textSize, stop);
    }
}
