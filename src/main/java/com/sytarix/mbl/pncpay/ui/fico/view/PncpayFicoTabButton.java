/*
 * Tab-style button made of a text label and a border view. The caller sets the label text and an
 * index, then calls refresh to show the text in the unselected state. select and deselect switch
 * between a visible border with bold text and a hidden border with normal text.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoTabButton extends LinearLayout {

    @BindView(R.id.pncpay_fico_selection_button_border)
    View borderView;
    @BindView(R.id.pncpay_fico_selection_button_text)
    TextView textView;
    /**
     * Held apart from the TextView; a new value appears on screen only after refresh.
     */
    private String buttonText;
    /**
     * Stored for the caller to read back; nothing in this class uses it.
     */
    private int index;

    public PncpayFicoTabButton(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.pncpay_fico_selection_button_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Refreshes view based on its associated objects.
     */
    public PncpayFicoTabButton refresh() {
        // Always ends in the deselected state and returns this, so a call can be chained after
        // construction.
        textView.setText(buttonText);
        deselect();

        return this;
    }

    public void select() {
        borderView.setVisibility(View.VISIBLE);
        textView.setTypeface(null, Typeface.BOLD);
    }

    public void deselect() {
        // INVISIBLE rather than GONE keeps the border's space, so the button does not change size
        // between states.
        borderView.setVisibility(View.INVISIBLE);
        textView.setTypeface(null, Typeface.NORMAL);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
