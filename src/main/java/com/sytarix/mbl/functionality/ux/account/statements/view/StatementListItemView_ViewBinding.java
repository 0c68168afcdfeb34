/*
 * Binding code that fills StatementListItemView's view and drawable fields from an inflated layout
 * and clears the views again on unbind. The one-argument constructor searches the target itself,
 * and the two-argument one searches a given root. Each required lookup fails with an exception
 * when an id is missing or has the wrong type. Drawables are loaded through the root view's
 * context.
 */
package com.sytarix.mbl.functionality.ux.account.statements.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class StatementListItemView_ViewBinding implements Unbinder {
    public StatementListItemView target;

    @UiThread
    public StatementListItemView_ViewBinding(StatementListItemView statementListItemView) {
        this(statementListItemView, statementListItemView);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatementListItemView statementListItemView = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (statementListItemView != null) {
            this.target = null;
            statementListItemView.textView = null;
            statementListItemView.loadingIndicator = null;
            statementListItemView.groupIndicator = null;
            // Only the four view fields are cleared; the two drawable fields keep their values.
            statementListItemView.divider = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public StatementListItemView_ViewBinding(StatementListItemView statementListItemView, View view) {
        this.target = statementListItemView;
        // Because the imported R is the library one, every app id below is written fully
        // qualified, and only this text view id uses the import.
        statementListItemView.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", EllipsizeTextView.class);
        statementListItemView.loadingIndicator = Utils.findRequiredViewAsType(view, com.sytarix.ecommerce.mobile.R.id.loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class);
        statementListItemView.groupIndicator = Utils.findRequiredViewAsType(view, com.sytarix.ecommerce.mobile.R.id.groupIndicator, "field 'groupIndicator'", ImageView.class);
        statementListItemView.divider = Utils.findRequiredView(view, com.sytarix.ecommerce.mobile.R.id.divider, "field 'divider'");
        Context context = view.getContext();
        statementListItemView.icBaselineCollapsed = ContextCompat.getDrawable(context, com.sytarix.ecommerce.mobile.R.drawable.ic_baseline_collapsed_24px);
        statementListItemView.icBaselineExpanded = ContextCompat.getDrawable(context, com.sytarix.ecommerce.mobile.R.drawable.ic_baseline_expanded_24px);
    }
}
