/*
 * Builds the wire-transfer UI pieces: bottom sheets for picking domestic or international,
 * entering a SWIFT code, account info and the funds agreement; GenericDialog modals for limits,
 * fees and limits, enrollment status, tooltips and plain messages; and the rows of a recent or
 * pending transfers card. Builders live on the nested Companion, reached through the static
 * Companion field, and two static methods on the outer class forward to it. Click lambdas call
 * static on...Click helpers, many of which dismiss before running the caller's callback. The
 * transfer-type and agreement sheets are shown at once; the SWIFT and account info sheets are
 * returned unshown and non-cancellable.
 */
package SelvoFen.wire;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.TransferRoutes;
import SelvoFen.helpcenter.HelpCenterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.locator.LocatorPage;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TwoClicksDialogConfig;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.TransferItemView;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.wiretransfer.SmbEnrollmentStatus;
import SelvoFen.wiretransfer.WireTransferStatus;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.wire.accountinfo.BankAccountInfoUi;
import SelvoFen.widgets2.IconSpan;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.binding3.GlobalSeeAllButtonBinding;
import SelvoFen.binding3.PgtAccountInfoBottomSheetBinding;
import SelvoFen.binding3.SmallBusinessEnrollmentModalBinding;
import SelvoFen.binding3.WireFeesLimitsBinding;
import SelvoFen.binding3.WireTransferAgreementBinding2;
import SelvoFen.binding3.WireViewPageBottomsheetBinding;
import SelvoFen.preferences4.AppPreferences;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransfer;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.Payee;

