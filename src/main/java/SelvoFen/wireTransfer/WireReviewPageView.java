/*
 * Renders the review step of a wire transfer and turns taps on it into step changes on a
 * presenter. The constructor inflates the page layout, binds its views and installs a
 * WireReviewPagePresenter that points back at this view. Each start() empties the content
 * container and rebuilds its sections from presenter getters: selected account, recipient, bank
 * information (only when isDomestic() is true) and wire details. It then sets up the fee tooltip,
 * the agreement disclaimer and the acknowledge checkbox. The view keeps no copy of transfer data,
 * so every rebuild shows what the presenter returns at that moment.
 */
package SelvoFen.wireTransfer;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.StringRes;
import SelvoFen.binding3.WireReviewConfirmationItemBinding;
import kotlin.collections.CollectionsKt;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.FileUtils;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.imagespan.SpannableTextKt;
import SelvoFen.gs.NavigationEngine;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;
import SelvoFen.text.StringUtils;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.wire.accountinfo.AccountSubTypeMapper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.accountinfo.intl.pgt.AccountTypeCode;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.PostalAddress;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementStatus;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountType;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.BeneficiaryAccountTypeCode;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalWireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFees;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Locale;
import java.util.Objects;

public final class WireReviewPageView extends FrameLayout implements ReviewPageView, WireReviewContract.ReviewView {

    /**
     * Set once in the constructor, but public and replaceable through setPresenter, so every read
     * in this class checks it for null. While it is null, the edit and submit handlers do nothing
     * and the section builders add rows with null values.
     */
    @Nullable
    public WireReviewContract.Presenter presenter;

    /**
     * Emptied at the top of start() and refilled by the section builders, which append their
     * section views in the order refreshAllSections calls them.
     */
    @Nonnull
    public final LinearLayout reviewContentContainer;

    /**
     * Holds the acknowledge checkbox. Its visibility is set in several places, and the last
     * assignment in start() decides the final state.
     */
    @Nonnull
    public final View acknowledgeView;

    /**
     * Marked as an accessibility heading in the constructor. configureSubmitSection replaces its
     * text when isDomestic() is false.
     */
    @Nonnull
    public final TextView titleTextView;

    /**
     * Only configureSubmitSection writes to this view, and only when isDomestic() is false.
     */
    @Nonnull
    public final TextView processingMessageTextView;

    /**
     * Gets the wealth-account message in updateAcknowledgeVisibility and is hidden by
     * configureSubmitSection when isDomestic() is false.
     */
    @Nonnull
    public final TextView informationTextView;

    /**
     * Its enabled state follows the acknowledge checkbox, except that updateAcknowledgeVisibility
     * and configureSubmitSection force it on in the cases where they hide the checkbox.
     */
    @Nonnull
    public final RippleButton submitButton;

    /**
     * Found inside acknowledgeView rather than the whole page. Each change goes to
     * onAcknowledgeChanged.
     */
    @Nonnull
    public final CheckBox acknowledgeCheckBox;

    /**
     * Shown with the agreement link only when isDomestic() is true in start(). It is hidden
     * otherwise.
     */
    @Nonnull
    public final TextView disclaimerTextView;

