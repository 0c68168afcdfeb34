/*
 * Hosts the international wire account-information page: it inflates its layout, holds a SWIFT
 * bank-info subview and a PGT bank-info subview, and lets a presenter created in the constructor
 * decide which path applies. start(), which onComingBack reruns, reads presenter and repository
 * state to fill the nickname, bank fields and from-account summary. updateBankInfoVisibility and
 * updateValidationListeners then pick which subview drives the Next button. The base wire-transfer
 * presenter arrives later through setBaseViewPresenter and is shared with both subviews; until
 * then getBasePresenter may return null, which the null checks here step around except in the PGT
 * branch of the Next click.
 */
package SelvoFen.InternationalWire;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.WireTransferAccountBinding;
import SelvoFen.binding3.WireTransferAccountInfoInternationalBinding;
import kotlin.jvm.functions.Function0;
import SelvoFen.imagespan.SpannableTextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.gs.NavigationEngine;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;
import SelvoFen.wire.international.InternationalWireBankFragmentView;
import androidx.core.view.ViewCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.AccountTypeContract;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.InternationalWirePgtAccountInfoView;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.swift.InternationalWireSwiftAccountInfoViewImpl;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

@SourceDebugExtension("SMAP\nInternationalWireAccountInfoPageView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InternationalWireAccountInfoPageView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/accountinfo/intl/InternationalWireAccountInfoPageView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,347:1\n304#2,2:348\n1#3:350\n*S KotlinDebug\n*F\n+ 1 InternationalWireAccountInfoPageView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/accountinfo/intl/InternationalWireAccountInfoPageView\n*L\n84#1:348,2\n*E\n")
public final class InternationalWireAccountInfoPageView extends FrameLayout implements WireAccountInfoContract.WireAccountInfoView, ReviewPageView {

    /**
     * Inflated in the constructor with attachToParent true, so the layout's views become children
     * of this FrameLayout.
     */
    @NotNull
    public final WireTransferAccountInfoInternationalBinding binding;
    @NotNull
    public final WireTransferAccountBinding transferAccountView;
    @NotNull
    public final InternationalWireBankFragmentView swiftAccountInfoView;
    @NotNull
    public final AccountTypeContract.View pgtAccountInfoView;
    /**
     * Built on the first read through getGetClearNickNameToolTipMoreInformationContentDesc and
     * cached for the life of the view, so its strings are resolved only once.
     */
    @NotNull
    public final Lazy clearNicknameTooltipDesc;
    @NotNull
    public final WireAccountInfoContract.WireAccountInfoPresenter presenter;

    public InternationalWireAccountInfoPageView(@NotNull Context context) {
        super(context);
        // Passing this as parent with true attaches the content at once, before the subview
        // references below are read from the binding.
        WireTransferAccountInfoInternationalBinding inflated = WireTransferAccountInfoInternationalBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        WireTransferAccountBinding accountView = binding.wireTransferAccountView;
        Intrinsics.checkNotNullExpressionValue(accountView, "wireTransferAccountView");
        transferAccountView = accountView;
        InternationalWireSwiftAccountInfoViewImpl swiftView = binding.swiftBankInfoInternational;
        Intrinsics.checkNotNullExpressionValue(swiftView, "swiftBankInfoInternational");
        swiftAccountInfoView = swiftView;
        InternationalWirePgtAccountInfoView pgtView = binding.bankInfoInternational;
        Intrinsics.checkNotNullExpressionValue(pgtView, "bankInfoInternational");
        pgtAccountInfoView = pgtView;
        // Builds the content description for the nickname field's clear icon
        final class ClearNicknameDescription extends Lambda<String> implements Function0<String> {
            public ClearNicknameDescription() {
                super(0);
            }

            @Override
            public final String invoke() {
                // Joins the nickname label and the tooltip description with " ," and passes that
                // text as the format argument of clear_text, resolved through this view's own
                // getString.
                String string = InternationalWireAccountInfoPageView.this.getString(R.string.wire_account_nickname) + " ," + InternationalWireAccountInfoPageView.this.getString(R.string.wire_transfer_more_information_tooltip_content_description);
                return InternationalWireAccountInfoPageView.this.getString(R.string.clear_text, string);
            }
        }
        clearNicknameTooltipDesc = LazyKt.lazy(new ClearNicknameDescription());

        // Built only after every binding field is assigned, so the presenter can call back into a
        // fully wired view.
        presenter = new InternationalWireAccountInfoPagePresenter(this);
        setPresenter(presenter);
        // Marks the page title as an accessibility heading so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(binding.enterRecipientBankInfo, true);
    }