import java.time.OffsetDateTime;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class WireComponentCreator {
    public static final int MAX_TRANSFERS_SHOWN = 3;
    public static final int MAX_TRANSFER_DIVIDERS = 2;
    @Nullable
    public static BankAccountInfoUi bankAccountInfo;
    /**
     * Single instance through which Java callers reach the builders; the two static methods below
     * forward to it.
     */
    @Nonnull
    public static final Companion Companion = new Companion(null);

    /** Companion.createAccountInfoSheet, as Kotlin callers name it on the class. */
    public static BottomSheetDialog createAccountInfoSheet(@Nonnull Context context, @Nonnull WireTransferContract.WireTransferPresenter basePagePresenter, @Nonnull CharSequence headerText, @Nonnull Function0<Unit> onNext, @Nonnull Function0<Unit> onCancel) {
        return Companion.createAccountInfoSheet(context, basePagePresenter, headerText, onNext, onCancel);
    }

    /** Companion.createSwiftCodeBottomSheet, as Kotlin callers name it on the class. */
    public static BottomSheetDialog createSwiftCodeBottomSheet(@Nonnull Context context, @Nonnull WireTransferContract.WireTransferPresenter basePage, @Nonnull Function0<Unit> onCancel, @Nonnull Function3<? super String, ? super Function0<Unit>, ? super Function0<Unit>, Unit> onViewFees) {
        return Companion.createSwiftCodeBottomSheet(context, basePage, onCancel, onViewFees);
    }

    @SourceDebugExtension({"SMAP\nWireComponentCreator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,590:1\n304#2,2:591\n262#2,2:593\n262#2,2:595\n304#2,2:597\n304#2,2:599\n1#3:601\n*S KotlinDebug\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion\n*L\n97#1:591,2\n100#1:593,2\n105#1:595,2\n194#1:597,2\n239#1:599,2\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        // Applies the Kotlin default arguments selected by the mask.
        public static void showFeesLimit$default(Companion companion, ViewGroup viewGroup, String str, String str2, boolean z, boolean z2, String str3, String str4, String str5, Function1 function1, int i2, Object obj) {
            // Bit 8 replaces z, bit 16 replaces z2, bits 32, 64 and 128 replace the daily, monthly
            // and available limit strings with "", and bit 256 replaces the callback with
            // NoOpBooleanAction. Example: mask 264 (8|256) forces z to true and the callback to
            // the no-op, and keeps the passed z2 and strings. The trailing Object is ignored.
            companion.showFeesLimit(viewGroup, str, str2, (i2 & 8) != 0 ? true : z, (i2 & 16) != 0 ? true : z2, (i2 & 32) != 0 ? "" : str3, (i2 & 64) != 0 ? "" : str4, (i2 & 128) != 0 ? "" : str5, (i2 & 256) != 0 ? NoOpBooleanAction.INSTANCE : function1);
        }

        // Passes only the new checked state on; the button itself is not forwarded.
        public static final void onDoNotShowAgainChecked(Function1 function1, CompoundButton compoundButton, boolean z) {
            Intrinsics.checkNotNullParameter(function1, "$onClickDoNotShowAgain");
            function1.invoke(z);
        }

        public static final void onFeesLimitCloseClick(GenericDialog genericDialog) {
            Intrinsics.checkNotNullParameter(genericDialog, "it");
            // The do-not-display action is reported only when the stored domestic-limits
            // preference is set, and the dialog is dismissed in both cases.
            if (AppPreferences.isWireTransferDomesticLimitsChecked()) {
                WireComponentCreator.Companion.reportCancelEvent();
            }
            genericDialog.dismiss();
        }

        // Dismisses the sheet, then runs the caller's onCancel.
        public static final void onSwiftCodeCancelClick(BottomSheetDialog bottomSheetDialog, Function0 function0, View view) {
            Intrinsics.checkNotNullParameter(function0, "$onCancel");
            bottomSheetDialog.dismiss();
            function0.invoke();
        }

        public static final void onSwiftCodeTextChanged(WireViewPageBottomsheetBinding wireViewPageBottomsheetBinding, Context context, Editable editable) {
            Intrinsics.checkNotNullParameter(wireViewPageBottomsheetBinding, "$this_with");
            Intrinsics.checkNotNullParameter(context, "$context");
            // A null Editable yields a null length, which fails both length checks below and so
            // counts as invalid.
            Integer numValueOf = editable != null ? Integer.valueOf(editable.length()) : null;
            View view;
            boolean z;
            // Only 8 or 11 characters pass. Example: 8 clears the error state and enables the
            // secondary button that triggers onViewFees; 9 shows the minimum-length error and
            // disables it; 0 behaves like 9.
            if ((numValueOf == null || numValueOf.intValue() != 8) && (numValueOf == null || numValueOf.intValue() != 11)) {
                Companion companion = WireComponentCreator.Companion;
                PncTextInputLayout pncTextInputLayout = wireViewPageBottomsheetBinding.inputLayout;
                Intrinsics.checkNotNullExpressionValue(pncTextInputLayout, "swiftCodeInput");
                companion.setInlineError(context, pncTextInputLayout, R.string.swift_min_char_error);
                view = wireViewPageBottomsheetBinding.secondaryButton;
                z = false;
            } else {
                wireViewPageBottomsheetBinding.inputLayout.clearErrorState();
                view = wireViewPageBottomsheetBinding.secondaryButton;
                z = true;
            }
            view.setEnabled(z);
        }

        public static final void onViewFeesClick(Function3 function3, WireViewPageBottomsheetBinding wireViewPageBottomsheetBinding, WireViewPageBottomsheetBinding wireViewPageBottomsheetBinding2, BottomSheetDialog bottomSheetDialog, View view) {
            Intrinsics.checkNotNullParameter(function3, "$onViewFees");
            Intrinsics.checkNotNullParameter(wireViewPageBottomsheetBinding, "$binding");
            Intrinsics.checkNotNullParameter(wireViewPageBottomsheetBinding2, "$this_with");
            // Hands onViewFees the entered code as text plus two callbacks: one hides the error
            // view and dismisses the sheet, the other shows the error view. The two binding
            // parameters receive the same object at the one call site, and the sheet stays open
            // until onViewFees runs the first callback.
            function3.invoke(String.valueOf(wireViewPageBottomsheetBinding.inputLayout.getText()), new HideErrorAndDismissAction(wireViewPageBottomsheetBinding2, bottomSheetDialog), new ShowSwiftErrorAction(wireViewPageBottomsheetBinding2));
        }

        public static final void onTransferItemClick(SelvoFen.transfer3.WireTransferContract.WireTransferSelectionCallback wireTransferSelectionCallback, List list, int i2, View view) {
            Intrinsics.checkNotNullParameter(wireTransferSelectionCallback, "$onSelect");
            // The position indexes the full list captured when the rows were built, so the
            // callback gets the transfer shown in that row.
            wireTransferSelectionCallback.onWireTransferSelected((WireTransfer) list.get(i2));
        }

        // Dismisses first; z true opens the help center page, and false opens the locator page.
        public static final void onLimitModalPositiveClick(boolean z, GenericDialog genericDialog) {
            Intrinsics.checkNotNullParameter(genericDialog, "it");
            genericDialog.dismiss();
            if (z) {
                WireComponentCreator.Companion.postDomesticEvent();
            } else {
                WireComponentCreator.Companion.postInternationalEvent();
            }
        }

        public static final void onLimitModalCloseClick(GenericDialog it) {
            Intrinsics.checkNotNullParameter(it, "it");
            it.dismiss();
        }

        public static final void onSimpleDialogCloseClick(GenericDialog genericDialog) {
            Intrinsics.checkNotNullParameter(genericDialog, "obj");
            genericDialog.dismiss();
        }

        // Applies the Kotlin default arguments selected by the mask.
        public static void showSmbEnrollment$default(Companion companion, Context context, SmbEnrollmentStatus smbEnrollmentStatus, View.OnClickListener onClickListener, String str, View.OnClickListener onClickListener2, int i2, Object obj) {
            companion.showSmbEnrollment(context, smbEnrollmentStatus, (i2 & 4) != 0 ? null : onClickListener, (i2 & 8) != 0 ? null : str, onClickListener2);
        }

        // Dismisses, then calls the optional listener with the enrollment layout's root view; a
        // null listener means the button only closes.
        public static final void onEnrollmentCloseClick(View.OnClickListener onClickListener, SmallBusinessEnrollmentModalBinding smallBusinessEnrollmentModalBinding, GenericDialog genericDialog) {
            Intrinsics.checkNotNullParameter(smallBusinessEnrollmentModalBinding, "$rootViewBinding");
            Intrinsics.checkNotNullParameter(genericDialog, "it");
            genericDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(smallBusinessEnrollmentModalBinding.getRoot());
            }
        }

        public static final void onConfigDialogCloseClick(GenericDialog genericDialog) {
            Intrinsics.checkNotNullParameter(genericDialog, "obj");
            genericDialog.dismiss();
        }

        // Applies the Kotlin default arguments selected by the mask.
        public static BottomSheetDialog createTransferTypeSheet$default(Companion companion, Context context, boolean z, boolean z2, View.OnClickListener onClickListener, int i2, Object obj) {
            // Bit 2 sets z to false and bit 4 sets z2 to false. Example: mask 6 gives a sheet with
            // the international tile hidden and the unavailable notice visible in its normal
            // weight.
            return companion.createTransferTypeSheet(context, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? false : z2, onClickListener);
        }

        // Dismisses, then calls the listener with the domestic tile as the view; the international
        // handler passes its clicked tile, so one listener can tell the two apart by view. A null
        // listener only closes the sheet.
        public static final void onDomesticTileClick(BottomSheetDialog bottomSheetDialog, View.OnClickListener onClickListener, CardView cardView, View view) {
            Intrinsics.checkNotNullParameter(cardView, "$domesticTile");
            bottomSheetDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(cardView);
            }
        }

        public static final void onInternationalTileClick(BottomSheetDialog bottomSheetDialog, View.OnClickListener onClickListener, View view) {
            bottomSheetDialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }

        // Forwards the click unchanged; this listener is required, unlike the optional ones
        // elsewhere.
        public static final void onSeeAllClick(View.OnClickListener onClickListener, View view) {
            Intrinsics.checkNotNullParameter(onClickListener, "$seeAllClickListener");
            onClickListener.onClick(view);
        }

        // Passes agreementText, the same view this listener is attached to; with a null listener
        // the tap does nothing and the sheet stays open.
        public static final void onFundsAgreementClick(View.OnClickListener onClickListener, WireTransferAgreementBinding2 wireTransferAgreementBinding, View view) {
            Intrinsics.checkNotNullParameter(wireTransferAgreementBinding, "$binding");
            if (onClickListener != null) {
                onClickListener.onClick(wireTransferAgreementBinding.agreementText);
            }
        }

        // Applies the Kotlin default arguments selected by the mask.
        public static BottomSheetDialog createAccountInfoSheet$default(Companion companion, Context context, WireTransferContract.WireTransferPresenter wireTransferPresenter, CharSequence charSequence, Function0 function0, Function0 function02, int i2, Object obj) {
            // Bit 16 replaces onCancel with NoOpAction, and the other arguments are always passed
            // through. Example: mask 16 gives a Cancel button that only dismisses the sheet.
            return companion.createAccountInfoSheet(context, wireTransferPresenter, charSequence, function0, (i2 & 16) != 0 ? NoOpAction.INSTANCE : function02);
        }

        // Same dismiss-then-callback order as the SWIFT sheet's cancel.
        public static final void onAccountInfoCancelClick(BottomSheetDialog bottomSheetDialog, Function0 function0, View view) {
            Intrinsics.checkNotNullParameter(function0, "$onCancel");
            bottomSheetDialog.dismiss();
            function0.invoke();
        }

        // Order: dismiss the sheet, tell the account info view that Next was pressed, then run
        // onNext.
        public static final void onAccountInfoNextClick(BottomSheetDialog bottomSheetDialog, PgtAccountInfoBottomSheetBinding pgtAccountInfoBottomSheetBinding, Function0 function0, View view) {
            Intrinsics.checkNotNullParameter(pgtAccountInfoBottomSheetBinding, "$this_with");
            Intrinsics.checkNotNullParameter(function0, "$onNext");
            bottomSheetDialog.dismiss();
            pgtAccountInfoBottomSheetBinding.swiftAccountInfoView.onNextClicked();
            function0.invoke();
        }

        // The icon and the dialog link span both cover only the last character, so the label must
        // be non-empty: an empty one gives start -1, and setSpan throws IndexOutOfBoundsException.
        // Example: "Fee " (length 4) gets both spans on 3..4, and tapping there opens a dialog
        // with toolTipTitle and toolTipMessage.
        @Nonnull
        public final SpannableStringBuilder createTooltipLabel(@Nonnull Context context, @Nonnull String str, @Nonnull String str2, @Nonnull String str3) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "labelTextMessage");
            Intrinsics.checkNotNullParameter(str2, "toolTipTitle");
            Intrinsics.checkNotNullParameter(str3, "toolTipMessage");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            Context context2 = context;
            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; the link on the next line uses 18,
            // SPAN_INCLUSIVE_INCLUSIVE.
            spannableStringBuilder.setSpan(new IconSpan(context2, R.drawable.ic_wires_tool_tip_icon_20_dp), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 17);
            spannableStringBuilder.setSpan(WireComponentCreator.Companion.createDialogLinkSpan(context2, str2, str3), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), 18);
            return spannableStringBuilder;
        }

        public final void addEmptyMessage(TitleCardView titleCardView, String str) {
            // The match is case-sensitive: only exactly "PENDING" picks the no-pending text, and
            // "pending" or any other type gets the no-recent text, unlike the case-insensitive
            // getTransferListTitle.
            titleCardView.addView(ViewFactory.createNoTransactionsLabel(titleCardView, Intrinsics.areEqual("PENDING", str) ? R.string.no_pending_tranfers : R.string.no_recent_tranfers));
        }

        // Returns the sheet unshown and non-cancellable. Its primary button cancels (dismiss, then
        // onCancel); its secondary button passes the typed code to onViewFees, along with
        // callbacks that close the sheet or reveal the error.
        @Nonnull
        public final BottomSheetDialog createSwiftCodeBottomSheet(@Nonnull Context context, @Nonnull WireTransferContract.WireTransferPresenter basePage, @Nonnull Function0<Unit> onCancel, @Nonnull Function3<? super String, ? super Function0<Unit>, ? super Function0<Unit>, Unit> onViewFees) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(basePage, "basePagePresenter");
            Intrinsics.checkNotNullParameter(onCancel, "onCancel");
            Intrinsics.checkNotNullParameter(onViewFees, "onViewFees");
            Context context2 = context;
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context2);
            int i2 = R.layout.wire_view_page_bottomsheet_layout;
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, i2, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            WireViewPageBottomsheetBinding wireViewPageBottomsheetBinding = (WireViewPageBottomsheetBinding) viewDataBindingInflate;
            BottomSheetDialog bottomSheetDialogCreateBottomSheet = BottomSheetDialogs.createBottomSheet(context, wireViewPageBottomsheetBinding.getRoot());
            View view = wireViewPageBottomsheetBinding.messageView;
            Intrinsics.checkNotNullExpressionValue(view, "swiftError");
            // The error row starts hidden; ShowSwiftErrorAction reveals it later.
            view.setVisibility(View.GONE);
            wireViewPageBottomsheetBinding.secondaryButton.setOnClickListener(clicked -> onViewFeesClick(onViewFees, wireViewPageBottomsheetBinding, wireViewPageBottomsheetBinding, bottomSheetDialogCreateBottomSheet, clicked));
            wireViewPageBottomsheetBinding.primaryButton.setOnClickListener(clicked -> onSwiftCodeCancelClick(bottomSheetDialogCreateBottomSheet, onCancel, clicked));
            WireTransferRepositoryModel repositoryModel = basePage.getRepositoryModel();
            InternationalWireRecipientDetail internationalWireRecipientDetail;
            Payee payee;
            FinancialInstitution financialInstitution;
            String swiftIdentifier = null;
            // Null-safe walk from the repository model to the recipient detail, payee, financial
            // institution and its SWIFT identifier; a null at any step yields null.
            String swiftIdentifier2 = (repositoryModel == null || (internationalWireRecipientDetail = repositoryModel.getInternationalWireRecipientDetail()) == null || (payee = internationalWireRecipientDetail.getPayee()) == null || (financialInstitution = payee.getFinancialInstitution()) == null) ? null : financialInstitution.getSwiftIdentifier();
            // When the code is not blank it prefills the field; otherwise the field is set to
            // empty text.
            if (!TextFormatter.isBlank(swiftIdentifier2)) {
                PncTextInputLayout pncTextInputLayout = wireViewPageBottomsheetBinding.inputLayout;
                WireTransferRepositoryModel repositoryModel2 = basePage.getRepositoryModel();
                InternationalWireRecipientDetail internationalWireRecipientDetail2;
                Payee payee2;
                FinancialInstitution financialInstitution2;
                // The chain is read a second time to get the value written into the field.
                if (repositoryModel2 != null && (internationalWireRecipientDetail2 = repositoryModel2.getInternationalWireRecipientDetail()) != null && (payee2 = internationalWireRecipientDetail2.getPayee()) != null && (financialInstitution2 = payee2.getFinancialInstitution()) != null) {
                    swiftIdentifier = financialInstitution2.getSwiftIdentifier();
                }
                pncTextInputLayout.setText(swiftIdentifier);
            } else {
                wireViewPageBottomsheetBinding.inputLayout.setText("");
            }
            PncTextInputLayout pncTextInputLayout2 = wireViewPageBottomsheetBinding.inputLayout;
            Intrinsics.checkNotNullExpressionValue(pncTextInputLayout2, "swiftCodeInput");
            // Attached after the prefill, so this listener does not see the prefill itself.
            pncTextInputLayout2.setTextChangeListener(editable -> onSwiftCodeTextChanged(wireViewPageBottomsheetBinding, context2, editable), null);
            // Neither an outside tap nor cancel closes the sheet; the two buttons are the exits.
            bottomSheetDialogCreateBottomSheet.setCanceledOnTouchOutside(false);
            bottomSheetDialogCreateBottomSheet.setCancelable(false);
            Intrinsics.checkNotNull(bottomSheetDialogCreateBottomSheet);
            return bottomSheetDialogCreateBottomSheet;
        }

        // Creates a fresh row view and fills it through bindTransferRow.
        public final View createTransferView(Context context, WireTransfer wireTransfer, String str) {
            TransferItemView transferItemView = new TransferItemView(context);
            bindTransferRow(context, transferItemView, wireTransfer, str);
            return transferItemView;
        }

        // Fills the card in one of three ways: a null list shows the service-unavailable label, an
        // empty one shows the no-transfers label for the type, and otherwise it adds up to 3 rows
        // with dividers, plus a See All button when there are more than 3 items. Example: 5
        // transfers give rows 0 to 2, dividers after rows 0 and 1, then a divider and See All.
        // Nothing is removed first, so calling it again on the same card appends.
        public final void addRecentTransfers(@Nullable List<WireTransfer> list, @Nonnull String str, @Nonnull TitleCardView titleCardView, @Nonnull Context context, @Nonnull SelvoFen.transfer3.WireTransferContract.WireTransferSelectionCallback wireTransferSelectionCallback, @Nonnull View.OnClickListener onClickListener) {
            String str2 = str;
            Intrinsics.checkNotNullParameter(str, "transactionType");
            Intrinsics.checkNotNullParameter(titleCardView, "transfersCardView");
            Context context2 = context;
            Intrinsics.checkNotNullParameter(context2, "context");
            SelvoFen.transfer3.WireTransferContract.WireTransferSelectionCallback wireTransferSelectionCallback2 = wireTransferSelectionCallback;
            Intrinsics.checkNotNullParameter(wireTransferSelectionCallback2, "onSelect");
            Intrinsics.checkNotNullParameter(onClickListener, "seeAllClickListener");
            if (list == null) {
                titleCardView.addView(ViewFactory.createNoTransactionsLabel(titleCardView, R.string.wire_history_service_unavailable));
            } else if (list.isEmpty()) {
                addEmptyMessage(titleCardView, str2);
            } else {
                int iMin = Math.min(3, list.size());
                for (int i2 = 0; i2 < iMin; i2++) {
                    // Destructured transfer fields; the values themselves are not used here.
                    WireTransfer wireTransfer = list.get(i2);
                    wireTransfer.component1();
                    wireTransfer.component2();
                    wireTransfer.component3();
                    wireTransfer.component4();
                    wireTransfer.component5();
                    wireTransfer.component6();
                    wireTransfer.component7();
                    wireTransfer.component8();
                    wireTransfer.component9();
                    wireTransfer.component10();
                    wireTransfer.component11();
                    wireTransfer.component12();
                    View viewCreateTransferView = createTransferView(context2, list.get(i2), str2);
                    // Effectively final copy of the loop index for the lambda, since i2 changes
                    // between iterations.
                    int position = i2;
                    viewCreateTransferView.setOnClickListener(view -> onTransferItemClick(wireTransferSelectionCallback2, list, position, view));
                    titleCardView.addView(viewCreateTransferView);
                    // Adds a divider after rows 0 and 1 only, and never after the last row shown.
                    if (i2 < 2 && i2 < iMin - 1) {
                        titleCardView.addView(ViewFactory.createDividerWithPadding(context2, 14.0f, 0.0f, 0.0f, 0.0f));
                    }
                }
                // addSeeAllButton adds anything only when the list holds more than 3 transfers;
                // the type string picks its accessibility title.
                addSeeAllButton(list, titleCardView, str, "WIRE", context, onClickListener);
            }
        }

        // Used by createTooltipLabel for the label's last character.
        public final DialogLinkSpan createDialogLinkSpan(Context context, String str, String str2) {
            return new DialogLinkSpan(context, str, str2);
        }

        // Compares case-insensitively via Locale.ROOT lowercase: "Pending" gives the pending
        // title, "RECENT" gives the recent title, and any other value, e.g. "FAILED", gives an
        // empty string.
        public final String getTransferListTitle(@NonNull String str, Context context) {
            String string = "";
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = "PENDING".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                string = context.getString(R.string.pending_wire_transfers);
            } else {
                String lowerCase3 = "RECENT".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase, lowerCase3)) {
                    string = context.getString(R.string.recent_wire_transfers);
                }
            }
            Intrinsics.checkNotNull(string);
            return string;
        }

        public final void hideSwiftError(@Nonnull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wire_view_page_bottomsheet_layout, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            View view = ((WireViewPageBottomsheetBinding) viewDataBindingInflate).messageView;
            Intrinsics.checkNotNullExpressionValue(view, "swiftError");
            view.setVisibility(View.GONE);
        }

        // Builds a navigation request targeting HelpCenterFragment and navigates at once; the
        // limit modal's positive button uses it when z is true.
        public final void postDomesticEvent() {
            NavigationEngine.Request request = NavigationEngine.newRequest();
            request.init();
            request.setTarget(HelpCenterFragment.class);
            request.navigate();
        }

        // Same request sequence, targeting LocatorPage; used when z is false.
        public final void postInternationalEvent() {
            NavigationEngine.Request request = NavigationEngine.newRequest();
            request.init();
            request.setTarget(LocatorPage.class);
            request.navigate();
        }

        // i2, i3 and i4 are string resources for the title, message and positive button; z picks
        // the domestic link phrase and domestic action, and false picks the international ones.
        // The phrase found inside the message becomes a link that passes the built dialog to
        // showListener.
        public final void showDailyOrMonthlyLimitModal(@Nonnull Context context, @StringRes int i2, @StringRes int i3, @StringRes int i4, boolean z, @Nullable GenericDialog.ShowListener showListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Holder that the span reads at tap time; it is filled at the end of this method,
            // after the span and message exist.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            String string = context.getString(i3);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = context.getString(!z ? R.string.wire_fees_limit_international : R.string.wire_fees_limit_domestic);
            Intrinsics.checkNotNull(string2);
            FeesLimitsLinkSpan feesLimitsLinkSpan = new FeesLimitsLinkSpan(objectRef, showListener);
            SpannableString spannableString = new SpannableString(string);
            String lowerCase = string.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = string2.toLowerCase(Locale.getDefault());
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // Both texts are lowercased with the default locale, so the match ignores case, and
            // the found index is applied to the original message. Example: message "Review Fees
            // and limits here" with phrase "fees and limits" gives index 7, so both spans cover
            // 7..22. Without a match the message stays plain. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            int iIndexOf$default = StringsKt.indexOf((CharSequence) lowerCase, lowerCase2, 0, false);
            if (iIndexOf$default != -1) {
                spannableString.setSpan(new ForegroundColorSpan(ThemeColors.linkColor), iIndexOf$default, string2.length() + iIndexOf$default, 33);
                spannableString.setSpan(feesLimitsLinkSpan, iIndexOf$default, string2.length() + iIndexOf$default, 33);
            }
            // Close only dismisses; the positive button dismisses and navigates according to z.
            // Storing the built dialog in the holder is what lets the link span reach it.
            objectRef.element = new GenericDialog.Builder(context).setTitle(context.getString(i2)).setPositiveButton(context.getString(i4), dialog -> onLimitModalPositiveClick(z, dialog)).setNeutralButton(R.string.close, dialog -> onLimitModalCloseClick(dialog)).setMessage(spannableString).setMessageType(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
        }

        // Resolves the string resource and shows it as the input's inline error.
        public final void setInlineError(Context context, PncTextInputLayout pncTextInputLayout, int i2) {
            pncTextInputLayout.setInlineError(context.getString(i2));
        }

        // The caller's listener handles the positive button; the neutral close button only
        // dismisses. Cancel and outside-touch dismissal are switched off.
        public final void showSimpleDialog(@Nonnull Context context, @Nonnull String str, @Nonnull String str2, @Nonnull String str3, @Nonnull GenericDialog.PositiveButtonListener positiveButtonListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "message");
            Intrinsics.checkNotNullParameter(str3, "positiveButtonText");
            Intrinsics.checkNotNullParameter(positiveButtonListener, "positiveButtonClickListener");
            new GenericDialog.Builder(context).setTitle(str).setPositiveButton(str3, positiveButtonListener).setNeutralButton(R.string.close, dialog -> onSimpleDialogCloseClick(dialog)).setMessage(str2).setMessageType(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
        }

        // Shows the enrollment status dialog for the model's message, subtitle and icon. str is
        // the phrase inside the message that becomes a link calling onClickListener2;
        // onClickListener runs after the close button dismisses. Either listener may be null.
        public final void showSmbEnrollment(@Nonnull Context context, @Nonnull SmbEnrollmentStatus smbEnrollmentStatus, @Nullable View.OnClickListener onClickListener, @Nullable String str, @Nullable View.OnClickListener onClickListener2) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(smbEnrollmentStatus, "model");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            int i2 = R.layout.wire_small_business_enrollment_modal;
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, i2, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            SmallBusinessEnrollmentModalBinding smallBusinessEnrollmentModalBinding = (SmallBusinessEnrollmentModalBinding) viewDataBindingInflate;
            ListenerLinkSpan listenerLinkSpan = new ListenerLinkSpan(onClickListener2);
            String string = context.getString(smbEnrollmentStatus.getGetWireTransferSmbEnrollmentMessage());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SpannableString spannableString = new SpannableString(string);
            // Same case-insensitive match as the limit modal: a null str, or a phrase missing from
            // the message, leaves the message without a link.
            if (str != null) {
                String lowerCase = string.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = str.toLowerCase(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                int iIndexOf$default = StringsKt.indexOf(lowerCase, lowerCase2, 0, false);
                if (iIndexOf$default != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(ThemeColors.linkColor), iIndexOf$default, str.length() + iIndexOf$default, 33);
                    spannableString.setSpan(listenerLinkSpan, iIndexOf$default, str.length() + iIndexOf$default, 33);
                }
            }
            // The subtitle resource goes to bodyText and the spanned message goes to titleText.
            smallBusinessEnrollmentModalBinding.bodyText.setText(context.getString(smbEnrollmentStatus.getGetWireTransferSmbEnrollmentSubTitle()));
            smallBusinessEnrollmentModalBinding.titleText.setText(spannableString);
            // LinkMovementMethod makes the TextView route taps to the ClickableSpan; without it
            // the link would not respond.
            smallBusinessEnrollmentModalBinding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            smallBusinessEnrollmentModalBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, smbEnrollmentStatus.getWireTransferStatusDrawable()));
            GenericDialog.Builder builder = new GenericDialog.Builder(context);
            builder.setTitleRes(R.string.wire_enrollment_status_text);
            builder.setCustomView(smallBusinessEnrollmentModalBinding.getRoot());
            builder.setContentMarginStartRes(R.dimen.padding_margin_0);
            builder.setContentMarginEndRes(R.dimen.padding_margin_0);
            builder.setPositiveButton(R.string.close, dialog -> onEnrollmentCloseClick(onClickListener, smallBusinessEnrollmentModalBinding, dialog));
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.build();
        }

        // Builds a non-cancellable dialog from the config's title and spanned message, with a
        // single close button.
        public final void showConfigDialog(@Nonnull Context context, @Nonnull TwoClicksDialogConfig twoClicksDialogConfig) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(twoClicksDialogConfig, "config");
            AtomicReference atomicReference = new AtomicReference();
            GenericDialog genericDialogBuild = new GenericDialog.Builder(context).setTitle(twoClicksDialogConfig.getTitleText()).setPositiveButton(R.string.close, dialog -> onConfigDialogCloseClick(dialog)).setMessage(twoClicksDialogConfig.buildSpannedMessage(context)).setMessageType(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
            Intrinsics.checkNotNullExpressionValue(genericDialogBuild, "build(...)");
            atomicReference.set(genericDialogBuild);
        }

        public final void reportCancelEvent() {
            // Records the fees do-not-display action; onFeesLimitCloseClick calls this when the
            // domestic-limits preference is set.
            AdobeAnalytics.trackAction(TransferRoutes.wireDomesticFeesDoNotDisplay(null));
        }

        public final void reportStartEvent() {
            // Records the fees-and-limits action each time showFeesLimit builds its dialog.
            AdobeAnalytics.trackAction(TransferRoutes.wireDomesticFeesAndLimits(null));
        }

        public final void reportCompleteEvent() {
            // Records the self-service agreement action.
            AdobeAnalytics.trackAction(TransferRoutes.wireSelfServiceAgreement(null));
        }

        // Fills one row: the amount, then a status or date line, a "from" account label and the
        // payee name. str is the transfer type on entry and is reused to hold the payee name once
        // the type has been checked.
        public final void bindTransferRow(Context context, TransferItemView transferItemView, WireTransfer wireTransfer, String str) {
            transferItemView.setAmountText(ModelViewUtil.formatBalanceCurrency(wireTransfer.getPayerCurrencyTransferAmount()));
            if (Intrinsics.areEqual("PENDING", str)) {
                // For exact "PENDING": a positive remaining cancel time shows the Pending title;
                // zero or less shows the title of the status named by transferStatus, or null text
                // when there is none.
                if (wireTransfer.getRemainingCancelTime() > 0L) {
                    transferItemView.setDateText(context.getString(WireTransferStatus.Pending.getWireTransferStatusTitle()));
                } else {
                    String transferStatus = wireTransfer.getTransferStatus();
                    // Enum valueOf throws IllegalArgumentException when transferStatus is not
                    // exactly a WireTransferStatus constant name.
                    transferItemView.setDateText(transferStatus != null ? context.getString(WireTransferStatus.valueOf(transferStatus).getWireTransferStatusTitle()) : null);
                }
            } else {
                OffsetDateTime transferDateTime = wireTransfer.getTransferDateTime();
                // Other types show the transfer date in the numeric format, or null text when the
                // date is missing.
                transferItemView.setDateText(transferDateTime != null ? transferDateTime.format(DateUtils2.getNumericDateFormatter()) : null);
            }
            // An encrypted account number, when present, is preferred for the label; otherwise the
            // masked payer number is masked for display.
            String strOf = wireTransfer.getEncryptedAccountNumber() != null
                    ? TransferFormHelper.getAccountLabel(wireTransfer.getEncryptedAccountNumber())
                    : ModelViewUtil.maskAccountNumber(wireTransfer.getMaskedPayerAccountNumber());
            // Comparing with Boolean.TRUE treats a null indicator as a person, not a business.
            if (Intrinsics.areEqual(wireTransfer.getBusinessIndicator(), Boolean.TRUE)) {
                str = wireTransfer.getPayeeBusinessName();
            } else {
                // Joins first and last name with a space. A limit of -1 means no truncation, so
                // the "..." marker is never added. Example: first "A" and last "B" give "A B".
                str = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{wireTransfer.getPayeeFirstName(), wireTransfer.getPayeeLastName()}), " ", "", "", -1, "...", null);
            }
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            String string = context.getString(R.string.from_var);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Fills the from_var template with the account label.
            String str2 = String.format(string, Arrays.copyOf(new Object[]{strOf}, 1));
            Intrinsics.checkNotNullExpressionValue(str2, "format(...)");
            transferItemView.setFromText(str2);
            transferItemView.setToText(str);
        }

        // z shows the international tile and hides the unavailable notice, and false does the
        // reverse. z2 bolds the notice and reveals its sub text. The sheet is shown before it is
        // returned.
        @Nullable
        public final BottomSheetDialog createTransferTypeSheet(@Nonnull Context context, boolean z, boolean z2, @Nullable View.OnClickListener onClickListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            View sheetView = LayoutInflater.from(context).inflate(R.layout.wire_ftu_domestic_international_bottom_menu, null);
            Intrinsics.checkNotNullExpressionValue(sheetView, "inflate(...)");
            BottomSheetDialog bottomSheetDialogCreateBottomSheet = BottomSheetDialogs.createBottomSheet(context, sheetView);
            View viewFindViewById = sheetView.findViewById(R.id.domestic_tile);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
            CardView cardView = (CardView) viewFindViewById;
            cardView.setOnClickListener(clicked -> onDomesticTileClick(bottomSheetDialogCreateBottomSheet, onClickListener, cardView, clicked));
            TextView textView = (TextView) sheetView.findViewById(R.id.wire_transfer_selection_international_unavailable_sub_text);
            TextView textView2 = (TextView) sheetView.findViewById(R.id.wire_transfer_selection_international_unavailable);
            Intrinsics.checkNotNull(textView2);
            textView2.setVisibility(z ? View.GONE : View.VISIBLE);
            if (z2) {
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                // The sub text view is required only when z2 is set; checkNotNull throws if the
                // layout lacks it.
                Intrinsics.checkNotNull(textView);
                textView.setVisibility(View.VISIBLE);
            }
            CardView cardView2 = (CardView) sheetView.findViewById(R.id.international_tile);
            Intrinsics.checkNotNull(cardView2);
            cardView2.setVisibility(z ? View.VISIBLE : View.GONE);
            cardView2.setOnClickListener(clicked -> onInternationalTileClick(bottomSheetDialogCreateBottomSheet, onClickListener, clicked));
            // Shown here, unlike the SWIFT and account info sheets, which are returned for the
            // caller to show.
            bottomSheetDialogCreateBottomSheet.show();
            return bottomSheetDialogCreateBottomSheet;
        }

        // Adds a divider and a See All button only when the list has more than 3 items, i.e. more
        // than addRecentTransfers shows. Example: 4 transfers add both, and 3 add nothing.
        public final void addSeeAllButton(List<?> list, TitleCardView titleCardView, String str, String str2, Context context, View.OnClickListener onClickListener) {
            if (list.size() > 3) {
                titleCardView.addView(ViewFactory.createDivider(context));
                GlobalSeeAllButtonBinding globalSeeAllButtonBindingInflate = GlobalSeeAllButtonBinding.inflate(LayoutInflater.from(context), titleCardView, false);
                RippleButton rippleButton = globalSeeAllButtonBindingInflate.button;
                rippleButton.setOnClickListener(view -> onSeeAllClick(onClickListener, view));
                // The accessibility text is the see-all text plus the list title; for a type other
                // than pending or recent the title is empty, which leaves a trailing space.
                rippleButton.setContentDescription(context.getString(R.string.account_detail_see_all) + " " + WireComponentCreator.Companion.getTransferListTitle(str, context));
                titleCardView.addView(globalSeeAllButtonBindingInflate.getRoot());
            }
        }

        // Shows the agreement sheet at once and returns it; tapping the agreement text calls the
        // optional listener and leaves the sheet open.
        @Nonnull
        public final BottomSheetDialog createFundsAgreementSheet(@Nonnull Context context, @Nullable View.OnClickListener onClickListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            int i2 = R.layout.wire_transfer_funds_agreement_bottomsheet;
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, i2, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            WireTransferAgreementBinding2 wireTransferAgreementBinding = (WireTransferAgreementBinding2) viewDataBindingInflate;
            BottomSheetDialog bottomSheetDialogCreateBottomSheet = BottomSheetDialogs.createBottomSheet(context, wireTransferAgreementBinding.getRoot());
            wireTransferAgreementBinding.agreementText.setOnClickListener(view -> onFundsAgreementClick(onClickListener, wireTransferAgreementBinding, view));
            bottomSheetDialogCreateBottomSheet.show();
            Intrinsics.checkNotNull(bottomSheetDialogCreateBottomSheet);
            return bottomSheetDialogCreateBottomSheet;
        }

        // Returns the sheet unshown and non-cancellable, titled with headerText. Cancel dismisses
        // and then runs onCancel; Next dismisses, notifies the account info view and runs onNext.
        // The Next button's enabled state follows the view's validity through ValidationListener.
        @Nonnull
        public final BottomSheetDialog createAccountInfoSheet(@Nonnull Context context, @Nonnull WireTransferContract.WireTransferPresenter wireTransferPresenter, @Nonnull CharSequence charSequence, @Nonnull Function0<Unit> function0, @Nonnull Function0<Unit> function02) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(wireTransferPresenter, "basePagePresenter");
            Intrinsics.checkNotNullParameter(charSequence, "headerText");
            Intrinsics.checkNotNullParameter(function0, "onNext");
            Intrinsics.checkNotNullParameter(function02, "onCancel");
            LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
            int i2 = R.layout.pgt_account_info_bottom_sheet_view;
            ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflaterFrom, i2, null, false);
            Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
            PgtAccountInfoBottomSheetBinding pgtAccountInfoBottomSheetBinding = (PgtAccountInfoBottomSheetBinding) viewDataBindingInflate;
            BottomSheetDialog bottomSheetDialogCreateBottomSheet = BottomSheetDialogs.createBottomSheet(context, pgtAccountInfoBottomSheetBinding.getRoot());
            pgtAccountInfoBottomSheetBinding.titleText.setText(charSequence);
            pgtAccountInfoBottomSheetBinding.primaryButton.setOnClickListener(view -> onAccountInfoCancelClick(bottomSheetDialogCreateBottomSheet, function02, view));
            pgtAccountInfoBottomSheetBinding.secondaryButton.setOnClickListener(view -> onAccountInfoNextClick(bottomSheetDialogCreateBottomSheet, pgtAccountInfoBottomSheetBinding, function0, view));
            // The validity listener, presenter, view setup and data binding are applied in that
            // order, so setUpViews and bindData run with the presenter already set.
            pgtAccountInfoBottomSheetBinding.swiftAccountInfoView.setDataValidationListener(new ValidationListener(pgtAccountInfoBottomSheetBinding));
            pgtAccountInfoBottomSheetBinding.swiftAccountInfoView.setBasePresenter(wireTransferPresenter);
            pgtAccountInfoBottomSheetBinding.swiftAccountInfoView.setUpViews();
            pgtAccountInfoBottomSheetBinding.swiftAccountInfoView.bindData();
            bottomSheetDialogCreateBottomSheet.setCanceledOnTouchOutside(false);
            bottomSheetDialogCreateBottomSheet.setCancelable(false);
            Intrinsics.checkNotNull(bottomSheetDialogCreateBottomSheet);
            return bottomSheetDialogCreateBottomSheet;
        }

        // Shows the fees-and-limits dialog. disclaimerText is HTML with @day, @month and
        // @remaining placeholders, rendered in a WebView inside a scroll view capped at half the
        // screen height. z shows the do-not-display checkbox, whose changes go to the callback. z2
        // selects the domestic wording and leaves @remaining unreplaced, while false fills it. The
        // start action is reported before the dialog is built.
        public final void showFeesLimit(@Nonnull ViewGroup viewGroup, @Nonnull String str, @Nonnull String str2, boolean z, boolean z2, @Nonnull String str3, @Nonnull String str4, @Nonnull String str5, @Nonnull Function1<? super Boolean, Unit> function1) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "disclaimerText");
            Intrinsics.checkNotNullParameter(str3, "dailyLimit");
            Intrinsics.checkNotNullParameter(str4, "monthlyLimit");
            Intrinsics.checkNotNullParameter(str5, "availableLimit");
            Intrinsics.checkNotNullParameter(function1, "onClickDoNotShowAgain");
            WireFeesLimitsBinding wireFeesLimitsBindingInflate = WireFeesLimitsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(wireFeesLimitsBindingInflate, "inflate(...)");
            FadingEdgeScrollView fadingEdgeScrollView = wireFeesLimitsBindingInflate.limitMessageContainer;
            fadingEdgeScrollView.clearBottomFadingEdgeStrength();
            // Example: a screen 2000 px tall caps the scroll view at 1000 px; the cast truncates
            // any fraction.
            fadingEdgeScrollView.setMaxHeight((int) (viewGroup.getContext().getResources().getDisplayMetrics().heightPixels * 0.5d));
            WebView webView = wireFeesLimitsBindingInflate.feeLimitsInfoWebView;
            Intrinsics.checkNotNullExpressionValue(webView, "wireFeeLimitsInfoWebView");
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Integer textSize = Integer.valueOf(viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.text_size_14_px));
            // ARGB value as hex; the alpha byte is dropped below.
            String str6 = String.format("%X", Arrays.copyOf(new Object[]{Integer.valueOf(viewGroup.getContext().getResources().getColor(R.color.grey_dark))}, 1));
            Intrinsics.checkNotNullExpressionValue(str6, "format(...)");
            // Example: an opaque colour 0xFF333333 formats as "FF333333" and becomes "333333" for
            // the CSS colour.
            String strSubstring = str6.substring(2);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            // Opens the HTML with a body style for the pixel font size and colour, and the
            // disclaimer is appended after it. Example: size 42 and "333333" give font-size:42px;
            // color:#333333.
            String str8 = String.format("<!DOCTYPE html><html><body style=\"font-size:%1spx; color:#%2s;\">", Arrays.copyOf(new Object[]{textSize, strSubstring}, 2));
            Intrinsics.checkNotNullExpressionValue(str8, "format(...)");
            // Plain, case-sensitive text replacement; every @day becomes the daily limit, which is
            // "" by default.
            String strReplace$default = StringsKt.replace(str8 + str2, "@day", String.valueOf(str3), false);
            if (z2) {
                strReplace$default = StringsKt.replace(strReplace$default, "@month", String.valueOf(str4), false);
            } else {
                String strReplace$default2 = StringsKt.replace(strReplace$default, "@month", String.valueOf(str4), false);
                strReplace$default = StringsKt.replace(strReplace$default2, "@remaining", String.valueOf(str5), false);
            }
            byte[] bytes = strReplace$default.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Flag 1 is NO_PADDING; the base64 form keeps characters such as # and % from being
            // read as URL syntax by loadData.
            String strEncodeToString = Base64.encodeToString(bytes, 1);
            webView.loadData(strEncodeToString, "text/html; charset=UTF-8", "base64");
            View view = wireFeesLimitsBindingInflate.doNotDisplayCheckView;
            // The checkbox row is shown only with z; its sub text uses the domestic wording when
            // z2 is true.
            if (z) {
                view.setVisibility(View.VISIBLE);
                wireFeesLimitsBindingInflate.doNotDisplaySubText.setText(z2 ? R.string.wire_limit_check_sub_title : R.string.wire_limit_international_check_sub_title);
                wireFeesLimitsBindingInflate.doNotDisplayCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onDoNotShowAgainChecked(function1, buttonView, isChecked));
            } else {
                view.setVisibility(View.GONE);
            }
            reportStartEvent();
            GenericDialog.Builder builder = new GenericDialog.Builder(viewGroup.getContext());
            builder.setTitle(str);
            builder.setCustomView(wireFeesLimitsBindingInflate.getRoot());
            builder.setContentMarginStartRes(R.dimen.padding_margin_0);
            builder.setContentMarginEndRes(R.dimen.padding_margin_0);
            // Close dismisses and may report the do-not-display action; see onFeesLimitCloseClick.
            builder.setPositiveButton(R.string.close, dialog -> onFeesLimitCloseClick(dialog));
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.build();
        }

        // Constructor taking the Kotlin default-constructor marker; it ignores the marker and
        // delegates to the no-argument one.
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
