/*
 * Base for call result pages. init binds margins and titles, fills the parent and pads by the page
 * margins. It then adds the subclass's result view, finds the image, primary and sub text views
 * inside it, and calls initResultContent. init runs from every constructor, so getResultView and
 * initResultContent execute before any subclass field initializers or constructor bodies and must
 * not rely on state set there.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState;

/**
 * This view class displays an UCR call result view. It contains the header image of the result page
 * and a result view supplied by the concrete subclass.
 */

public abstract class UcrCallResultPageView extends RelativeLayout {

    /**
     * Bound in init before getResultView runs, so subclasses can read these during setup.
     */
    @BindString(R.string.ucr_call_cancelled)
    String callCancelledTitle;

    @BindString(R.string.call_pnc_title)
    String callPncTitle;

    /**
     * Padding for all four sides. These are zero until bind, which is why bind comes first in
     * init.
     */
    @BindDimen(R.dimen.page_horizontal_margin)
    int horizontalMargin;
    @BindDimen(R.dimen.page_vertical_margin)
    int verticalMargin;

    /**
     * Looked up by id inside the result view; it is null if that view has no matching child.
     */
    public ImageView resultImageView;

    public TextView primaryTextView;

    public TextView subTextView;

    public UcrCallResultPageView(Context context) {
        super(context);
        init();
    }

    public UcrCallResultPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UcrCallResultPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UcrCallResultPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public final void init() {
        ButterKnife.bind(this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        // Added before the lookups below so findViewById can reach its children.
        View resultView = getResultView();
        addView(resultView);
        resultImageView = findViewById(R.id.ucr_call_result_img);
        primaryTextView = findViewById(R.id.ucr_call_result_primary_txt);
        subTextView = findViewById(R.id.ucr_call_result_sub_txt);
        // Runs last, once the three view fields are set.
        initResultContent();
    }

    /**
     * getView and getTitle are not called in this class; each subclass implements them.
     */
    public abstract ViewGroup getView();

    public abstract void initResultContent();

    public abstract String getTitle();

    public abstract View getResultView();

    /**
     * Empty by default, so subclasses override it only if they react to state changes.
     */
    public void onResultStateChanged(final UcrCallResultState callAgentViewState) {
    }
}