    /**
     * Static accessor used by the validity listeners in updateValidationListeners to reach the
     * enclosing view's binding.
     */
    public static final WireTransferAccountInfoInternationalBinding getBinding(InternationalWireAccountInfoPageView view) {
        return view.binding;
    }

    /**
     * Called near the end of start, before updateBankInfoVisibility, so the SWIFT bank info is
     * hidden before visibility is recomputed.
     */
    private final void initSwiftView() {
        swiftAccountInfoView.hideBankInfo();

    }

    /**
     * The first call runs ClearNicknameDescription; later calls return the cached string.
     */
    private final String getGetClearNickNameToolTipMoreInformationContentDesc() {
        return (String)clearNicknameTooltipDesc.getValue();

    }


    /**
     * Sets the title from the string resource as linked text, gives it a content description of
     * that text plus the tooltip description joined by ", ", and makes a click on the title open
     * the bank-info tooltip.
     */
    private final void setSpannableString(@StringRes int i) {
        AppCompatTextView appCompatTextView = binding.enterRecipientBankInfo;
        appCompatTextView.setContentDescription(getString(i) + ", " + getString(R.string.wire_transfer_more_information_tooltip_content_description));
        Context context = appCompatTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        appCompatTextView.setText(SpannableTextKt.toLinkedText(context, i));
        appCompatTextView.setOnClickListener(view -> onInfoIconClick(this, view));

    }

    /**
     * Re-enables Next on the base presenter only when both an amount page view and a base
     * presenter exist; otherwise nothing changes. The Runnable from getBackAction runs this.
     */
    public final void notifyAmountPageShown() {
        WireTransferContract.WireTransferPresenter b;
        if (getAmountInfoPage() != null && (b = presenter.getBasePresenter()) != null) {
            b.setNextButtonEnabled(true);
        }

    }

    @Override
    public void updateBankInfoVisibility() {
        WireTransferContract.WireTransferPresenter b;
        // Only international wires are handled; for any other wire the method leaves every view
        // untouched.
        if (presenter.isInternationalWire()) {
            // With no chosen institution, no institution list and no bank information there is
            // nothing to continue with, so the nickname is cleared and Next is hidden.
            if (presenter.getFinancialInstitution() == null && presenter.getFinancialInstitutions() == null && !presenter.hasBankInformation()) {
                binding.nicknameInputLayout.clearText();
                binding.nextButton.setVisibility(View.GONE);
            } else if (presenter.hasBankInformation()) {
                WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo = presenter.getInternationalRecipientBankInfo();
                // Bank information exists but the recipient record or its bank details are
                // missing, so the SWIFT view is switched to its mismatch state.
                if ((internationalRecipientBankInfo != null ? internationalRecipientBankInfo.getBankInformation() : null) == null) {
                    this.swiftAccountInfoView.showAccountMismatch();

                }
                binding.nextButton.setVisibility(View.VISIBLE);
            } else if (presenter.isPgtTransfer()) {
                binding.nextButton.setVisibility(View.VISIBLE);
                showAccountInfo();
                showPgtTooltip();
            } else {
                binding.nextButton.setVisibility(View.VISIBLE);
            }
            // This runs whichever branch was taken above. Every non-PGT international wire ends in
            // showAccountMismatch on the SWIFT view. A PGT wire whose base presenter reports a
            // valid account page hides the PGT view and enables SWIFT submit. For example, a PGT
            // wire with a null base presenter gets neither call.
            if (!presenter.isPgtTransfer()) {
                swiftAccountInfoView.showAccountMismatch();
            } else if (presenter.isPgtTransfer() && (b = presenter.getBasePresenter()) != null && b.isAccountPageValid()) {
                pgtAccountInfoView.setShow(false);
                swiftAccountInfoView.enableSubmit();
            }
        }
    }

    @Override
    public void setAmountPageVisible(boolean z) {
        WireTransferAccountInfoInternationalBinding internationalBinding = binding;
        pgtAccountInfoView.setShow(false);
        if (z) {
            swiftAccountInfoView.showLoading();
            internationalBinding.nicknameInputLayout.enableInput();
        } else {
            swiftAccountInfoView.enableSubmit();
        }
    }

