/*
 * Custom tile layout that inflates the ATM preferences layout into itself in every constructor,
 * then binds a fast cash loading indicator and a text color from it. A presenter can be attached
 * through either setPresenter overload. The Object overload forwards to the typed one, and both
 * cast the argument, so anything other than an AtmPreferencesPresenter fails with
 * ClassCastException.
 */
package com.sytarix.mbl.functionality.ux.atmpreferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

/**
 * View for the ATM preferences tile.
 */

public class AtmPreferencesTileView extends LinearLayout implements AtmPreferencesContract.TilePresenter {

    @BindView(R.id.fast_cash_loading_indicator)
    InlineLoadingIndicator fastCashLoadingIndicator;

    @BindColor(R.color.pnc_lighter_text)
    int pnc_lighter_color;

    private AtmPreferencesPresenter presenter;

    public AtmPreferencesTileView(Context context) {
        super(context);
        initView(context);
    }

    public AtmPreferencesTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AtmPreferencesTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AtmPreferencesTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views as children, so
        // ButterKnife.bind(this) can then find them by id.
        View.inflate(context, R.layout.atm_preferences_view, this);
        ButterKnife.bind(this);
    }

    public void setPresenter(AtmPreferencesContract.PreferencesPresenter presenter) {
        this.presenter = (AtmPreferencesPresenter) presenter;
    }

    @Override
    public void setPresenter(Object presenter) {
        this.setPresenter((AtmPreferencesContract.PreferencesPresenter) presenter);
    }
}
