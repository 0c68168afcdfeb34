package com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.extratimelearnmore;

import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmExtraTimeLearnMoreBinding;
import SelvoFen.logout2.DismissOnLogoutDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * View for the "Learn More" popup in the LCM
 * extra time tutorial.
 */
public class LCMExtraTimeLearnMorePageView extends LinearLayout {
    public LcmExtraTimeLearnMoreBinding binding;
    public Context context;
    public DismissOnLogoutDialog dialog;

    public LCMExtraTimeLearnMorePageView(Context context) {
        super(context);
        this.context = context;
        bindViews(context);
    }

    /**
     * setLcmCustomDialog must be called before this runs, since the dialog field is only assigned
     * there.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Binds views to layout
     *
     * @param context the context used to inflate the layout
     */
    public final void bindViews(Context context) {
        // Inflates the layout into this view and wires the close button. Called from every
        // constructor after context is stored.
        binding = LcmExtraTimeLearnMoreBinding.bind(View.inflate(context, R.layout.lcm_extra_time_learn_more_content_view, this));
        binding.closeButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * "Close" button was clicked, this should close the dialog.
     * @param v The button widget
     */
    public final void onCloseClicked(View v) {
        dismissDialog();
    }

    /**
     * Links this view to the dialog that hosts it. Both the close button and dismissDialog act on
     * this dialog.
     */
    public void setLcmCustomDialog(DismissOnLogoutDialog dialog) {
        this.dialog = dialog;
    }

    public LCMExtraTimeLearnMorePageView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        this.context = context;
        bindViews(context);
    }

    public LCMExtraTimeLearnMorePageView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.context = context;
        bindViews(context);
    }
}