    /**
     * The order matters. The layout must be inflated into this view before any findViewById call
     * can succeed, and the presenter is installed before the listeners are registered, so the
     * first tap already finds a presenter.
     */
    public WireReviewPageView(@Nonnull Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.wire_transfer_review_page_view, this);
        // The new presenter receives this view, so the two reference each other from here on.
        setPresenter(new WireReviewPagePresenter(this));
        View findViewById = findViewById(R.id.wire_review_content_view_container);
        this.reviewContentContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.wire_acknowledge_view);
        this.acknowledgeView = findViewById2;
        View findViewById3 = findViewById(R.id.review_wire_title_text_view);
        this.titleTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.review_wire_processing_message_text_view);
        this.processingMessageTextView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.wire_review_information_text_view);
        this.informationTextView = (TextView) findViewById5;
        // Lets screen readers announce the title as a heading.
        ViewUtils2.setAccessibilityHeading(this.titleTextView, true);
        View findViewById6 = findViewById(R.id.submit_button);
        this.submitButton = (RippleButton) findViewById6;
        // The lambda forwards to a static handler that takes the page explicitly. Every click
        // listener in this class follows this pattern.
        this.submitButton.setOnClickListener(v -> onSubmitClicked(this, v));
        // Looked up inside acknowledgeView, so the checkbox id only needs to be unique within that
        // sub-layout.
        View findViewById7 = this.acknowledgeView.findViewById(R.id.wire_acknowledge_checkbox);
        this.acknowledgeCheckBox = (CheckBox) findViewById7;
        this.acknowledgeCheckBox.setOnCheckedChangeListener((button, checked) -> onAcknowledgeChanged(this, button, checked));
        View findViewById8 = findViewById(R.id.wire_submit_agreement_disclaimer_text);
        this.disclaimerTextView = (TextView) findViewById8;
    }

    /**
     * Opens flow step 2. The handlers in this file use step 0 for the selected account, 1 for the
     * recipient, 2 for bank information, and 3 or 2 for wire details.
     */
    public static final void onEditBankInfoClicked(WireReviewPageView pageView, View view) {
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter != null) {
            presenter.setStep(2);
        }
    }

    /**
     * Sends the flow back to step 1 when the recipient section's edit button is tapped. Does
     * nothing if no presenter is set.
     */
    public static final void onEditRecipientClicked(WireReviewPageView pageView, View view) {
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter != null) {
            presenter.setStep(1);
        }
    }

    /**
     * Sends the flow back to step 0 from the selected-account edit button. That button is only
     * wired up when isDomestic() is true.
     */
    public static final void onEditSelectedAccountClicked(WireReviewPageView pageView, View view) {
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter != null) {
            presenter.setStep(0);
        }
    }

    /**
     * Tapping submit only asks the presenter to advance the flow. What the next step does is up to
     * the presenter.
     */
    public static final void onSubmitClicked(WireReviewPageView pageView, View view) {
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter != null) {
            presenter.advanceStep();
        }
    }

    /**
     * On every checked-state change, submit() is called on the presenter if one is set. Then the
     * submit button is enabled exactly when the box is checked, so unchecking disables it again.
     */
    public static final void onAcknowledgeChanged(WireReviewPageView pageView, CompoundButton compoundButton, boolean z) {
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter != null) {
            presenter.submit();
        }
        pageView.submitButton.setEnabled(z);
    }

    /**
     * Static accessor that the anonymous ClickableSpan in setAgreementLink uses to reach the
     * current presenter at click time, not at the time the span was built.
     */
    public static final WireReviewContract.Presenter getPresenter(WireReviewPageView pageView) {
        return pageView.presenter;
    }

    /**
     * Chooses the target step from isDomestic(): 3 when it is true and 2 otherwise. Returns
     * without effect if no presenter is set.
     */
    public static final void onEditWireDetailsClicked(WireReviewPageView pageView, View view) {
        boolean domestic = pageView.isDomestic();
        WireReviewContract.Presenter presenter = pageView.presenter;
        int step;
        if (domestic) {
            if (presenter == null) {
                return;
            }
            step = 3;
        } else {
            if (presenter == null) {
                return;
            }
            step = 2;
        }
        presenter.setStep(step);
    }

    /**
     * True only when a presenter exists and its isInternational() returns true. With no presenter
     * it is false, so every caller then takes its other branch.
     */
    private final boolean isDomestic() {
        WireReviewContract.Presenter presenter = this.presenter;
        return presenter != null && presenter.isInternational();
    }

    /**
     * Runs as the back action from getBackAction(). Domestic transfers only clear the base
     * presenter's errors. For international transfers, when the transfer is scheduled, or
     * unscheduled with the amount page already enabled, the amount page is enabled and the base
     * presenter selects page 2. In every other international case the amount page is disabled and
     * errors are cleared.
     */
    public static final void refreshPresenterState(WireReviewPageView pageView) {
        WireTransferContract.WireTransferPresenter basePresenter;
        if (!pageView.isDomestic()) {
            WireReviewContract.Presenter presenter = pageView.presenter;
            WireTransferContract.WireTransferPresenter wireTransferPresenter = null;
            if (presenter == null || !presenter.isScheduled()) {
                WireReviewContract.Presenter presenter2 = pageView.presenter;
                WireReviewContract.Presenter presenter3;
                WireTransferContract.WireTransferPresenter basePresenter3;
                if (presenter2 == null || presenter2.isScheduled() || (presenter3 = pageView.presenter) == null
                        || (basePresenter3 = presenter3.getBasePresenter()) == null || !basePresenter3.isReviewPage()) {
                    WireReviewContract.Presenter presenter4 = pageView.presenter;
                    if (presenter4 != null) {
                        wireTransferPresenter = presenter4.getBasePresenter();
                    }
                    if (wireTransferPresenter != null) {
                        wireTransferPresenter.setAmountPageEnabled(false);
                    }
                    WireReviewContract.Presenter presenter5 = pageView.presenter;
                    if (presenter5 != null) {
                        basePresenter = presenter5.getBasePresenter();
                        if (basePresenter != null) {
                            basePresenter.clearErrors();
                            return;
                        }
                    }
                    return;
                }
            }
            WireReviewContract.Presenter presenter6 = pageView.presenter;
            if (presenter6 != null) {
                wireTransferPresenter = presenter6.getBasePresenter();
            }
            if (wireTransferPresenter != null) {
                wireTransferPresenter.setAmountPageEnabled(true);
            }
            WireReviewContract.Presenter presenter7 = pageView.presenter;
            if (presenter7 != null) {
                WireTransferContract.WireTransferPresenter basePresenter2 = presenter7.getBasePresenter();
                if (basePresenter2 != null) {
                    basePresenter2.selectPage(2);
                    return;
                }
            }
            return;
        }
        WireReviewContract.Presenter presenter = pageView.presenter;
        if (presenter == null) {
            return;
        }
        basePresenter = presenter.getBasePresenter();
        if (basePresenter == null) {
            return;
        }
        basePresenter.clearErrors();
    }

    /**
     * Calls validate() on the presenter first, then fills textView with the self-service agreement
     * link text. The span inside it fetches the agreement document and saves it when tapped.
     */
    public final void setAgreementLink(TextView textView, String str) {
        WireReviewContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.validate();
        }
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan. Without it
        // the span would be drawn but never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String string = getContext().getString(R.string.review_wire_self_service_and_agreement_link);
        Context context = getContext();
        // The link colour comes from the theme attribute, with ThemeColors.defaultColor as the
        // fallback. The same lookup is repeated in updateDrawState so the span stays coloured when
        // redrawn.
        textView.setText(TextFormatter.highlightWithSpan(string, ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor), str, new ClickableSpan() {
            // Callback for the fetched agreement status. It decodes the disclosure document,
            // writes it to a file named WireAgreement and gives the file and its version to the
            // presenter.
            public static final void saveAgreement(WireReviewPageView pageView, WireTransferAgreementStatus status) {
                // Flag 0 is Base64.DEFAULT, so standard Base64 input is expected. Base64.decode
                // throws IllegalArgumentException on malformed input.
                byte[] decode = Base64.decode(status.getDisclosureDoc(), 0);
                // The file is written even when no presenter is set. The null checks below apply
                // only to the hand-off to the presenter.
                File file = FileUtils.saveStreamToFile(pageView.getContext(), new ByteArrayInputStream(decode), "WireAgreement");
                WireReviewContract.Presenter presenter = WireReviewPageView.getPresenter(pageView);
                if (presenter != null) {
                    // requireNonNull throws NullPointerException if the save returned no file or
                    // the status has no version, so saveToFile never receives null for either.
                    Objects.requireNonNull(file);
                    String version = status.getVersion();
                    Objects.requireNonNull(version);
                    presenter.saveToFile(file, version);
                }
            }

            // The presenter is looked up when the tap happens, and the page reference is captured
            // so the async status callback can reach saveAgreement later.
            @Override
            public void onClick(@Nonnull View view) {
                WireReviewContract.Presenter presenter = WireReviewPageView.getPresenter(WireReviewPageView.this);
                if (presenter != null) {
                    WireReviewPageView pageView = WireReviewPageView.this;
                    presenter.fetchAgreementStatus(status -> saveAgreement(pageView, status));
                }
            }

            // Runs whenever the span is drawn. It keeps the base ClickableSpan styling, then sets
            // the themed link colour and forces an underline.
            @Override
            public void updateDrawState(@Nonnull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                Context context2 = WireReviewPageView.this.getContext();
                textPaint.setColor(ThemeUtilsKt.getColorAttr(context2, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor));
                textPaint.setUnderlineText(true);
            }
        }));
    }

    /**
     * Styles the second-to-last character of the label. For a label of length 8, the range is 6 to
     * 7, so only the character at index 6 is affected. The result is built by createSpannableRow,
     * so the value keeps its default ellipsis behaviour.
     */
    public final View createFormattedRow(String str, String str2) {
        SpannableString spannableString = new SpannableString(str);
        Context context = getContext();
        SpannableTextKt.applyScriptStyle$default(context, spannableString, spannableString.length() - 2, spannableString.length() - 1, 0, 8, null);
        return createSpannableRow(spannableString, str2);
    }

    /**
     * Builds the recipient bank information section from the generic title-with-edit layout.
     * Within this file, refreshAllSections calls it only when isDomestic() is true. The section is
     * attached to the content container only at the very end.
     */
    public final void addBankInfoSection() {
        // Inflated with this as parent but not attached, so layout params are resolved now and
        // attachment happens at the end of the method.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.wire_title_with_edit_icon_layout, this, false);
        ((TextView) inflate.findViewById(butterknife.R.id.B)).setText(getContext().getString(R.string.wire_recipient_bank_information));
        ViewUtils2.setAccessibilityHeading(inflate.findViewById(butterknife.R.id.B), true);
        ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setContentDescription(getContext().getString(R.string.edit_recipient_bank_information));
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.rows_container);
        BeneficiaryAccountTypeCode beneficiaryAccountTypeCode = null;
        String str = null;
        // The edit button gets a click listener only on this branch. On the other branches the
        // button stays visible but does nothing when tapped.
        if (isDomestic()) {
            ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setOnClickListener(v -> onEditBankInfoClicked(this, v));
            WireReviewContract.Presenter presenter = this.presenter;
            WireTransferRepositoryModel.RecipientBankInfo recipientBankInfo;
            if (presenter != null) {
                recipientBankInfo = presenter.getRecipientBankInfo();
            } else {
                recipientBankInfo = null;
            }
            // Always true here because it repeats the enclosing condition, so the routing and
            // account number rows are always added on this branch.
            if (isDomestic()) {
                addRow(linearLayout, R.string.wire_routing_number_, recipientBankInfo != null ? recipientBankInfo.getRoutingNumber() : null, false);
                // The account number goes through maskLeadingDigits, while the routing number
                // above is shown as returned.
                addRow(linearLayout, R.string.wire_account_number_, ModelViewUtil.maskLeadingDigits(recipientBankInfo != null ? recipientBankInfo.getAccountNumber() : null), false);
            }
            String accountType;
            if (recipientBankInfo != null) {
                accountType = recipientBankInfo.getAccountType();
            } else {
                accountType = null;
            }
            // The account type row is skipped when the type is null or blank. The bank name and
            // address rows below are always added, even with null values.
            if (accountType != null && !StringUtils.isBlank(accountType)) {
                addRow(linearLayout, R.string.wire_account_type_, recipientBankInfo != null ? recipientBankInfo.getAccountType() : null, false);
            }
            WireRecipientBankInfoResponse bankInformation;
            String bankName;
            if (recipientBankInfo != null && (bankInformation = recipientBankInfo.getBankInformation()) != null) {
                bankName = bankInformation.getBankName();
            } else {
                bankName = null;
            }
            addRow(linearLayout, R.string.wire_bank_name_, bankName, false);
            if (recipientBankInfo != null) {
                WireRecipientBankInfoResponse bankInformation2 = recipientBankInfo.getBankInformation();
                if (bankInformation2 != null) {
                    PostalAddress postalAddress = bankInformation2.getPostalAddress();
                    if (postalAddress != null) {
                        // str stays null unless the whole chain of recipient, bank information and
                        // postal address exists, so the address row can show an empty value.
                        str = postalAddress.cityAndState();
                    }
                }
            }
            addRow(linearLayout, R.string.wire_bank_address_, str, false);
        } else {
            WireReviewContract.Presenter presenter3 = this.presenter;
            WireTransferRepositoryModel repositoryModel;
            // PGT transfers read the bank institution and account info from the repository model.
            // Every other case reads getInternationalBankInfo().
            if (presenter3 != null && (repositoryModel = presenter3.getRepositoryModel()) != null && repositoryModel.isPgtTransfer()) {
                WireReviewContract.Presenter presenter8 = this.presenter;
                if (presenter8 != null) {
                    WireTransferRepositoryModel repositoryModel2 = presenter8.getRepositoryModel();
                    if (repositoryModel2 != null) {
                        WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = repositoryModel2.getPgtRecipientBankInfo();
                        if (pgtRecipientBankInfo != null) {
                            InternationalFinancialInstitution bankInstitution = pgtRecipientBankInfo.getBankInstitution();
                            if (bankInstitution != null) {
                                addRow(linearLayout, R.string.wire_bank_name_, bankInstitution.getPaymentAgentName(), false);
                                addRow(linearLayout, R.string.wire_bank_address_, bankInstitution.getPaymentAgentCountryName(), false);
                            }
                        }
                    }
                }
                WireReviewContract.Presenter presenter9 = this.presenter;
                if (presenter9 != null) {
                    WireTransferRepositoryModel repositoryModel3 = presenter9.getRepositoryModel();
                    if (repositoryModel3 != null) {
                        WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo2 = repositoryModel3.getPgtRecipientBankInfo();
                        if (pgtRecipientBankInfo2 != null) {
                            WireTransferRepositoryModel.PgtRecipientAccountInfo accountInfo2 = pgtRecipientBankInfo2.getAccountInfo();
                            if (accountInfo2 != null) {
                                WireReviewContract.Presenter presenter10 = this.presenter;
                                String accountTypeLabel;
                                // Unscheduled transfers build the ID label from the account type
                                // selection, while scheduled ones (the else branch) use the
                                // beneficiary account type label.
                                if (presenter10 != null && !presenter10.isScheduled()) {
                                    String accountTypeSelection = accountInfo2.getAccountTypeSelection();
                                    String colon;
                                    StringBuilder builder;
                                    // For the combined selection, the first character of the alias
                                    // picks the label. For example, "12345" gets the upper-cased
                                    // account number label, while "AB12" gets the upper-cased IBAN
                                    // label.
                                    if (accountTypeSelection != null && accountTypeSelection.equals("IBAN_OR_ACCOUNT_NUMBER")) {
                                        if (startsWithDigit(accountInfo2.getAccountIdAlias())) {
                                            String string3 = getString(R.string.account_number);
                                            if (string3 != null) {
                                                str = string3.toUpperCase(Locale.ROOT);
                                            }
                                            colon = getString(R.string.colon);
                                            builder = new StringBuilder();
                                        } else {
                                            String string4 = getString(R.string.id_iban);
                                            if (string4 != null) {
                                                str = string4.toUpperCase(Locale.ROOT);
                                            }
                                            colon = getString(R.string.colon);
                                            builder = new StringBuilder();
                                        }
                                    } else {
                                        String accountTypeSelection2 = accountInfo2.getAccountTypeSelection();
                                        if (accountTypeSelection2 != null) {
                                            // Any other selection has its underscores replaced
                                            // with spaces and is upper-cased. For example,
                                            // "SOME_TYPE" becomes "SOME TYPE", and the colon
                                            // string is appended to it below.
                                            String replaced = StringUtils.replace$default(accountTypeSelection2, "_", " ", false, 4, null);
                                            if (replaced != null) {
                                                str = replaced.toUpperCase(Locale.ROOT);
                                            }
                                        }
                                        colon = getString(R.string.colon);
                                        builder = new StringBuilder();
                                    }
                                    // Joins the chosen label and the colon, then shows the alias
                                    // through maskLeadingDigits.
                                    addLabeledRow(linearLayout, builder.append(str).append(colon).toString(), ModelViewUtil.maskLeadingDigits(accountInfo2.getAccountIdAlias()), false);
                                    // The account type row is added only when the sub-type maps to
                                    // the checking or savings code. Any other mapped code, or a
                                    // null sub-type, adds no row.
                                    if (accountInfo2.getSubType() != null) {
                                        AccountTypeCode accountTypeCode = AccountSubTypeMapper.toAccountInfo(accountInfo2.getSubType());
                                        if (CollectionsKt.listOf(new AccountTypeCode[]{AccountTypeCode.CheckingType.INSTANCE,
                                                AccountTypeCode.SavingsType.INSTANCE})
                                                .contains(accountTypeCode)) {
                                            accountTypeLabel = getString(accountTypeCode.getLabelRes());
                                            addRow(linearLayout, R.string.wire_account_type_, accountTypeLabel, false);
                                        }
                                    }
                                } else {
                                    // The label comes from the beneficiary account type code's own
                                    // label resource and is upper-cased with the ROOT locale, so
                                    // the result does not depend on the device language.
                                    BeneficiaryAccountType beneficiaryAccountType = accountInfo2.getBeneficiaryAccountType();
                                    if (beneficiaryAccountType != null) {
                                        beneficiaryAccountTypeCode = beneficiaryAccountType.getBeneficiaryAccountTypeCode();
                                    }
                                    String string2 = getString(beneficiaryAccountTypeCode.getLabel());
                                    Locale locale = Locale.ROOT;
                                    String upperCase2 = string2.toUpperCase(locale);
                                    addLabeledRow(linearLayout, upperCase2 + getString(R.string.colon), ModelViewUtil.maskLeadingDigits(accountInfo2.getAccountIdAlias()), false);
                                    if (accountInfo2.getSubType() != null) {
                                        AccountTypeCode accountTypeCode = AccountSubTypeMapper.toAccountInfo(accountInfo2.getSubType());
                                        if (CollectionsKt.listOf(new AccountTypeCode[]{AccountTypeCode.CheckingType.INSTANCE,
                                                AccountTypeCode.SavingsType.INSTANCE})
                                                .contains(accountTypeCode)) {
                                            accountTypeLabel = getString(accountTypeCode.getLabelRes());
                                            addRow(linearLayout, R.string.wire_account_type_, accountTypeLabel, false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Non-PGT international path. The bank name and the city-and-country address are
                // always added, possibly with null values.
                WireReviewContract.Presenter presenter4 = this.presenter;
                WireTransferRepositoryModel.InternationalRecipientBankInfo internationalBankInfo;
                if (presenter4 != null) {
                    internationalBankInfo = presenter4.getInternationalBankInfo();
                } else {
                    internationalBankInfo = null;
                }
                InternationalWireRecipientBankInfoResponse bankInformation3;
                String bankName;
                if (internationalBankInfo != null && (bankInformation3 = internationalBankInfo.getBankInformation()) != null) {
                    bankName = bankInformation3.getBankName();
                } else {
                    bankName = null;
                }
                addRow(linearLayout, R.string.wire_bank_name_, bankName, false);
                InternationalWireRecipientBankInfoResponse bankInformation4;
                com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PostalAddress postalAddress2;
                String cityAndCountry;
                if (internationalBankInfo != null && (bankInformation4 = internationalBankInfo.getBankInformation()) != null
                        && (postalAddress2 = bankInformation4.getPostalAddress()) != null) {
                    cityAndCountry = postalAddress2.cityAndCountry();
                } else {
                    cityAndCountry = null;
                }
                addRow(linearLayout, R.string.wire_bank_address_, cityAndCountry, false);
                WireReviewContract.Presenter presenter5 = this.presenter;
                if (presenter5 != null) {
                    WireTransferRepositoryModel repositoryModel3 = presenter5.getRepositoryModel();
                    // The label resource id for the account ID row is the Integer returned by
                    // getStep(). The account ID itself is shown through maskLeadingDigits.
                    if (repositoryModel3 != null && !repositoryModel3.isPgtTransfer()) {
                        Context context2 = getContext();
                        WireReviewContract.Presenter presenter6 = this.presenter;
                        Integer step2;
                        if (presenter6 != null) {
                            step2 = presenter6.getStep();
                        } else {
                            step2 = null;
                        }
                        String string = context2.getString(step2.intValue());
                        String upperCase = string.toUpperCase(Locale.ROOT);
                        addLabeledRow(linearLayout, upperCase + context2.getString(R.string.colon),
                                ModelViewUtil.maskLeadingDigits(internationalBankInfo != null ? internationalBankInfo.getAccountId() : null), false);
                    }
                }
                WireReviewContract.Presenter presenter7 = this.presenter;
                Integer step3;
                if (presenter7 != null) {
                    step3 = presenter7.getStep();
                } else {
                    step3 = null;
                }
                // The SWIFT/BIC row is skipped when getStep() returns the id_iban string resource
                // id. Otherwise it is shown.
                if (R.string.id_iban != step3.intValue()) {
                    InternationalWireRecipientBankInfoResponse bankInformation5;
                    String swiftIdentifier;
                    // The bank information's SWIFT identifier is preferred. If it is missing, the
                    // SWIFT/BIC code stored on the bank info is used, and str stays null when
                    // there is no bank info at all.
                    if (internationalBankInfo != null && (bankInformation5 = internationalBankInfo.getBankInformation()) != null
                            && (swiftIdentifier = bankInformation5.getSwiftIdentifier()) != null) {
                        str = swiftIdentifier;
                    } else if (internationalBankInfo != null) {
                        str = internationalBankInfo.getSwiftBicCode();
                    }
                    addRow(linearLayout, R.string.wire_swift_bic_, str, false);
                }
            }
        }
        // Attached only after all rows are added. Unlike addRecipientSection, this method never
        // returns early.
        this.reviewContentContainer.addView(inflate);
    }

    /**
     * Builds the recipient section: a name row, an address row and an optional phone row. When
     * isDomestic() is false, it also adds bank and account ID rows, mirroring the ones built by
     * addBankInfoSection.
     */
    public final void addRecipientSection() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.wire_title_with_edit_icon_layout, this, false);
        ((TextView) inflate.findViewById(butterknife.R.id.B)).setText(getContext().getString(R.string.wire_recipient_information));
        ViewUtils2.setAccessibilityHeading(inflate.findViewById(butterknife.R.id.B), true);
        ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setContentDescription(getContext().getString(R.string.edit_recipient_information));
        ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setOnClickListener(v -> onEditRecipientClicked(this, v));
        WireReviewContract.Presenter presenter = this.presenter;
        BeneficiaryAccountTypeCode beneficiaryAccountTypeCode = null;
        String id = null;
        WireTransferRepositoryModel.RecipientInfo recipientInfo;
        if (presenter != null) {
            recipientInfo = presenter.getRecipientInfo();
        } else {
            recipientInfo = null;
        }
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.rows_container);
        WireReviewContract.Presenter presenter1 = this.presenter;
        String string;
        String name;
        // When the presenter reports that an agreement is required, the row shows the recipient's
        // full name under the name label. Otherwise it shows the business name under the business
        // name label.
        if (presenter1 != null && presenter1.isAgreementRequired()) {
            string = getContext().getString(R.string.wire_name_);
            if (recipientInfo != null) {
                name = recipientInfo.fullName();
            } else {
                name = null;
            }
        } else {
            string = getContext().getString(R.string.wire_business_name_);
            if (recipientInfo != null) {
                name = recipientInfo.getBusinessName();
            } else {
                name = null;
            }
        }
        linearLayout.addView(createRow(string, name, false));
        String string3 = getContext().getString(R.string.wire_address_);
        linearLayout.addView(createRow(string3, recipientInfo != null ? recipientInfo.fullAddress() : null, false));
        // The phone row is added only when isDomestic() is true and getCurrency() returns
        // non-null. Its value is the result of getCurrency().
        if (isDomestic()) {
            WireReviewContract.Presenter presenter2 = this.presenter;
            if (presenter2 != null && presenter2.getCurrency() != null) {
                String string4 = getContext().getString(R.string.wire_phone_number_);
                WireReviewContract.Presenter presenter3 = this.presenter;
                linearLayout.addView(createRow(string4, presenter3 != null ? presenter3.getCurrency() : null, false));
            }
        }
        // Attached before the remaining rows so that the early returns further down still leave
        // the section on screen. Rows added later go into the already attached rows container.
        this.reviewContentContainer.addView(inflate);
        inflate.setVisibility(View.VISIBLE);
        if (!isDomestic()) {
            WireReviewContract.Presenter presenter2 = this.presenter;
            if (presenter2 != null) {
                WireTransferRepositoryModel repositoryModel = presenter2.getRepositoryModel();
                // The PGT branch ends with a return on every path, so the non-PGT rows and SWIFT
                // logic below never run for PGT transfers.
                if (repositoryModel != null && repositoryModel.isPgtTransfer()) {
                    WireReviewContract.Presenter presenter17 = this.presenter;
                    if (presenter17 != null) {
                        WireTransferRepositoryModel repositoryModel2 = presenter17.getRepositoryModel();
                        if (repositoryModel2 != null) {
                            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo = repositoryModel2.getPgtRecipientBankInfo();
                            if (pgtRecipientBankInfo != null) {
                                InternationalFinancialInstitution bankInstitution = pgtRecipientBankInfo.getBankInstitution();
                                if (bankInstitution != null) {
                                    addRow(linearLayout, R.string.wire_bank_name_, bankInstitution.getPaymentAgentName(), false);
                                }
                            }
                        }
                    }
                    WireReviewContract.Presenter presenter18 = this.presenter;
                    if (presenter18 != null) {
                        WireTransferRepositoryModel repositoryModel4 = presenter18.getRepositoryModel();
                        if (repositoryModel4 != null) {
                            WireTransferRepositoryModel.PgtRecipientBankInfo pgtRecipientBankInfo2 = repositoryModel4.getPgtRecipientBankInfo();
                            if (pgtRecipientBankInfo2 != null) {
                                WireTransferRepositoryModel.PgtRecipientAccountInfo accountInfo = pgtRecipientBankInfo2.getAccountInfo();
                                if (accountInfo != null) {
                                    WireReviewContract.Presenter presenter19 = this.presenter;
                                    String accountTypeLabel;
                                    // For unscheduled transfers the label is chosen in four cases.
                                    // The combined selection with a leading digit gets the account
                                    // number label, and without a leading digit gets the IBAN
                                    // label, both upper-cased. "ACCOUNT_NUMBER" gets the account
                                    // number label as is. Anything else is underscore-to-space,
                                    // upper-cased, plus the colon string.
                                    if (presenter19 != null && !presenter19.isScheduled()) {
                                        String accountType = accountInfo.getAccountTypeSelection();
                                        String colon;
                                        StringBuilder builder;
                                        String rowLabel;
                                        if (accountType != null && accountType.equals("IBAN_OR_ACCOUNT_NUMBER")) {
                                            if (startsWithDigit(accountInfo.getAccountIdAlias())) {
                                                String label = getString(R.string.wire_account_number_);
                                                if (label != null) {
                                                    id = label.toUpperCase(Locale.ROOT);
                                                }
                                                colon = getString(R.string.colon);
                                                builder = new StringBuilder();
                                            } else {
                                                String label = getString(R.string.id_iban);
                                                if (label != null) {
                                                    id = label.toUpperCase(Locale.ROOT);
                                                }
                                                colon = getString(R.string.colon);
                                                builder = new StringBuilder();
                                            }
                                            rowLabel = builder.append(id).append(colon).toString();
                                        } else {
                                            String accountType2 = accountInfo.getAccountTypeSelection();
                                            // This case uses the label resource unchanged, with no
                                            // upper-casing and no appended colon.
                                            if (accountType2 != null && accountType2.equals("ACCOUNT_NUMBER")) {
                                                rowLabel = getString(R.string.wire_account_number_);
                                            } else {
                                                String accountType3 = accountInfo.getAccountTypeSelection();
                                                if (accountType3 != null) {
                                                    String replaced = StringUtils.replace$default(accountType3, "_", " ", false, 4, null);
                                                    if (replaced != null) {
                                                        id = replaced.toUpperCase(Locale.ROOT);
                                                    }
                                                }
                                                colon = getString(R.string.colon);
                                                builder = new StringBuilder();
                                                rowLabel = builder.append(id).append(colon).toString();
                                            }
                                        }
                                        addLabeledRow(linearLayout, rowLabel, ModelViewUtil.maskLeadingDigits(accountInfo.getAccountIdAlias()), false);
                                        // A null sub-type ends the method here, after the ID row
                                        // has already been added.
                                        if (accountInfo.getSubType() == null) {
                                            return;
                                        }
                                        AccountTypeCode accountTypeCode = AccountSubTypeMapper.toAccountInfo(accountInfo.getSubType());
                                        if (!CollectionsKt.listOf(new AccountTypeCode[]{AccountTypeCode.CheckingType.INSTANCE,
                                                AccountTypeCode.SavingsType.INSTANCE})
                                                .contains(accountTypeCode)) {
                                            return;
                                        }
                                        accountTypeLabel = getString(accountTypeCode.getLabelRes());
                                    } else {
                                        // Scheduled transfers label the ID row with the
                                        // beneficiary account type label instead of the selection
                                        // string.
                                        BeneficiaryAccountType beneficiaryAccountType = accountInfo.getBeneficiaryAccountType();
                                        if (beneficiaryAccountType != null) {
                                            beneficiaryAccountTypeCode = beneficiaryAccountType.getBeneficiaryAccountTypeCode();
                                        }
                                        String string10 = getString(beneficiaryAccountTypeCode.getLabel());
                                        String upperCase5 = string10.toUpperCase(Locale.ROOT);
                                        addLabeledRow(linearLayout, upperCase5 + getString(R.string.colon), ModelViewUtil.maskLeadingDigits(accountInfo.getAccountIdAlias()), false);
                                        if (accountInfo.getSubType() == null) {
                                            return;
                                        }
                                        AccountTypeCode accountTypeCode = AccountSubTypeMapper.toAccountInfo(accountInfo.getSubType());
                                        if (!CollectionsKt.listOf(new AccountTypeCode[]{AccountTypeCode.CheckingType.INSTANCE,
                                                AccountTypeCode.SavingsType.INSTANCE})
                                                .contains(accountTypeCode)) {
                                            return;
                                        }
                                        accountTypeLabel = getString(accountTypeCode.getLabelRes());
                                    }
                                    addRow(linearLayout, R.string.wire_account_type_, accountTypeLabel, false);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            // Non-PGT international path. The bank name row is added unconditionally, then the
            // account ID row and the SWIFT/BIC row depending on the checks below.
            WireReviewContract.Presenter presenter5 = this.presenter;
            WireTransferRepositoryModel.InternationalRecipientBankInfo internationalBankInfo;
            if (presenter5 != null) {
                internationalBankInfo = presenter5.getInternationalBankInfo();
            } else {
                internationalBankInfo = null;
            }
            InternationalWireRecipientBankInfoResponse bankInformation2;
            String bankName;
            if (internationalBankInfo != null && (bankInformation2 = internationalBankInfo.getBankInformation()) != null) {
                bankName = bankInformation2.getBankName();
            } else {
                bankName = null;
            }
            addRow(linearLayout, R.string.wire_bank_name_, bankName, false);
            WireReviewContract.Presenter presenter6 = this.presenter;
            if (presenter6 != null) {
                WireTransferRepositoryModel repositoryModel2 = presenter6.getRepositoryModel();
                // The ID row is added only when a repository model exists and reports a non-PGT
                // transfer.
                if (repositoryModel2 != null && !repositoryModel2.isPgtTransfer()) {
                    Context context2 = getContext();
                    WireReviewContract.Presenter presenter7 = this.presenter;
                    String upperCase;
                    String colon;
                    StringBuilder builder;
                    String rowLabel;
                    if (presenter7 != null && !presenter7.isScheduled()) {
                        WireReviewContract.Presenter presenter8 = this.presenter;
                        WireTransferRepositoryModel.InternationalRecipientBankInfo bankInfo;
                        String idTypeFromSelectedOrEditedRecipient;
                        // The ID type is read from the selected or edited recipient. The combined
                        // type picks the account number or IBAN label based on whether the account
                        // ID starts with a digit.
                        if (presenter8 != null && (bankInfo = presenter8.getInternationalBankInfo()) != null
                                && (idTypeFromSelectedOrEditedRecipient = bankInfo.getIdTypeFromSelectedOrEditedRecipient())
                                != null && idTypeFromSelectedOrEditedRecipient.equals("IBAN_OR_ACCOUNT_NUMBER")) {
                            if (startsWithDigit(internationalBankInfo != null ? internationalBankInfo.getAccountId() : null)) {
                                String string7 = context2.getString(R.string.wire_account_number_);
                                upperCase = string7.toUpperCase(Locale.ROOT);
                                colon = context2.getString(R.string.colon);
                                builder = new StringBuilder();
                            } else {
                                String string7 = context2.getString(R.string.id_iban);
                                upperCase = string7.toUpperCase(Locale.ROOT);
                                colon = context2.getString(R.string.colon);
                                builder = new StringBuilder();
                            }
                            rowLabel = builder.append(upperCase).append(colon).toString();
                        } else {
                            WireReviewContract.Presenter presenter9 = this.presenter;
                            WireTransferRepositoryModel.InternationalRecipientBankInfo bankInfo2;
                            String idTypeFromSelectedOrEditedRecipient2;
                            if (presenter9 != null && (bankInfo2 = presenter9.getInternationalBankInfo()) != null) {
                                idTypeFromSelectedOrEditedRecipient2 = bankInfo2.getIdTypeFromSelectedOrEditedRecipient();
                            } else {
                                idTypeFromSelectedOrEditedRecipient2 = null;
                            }
                            // A plain ACCOUNT_NUMBER type uses the label resource without
                            // upper-casing or a colon.
                            if (StringUtils.equals$default(idTypeFromSelectedOrEditedRecipient2, "ACCOUNT_NUMBER", false, 2, null)) {
                                rowLabel = context2.getString(R.string.wire_account_number_);
                            } else {
                                WireReviewContract.Presenter presenter10 = this.presenter;
                                WireTransferRepositoryModel.InternationalRecipientBankInfo bankInfo3;
                                String idTypeFromSelectedOrEditedRecipient3;
                                String idTypeLabel;
                                if (presenter10 != null && (bankInfo3 = presenter10.getInternationalBankInfo()) != null
                                        && (idTypeFromSelectedOrEditedRecipient3 = bankInfo3.getIdTypeFromSelectedOrEditedRecipient())
                                        != null) {
                                    // Other ID types only have underscores replaced with spaces
                                    // and are not upper-cased, unlike the PGT branch. If no type
                                    // is present, idTypeLabel stays null.
                                    idTypeLabel = StringUtils.replace$default(idTypeFromSelectedOrEditedRecipient3, "_", " ",
                                            false, 4, null);
                                } else {
                                    idTypeLabel = null;
                                }
                                rowLabel = idTypeLabel + context2.getString(R.string.colon);
                            }
                        }
                    } else {
                        // Scheduled transfers take the label resource id from getStep(), then
                        // upper-case it and append the colon string.
                        WireReviewContract.Presenter presenter8 = this.presenter;
                        Integer step;
                        if (presenter8 != null) {
                            step = presenter8.getStep();
                        } else {
                            step = null;
                        }
                        String string6 = context2.getString(step.intValue());
                        upperCase = string6.toUpperCase(Locale.ROOT);
                        colon = context2.getString(R.string.colon);
                        builder = new StringBuilder();
                        rowLabel = builder.append(upperCase).append(colon).toString();
                    }
                    addLabeledRow(linearLayout, rowLabel, ModelViewUtil.maskLeadingDigits(internationalBankInfo != null ? internationalBankInfo.getAccountId() : null), false);
                }
            }
            WireReviewContract.Presenter presenter11 = this.presenter;
            // Scheduled transfers show SWIFT/BIC unless the account ID label is IBAN; others only when the ID type isn't IBAN.
            showSwift:
            {
                if (presenter11 != null && presenter11.isScheduled()) {
                    WireReviewContract.Presenter presenter12 = this.presenter;
                    Integer step;
                    if (presenter12 != null) {
                        step = presenter12.getStep();
                    } else {
                        step = null;
                    }
                    // Leaving the labeled block skips the remaining checks and goes straight to
                    // adding the SWIFT/BIC row.
                    if (R.string.id_iban != step.intValue()) {
                        break showSwift;
                    }
                }
                WireReviewContract.Presenter presenter12 = this.presenter;
                if (presenter12 == null || presenter12.isScheduled()) {
                    return;
                }
                WireReviewContract.Presenter presenter13 = this.presenter;
                if (presenter13 == null) {
                    return;
                }
                WireTransferRepositoryModel.InternationalRecipientBankInfo bankInfo = presenter13.getInternationalBankInfo();
                if (bankInfo == null) {
                    return;
                }
                String idTypeFromSelectedOrEditedRecipient = bankInfo.getIdTypeFromSelectedOrEditedRecipient();
                if (idTypeFromSelectedOrEditedRecipient == null) {
                    return;
                }
                String iban = getString(R.string.id_iban);
                // Compares against the localized IBAN label string, not a fixed code, so an ID
                // type containing that text suppresses the SWIFT/BIC row.
                if (StringUtils.contains$default(idTypeFromSelectedOrEditedRecipient, iban, false, 2, null)) {
                    return;
                }
            }
            InternationalWireRecipientBankInfoResponse bankInformation;
            String swiftIdentifier;
            // Same fallback as in addBankInfoSection: the SWIFT identifier first, then the stored
            // SWIFT/BIC code. id stays null when there is no bank info.
            if (internationalBankInfo != null && (bankInformation = internationalBankInfo.getBankInformation()) != null
                    && (swiftIdentifier = bankInformation.getSwiftIdentifier()) != null) {
                id = swiftIdentifier;
            } else if (internationalBankInfo != null) {
                id = internationalBankInfo.getSwiftBicCode();
            }
            addRow(linearLayout, R.string.wire_swift_bic_, id, false);
        }
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    /**
     * Shows the selected source account's display name. The edit action is offered only when
     * isDomestic() is true.
     */
    public final void addSelectedAccountSection() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.wire_title_with_edit_icon_layout, this, false);
        ((TextView) inflate.findViewById(butterknife.R.id.B)).setText(getContext().getString(R.string.selected_account));
        ViewUtils2.setAccessibilityHeading(inflate.findViewById(butterknife.R.id.B), true);
        if (isDomestic()) {
            ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setContentDescription(getContext().getString(R.string.edit_selected_account));
            ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setOnClickListener(v -> onEditSelectedAccountClicked(this, v));
        } else {
            // When isDomestic() is false, the edit button is removed from layout entirely instead
            // of being left without a listener.
            View findViewById = inflate.findViewById(R.id.edit_image_button);
            findViewById.setVisibility(View.GONE);
        }
        ViewGroup linearLayout = (LinearLayout) inflate.findViewById(R.id.rows_container);
        String string = getContext().getString(R.string.wire_from_account);
        WireReviewContract.Presenter presenter = this.presenter;
        WireTransferEligibleAccount selectedAccount;
        String str2;
        if (presenter != null && (selectedAccount = presenter.getSelectedAccount()) != null) {
            str2 = selectedAccount.getDisplayName();
        } else {
            str2 = null;
        }
        // Passing true keeps ellipsizing on, so a long account display name can be shortened by
        // the value view.
        linearLayout.addView(createRow(string, str2, true));
        this.reviewContentContainer.addView(inflate);
        inflate.setVisibility(View.VISIBLE);
    }

    /**
     * When isWealthAccount() is true, the acknowledge view is hidden (8 is View.GONE, 0 is
     * View.VISIBLE) and the submit button is enabled directly, because no checkbox is left to
     * enable it.
     */
    public final void updateAcknowledgeVisibility() {
        acknowledgeView.setVisibility(isWealthAccount() ? 8 : 0);
        if (isWealthAccount()) {
            this.informationTextView.setText(getContext().getString(R.string.wire_domestic_transfer_review_page_message_for_wealth_account));
            this.submitButton.setEnabled(true);
        }
    }

    /**
     * Builds the wire details section, choosing the title, fee, total and edit-description strings
     * by isDomestic(). Rows are added in this order: amount, date, other purpose, fees and totals,
     * memo.
     */
    public final void addWireDetailsSection() {
        Context context;
        int titleRes;
        if (isDomestic()) {
            context = getContext();
            titleRes = R.string.wire_details;
        } else {
            context = getContext();
            titleRes = R.string.wire_international_transfer_details;
        }
        String title = context.getString(titleRes);
        Context feeContext;
        int feeRes;
        if (isDomestic()) {
            feeContext = getContext();
            feeRes = R.string.wire_transfer_fee_;
        } else {
            feeContext = getContext();
            feeRes = R.string.wire_international_transfer_fee_;
        }
        String feeLabel = feeContext.getString(feeRes);
        Context totalContext;
        int totalRes;
        if (isDomestic()) {
            totalContext = getContext();
            totalRes = R.string.wire_total_amount_;
        } else {
            totalContext = getContext();
            totalRes = R.string.wire_international_transfer_total_amount;
        }
        String totalLabel = totalContext.getString(totalRes);
        // All rows go into the rows container of this inflated section, which is attached in one
        // of two places depending on the memo branch.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.wire_title_with_edit_icon_layout, this, false);
        ViewGroup rowsContainer = (LinearLayout) inflate.findViewById(R.id.rows_container);
        WireReviewContract.Presenter presenter = this.presenter;
        String memoValue = null;
        WireTransferRepositoryModel.WireDetails details;
        if (presenter != null) {
            details = presenter.getWireDetails();
        } else {
            details = null;
        }
        WireReviewContract.Presenter presenter1 = this.presenter;
        WireTransferRepositoryModel.InternationalWireInfo internationalWireInfo;
        if (presenter1 != null) {
            internationalWireInfo = presenter1.getInternationalWireInfo();
        } else {
            internationalWireInfo = null;
        }
        ((TextView) inflate.findViewById(butterknife.R.id.B)).setText(title);
        ViewUtils2.setAccessibilityHeading(inflate.findViewById(butterknife.R.id.B), true);
        View editButton;
        Context descriptionContext;
        int descriptionRes;
        if (isDomestic()) {
            editButton = (ImageButton) inflate.findViewById(R.id.edit_image_button);
            descriptionContext = getContext();
            descriptionRes = R.string.edit_wire_details;
        } else {
            editButton = (ImageButton) inflate.findViewById(R.id.edit_image_button);
            descriptionContext = getContext();
            descriptionRes = R.string.edit_transfer_details;
        }
        editButton.setContentDescription(descriptionContext.getString(descriptionRes));
        ((ImageButton) inflate.findViewById(R.id.edit_image_button)).setOnClickListener(v -> onEditWireDetailsClicked(this, v));
        String amount;
        if (isDomestic()) {
            // Domestic amounts come from the wire details. International amounts come from the
            // presenter's getAmount() and are formatted without a sign.
            amount = ModelViewUtil.formatAmount(details != null ? details.getAmount() : null);
        } else {
            WireReviewContract.Presenter presenter2 = this.presenter;
            amount = ModelViewUtil.formatAmount(presenter2 != null ? presenter2.getAmount() : null, false);
        }
        View amountRow;
        if (isDomestic()) {
            String amountLabel = getContext().getString(R.string.wire_transfer_amount_);
            amountRow = createRow(amountLabel, amount, false);
        } else {
            String amountLabel = getContext().getString(R.string.wire_international_transfer_amount_);
            // requireNonNull throws NullPointerException if the formatted amount is null, so
            // createFormattedRow always gets a value.
            Objects.requireNonNull(amount);
            // This branch uses the formatted row, so the label's second-to-last character gets the
            // script style.
            amountRow = createFormattedRow(amountLabel, amount);
        }
        rowsContainer.addView(amountRow);
        // When isDomestic() is true, the date row always shows the fixed transfer-today string,
        // not a value from the presenter.
        if (isDomestic()) {
            String dateLabel = getContext().getString(R.string.wire_transfer_date_);
            rowsContainer.addView(createRow(dateLabel, getContext().getString(R.string.wire_amount_info_transfer_today), false));
        }
        if (isDomestic()) {
            String otherPurpose;
            if (details != null) {
                otherPurpose = details.getOtherPurpose();
            } else {
                otherPurpose = null;
            }
            // Other purpose is shown only when it is non-blank.
            if (otherPurpose != null && !StringUtils.isBlank(otherPurpose)) {
                String otherPurposeLabel = getContext().getString(R.string.wire_other_purpose_);
                rowsContainer.addView(createRow(otherPurposeLabel, details != null ? details.getOtherPurpose() : null, false));
            }
        }
        WireReviewContract.Presenter presenter2 = this.presenter;
        // The fee and total block is added only when a presenter exists and reports the transfer
        // as not editable. A missing presenter skips it.
        if (presenter2 != null && !presenter2.isEditable()) {
            // The fee and total rows are left out when isWealthAccount() is true. The other fees
            // and total-to-recipient rows below are still considered.
            if (!isWealthAccount()) {
                WireReviewContract.Presenter presenter3 = this.presenter;
                rowsContainer.addView(createRow(feeLabel, presenter3 != null ? presenter3.getMemo() : null, false));
                WireReviewContract.Presenter presenter4 = this.presenter;
                rowsContainer.addView(createRow(totalLabel, presenter4 != null ? presenter4.getErrorMessage() : null, false));
            }
            WireReviewContract.Presenter presenter3 = this.presenter;
            WireTransferRepositoryModel repositoryModel;
            WireTransferRepositoryModel.InternationalWireInfo repositoryWireInfo;
            OtherFees otherFees;
            String otherFeesForReviewScreen;
            if (presenter3 != null && (repositoryModel = presenter3.getRepositoryModel()) != null
                    && (repositoryWireInfo = repositoryModel.getInternationalWireInfo()) != null
                    && (otherFees = repositoryWireInfo.getOtherFees()) != null) {
                otherFeesForReviewScreen = otherFees.getOtherFeesForReviewScreen();
            } else {
                otherFeesForReviewScreen = null;
            }
            // The other fees row is added only when the repository's other-fees text is non-null
            // and non-empty. Its label is upper-cased and shown as a formatted row.
            if (otherFeesForReviewScreen != null && otherFeesForReviewScreen.length() != 0) {
                String otherFeesLabel = getString(R.string.intl_wire_other_fees_lbl);
                String upperCase = otherFeesLabel.toUpperCase(Locale.ROOT);
                rowsContainer.addView(createFormattedRow(upperCase, otherFeesForReviewScreen));
            }
            WireReviewContract.Presenter presenter4 = this.presenter;
            if (presenter4 != null) {
                // The total-to-recipient row is added only when getDescription() returns non-null.
                String totalToRecipient = presenter4.getDescription();
                if (totalToRecipient != null) {
                    String totalToRecipientLabel = getString(R.string.wire_international_transfer_total_to_recipient);
                    rowsContainer.addView(createFormattedRow(totalToRecipientLabel, totalToRecipient));
                }
            }
        }
        String memoLabel;
        // When isDomestic() is true and the memo is non-blank, the memo row is added, the section
        // is attached and the method returns. Otherwise control falls through to the international
        // memo check.
        if (isDomestic()) {
            String memo;
            if (details != null) {
                memo = details.getMemo();
            } else {
                memo = null;
            }
            if (memo != null && !StringUtils.isBlank(memo)) {
                memoLabel = getContext().getString(R.string.wire_memo_);
                if (details != null) {
                    memoValue = details.getMemo();
                }
                rowsContainer.addView(createRow(memoLabel, memoValue, false));
                this.reviewContentContainer.addView(inflate);
                inflate.setVisibility(View.VISIBLE);
                return;
            }
        }
        // This code also runs when isDomestic() is true but the memo is blank. It then looks at
        // the international wire info memo, if any.
        String memo;
        if (internationalWireInfo != null) {
            memo = internationalWireInfo.getMemo();
        } else {
            memo = null;
        }
        if (memo != null && !StringUtils.isBlank(memo)) {
            memoLabel = getContext().getString(R.string.wire_memo_);
            if (internationalWireInfo != null) {
                memoValue = internationalWireInfo.getMemo();
            }
            rowsContainer.addView(createRow(memoLabel, memoValue, false));
        }
        this.reviewContentContainer.addView(inflate);
        inflate.setVisibility(View.VISIBLE);
    }

    /**
     * Resolves the label from the container's context and adds a plain row. The boolean controls
     * value ellipsizing as in createRow.
     */
    public final void addRow(LinearLayout linearLayout, @StringRes int i, String str, boolean z) {
        String string = linearLayout.getContext().getString(i);
        linearLayout.addView(createRow(string, str, z));
    }

    /**
     * The returned Runnable calls refreshPresenterState on each run, so it reads the presenter's
     * state at the moment the back action fires.
     */
    @Override
    @Nonnull
    public Runnable getBackAction() {
        return () -> refreshPresenterState(this);
    }

    @Override
    public void stop() {
        // Lifecycle events are forwarded to the page defaults. This view keeps no lifecycle
        // state of its own.
        ReviewPageView.super.stop();
    }

    /**
     * Same as addRow but takes an already built label string, used where the label is assembled at
     * run time.
     */
    public final void addLabeledRow(LinearLayout linearLayout, String str, String str2, boolean z) {
        linearLayout.addView(createRow(str, str2, z));
    }

    /**
     * Does nothing when isDomestic() is true. Otherwise it sets the request title and the
     * fund-availability message, and turns the submit button into an always-enabled Next button
     * with no acknowledgement.
     */
    public final void configureSubmitSection() {
        if (isDomestic()) {
            return;
        }
        this.titleTextView.setText(getContext().getString(R.string.review_transfer_request));
        WireReviewContract.Presenter presenter = this.presenter;
        String purpose = presenter != null ? presenter.getPurpose() : null;
        Context context = getContext();
        Object[] objArr = new Object[1];
        String dateText;
        // Without a purpose, the placeholder text is formatted into the message and no character
        // is styled.
        if (purpose == null) {
            dateText = getContext().getString(R.string.review_wire_submit_date_placeholder);
        } else {
            dateText = purpose;
        }
        objArr[0] = dateText;
        SpannableString spannableString = new SpannableString(context.getString(R.string.intl_wire_fund_availability_disclaimer, objArr));
        int length = 0;
        // The style range starts right after the purpose inside the formatted message. For
        // example, a purpose "ABC" found at index 16 gives start 19 and end 20, so only the
        // character after "ABC" is styled.
        if (purpose != null) {
            length = StringUtils.indexOf$default(spannableString, purpose, 0, false, 6, null) + purpose.length();
        }
        // A start of 0 (no purpose) gives end 0 as well, an empty range, so nothing is styled.
        int length2 = length != 0 ? length + 1 : 0;
        TextView textView = this.processingMessageTextView;
        Context context1 = getContext();
        textView.setText(SpannableTextKt.applyScriptStyle$default(context1, spannableString, length, length2, 0, 8, null));
        this.informationTextView.setVisibility(View.GONE);
        this.submitButton.setText(getContext().getString(R.string.next));
        this.submitButton.setEnabled(true);
        // Hiding the acknowledge view here pairs with enabling the submit button two lines above.
        this.acknowledgeView.setVisibility(View.GONE);
    }

    /**
     * Like createRow, but the label keeps its spans. The value's ellipsis behaviour is left at the
     * layout default.
     */
    public final View createSpannableRow(SpannableString spannableString, String str) {
        WireReviewConfirmationItemBinding inflateAndAttach = WireReviewConfirmationItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        inflateAndAttach.labelTextView.setText(spannableString);
        inflateAndAttach.valueTextView.setText(str);
        ConstraintLayout root = inflateAndAttach.getRoot();
        return root;
    }

    /**
     * Called from start() right after the container is cleared. Sections are appended in this
     * order, and the bank information section only when isDomestic() is true.
     */
    public final void refreshAllSections() {
        configureSubmitSection();
        addSelectedAccountSection();
        addRecipientSection();
        if (isDomestic()) {
            addBankInfoSection();
        }
        addWireDetailsSection();
        updateAcknowledgeVisibility();
    }

    /**
     * Picks the wealth-account or standard footnote by isWealthAccount() and renders its HTML
     * markup as styled text.
     */
    @Override
    @Nonnull
    public CharSequence getFootnote() {
        return TextFormatter.fromHtml(isWealthAccount() ? getContext().getString(R.string.intl_wire_review_footnotes_wealth_account) : getContext().getString(R.string.intl_wire_review_footnotes));
    }

    /**
     * Shows the given string resource as the message of a dialog that cannot be cancelled by back
     * or by touching outside. Its OK button has no listener beyond closing the dialog.
     */
    @Override
    public void navigateToStep(int i) {
        new GenericDialog.Builder(getContext()).setMessageRes2(i).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable2(false).create().show();
    }

    /**
     * Inflates a confirmation row against this view for layout params without attaching it. The
     * caller adds it to a section. When z is false, ellipsizing is turned off so the full value is
     * shown.
     */
    public final View createRow(String str, String str2, boolean z) {
        WireReviewConfirmationItemBinding inflateAndAttach = WireReviewConfirmationItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        inflateAndAttach.labelTextView.setText(str);
        EllipsizeAccountTextView ellipsizeAccountTextView = inflateAndAttach.valueTextView;
        if (!z) {
            ellipsizeAccountTextView.disableEllipsize();
        }
        ellipsizeAccountTextView.setText(str2);
        ConstraintLayout root = inflateAndAttach.getRoot();
        return root;
    }

    /**
     * Forwards to the interface default. The sections are rebuilt only in start().
     */
    @Override
    public void onComingBack() {
        ReviewPageView.super.onComingBack();
    }

    /**
     * Returns false for null and empty strings. For example, "9AB" gives true and "A9" gives
     * false.
     */
    public final boolean startsWithDigit(String str) {
        return str != null && !str.isEmpty() && Character.isDigit(str.charAt(0));
    }

    /**
     * True only when a presenter exists and reports the agreement as accepted. That result
     * controls the wealth-account text, the fee rows and the acknowledge view.
     */
    public final boolean isWealthAccount() {
        WireReviewContract.Presenter presenter = this.presenter;
        return presenter != null && presenter.isAgreementAccepted();
    }

    /**
     * Forwards the flow-wide presenter to this page's presenter. It is dropped silently if no page
     * presenter is set.
     */
    @Override
    public void setBaseViewPresenter(@Nullable WireTransferContract.WireTransferPresenter wireTransferPresenter) {
        WireReviewContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setBasePresenter(wireTransferPresenter);
        }
    }

    /**
     * Loading state is shown through ViewHelper on this view as a whole.
     */
    @Override
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    /**
     * Called by the constructor with the page's own presenter. Any later call replaces it for all
     * handlers and section builders.
     */
    @Override
    public void setPresenter(@Nonnull WireReviewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Rebuilds the page every time it starts. It resets the toolbar style, rebuilds all sections,
     * then configures the tooltip, disclaimer and acknowledge view, which depend on the same
     * presenter flags.
     */
    @Override
    public void start() {
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setDefaultStyle();
        // Clearing first keeps sections from being appended twice when the page is started again.
        this.reviewContentContainer.removeAllViews();
        refreshAllSections();
        TextView textView = (TextView) findViewById(R.id.wire_transfer_fee_tooltip_text);
        WireReviewContract.Presenter presenter = this.presenter;
        // The fee tooltip is visible only when the presenter reports the transfer as editable. It
        // shows the total amount formatted as whole dollars.
        if (presenter == null || !presenter.isEditable()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            WireReviewContract.Presenter presenter2 = this.presenter;
            textView.setText(getContext().getString(R.string.wire_review_fee_charged_small_business_hint, ModelViewUtil.formatUsdWhole(presenter2 != null ? presenter2.getTotalAmount() : null)));
        }
        // The disclaimer and its agreement link, including the validate() call in
        // setAgreementLink, are set up only when isDomestic() is true.
        if (isDomestic()) {
            this.disclaimerTextView.setVisibility(View.VISIBLE);
            TextView disclaimer = this.disclaimerTextView;
            String string = getContext().getString(R.string.review_wire_submit_disclaimer_text);
            setAgreementLink(disclaimer, string);
        } else {
            this.disclaimerTextView.setVisibility(View.GONE);
        }
        // This overrides what updateAcknowledgeVisibility and configureSubmitSection set earlier.
        // The acknowledge view ends up visible only when isDomestic() is true and
        // isWealthAccount() is false.
        this.acknowledgeView.setVisibility((!isDomestic() || isWealthAccount()) ? 8 : 0);
    }

    /**
     * Forwards to the interface default. The view releases nothing of its own here.
     */
    @Override
    public void onDestroy() {
        ReviewPageView.super.onDestroy();
    }
}
