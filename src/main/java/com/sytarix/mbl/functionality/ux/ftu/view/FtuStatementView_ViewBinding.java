/*
 * Assigns FtuStatementView's four bound fields from views found by id in a source view, and clears
 * them again in unbind. No click handler is bound here, since the view sets its own listener on
 * the continue button.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public class FtuStatementView_ViewBinding implements Unbinder {
    public FtuStatementView target;

    @UiThread
    public FtuStatementView_ViewBinding(FtuStatementView target) {
        // The view itself serves as the source for the id lookups.
        this(target, target);
    }

    @UiThread
    public FtuStatementView_ViewBinding(FtuStatementView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw, so the layout must
        // contain all four views.
        target.continueBtn = Utils.findRequiredViewAsType(source, R.id.ftu_statement_continue, "field 'continueBtn'", Button.class);
        target.accountsCardView = Utils.findRequiredViewAsType(source, R.id.titlecard, "field 'accountsCardView'", TitleCardView.class);
        target.footTxt = Utils.findRequiredViewAsType(source, R.id.ftu_foot_txt, "field 'footTxt'", TextView.class);
        target.statementTxt = Utils.findRequiredViewAsType(source, R.id.ftu_statement_text, "field 'statementTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FtuStatementView target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continueBtn = null;
        target.accountsCardView = null;
        target.footTxt = null;
        target.statementTxt = null;
    }
}
