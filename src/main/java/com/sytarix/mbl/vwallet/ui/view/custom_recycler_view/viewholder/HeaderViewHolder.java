/*
 * Drives a card header row. ButterKnife binds the indicator image, the card, the label and value
 * text views, and three symbol strings, and the public setters then change that content. Resource
 * ids passed to the color and label setters are resolved through the application instance rather
 * than through the item view's context. The indicator's angle is picked by a small integer code in
 * rotateIndicator, and its visibility is set separately.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.headerViewIndicator)
    ImageView headerViewIndicator;

    @BindView(R.id.headerView)
    CardView headerView;

    @BindView(R.id.headerLabelTextTv)
    AutoResizeTextView headerLabelText;

    @BindView(R.id.valueView)
    AutoResizeTextView valueView;


    @BindString(R.string.vw_dollar_sign)
    public String dollarSign;

    @BindString(R.string.vw_positive_symbol)
    public String positiveSymbol;

    @BindString(R.string.vw_negative_symbol)
    public String negativeSymbol;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public CardView getHeaderView() {
        return headerView;
    }

    public void truncateHeaderLabel() {
        headerLabelText.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * Takes a color resource id, not a color value; the id is looked up before the color is
     * applied to the card.
     */
    public void setHeaderColor(int backgroundColor) {
        headerView.setCardBackgroundColor(
                PNCApplication.getInstance().getResources().getColor(backgroundColor));
    }

    public void setHeaderLabel(int label) {
        headerLabelText.setText(PNCApplication.getInstance().getString(label));
    }

    public void setHeaderLabelIcon(int icon) {
        headerLabelText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    public void rotateIndicator(int indicator) {
        float rotation;
        ImageView imageView;

        // Only the image's angle changes: code 0 gives 180 degrees, code 2 gives 270, and any
        // other code, such as 1, resets it to 0.
        switch (indicator) {
            case 0:
                imageView = headerViewIndicator;
                rotation = 180;
                break;

            case 2:
                imageView = headerViewIndicator;
                rotation = 270;
                break;

            default:
                imageView = headerViewIndicator;
                rotation = 0;
        }
        imageView.setRotation(rotation);
    }

    public void setIndicatorVisibility(int visibility) {
        headerViewIndicator.setVisibility(visibility);
    }
}
