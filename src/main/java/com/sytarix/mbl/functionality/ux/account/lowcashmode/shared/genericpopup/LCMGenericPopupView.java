/*
 * Shows a popup with a title, a description and a button inflated from a layout. showPopup hands
 * the text to a PopupPresenter, which calls back into setPopupTitle and setPopupDesc, so text
 * reaches the views through the presenter. Each constructor stores the context and then runs
 * initialize, which needs that context to inflate the layout.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class LCMGenericPopupView extends LinearLayout implements GenericPopupContracts.PopupView {
    @BindView(R.id.lcm_generic_popup_title) public TextView titleTextView;
    @BindView(R.id.lcm_generic_popup_desc) public TextView descTextView;
    @BindView(R.id.lcm_generic_popup_btn) public Button btn;

    public GenericPopupContracts.PopupContentListener presenter;
    public Context context;

    public LCMGenericPopupView(final Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public LCMGenericPopupView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public LCMGenericPopupView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    /**
     * Order matters: ButterKnife.bind looks up the ids inside the layout just inflated into this
     * view, and the presenter is made last so it holds a view whose fields are already bound.
     */
    public final void initialize() {
        View.inflate(context, R.layout.lcm_generic_popup, this);
        ButterKnife.bind(this);
        presenter = new PopupPresenter(this);
    }

    @Override
    public void setPopupTitle(final String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setPopupDesc(final String description) {
        descTextView.setText(description);
    }

    public void showPopup(final String title, final String description) {
        presenter.setContent(title, description);
    }

}
