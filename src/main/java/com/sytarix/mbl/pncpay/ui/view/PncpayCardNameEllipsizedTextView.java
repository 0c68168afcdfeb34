/*
 * Shows a card name with its last four digits. At first it writes them as one combined string;
 * once that string is cut off with an ellipsis, it splits them into a name view plus a separate
 * digits view. setCardName writes the combined text and registers a global layout listener. After
 * each layout, checkEllipsis looks at the last line and, if it was ellipsized, calls back to split
 * the text.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.binding3.CardNameEllipsizedBinding;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardNameEllipsizedTextView extends LinearLayout {
    public CardNameEllipsizedBinding binding;
    /**
     * The one layout listener currently registered on cardName's view tree observer, kept so a
     * later call can remove it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener ellipsisLayoutListener;

    public interface OnEllipsizeListener {
        void onEllipsized();
    }

    public PncpayCardNameEllipsizedTextView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.binding = CardNameEllipsizedBinding.bind(View.inflate(context, R.layout.pncpay_card_name_ellipsized_textview, this));
    }

    public final void addEllipsisListener(final OnEllipsizeListener ellipsizeListener) {
        ViewTreeObserver observer = this.binding.cardName.getViewTreeObserver();
        // Removing the earlier listener keeps at most one registered; the new one is not removed
        // after firing, so it runs on every later layout pass.
        if (this.ellipsisLayoutListener != null) {
            observer.removeOnGlobalLayoutListener(this.ellipsisLayoutListener);
        }
        this.ellipsisLayoutListener = () -> checkEllipsis(ellipsizeListener);
        observer.addOnGlobalLayoutListener(this.ellipsisLayoutListener);
    }

    public final void checkEllipsis(OnEllipsizeListener onEllipsizeListener) {
        Layout layout = this.binding.cardName.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // Only the last line's ellipsis count is tested; a null layout or a layout with zero
            // lines calls nothing.
            if (lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0) {
                onEllipsizeListener.onEllipsized();
            }
        }
    }

    /**
     * For example, ("Checking", "1234") puts "Checking" in the name view and "x1234" in the now
     * visible digits view.
     */
    public final void setNameAndCount(String str, String str2) {
        this.binding.cardName.setText(str);
        this.binding.cardLast4.setVisibility(View.VISIBLE);
        this.binding.cardLast4.setText(String.format("x%s", str2));
    }

    public PncpayCardNameEllipsizedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PncpayCardNameEllipsizedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    public String getCardName() {
        // For example, "Checking, x1234". While the last-four view is hidden, the name view alone
        // holds the full text.
        if (this.binding.cardLast4.getVisibility() != View.VISIBLE) {
            return this.binding.cardName.getText().toString();
        }
        return String.format("%s, %s", this.binding.cardName.getText(), this.binding.cardLast4.getText());
    }

    public void setCardName(String str, String str2) {
        String format = String.format("%s x%s", str, str2);
        this.binding.cardName.setText(format);
        this.binding.cardLast4.setVisibility(View.GONE);
        // When the combined text gets ellipsized, show the last four digits in their own view
        addEllipsisListener(() -> setNameAndCount(str, str2));
    }
}