    @Override
    public void start() {
        // Resets the current hub page toolbar to its default style on every start, including
        // reruns through onComingBack.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setDefaultStyle();
        // initialize runs first, ahead of every other presenter read in this method.
        this.presenter.initialize();
        updateValidationListeners();
        setSpannableString(R.string.account_info_title);
        PncTextInputLayout pncTextInputLayout = null;
        // PGT path: the bank name field is hidden and the chosen institution's payment agent name
        // is shown instead, with null text when none is chosen. The nickname comes from the PGT
        // account info in the base presenter's repository model; each hop is null-checked, so any
        // missing link yields a null nickname.
        if (this.presenter.isPgtTransfer()) {
            binding.bankNameInputLayout.setVisibility(View.GONE);

            TextView textView = binding.bankAgentName;
            InternationalFinancialInstitution financialInstitution = presenter.getFinancialInstitution();
            textView.setText(financialInstitution != null ? financialInstitution.getPaymentAgentName() : null);
            binding.bankAgentName.setVisibility(View.VISIBLE);
            PncTextInputLayout pncTextInputLayout2 =  binding.nicknameInputLayout;
            WireTransferContract.WireTransferPresenter b = this.presenter.getBasePresenter();
            WireTransferRepositoryModel wireTransferRepositoryModel = b != null ? b.getRepositoryModel() : null;
            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = wireTransferRepositoryModel != null ? wireTransferRepositoryModel.getPgtRecipientBankInfo() : null;
            WireTransferRepositoryModel.PgtRecipientAccountInfo accountInfo = pgtRecipientBankInfo != null ? pgtRecipientBankInfo.getAccountInfo() : null;
            pncTextInputLayout = pncTextInputLayout2;
            pncTextInputLayout.setText(accountInfo != null ? accountInfo.getNicknameValue() : null);
        } else {
            // SWIFT path: the bank name field is hidden, loses its click listener and becomes
            // read-only, and the nickname comes from the international recipient bank info.
            PncTextInputLayout pncTextInputLayout2 = binding.bankNameInputLayout;
            Intrinsics.checkNotNull(pncTextInputLayout2);
            pncTextInputLayout2.setVisibility(View.GONE);
            pncTextInputLayout2.setOnTextInputLayoutClickListener(null);
            pncTextInputLayout2.makeReadOnly();

            PncTextInputLayout pncTextInputLayout3 = binding.nicknameInputLayout;
            WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo = presenter.getInternationalRecipientBankInfo();
            pncTextInputLayout = pncTextInputLayout3;
            pncTextInputLayout.setText(internationalRecipientBankInfo != null ? internationalRecipientBankInfo.getNickname() : null);
        }
        PncTextInputLayout pncTextInputLayout4 = binding.nicknameInputLayout;
        String getClearNickNameToolTipMoreInformationContentDesc = getGetClearNickNameToolTipMoreInformationContentDesc();
        // The lazy value is checked non-null before it becomes the clear icon's content
        // description.
        Intrinsics.checkNotNullExpressionValue(getClearNickNameToolTipMoreInformationContentDesc, "<get-getClearNickNameToo\u2026ormationContentDesc>(...)");
        pncTextInputLayout4.setPncTextInputLayoutEndIconContentDescription(getClearNickNameToolTipMoreInformationContentDesc);
        // Set on every start; setOnClickListener replaces the previous listener, so reruns through
        // onComingBack do not stack handlers.
        binding.nextButton.setOnClickListener(view -> onNextButtonClick(this, view));
        WireTransferEligibleAccount selectedAccount = presenter.getSelectedAccount();
        WireTransferAccountBinding wireTransferAccountBinding = transferAccountView;
        wireTransferAccountBinding.fromAccount.setText(getString(R.string.international_from_account_title));
        wireTransferAccountBinding.fromAccountNumber.setText(selectedAccount != null ? selectedAccount.getDisplayName() : null);
        // The balance line is the label for the account type, a colon and a space, then the
        // formatted balance; a null account passes null to both helpers.
        String getBalanceLabel = ModelViewUtil.getBalanceLabel(selectedAccount != null ? selectedAccount.getAccountType() : null) + ": " + ModelViewUtil.formatBalanceCurrency(selectedAccount != null ? selectedAccount.getBalance() : null);
        TextView textView2 = wireTransferAccountBinding.fromAccountAvailableBalance;
        textView2.setText(getBalanceLabel);

        // The free-balance line stays hidden until setVWFreeBalanceText makes it visible with
        // text.
        wireTransferAccountBinding.fromAccountFreeBalance.setVisibility(View.GONE);
        // Writes the account just read back to the presenter.
        presenter.setSelectedAccount(selectedAccount);
        initSwiftView();
        updateBankInfoVisibility();

    }

