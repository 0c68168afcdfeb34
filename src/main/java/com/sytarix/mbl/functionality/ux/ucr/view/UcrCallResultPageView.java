/*
 * Base page for a call result. A subclass supplies and fills the content view, while init sizes
 * the page to its parent, pads it, adds that view and looks up an image and two text views by id.
 * The lookups work only after the view is added, and setupContent runs last so it can use them.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;

import com.sytarix.ecommerce.mobile.R;

public abstract class UcrCallResultPageView extends RelativeLayout {
    @BindDimen(R.dimen.page_horizontal_margin)
    int horizontalMargin;
    @BindDimen(R.dimen.page_vertical_margin)
    int verticalMargin;

    protected ImageView resultImage;
    protected TextView primaryText;
    protected TextView subText;

    /**
     * Called from the constructor, before subclass field initializers have run; the returned tree
     * should contain the result image and text ids.
     */
    public abstract View getResultView();

    public abstract void setupContent();

    public UcrCallResultPageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        addView(getResultView());
        // findViewById returns null for any id that is missing from the added tree.
        resultImage = (ImageView) findViewById(R.id.ucr_call_result_img);
        primaryText = (TextView) findViewById(R.id.ucr_call_result_primary_txt);
        subText = (TextView) findViewById(R.id.ucr_call_result_sub_txt);

        setupContent();
    }


}
