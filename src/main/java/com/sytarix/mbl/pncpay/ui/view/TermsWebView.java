/*
 * Reports on every scroll whether content lies above the viewport and whether more than a margin's
 * worth lies below it, through a ScrollListener that a container uses to show or hide gradients.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

public class TermsWebView extends WebView {

    /**
     * Pixels of remaining content below the viewport that the bottom indicator needs before it
     * shows.
     */
    public float scrollThreshold;
    public ScrollListener listener;

    public TermsWebView(Context context) {
        super(context);
        computeScrollThreshold();
    }

    public TermsWebView(Context context, AttributeSet attributes) {
        super(context, attributes);
        computeScrollThreshold();
    }

    public TermsWebView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        computeScrollThreshold();
    }

    /**
     * getDimension already returns pixels. For example, 16dp at density 2.0 gives 32.
     */
    public final void computeScrollThreshold() {
        this.scrollThreshold = getResources().getDimension(R.dimen.page_vertical_margin);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getSettings().setDefaultTextEncodingName("UTF-8");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        int bottomVisibility = View.GONE;
        // getContentHeight is in CSS pixels, so multiplying by density gives screen pixels.
        // Example: content 1000 at density 2 is 2000; with height 800, threshold 32 and scrollY
        // 1100, 1200 > 1132 shows the bottom, while scrollY 1180 gives 1212 and hides it.
        float contentHeight = getContentHeight() * getResources().getDisplayMetrics().density;
        if (Math.floor(contentHeight - getHeight()) > (double) (this.getScrollY() + scrollThreshold)) {
            bottomVisibility = View.VISIBLE;
        }

        if (listener != null){
            // A top offset of 0 means nothing lies above, so the top indicator hides.
            if (t == 0) {
                listener.onScrollPositionChanged(View.GONE, bottomVisibility);
            } else {
                listener.onScrollPositionChanged(View.VISIBLE, bottomVisibility);
            }
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface ScrollListener {
        void onScrollPositionChanged(int topVisibility, int bottomVisibility);
    }

    public void setScrollListener(ScrollListener listener){
        this.listener = listener;
    }
}
