/*
 * A centred card with a header line and an info line, used for message pages. init, which
 * overrides the base view's hook, inflates the layout and adds it with explicit parameters.
 * setHeaderAndInfo then fills both texts from string resources and colours the background for
 * errors.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class QuickBalanceInfoView extends QuickBalanceBaseView {

    @BindView(R.id.header_view)
    TextView headerView;

    @BindView(R.id.info_view)
    TextView infoView;

    @BindView(R.id.container)
    View containerView;


    public QuickBalanceInfoView(Context context) {
        super(context);
    }


    /**
     * Both ids must be string resources. When bIsError is false, the container keeps its
     * background from the layout.
     */
    public void setHeaderAndInfo(@StringRes int headerResId, @StringRes int infoResId, boolean bIsError) {
        headerView.setText(headerResId);
        infoView.setText(infoResId);
        if (bIsError) {
            containerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_red_light));
        }
    }

    @Override
    public void init(Context context) {
        // With a null root the layout's own root parameters are dropped, so explicit ones are
        // built: full width, content height, centred, and 30 dp side margins converted to pixels.
        View rootView = LayoutInflater.from(context).inflate(R.layout.quick_balance_info_view, null);
        RelativeLayout.LayoutParams layoutParams  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.leftMargin = (int) KeyboardUtils.dpToPx(getContext(), 30);
        layoutParams.rightMargin = (int) KeyboardUtils.dpToPx(getContext(), 30);
        addView(rootView,layoutParams);

        // Binding follows addView because the views are searched for among this view's children.
        ButterKnife.bind(this);
    }



}
