/*
 * Shows the enrollment statement with HTML text, a card of account switches and a continue button
 * that asks the presenter to submit enrollment. The presenter adds one switch per account through
 * addEligibleAccount. Each switch keeps its account as a tag, so a toggle sends that account and
 * its new state back to presenter.onAccountToggled. setPresenter casts the contract presenter to
 * FtuAccountsPresenter.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import SelvoFen.ftu3.FtuEligibilityContract;
import SelvoFen.ftu2.FtuAccountsPresenter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.ftu.FtuEligibleAccount;
import com.sytarix.mbl.android.module.uicomponents.LabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class FtuStatementView extends LinearLayout implements FtuEligibilityContract.FtuEligibilityView {

    @BindView (R.id.titlecard)
    TitleCardView accountsCardView;

    @BindView (R.id.ftu_statement_text)
    TextView statementTxt;

    @BindView (R.id.ftu_foot_txt)
    TextView footTxt;

    @BindView (R.id.ftu_statement_continue)
    Button continueBtn;

    /**
     * Null until setPresenter runs; continue clicks and account toggles both call through it.
     */
    public FtuAccountsPresenter presenter;

    /**
     * Every constructor passes its arguments to LinearLayout and then runs the same setUpViews.
     */
    public FtuStatementView(final Context context) {
        super(context);

        setUpViews();
    }

    public FtuStatementView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        setUpViews();
    }

    public FtuStatementView(final Context context, @Nullable final AttributeSet attrs,
                            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpViews();
    }

    @RequiresApi (api = 21)
    public FtuStatementView(final Context context, final AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setUpViews();
    }

    private void setUpViews() {
        inflate(getContext(), R.layout.ftu_statement_view, this);
        ButterKnife.bind(this);
        // The string resource is parsed as HTML, and LinkMovementMethod makes any links in it
        // respond to taps.
        statementTxt.setText(TextFormatter.fromHtml(getResources().getString(R.string.ftu_statement_txt)));
        statementTxt.setMovementMethod(LinkMovementMethod.getInstance());
        footTxt.setText(TextFormatter.fromHtml(getResources().getString(R.string.ftu_statement_foot_txt)));
        continueBtn.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        presenter.submitEnrollment();
    }

    /**
     * Builds a full-width switch labelled with the product description and masked number. For a
     * non-consumer account the switch is hidden but keeps its space. For example, a consumer
     * account that is not selected gives a visible, disabled, unchecked switch with no listener,
     * while a selected one stays checked, enabled and reports toggles.
     */
    public final LabeledSwitch createAccountSwitch(FtuEligibleAccount account, boolean isConsumerAccount, final boolean isSelectedAccount) {
        LabeledSwitch labeledSwitch = new LabeledSwitch(getContext());
        LayoutParams switchParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        labeledSwitch.setLayoutParams(switchParams);
        int padding = getResources().getDimensionPixelOffset(R.dimen.material_padding_small);
        labeledSwitch.setPadding(padding, padding, padding, padding);
        labeledSwitch.setLabelText(ModelViewUtil.joinNameAndMask(account.accountProductDesc(), account.maskedAccountNumber()));

        if (!isConsumerAccount) {
            labeledSwitch.getSwitchView().setVisibility(View.INVISIBLE);
        }
        labeledSwitch.getSwitchView().setEnabled(isSelectedAccount);
        labeledSwitch.getSwitchView().setClickable(isSelectedAccount);
        // The switch starts checked and is unchecked only for unselected accounts; the listener is
        // attached afterwards, so this setup reports no toggle.
        labeledSwitch.getSwitchView().setChecked(true);
        // The tag carries the account so that onAccountToggled can recover it from the switch.
        labeledSwitch.setTag(account);

        if (!isSelectedAccount) {
            labeledSwitch.uncheck();
        } else {
            labeledSwitch.setOnCheckedChangeListener((toggleSwitch, isChecked) -> onAccountToggled(labeledSwitch, toggleSwitch, isChecked));
        }
        return labeledSwitch;
    }

    public final void onAccountToggled(LabeledSwitch toggleSwitch, CompoundButton switchButton, final boolean isChecked) {
        // The cast relies on createAccountSwitch having stored an FtuEligibleAccount as the tag.
        FtuEligibleAccount account = (FtuEligibleAccount) toggleSwitch.getTag();
        presenter.onAccountToggled(account, isChecked);
    }

    @Override
    public void setPresenter(@Nonnull FtuEligibilityContract.FtuEligibilityPresenter presenter) {
        // Any presenter that is not an FtuAccountsPresenter fails here with a ClassCastException.
        this.presenter = (FtuAccountsPresenter) presenter;
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void showMessage(@StringRes int stringIdentifier) {
        // The OK button has no handler, so it only closes the message.
        new GenericDialog.Builder(getContext()).setMessageRes(stringIdentifier)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void addEligibleAccount(@Nonnull FtuEligibleAccount account, boolean isConsumerAccount, boolean isSelectedAccount) {
        // Each call appends one more switch to the card below those already added.
        accountsCardView.addView(createAccountSwitch(account, isConsumerAccount, isSelectedAccount));
    }

    @Override
    public String getString2(final int stringId, final Object... formatArgs) {
        return ViewHelper.getString10(this, stringId, formatArgs);
    }

}
