/*
 * Resolves the view's required layout views by id into its fields, wires debounced clicks on the
 * confirm button and the learn-more view to submitPreferences and showDisclaimerPopUp, and loads
 * the bound color and strings from resources. ButterKnife.bind in the view finds this binder by
 * the class name. unbind may run only once: it clears the view fields and click listeners and
 * drops the target.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.displaypreference;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AccountsDisplayPreferenceView_ViewBinding implements Unbinder
{
    /**
     * Non-null until unbind; a null value marks the bindings as cleared.
     */
    private AccountsDisplayPreferenceView target;

    /**
     * Kept so unbind can remove the click listener installed on the learn-more view.
     */
    private View viewLearnMoreDisclaimer;

    /**
     * Kept so unbind can remove the click listener installed on the confirm button.
     */
    private View viewConfirmButton;

    public AccountsDisplayPreferenceView_ViewBinding(final AccountsDisplayPreferenceView target, final View source)
    {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type; the quoted text
        // names the field in that error.
        target.vwSelectableAccountsContainer = Utils.findRequiredViewAsType(source, R.id.vw_selectable_accounts_container, "field 'vwSelectableAccountsContainer'",
            LinearLayout.class);
        target.daAccountsContainer = Utils.findRequiredViewAsType(source, R.id.digital_advisor_accounts_container, "field 'daAccountsContainer'", LinearLayout.class);
        target.investmentAccountsContainer = Utils.findRequiredViewAsType(source, R.id.investment_accounts_container, "field 'investmentAccountsContainer'",
            LinearLayout.class);
        target.selectableAccountsContainer = Utils.findRequiredViewAsType(source, R.id.selectable_accounts_container, "field 'selectableAccountsContainer'",
            LinearLayout.class);
        // One lookup serves both the confirmButton field and its click handler, which the
        // description string names.
        view = Utils.findRequiredView(source, R.id.account_preferences_confirm_button, "field 'confirmButton' and method 'submitPreferences'");
        target.confirmButton = Utils.castView(view, R.id.account_preferences_confirm_button, "field 'confirmButton'", RippleButton.class);
        viewConfirmButton = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            @Override
            public void doClick(final View v)
            {
                target.submitPreferences();
            }
        });
        target.daTitle = Utils.findRequiredViewAsType(source, R.id.da_title, "field 'daTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.learn_more_disclaimer_view, "method 'showDisclaimerPopUp'");
        viewLearnMoreDisclaimer = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {

            @Override
            public void doClick(final View v)
            {
                target.showDisclaimerPopUp();
            }
        });

        // Resources come from the source view's context, so strings and colors follow its
        // configuration.
        final Context context = source.getContext();
        final Resources res = context.getResources();
        target.pncGreyLight = ContextCompat.getColor(context, R.color.pnc_grey_light);
        target.accountPreferencesDa = res.getString(R.string.account_preferences_da);
        target.discardChanges = res.getString(R.string.account_preferences_discard_changes);
        target.displayEverywhere = res.getString(R.string.display_everywhere);
        target.hideFromAccounts = res.getString(R.string.hide_from_accounts);
        target.hideMore = res.getString(R.string.hide_more);
        target.successTitle = res.getString(R.string.success);
        target.successMessage = res.getString(R.string.account_preferences_saved_changes);
        target.investmentAccountsText = res.getString(R.string.investment_account_text);
        target.hideMoreInvestmentAccountAttentionModalText = res.getString(R.string.hide_more_investment_account_attention_modal_text);
        target.hideMoreInvestmentModalTitleText = res.getString(R.string.hide_more_attention_modal_title_text);
        target.accountPreferencesNeedsFundsTitleText = res.getString(R.string.account_preferences_need_funds_title);
        target.accountPreferencesNeddsFundsMessageText = res.getString(R.string.account_preferences_need_funds_message);
    }

    @Override
    public void unbind()
    {
        final AccountsDisplayPreferenceView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view fields are cleared; the color and strings set at bind time stay on the target.
        target.vwSelectableAccountsContainer = null;
        target.daAccountsContainer = null;
        target.investmentAccountsContainer = null;
        target.selectableAccountsContainer = null;
        target.confirmButton = null;
        target.daTitle = null;

        // Listeners are removed so the views no longer call into the target once unbinding is
        // done.
        viewConfirmButton.setOnClickListener(null);
        viewConfirmButton = null;
        viewLearnMoreDisclaimer.setOnClickListener(null);
        viewLearnMoreDisclaimer = null;
    }
}
