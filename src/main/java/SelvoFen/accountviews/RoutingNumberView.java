/*
 * A constraint-layout row showing a routing-number label, a show/hide text and an extra view bound
 * to the layout's itemDivider. showHiddenRoutingNumber fills in resource texts and styles the show
 * text as a link. showRoutingNumber fills in the caller's texts, greys the show/hide text and
 * hands the extra view's visibility to showExtra or hideExtra.
 */
package SelvoFen.accountviews;

import androidx.annotation.Nullable;
import SelvoFen.binding3.AccountItemLayoutBinding;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * View to show Routing Number.
 *
 */
public class RoutingNumberView extends ConstraintLayout implements RoutingNumberContract.RoutingNumberListener {
    public TextView routingNumberText;
    public TextView showHideText;
    public TextView extraText;

    public RoutingNumberView(final Context context) {
        super(context);
        initViews();
    }

    public RoutingNumberView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Setup Views.
     */
    private void initViews() {
        AccountItemLayoutBinding binding = AccountItemLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        routingNumberText = binding.itemTitle;
        showHideText = binding.itemValue;
        extraText = binding.itemDivider;
    }

    @Override
    public void showHiddenRoutingNumber() {
        // Both text views are overwritten here, so calling this after showRoutingNumber puts back
        // the hidden state. The extra view is always made visible.
        routingNumberText.setText(getContext().getString(R.string.vw_account_activity_routing_number));
        showHideText.setText(getContext().getString(R.string.vw_account_activity_routing_number_show).toUpperCase());
        showHideText.setTextColor(ContextCompat.getColor(getContext(), R.color.link_text_color));
        extraText.setVisibility(VISIBLE);
    }

    @Override
    public void showRoutingNumber(final String routingNumber, final String showHideMessage, final boolean showExtra) {
        routingNumberText.setText(routingNumber);
        showHideText.setText(showHideMessage);
        // The grey comes from the theme attribute vwAccountsGreyTextColor through
        // ThemeUtilsKt.getColorAttr, which also receives the vw_grey color. This replaces the link
        // color set by showHiddenRoutingNumber.
        showHideText.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.vwAccountsGreyTextColor, ContextCompat.getColor(getContext(), R.color.vw_grey)));
        if (showExtra) {
            showExtra();
        } else {
            hideExtra();
        }
    }

    @Override
    public void hideExtra() {
        extraText.setVisibility(GONE);
    }

    @Override
    public void showExtra() {
        extraText.setVisibility(VISIBLE);
    }
}