    @Override
    public void showPncError(@NotNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "pncError");
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.international_wire_transfer);
        builder.setMessage(pncError.getMessage());
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void showDialog(@Nullable String str) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setMessage(str);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    @Override
    public void resetNickname() {
        binding.nicknameInputLayout.clearText();

    }

    /**
     * Exactly one subview gets a listener that mirrors its validity onto the Next button's enabled
     * state, and the other's listener is set to null so it can no longer toggle Next. PGT
     * transfers without bank information use the PGT view, and every other case uses the SWIFT
     * view. Both start and showCancelDialog call this, so the choice follows the presenter's
     * current state.
     */
    public final void updateValidationListeners() {
        if (presenter.isPgtTransfer() && !presenter.hasBankInformation()) {
            pgtAccountInfoView.setDataValidationListener(new OnValidityListener() {
                @Override
                public void onValidityChanged(boolean z) {
                    InternationalWireAccountInfoPageView.getBinding(InternationalWireAccountInfoPageView.this).nextButton.setEnabled(z);
                }
            });
            swiftAccountInfoView.setDataValidationListener(null);
        } else {
            swiftAccountInfoView.setDataValidationListener(new OnValidityListener() {
                @Override
                public void onValidityChanged(boolean z) {
                    InternationalWireAccountInfoPageView.getBinding(InternationalWireAccountInfoPageView.this).nextButton.setEnabled(z);
                }
            });
            pgtAccountInfoView.setDataValidationListener(null);
        }
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void showAccountInfo() {
        swiftAccountInfoView.showLoading();
        binding.nextButton.setEnabled(true);
        pgtAccountInfoView.setShow(false);

    }



    @Override
    public void showBankSection() {
        WireTransferAccountInfoInternationalBinding internationalBinding = binding;
        swiftAccountInfoView.enableSubmit();
        WireTransferRepositoryModel.InternationalRecipientBankInfo internationalRecipientBankInfo = presenter.getInternationalRecipientBankInfo();
        if ((internationalRecipientBankInfo != null ? internationalRecipientBankInfo.getBankInformation() : null) == null) {
            swiftAccountInfoView.showAccountMismatch();

        }
        pgtAccountInfoView.setShow(false);
        internationalBinding.nextButton.setVisibility(View.VISIBLE);

    }


    @Override
    public void onComingBack() {
        start();

    }



    @Override
    public void refreshPgt() {
        pgtAccountInfoView.showConfirmAccountIdHint();

    }


    /**
     * Static entry point for the Runnable returned by getBackAction().
     */
    public static final void runAmountPageCheck(InternationalWireAccountInfoPageView internationalWireAccountInfoPageView) {
        Intrinsics.checkNotNullParameter(internationalWireAccountInfoPageView, "this$0");
        internationalWireAccountInfoPageView.notifyAmountPageShown();

    }


    /**
     * Title click handler: tells the presenter first, then shows the bank and account info
     * tooltip.
     */
    public static final void onInfoIconClick(InternationalWireAccountInfoPageView internationalWireAccountInfoPageView, View view) {
        Intrinsics.checkNotNullParameter(internationalWireAccountInfoPageView, "this$0");
        internationalWireAccountInfoPageView.presenter.onInfoClicked();
        internationalWireAccountInfoPageView.showBankInfoTooltip();

    }

    /**
     * Reads the nickname once and passes it to whichever subview handles the transfer, but only
     * when it is non-empty; onNextClicked runs exactly once on either path.
     */
    public static final void onNextButtonClick(InternationalWireAccountInfoPageView internationalWireAccountInfoPageView, View view) {
        Intrinsics.checkNotNullParameter(internationalWireAccountInfoPageView, "this$0");
        String text = internationalWireAccountInfoPageView.binding.nicknameInputLayout.getText();
        if (internationalWireAccountInfoPageView.presenter.isPgtTransfer()) {
            // For a PGT transfer, a null base presenter leaves accountPageValid null and
            // checkNotNull throws, so this branch needs setBaseViewPresenter to have been called.
            WireTransferContract.WireTransferPresenter basePresenter = internationalWireAccountInfoPageView.presenter.getBasePresenter();
            Boolean accountPageValid;
            if (basePresenter != null) {
                accountPageValid = basePresenter.isAccountPageValid();
            } else {
                accountPageValid = null;
            }
            Intrinsics.checkNotNull(accountPageValid);
            // An invalid PGT account page sends the nickname to the PGT view, dismisses that view
            // and returns before the SWIFT steps. A valid PGT page falls through to the SWIFT path
            // below.
            if (!accountPageValid) {
                if (text != null && text.length() != 0) {
                    internationalWireAccountInfoPageView.pgtAccountInfoView.setAccountNickName(text);
                }
                internationalWireAccountInfoPageView.pgtAccountInfoView.dismiss();
                internationalWireAccountInfoPageView.presenter.onNextClicked();
                return;
            }
        }
        if (text != null && text.length() != 0) {
            internationalWireAccountInfoPageView.swiftAccountInfoView.setAccountNickName(text);
        }
        // Clears any SWIFT error before handing off to the presenter.
        internationalWireAccountInfoPageView.swiftAccountInfoView.hideSwiftError();
        internationalWireAccountInfoPageView.presenter.onNextClicked();
    }

    public final void showBankInfoTooltip() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.intl_wire_bank_and_account_info_tooltip_title));
        builder.setMessage(getContext().getString(R.string.intl_wire_bank_and_account_info_tooltip_message));
        // Close is wired to dismissDialog, and with cancel and outside-touch dismissal off, that
        // button is the way the dialog is meant to close.
        builder.setPositiveButton(R.string.close, InternationalWireAccountInfoPageView::dismissDialog);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();

    }

    public static final void dismissDialog(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();

    }

    @Override
    public void setVWFreeBalanceText(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        WireTransferAccountBinding accountBinding = transferAccountView;
        accountBinding.fromAccountFreeBalance.setVisibility(View.VISIBLE);
        TextView textView = accountBinding.fromAccountFreeBalance;
        textView.setText(str);

    }

    @Override
    @NotNull
    public Runnable getBackAction() {
        return () -> runAmountPageCheck(this);
    }

    @Override
    public void showCancelDialog() {
        // Restarts the presenter, then recomputes visibility and validity listeners before
        // choosing between the error step and the restart step.
        presenter.onRestart();
        updateBankInfoVisibility();
        updateValidationListeners();
        // Only an international PGT wire without bank information skips showSwiftError. In that
        // case the PGT view restarts when an institution is chosen, and nothing more happens when
        // none is.
        if (!presenter.isInternationalWire() || presenter.hasBankInformation() || !presenter.isPgtTransfer()) {
            swiftAccountInfoView.showSwiftError();

        } else if (presenter.getFinancialInstitution() != null) {
            pgtAccountInfoView.onRestart();
        }
    }


    @Override
    public void onDestroy() {
        // Clears presenter fields first, then dismisses the PGT view for international wires or
        // resets the SWIFT view otherwise.
        presenter.clearFields();
        if (presenter.isInternationalWire()) {
            pgtAccountInfoView.dismiss();

        } else {
            swiftAccountInfoView.reset();

        }
    }


    @Override
    public void clearErrors() {
        // Same split as onDestroy: international wires clear PGT errors, and all others call
        // showInfo on the SWIFT view.
        if (presenter.isInternationalWire()) {
            pgtAccountInfoView.clearErrors();

        } else {
            swiftAccountInfoView.showInfo();

        }
    }

    @Override
    public void resetSwiftFields() {
        swiftAccountInfoView.hideSwiftError();

    }

    @Override
    public void setLoadingForVW(boolean z) {
        // true shows the free-balance loading indicator; false removes it from the layout with
        // GONE.
        transferAccountView.freeBalanceLoadingIndicator.setVisibility(z ? View.VISIBLE : View.GONE);

    }

    @Override
    @Nullable
    public View getAmountInfoPage() {
        // Null when no base presenter is set or it has no amount page view; notifyAmountPageShown
        // depends on this.
        WireTransferContract.WireTransferPresenter b = presenter.getBasePresenter();
        return b != null ? b.getAmountPageView() : null;

    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);

    }

    @Override
    public void showServiceUnavailable() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.international_wire_transfer);
        builder.setMessageRes(R.string.mbl_general_service_unavailable);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();

    }
    @Override
    public void showPgtTooltip() {
        // Passes EmptyAction, so no extra work runs once the PGT view is ready.
        pgtAccountInfoView.runWhenReady(EmptyAction.INSTANCE);

    }

    @Override
    public void setPresenter(@NotNull WireAccountInfoContract.WireAccountInfoPresenter wireAccountInfoPresenter) {
        Intrinsics.checkNotNullParameter(wireAccountInfoPresenter, "presenter");

    }

    @Override
    public void setBaseViewPresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter) {
        // Gives one base presenter, possibly null, to the page presenter and to both subviews, so
        // all of them read the same transfer state.
        presenter.setBasePresenter(wireTransferPresenter);
        swiftAccountInfoView.setBasePresenter(wireTransferPresenter);
        pgtAccountInfoView.setBasePresenter(wireTransferPresenter);

    }

    @Override
    public CharSequence getFootnote() {
        return WireAccountInfoContract.WireAccountInfoView.super.getFootnote();

    }
}
