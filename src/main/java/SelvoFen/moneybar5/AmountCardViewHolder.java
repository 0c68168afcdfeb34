/*
 * Binds a money bar header card that shows a title and a subtitle, and keeps the card's spoken
 * description and text size in step with them. The constructor makes the item view full width,
 * with side and top margins given in dp and converted to pixels. Each text setter calls
 * updateContentDescription. That method sets the card's description at once and leaves text sizing
 * until the next global layout, when the parent's width is known. At that point scaleUntilFits
 * picks one sp size, which is applied to both the title and the subtitle.
 */
package SelvoFen.moneybar5;

import SelvoFen.view.ViewUtils2;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.MoneyBarHeaderBinding;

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

import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;
import com.sytarix.mbl.framework.android.PNCApplication;

/**
 * Money Bar view holder to display an amount
 */
public class AmountCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Values read by setCardAlphaState: TYPE_TWO dims the card to DIMMED_ALPHA, and any other int,
     * TYPE_ONE included, gives FULL_ALPHA.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * Upper and lower sp bounds passed to scaleUntilFits from the layout listener.
     */
    public static final int MAX_TEXT_SIZE = 18;
    public static final int MIN_TEXT_SIZE = 12;
    /**
     * Subtracted from the parent's width to get the room the text may use.
     */
    public static final int PADDING_DP = 40;

    public static final int MARGIN_DP = 16;
    public static final int TOP_MARGIN_DP = 24;
    public static final int NO_MARGIN = 0;

    public static final float DIMMED_ALPHA = 0.25f;
    public static final float FULL_ALPHA = 1f;

    public final AutoResizeTextView titleView;
    public final CardView cardView;
    public final AutoResizeTextView subtitleView;

    public AmountCardViewHolder(View boardView) {
        super(boardView);
        MoneyBarHeaderBinding binding = MoneyBarHeaderBinding.bind(boardView);
        cardView = binding.headerCard;
        titleView = binding.headerLabelText;
        subtitleView = binding.valueView;

        // The 16 dp value is used for both the left and the right margin; the int cast drops any
        // fraction of a pixel.
        float marginTopPx = ViewUtil.dpToPxTyped(PNCApplication.getInstance(), MARGIN_DP);
        int marginTop = (int) marginTopPx;

        float topMargingPx = ViewUtil.dpToPxTyped(PNCApplication.getInstance(), TOP_MARGIN_DP);
        int topMargin = (int) topMargingPx;

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Order is left, top, right, bottom: 16 dp on each side, 24 dp on top and nothing below.
        layoutParams.setMargins(marginTop, topMargin, marginTop, NO_MARGIN);

        boardView.setLayoutParams(layoutParams);
    }

    /**
     * Steps the text size (sp) down from maxTextSize until the text fits the parent's width
     * less padding, and returns the size reached.
     */
    public static int scaleUntilFits(TextView tv, String text, int maxTextSize, int minTextSize) {
        final Resources res = tv.getResources();

        // tv's parent must be a View. If the parent has not been laid out yet, its width is 0, the
        // available width is negative, no size fits and minTextSize comes back.
        final float availableWidth = ((View) tv.getParent()).getWidth()
                - ViewUtil.dpToPxTyped(tv.getContext(), PADDING_DP);

        // If even minTextSize does not fit, minTextSize is returned.
        int currentSizeSp = maxTextSize;

        final Rect bounds = new Rect();

        // Works on a copy, so changing the text size while measuring does not alter the paint tv
        // draws with.
        final Paint textPaint = new Paint(tv.getPaint());
        while (currentSizeSp >= minTextSize) {
            // For example, 18 sp becomes 54 px on a display whose scaled density is 3.
            final float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, currentSizeSp,
                    res.getDisplayMetrics());
            textPaint.setTextSize(textSizePx);

            textPaint.getTextBounds(text, 0, text.length(), bounds);

            // The test is strict, so text exactly as wide as the space still steps down.
            if (bounds.width() < availableWidth) {
                break;
            }

            currentSizeSp--;
        }
        // When nothing fits, the loop leaves currentSizeSp at minTextSize - 1, for example 11 with
        // bounds 18 and 12, and max lifts it back to 12.
        return Math.max(currentSizeSp, minTextSize);
    }

    public final void updateContentDescription() {
        // Reads both views' current text, so it must run after each text change, which both
        // setters do.
        cardView.setContentDescription(String.format("%s, %s", titleView.getText(), subtitleView.getText()));
        ViewUtils2.setScreenReaderFocusable(cardView, true);

        cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so it runs once; each call to updateContentDescription registers a
                // new listener.
                cardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Measures title and subtitle joined with no separator, because both views get the
                // one size that is found.
                int textSize = scaleUntilFits(titleView, titleView.getText().toString() + subtitleView.getText().toString(), MAX_TEXT_SIZE, MIN_TEXT_SIZE);
                // The int is taken as sp by TextView.setTextSize.
                titleView.setTextSize(textSize);
                subtitleView.setTextSize(textSize);
            }
        });
    }

    public CardView getCardView() {
        return this.cardView;
    }

    /**
     * background is a color resource id, resolved through the application's resources with no
     * theme.
     */
    public void setBackgroundColorRes(int background) {
        cardView.setCardBackgroundColor(PNCApplication.getInstance().getResources().getColor(background, null));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        updateContentDescription();
    }

    public void setTitleAllCaps(boolean allCaps) {
        titleView.setAllCaps(allCaps);
    }

    public void setTitleIconRes(int iconRes) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setCardAlphaState(int alphaState) {
        cardView.setAlpha(alphaState == TYPE_TWO ? DIMMED_ALPHA : FULL_ALPHA);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        updateContentDescription();
    }
}
