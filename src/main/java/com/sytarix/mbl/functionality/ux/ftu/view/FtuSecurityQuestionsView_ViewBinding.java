/*
 * Binds FtuSecurityQuestionsView's fields to views found by id in a source view and hooks the
 * continue button to onContinue. The constructor looks up, casts and assigns the container, button
 * and scroll view. unbind nulls those fields and removes the click listener, and it can run only
 * once per binding.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class FtuSecurityQuestionsView_ViewBinding implements Unbinder {
    public FtuSecurityQuestionsView target;

    /**
     * Kept separately so that unbind can remove the listener after the target's field has been
     * cleared.
     */
    public View continueButtonView;

    @UiThread
    public FtuSecurityQuestionsView_ViewBinding(FtuSecurityQuestionsView target) {
        // The view itself serves as the source to search for ids.
        this(target, target);
    }

    @UiThread
    public FtuSecurityQuestionsView_ViewBinding(final FtuSecurityQuestionsView target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is missing or has another type, so layout and
        // field declarations must match.
        target.sQContainer = Utils.findRequiredViewAsType(source, R.id.security_question_container, "field 'sQContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinue'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", RippleButton.class);
        continueButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onContinue
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinue();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sq_nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuSecurityQuestionsView target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sQContainer = null;
        target.continueButton = null;
        target.nestedScrollView = null;

        // Removing the listener stops later clicks from calling onContinue on the released target.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
