/*
 * Connects a SavingsRulesTile to its inflated layout. The constructor looks up each required view,
 * assigns the tile's fields, and sends view-more and create-rule clicks to the tile's handlers
 * through debouncing listeners. It also loads the blue and grey plus drawables from the layout's
 * context. unbind nulls the view fields and removes both click listeners, and works once; a second
 * call throws IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsrules;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class SavingsRulesTile_ViewBinding implements Unbinder {
    private SavingsRulesTile target;
    /**
     * Both click views are kept so unbind can remove their listeners; the create view has no
     * matching field on the tile.
     */
    private View viewMoreView;
    private View createRulesView;

    public SavingsRulesTile_ViewBinding(SavingsRulesTile target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that message.
        target.createSavingsRulesTextView = Utils.findRequiredViewAsType(source, R.id.create_savings_rules_text_view,
                "field 'createSavingsRulesTextView'", TextView.class);
        target.savingsRuleTile = Utils.findRequiredViewAsType(source, R.id.vw_savings_rule_tile, "field 'savingsRuleTile'", LinearLayout.class);
        target.createSavingsRulesContainer = Utils.findRequiredViewAsType(source, R.id.create_savings_rules_container,
                "field 'createSavingsRulesContainer'", LinearLayout.class);
        target.savingsRulesListContainer = Utils.findRequiredViewAsType(source, R.id.savings_rules_list_container, "field " +
                "'savingsRulesListContainer'", LinearLayout.class);
        target.buttonDivider = Utils.findRequiredView(source, R.id.button_divider, "field 'buttonDivider'");
        // One lookup serves both the viewMoreBtn field and the click handler; castView then checks
        // that the view is a RippleButton.
        View view = Utils.findRequiredView(source, R.id.view_more_text_view, "field 'viewMoreBtn' and method 'onViewMoreButtonClick'");
        target.viewMoreBtn = Utils.castView(view, R.id.view_more_text_view, "field 'viewMoreBtn'", RippleButton.class);
        viewMoreView = view;
        // The debouncing listener ignores clicks that come right after a handled one, so a double
        // tap opens view-more once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewMoreButtonClick();
            }
        });
        target.savingsRuleUnavailableError = Utils.findRequiredViewAsType(source, R.id.calendar_unavailable_label_tv,
                "field 'savingsRuleUnavailableError'", TextView.class);
        // This view is looked up only to attach the create-rule click; no tile field receives it.
        view = Utils.findRequiredView(source, R.id.create_savings_rules_view,
                "method 'onCreateSavingsRuleButtonClick'");
        createRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateSavingsRuleButtonClick();
            }
        });
        Context context = source.getContext();
        // ContextCompat loads both drawables from the layout's own context, so they follow that
        // context's resources.
        target.bluePlusDrawable = ContextCompat.getDrawable(context, R.drawable.ic_saving_rule_create);
        target.greyPlusDrawable = ContextCompat.getDrawable(context, R.drawable.ic_saving_rule_create_disabled);
    }

    @Override
    public void unbind() {
        SavingsRulesTile target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind reaches the exception above.
        this.target = null;

        // Only view fields are nulled; the two drawable fields keep their values.
        target.createSavingsRulesTextView = null;
        target.savingsRuleTile = null;
        target.createSavingsRulesContainer = null;
        target.savingsRulesListContainer = null;
        target.buttonDivider = null;
        target.viewMoreBtn = null;
        target.savingsRuleUnavailableError = null;

        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        createRulesView.setOnClickListener(null);
        createRulesView = null;
    }
}
