/*
 * A selectable button that shows a location type's display name, with a visible border and bold
 * text while selected. Callers set the location type first, which resolves the display name
 * through PncpayLocationType, and then call updateText to show it. Both methods return this so the
 * calls can be chained.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocationType;

public class PncpayLocationSelectionButton extends LinearLayout {

    @BindView(R.id.pncpay_location_selection_button_text)
    TextView textView;
    @BindView(R.id.pncpay_location_selection_button_border)
    View borderView;
    private String displayName;
    private String locationType;

    public PncpayLocationSelectionButton(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.pncpay_location_selection_button_view, this);
        // Binding after inflation fills textView and borderView from the layout just added to this
        // view.
        ButterKnife.bind(this);
    }

    /**
     * Also clears any selection, so calling this on a selected button leaves it unselected.
     */
    public PncpayLocationSelectionButton updateText() {
        textView.setText(displayName);

        deselect();

        return this;
    }

    /**
     * Must come before updateText; until it runs, displayName is null.
     */
    public PncpayLocationSelectionButton setLocationType(String locationType) {
        this.locationType = locationType;
        this.displayName = PncpayLocationType.getDisplayName(getContext(), locationType);

        return this;
    }

    public void select() {
        borderView.setVisibility(View.VISIBLE);
        // A null typeface with a style selects the default font in that style, which replaces any
        // custom font set in the layout.
        textView.setTypeface(null, Typeface.BOLD);
    }

    public void deselect() {
        // INVISIBLE keeps the border's space, so the text does not shift when the selection
        // changes.
        borderView.setVisibility(View.INVISIBLE);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    public String getLocationType() {
        return this.locationType;
    }
}
