/*
 * Connects NicknamesView's annotated fields to the views and resources of its inflated layout, and
 * routes save-button clicks to onSaveButtonClicked; unbind undoes the view part. ButterKnife.bind
 * in NicknamesView creates this binding with the view as both target and source, so every lookup
 * searches its own children. The binding must be built after inflation, and unbind can run only
 * once.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class NicknamesView_ViewBinding implements Unbinder {
    private NicknamesView target;

    private View saveButtonView;

    @UiThread
    public NicknamesView_ViewBinding(final NicknamesView setTarget) {
        // With a view as target, that view is also the root searched for children.
        this(setTarget, setTarget);
    }

    @CallSuper
    @Override
    public void unbind() {
        final NicknamesView localTarget;
        localTarget = this.target;
        // A second unbind throws, because the first one cleared target.
        if (localTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        localTarget.nicknameUnavailableMessage = null;
        localTarget.nicknamesScrollview = null;
        localTarget.nicknamesContainer = null;
        localTarget.saveButton = null;
        localTarget.progressBar = null;
        localTarget.progressBarBackground = null;
        localTarget.accountsHiddenDisclaimerView = null;

        // Removing the click listener drops its captured reference to the target.
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
    }

    @UiThread
    public NicknamesView_ViewBinding(final NicknamesView setTarget, final View source) {
        this.target = setTarget;

        // Each required lookup throws IllegalStateException naming the given field description
        // when the id is missing or has the wrong type.
        setTarget.nicknameUnavailableMessage = Utils.findRequiredViewAsType(source,
                R.id.nickname_unavailable_msg,
                "field 'nicknameUnavailableMessage'",
                TextView.class);
        setTarget.nicknamesScrollview = Utils.findRequiredViewAsType(source, R.id.nicknames_scrollview,
                "field 'nicknamesScrollview'", ScrollView.class);
        setTarget.nicknamesContainer = Utils.findRequiredViewAsType(source,
                R.id.nicknames,
                "field 'nicknamesContainer'",
                LinearLayout.class);
        // Kept in saveButtonView so unbind can remove the click listener attached here.
        View view = Utils.findRequiredView(source, R.id.save_button,
                "field 'saveButton' and method 'onSaveButtonClicked'");
        setTarget.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'",
                RippleButton.class);
        this.saveButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // onSaveButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View setView) {
                setTarget.onSaveButtonClicked();
            }
        });
        setTarget.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'",
                ProgressBar.class);
        setTarget.progressBarBackground = Utils.findRequiredView(source, R.id.progress_bar_background,
                "field 'progressBarBackground'");
        setTarget.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source,
                R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'",
                AccountsHiddenDisclaimerView.class);
        // Resource-backed fields are read from the source view's context, and unbind leaves these
        // values in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        setTarget.textColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
        setTarget.largeMargin = res.getDimensionPixelSize(R.dimen.material_margin_large);
        setTarget.tinyMargin = res.getDimensionPixelSize(R.dimen.material_margin_tiny);
    }
}
