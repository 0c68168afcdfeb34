/*
 * Builds the on-screen forms for bill pay and transfers and keeps, for each form, its view
 * references and its model together in a TransferFormViews holder. buildTransferForm first creates
 * a card and an expandable container. It then adds payee, from, amount, date, memo and recurring
 * rows for a PayFlowModel, or from, to, amount, recurrence and IRA contribution rows for a
 * TransferFlowModel. Each row's listener writes the user's choice into the holder's model, runs
 * the caller's RefreshCallback, and often calls refreshRecurrenceVisibility so that shown and
 * hidden rows follow the new model state. Date pickers open through the navigation engine, with a
 * StatementQuery bound to the picker fragment; the query's callback writes the picked date back.
 * Two pieces of static state are shared by every form: the accountLabels cache and the single
 * activeDialog loading dialog.
 */
package SelvoFen.transfers.ui;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.BasicAccordionItem;
import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.accountselector.DropdownAccountRow;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.billpay10.FrequencyLabels;
import SelvoFen.cache.AccountsCacheProvider;
import androidx.core.content.ContextCompat;
import SelvoFen.paymentparameters.PaymentParametersHolder;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.transferflow.TransferFlows;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pairs.KeyValuePair;
import SelvoFen.routes.TransferRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transferdestinations.TransferDestinationsSource;
import SelvoFen.wallet.VirtualWalletConfig;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.TextViewHolder;
import SelvoFen.widgets.ViewFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.navigation.NotesFlowModel;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.accordion.DefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTTransferDestination;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.eligibility.data.dto.PaymentParameters;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.core.Single;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared form builders and helpers for the transfer and bill pay flows.
 */
public class TransferFormHelper {
    /**
     * The memo text watcher in addMemoField tests this same limit as the literal 35 rather than
     * through this constant, so the two values must be changed together.
     */
    public static final int MAX_MEMO_LENGTH = 35;
    /**
     * onDateSelected posts its accessibility announcement with the literal 600L rather than this
     * constant, so both must be changed together to keep the delay the same.
     */
    public static final int ACCESSIBILITY_DELAY_MS = 600;
    /**
     * Holds the one loading dialog shared by all forms. ensureLoadingDialog creates it only while
     * this is null, and dismissActiveDialog dismisses it and sets it back to null, so at most one
     * exists at a time.
     */
    public static GenericDialog activeDialog;
    /**
     * Static cache from account identifier to display name, shared by every form.
     * loadAccountLabels and putVirtualWalletLabels fill it; later loads overwrite entries with the
     * same key but never remove entries. Only clearAccountLabels empties it.
     */
    public static HashMap<String, String> accountLabels = new HashMap<>();
    /**
     * Maps the option codes M, S and C to the string resources for the minimum payment, statement
     * balance and current balance options; getOptionLabel reads it.
     */
    public static final HashMap<Object, Integer> optionLabelIds = new HashMap<>();

    static {
        // Filled once when the class loads. Any code not listed here makes getOptionLabel return
        // null.
        optionLabelIds.put("M", R.string.minimum_payment_option);
        optionLabelIds.put("S", R.string.statement_balance_option);
        optionLabelIds.put("C", R.string.current_balance_option);
    }

    /**
     * Only forwards to newCalendarDialogBuilder. The arguments are, in order: start date,
     * selection listener, title, instruction, statement id, earliest date, latest date, tag list
     * and archived flag. The raw List is passed through unchecked.
     */
    public static StatementQuery buildCalendarDialog(OffsetDateTime offsetDateTime,
            PaymentDatePickerFragment.DateSelectionListener dateSelectionListener, String str, String str2, String str3,
            OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, List list, boolean z) {
        return newCalendarDialogBuilder(offsetDateTime, dateSelectionListener, str, str2, str3, offsetDateTime2,
                offsetDateTime3, list, z);
    }

    /**
     * Used as the negative-button listener of the cancel-transfer sheet; the view argument is
     * unused and is there only to match the click-listener lambda.
     */
    public static void dismissSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Only forwards to showDialogNow.
     */
    public static void showDialog(StatementQuery statementQuery) {
        showDialogNow(statementQuery);
    }

    /**
     * Dismisses the sheet before forwarding the click, so the listener runs with the sheet already
     * closing; a null listener means the button only closes the sheet.
     */
    public static void dismissSheetAndClick(BottomSheetDialog bottomSheetDialog, View.OnClickListener onClickListener,
            View view) {
        bottomSheetDialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Builds the complete transfer form (bill pay or transfer) inside a CardView
     * and returns the holder of its views.
     */
    public static TransferFormViews buildTransferForm(@NonNull Context context, @NonNull BaseTransferModel transferModel,
            @NonNull RefreshCallback recalculate, @Nullable DestinationListener destinationListener,
            @Nullable PayeeIdListener payeeIdListener, @Nullable Runnable onCompleteAction) {
        // A fresh holder per form; every add* call below stores its views in it, and the returned
        // holder is the only way callers reach them.
        TransferFormViews transferFormViews = new TransferFormViews();
        // Must run first: it stores the model and the container in the holder, and every later
        // add* method reads them back through getTransferModel and getFormContainer.
        ExpandableLinearLayout formContainer = addCardContainer(context, transferFormViews, transferModel);
        if (transferModel instanceof PayFlowModel) {
            PayFlowModel payFlow = (PayFlowModel) transferModel;
            // Runs before any row is built and dereferences the payee directly, so a PayFlowModel
            // passed here must already have a payee.
            if (payeeIdListener != null) {
                payeeIdListener.onPayeeIdResolved(payFlow, payFlow.getToPayee().payeeId());
            }
            // The add order sets the visual order inside the container: payee, divider, from
            // account, divider, amount, divider, date, then optional memo and recurring rows.
            addPayeeSelector(context, transferFormViews, recalculate);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addFromAccountSelector(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addAmountEntry(context, transferFormViews, recalculate);
            // Set after addAmountEntry because that call creates the amount view; the holder has
            // no amount entry before it.
            transferFormViews.getAmountEntry().setHint(context.getResources().getString(R.string.required));
            // Clears the focus listener, then installs one that replaces whatever focus listener
            // the amount view had installed for itself.
            transferFormViews.getAmountEntry().getEditText().setOnFocusChangeListener(null);
            transferFormViews.getAmountEntry().getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    BigDecimal zero = BigDecimal.ZERO;
                    if (hasFocus) {
                        // On focus, a zero amount is rewritten with setValue(zero) so the field
                        // shows a value to type over, and the sidebar highlight appears.
                        if (zero.compareTo(transferFormViews.getAmountEntry().getAmount()) == 0) {
                            transferFormViews.getAmountEntry().setValue(zero);
                        }
                        transferFormViews.getAmountEntry().getSidebar().show();
                    } else {
                        // On losing focus with a zero amount, the text is emptied so the
                        // "required" hint shows again, and the text size is reset to 18; the
                        // keyboard is hidden in every blur case.
                        if (zero.compareTo(transferFormViews.getAmountEntry().getAmount()) == 0) {
                            transferFormViews.getAmountEntry().getEditText().setText("");
                            transferFormViews.getAmountEntry().setAmountTextSize(18.0F);
                        }
                        PhoneUtils.hideKeyboardForView(context, transferFormViews.getAmountEntry().getEditText());
                    }
                }
            });
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addPayDateRow(context, transferFormViews, recalculate);
            // The memo row exists only when the model reports unsaved changes; later code such as
            // refreshRecurrenceVisibility and onPayeeSelected checks the memo views for null
            // before touching them.
            if (payFlow.hasUnsavedChanges()) {
                addMemoField(context, transferFormViews, recalculate);
            }
            // && binds tighter than ||, so the recurring section is added for a new payment, or
            // for an existing recurring payment edited for all occurrences; a single-occurrence
            // edit gets none.
            if (payFlow.isNewPaymentFlow() || payFlow.isRecurringPayment() && payFlow.isEditAllOccurrences()) {
                addRecurringSection(context, transferFormViews, recalculate, payFlow);
            }
            // The group object is not kept in a variable; only the two selectors passed to
            // setItems refer to it.
            new AccordionGroup().setItems(transferFormViews.getToAccountSelector(),
                    transferFormViews.getFromAccountSelector());
        } else if (transferModel instanceof TransferFlowModel) {
            // Stored only on transfer forms; onToAccountSelected runs it when the chosen
            // destination is an eligible IRA account.
            transferFormViews.setOnCompleteAction(onCompleteAction);
            // The from selector is added first because addToAccountSelector reads the model's
            // source destination to decide which destinations to list.
            addFromAccountSelectorForTransfer(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addToAccountSelector(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addAmountEntry(context, transferFormViews, recalculate);
            // Both sections must be built before refreshRecurrenceVisibility below, which reads
            // the frequency accordion, the transfer date label, the date error view and the IRA
            // hint and selector they create.
            addTransferRecurringSection(context, transferFormViews, recalculate);
            addIraContributionSection(context, transferFormViews, recalculate);
            transferFormViews.getAmountEntry().setHint(context.getResources().getString(R.string.required));
            new AccordionGroup().setItems(transferFormViews.getToAccountSelector(),
                    transferFormViews.getFromAccountSelector());
        }
        // Runs after all rows are added, so it applies to the full set of the container's
        // children.
        formContainer.setDisplayChildCount(1, false);
        // Brings row visibility in line with the initial model, for example hiding frequency for
        // an IRA destination that was chosen beforehand.
        refreshRecurrenceVisibility(transferFormViews);
        return transferFormViews;
    }

    public static void dismissSheetAndClickSecondary(BottomSheetDialog bottomSheetDialog,
            View.OnClickListener onClickListener, View view) {
        bottomSheetDialog.dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Builds the same form as buildTransferForm, step for step, except that it takes no
     * PayeeIdListener, so no payee id is reported and a payee is not dereferenced before the payee
     * selector is built.
     */
    public static TransferFormViews buildPlainTransferForm(@NonNull Context context,
            @NonNull BaseTransferModel transferModel, @NonNull RefreshCallback recalculate,
            @Nullable DestinationListener destinationListener, @Nullable Runnable onCompleteAction) {
        TransferFormViews transferFormViews = new TransferFormViews();
        ExpandableLinearLayout formContainer = addCardContainer(context, transferFormViews, transferModel);
        if (transferModel instanceof PayFlowModel) {
            PayFlowModel payFlow = (PayFlowModel) transferModel;
            addPayeeSelector(context, transferFormViews, recalculate);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addFromAccountSelector(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addAmountEntry(context, transferFormViews, recalculate);
            transferFormViews.getAmountEntry().setHint(context.getResources().getString(R.string.required));
            // Same amount focus handling as in buildTransferForm: zero is shown as a value on
            // focus and replaced by the hint on blur.
            transferFormViews.getAmountEntry().getEditText().setOnFocusChangeListener(null);
            transferFormViews.getAmountEntry().getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    BigDecimal zero = BigDecimal.ZERO;
                    if (hasFocus) {
                        if (zero.compareTo(transferFormViews.getAmountEntry().getAmount()) == 0) {
                            transferFormViews.getAmountEntry().setValue(zero);
                        }
                        transferFormViews.getAmountEntry().getSidebar().show();
                    } else {
                        if (zero.compareTo(transferFormViews.getAmountEntry().getAmount()) == 0) {
                            transferFormViews.getAmountEntry().getEditText().setText("");
                            transferFormViews.getAmountEntry().setAmountTextSize(18.0F);
                        }
                        PhoneUtils.hideKeyboardForView(context, transferFormViews.getAmountEntry().getEditText());
                    }
                }
            });
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addPayDateRow(context, transferFormViews, recalculate);
            // As in buildTransferForm, the memo row is built only when the model reports unsaved
            // changes.
            if (payFlow.hasUnsavedChanges()) {
                addMemoField(context, transferFormViews, recalculate);
            }
            // Same rule as buildTransferForm: new payment, or all occurrences of an existing
            // recurring payment.
            if (payFlow.isNewPaymentFlow() || payFlow.isRecurringPayment() && payFlow.isEditAllOccurrences()) {
                addRecurringSection(context, transferFormViews, recalculate, payFlow);
            }
            new AccordionGroup().setItems(transferFormViews.getToAccountSelector(),
                    transferFormViews.getFromAccountSelector());
        } else if (transferModel instanceof TransferFlowModel) {
            // As in buildTransferForm, the completion action is kept only for transfer forms.
            transferFormViews.setOnCompleteAction(onCompleteAction);
            addFromAccountSelectorForTransfer(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addToAccountSelector(context, transferFormViews, recalculate, destinationListener);
            formContainer.addView(ViewFactory.createPaddedDivider(context));
            addAmountEntry(context, transferFormViews, recalculate);
            addTransferRecurringSection(context, transferFormViews, recalculate);
            // As in buildTransferForm, these sections must exist before
            // refreshRecurrenceVisibility runs below.
            addIraContributionSection(context, transferFormViews, recalculate);
            transferFormViews.getAmountEntry().setHint(context.getResources().getString(R.string.required));
            new AccordionGroup().setItems(transferFormViews.getToAccountSelector(),
                    transferFormViews.getFromAccountSelector());
        }
        formContainer.setDisplayChildCount(1, false);
        refreshRecurrenceVisibility(transferFormViews);
        return transferFormViews;
    }

    /**
     * Click handler that setPayeeDate installs on the pay date value. It opens the start-date
     * picker (false) and highlights the label's sidebar; the clicked view is unused.
     */
    public static void onStartDateClicked(TransferFormViews transferFormViews, LabelWithTextView labelWithTextView,
            Context context, RefreshCallback refreshCallback, View view) {
        loadDatesAndShowPicker(false, transferFormViews, labelWithTextView.getSidebar(), context, refreshCallback);
    }

    /**
     * Puts a transfer form back to a one-time transfer dated today with no amount and no end date.
     * It is called when the source changes, and when the to-account changes after an earlier
     * to-account choice. A null holder is ignored.
     */
    public static void resetRecurrenceFields(Context context, TransferFormViews transferFormViews) {
        // Everything below is skipped for a null holder, which makes the method safe to call
        // before a form exists.
        if (transferFormViews != null) {
            transferFormViews.getAmountEntry().clearAmount();
            transferFormViews.getTransferDateValueView().setText(context.getString(R.string.today_txt));
            transferFormViews.getFrequencyAccordion().setSelectedOption(context.getString(R.string.one_time_only));
            transferFormViews.getEndDateLabel().getValueView().setText("");
            // Each error line is collapsed only if it is visible, so calling reset twice does not
            // animate an already hidden line.
            if (transferFormViews.getAmountLabel().getVisibility() == View.VISIBLE) {
                AnimationUtil.collapseView(transferFormViews.getAmountLabel());
            }
            if (transferFormViews.getIraContributionHintView().getVisibility() == View.VISIBLE) {
                AnimationUtil.collapseView(transferFormViews.getIraContributionHintView());
            }
            if (transferFormViews.getDateErrorView().getVisibility() == View.VISIBLE) {
                AnimationUtil.collapseView(transferFormViews.getDateErrorView());
            }
            // The end-date row is faded out without a visibility check, because a one-time
            // transfer never shows an end date.
            AnimationUtil.createFadeOutAnimator(transferFormViews.getEndDateLabel()).setDuration(200L).start();
            // The cast runs before the null check: a null model skips the model reset, but a
            // PayFlowModel would throw ClassCastException, so this method is only for transfer
            // forms.
            TransferFlowModel transferFlowModel = (TransferFlowModel) transferFormViews.getTransferModel();
            if (transferFlowModel != null) {
                transferFlowModel.setAmount(null);
                transferFlowModel.setFrequency(Frequency.ONE_TIME_ONLY);
                transferFlowModel.setSavingsRuleCategory("P");
                transferFlowModel.setSelectedDate(OffsetDateTime.now());
                transferFlowModel.setEndDate(null);
                // Clears the date range here; onToAccountSelected sets the range again after
                // calling this method, so that order must be kept.
                transferFlowModel.setRecurringTransferDateRange(null);
            }
        }
    }

    /**
     * Fills accountLabels from one of two account sources. Session accounts are used when new
     * transfers are enabled and the type is "INTERNAL"; the accounts cache is used in every other
     * case. Because of short-circuit evaluation, a null transferType throws NullPointerException
     * only when new transfers are enabled.
     */
    public static void loadAccountLabels(String transferType) {
        List<Account> accounts;
        if (InternalTransferFactory.isNewTransfersEnabled() && transferType.equals("INTERNAL")) {
            accounts = AppSessionState.getInstance().getAccounts();
        } else {
            accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        }
        // A null account list adds nothing and leaves earlier entries in place.
        if (accounts != null) {
            for (Account account : accounts) {
                // A virtual wallet contributes one label per sub-account instead of a label for
                // its own identifier.
                if (account.isVirtualWallet()) {
                    putVirtualWalletLabels(account);
                    continue;
                }
                accountLabels.put(account.getAccountIdentifier(), ModelViewUtil.getAccountDisplayName(account));
            }
        }
    }

    public static void clearAccountLabels() {
        accountLabels.clear();
    }

    /**
     * Each sub-account that exists (spend, reserve, growth, credit) gets a label built from the
     * parent account and its type; absent sub-accounts are skipped, and the parent's own
     * identifier is not added.
     */
    public static void putVirtualWalletLabels(Account account) {
        VirtualWalletAccount spend = account.spend();
        VirtualWalletAccount reserve = account.reserve();
        VirtualWalletAccount growth = account.growth();
        VirtualWalletAccount credit = account.credit();
        // Loads the wallet configuration before any display name is built below.
        VirtualWalletConfig.getInstance().load();
        if (spend != null) {
            accountLabels.put(spend.getAccountIdentifier(),
                    ModelViewUtil.getVirtualWalletDisplayName(VirtualWalletAccount.Type.SPEND, account));
        }
        if (reserve != null) {
            accountLabels.put(reserve.getAccountIdentifier(),
                    ModelViewUtil.getVirtualWalletDisplayName(VirtualWalletAccount.Type.RESERVE, account));
        }
        if (growth != null) {
            accountLabels.put(growth.getAccountIdentifier(),
                    ModelViewUtil.getVirtualWalletDisplayName(VirtualWalletAccount.Type.GROWTH, account));
        }
        if (credit != null) {
            accountLabels.put(credit.getAccountIdentifier(),
                    ModelViewUtil.getVirtualWalletDisplayName(VirtualWalletAccount.Type.CREDIT, account));
        }
    }

    /**
     * Gives the end date a picker opens on. A model end date is used as is, unless it falls on
     * today in Eastern time, in which case it is treated as unset. For an unset end date, the
     * earliest allowed end date is computed from the start date and the frequency. Example: with
     * an end date ten days ahead, that end date is returned and the start date is never used.
     */
    @VisibleForTesting
    public static OffsetDateTime computeRecurrenceEndDate(BaseTransferModel baseTransferModel) {
        OffsetDateTime offsetDateTime = baseTransferModel.getSelectedDate();
        // A missing start date, or a start date of today, is moved to tomorrow before the earliest
        // end date is computed from it.
        if (offsetDateTime == null || DateUtils2.isToday(offsetDateTime)) {
            offsetDateTime = OffsetDateTime.now().plusDays(1L);
        }
        OffsetDateTime offsetDateTime2 = baseTransferModel.getEndDate();
        if (offsetDateTime2 != null && DateUtils2.isSameDay(offsetDateTime2, DateUtils2.nowEastern())) {
            offsetDateTime2 = null;
        }
        return offsetDateTime2 == null
                ? Frequency.getEarliestEndDateForTransfer(offsetDateTime, baseTransferModel.getFrequency())
                : offsetDateTime2;
    }

    /**
     * Only forwards its arguments unchanged to buildSortedDestinationItems.
     */
    @NonNull
    public static List<BaseSelectorItem> buildFilteredDestinationItems(@NonNull Iterable<TransferDestination> iterable,
            DestinationListener destinationListener, boolean filterHidden) {
        return buildSortedDestinationItems(iterable, destinationListener, filterHidden);
    }

    /**
     * Wraps a vertical ExpandableLinearLayout in a default card with horizontal margins on the
     * left and right and vertical margins on the top and bottom. The model, the card and the
     * container are stored in the holder, and the container is returned for the caller to fill.
     */
    public static ExpandableLinearLayout addCardContainer(Context context, TransferFormViews transferFormViews,
            BaseTransferModel baseTransferModel) {
        int dimension = (int) context.getResources().getDimension(R.dimen.cardview_horizontal_margin);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.cardview_vertical_margin);
        ExpandableLinearLayout expandableLinearLayout = new ExpandableLinearLayout(context);
        expandableLinearLayout.setOrientation(LinearLayout.VERTICAL);
        CardView createDefaultCardView = ViewFactory.createDefaultCardView(context);
        ViewUtil.setMargins(createDefaultCardView, dimension, dimension2, dimension, dimension2);
        createDefaultCardView.addView(expandableLinearLayout, new ViewGroup.MarginLayoutParams(-1, -2));
        transferFormViews.setTransferModel(baseTransferModel);
        // The card's tag is the holder, so code that has only the card can get the form's views
        // and model back.
        createDefaultCardView.setTag(transferFormViews);
        transferFormViews.setRootCard(createDefaultCardView);
        transferFormViews.setFormContainer(expandableLinearLayout);
        return expandableLinearLayout;
    }

    /**
     * The title is the title-cased payee name, the second line is the masked payee label, and the
     * expanded content is the bold display name with the masked account number on the next line.
     * The display order is 0, so every payee ties and sorting falls to compareTo.
     */
    @NonNull
    public static BaseSelectorItem<BillPayPayee> buildPayeeItem(@NonNull BillPayPayee billPayPayee) {
        return new DropdownAccountRow<>(billPayPayee, TextFormatter.toTitleCase(billPayPayee.payeeName()),
                ModelViewUtil.getPayeeMaskedLabel(billPayPayee),
                Html.fromHtml("<b>" + ModelViewUtil.getPayeeDisplayName(billPayPayee) + "</b><br>"
                        + billPayPayee.maskedPayeeAccountNumber()), 0);
    }

    /**
     * Null-safe wrapper; every listener in this class runs the caller's refresh through it.
     */
    public static void runCallback(@Nullable RefreshCallback recalculate) {
        if (recalculate != null) {
            recalculate.run();
        }
    }

    /**
     * str is the balance label and str2 is the display name, as all callers pass them. When the
     * free-balance feature covers the account type, a FreeBalanceDropdownRow is returned;
     * otherwise a DropdownAccountRow is returned with the destination's display order.
     */
    @NonNull
    public static BaseSelectorItem<TransferDestination> buildDestinationItem(@NonNull TransferDestination transferDestination,
            String str, String str2, @Nullable DestinationListener destinationListener) {
        if (AccountUtils.isFreeBalanceFeatureEnabled2(transferDestination.accountType())) {
            FreeBalanceDropdownRow freeBalanceDropdownRow = new FreeBalanceDropdownRow<>(transferDestination, str2,
                    ModelViewUtil.formatLabelWithBalance(transferDestination, str),
                    ModelViewUtil.formatLabelWithBalance(transferDestination, str), transferDestination.displayOrder());
            // The listener receives the row to fill in only when the destination has a non-empty
            // id and a listener is given. In any other case the row gets a placeholder of the form
            // "label: <b>balance</b>", built from the cached balance label and the formatted
            // balance.
            if (!TextUtils.isEmpty(transferDestination.id()) && destinationListener != null) {
                destinationListener.onItemCreated(transferDestination, freeBalanceDropdownRow);
            } else {
                freeBalanceDropdownRow.showPlaceholder(TextFormatter.fromHtml(String.format("%s: <b>%s</b>",
                        getBalanceLabel(transferDestination.id()),
                        ModelViewUtil.formatBalanceCurrency(transferDestination.balance()))));
            }
            return freeBalanceDropdownRow;
        }
        CharSequence str4;
        CharSequence str3;
        // A SMART_ACCESS_GPR destination with no balance gets null for both lines, so no balance
        // text is shown for it.
        if ("SMART_ACCESS_GPR".equalsIgnoreCase(transferDestination.accountType())
                && transferDestination.balance() == null) {
            str4 = null;
            str3 = null;
        } else {
            str4 = ModelViewUtil.formatLabelWithBalance(transferDestination, str);
            str3 = ModelViewUtil.formatLabelWithBalance(transferDestination, str);
        }
        return new DropdownAccountRow<>(transferDestination, str2, str4, str3, transferDestination.displayOrder());
    }

    /**
     * Returns the Single from the extended API's loadPayeeNames for this model and payee.
     * loadDatesAndShowPicker passes the emitted strings both to getNextBusinessDayByFrequency and
     * to the picker query as its tag list.
     */
    public static Single<List<String>> fetchAvailableDates(PayFlowModel payFlowModel, String str) {
        return ApiClient.getInstance().apiExtended().loadPayeeNames(payFlowModel, str);
    }

    @NonNull
    public static BaseSelectorItem<XTTransferDestination> buildExternalDestinationItem(
            @NonNull XTTransferDestination xTTransferDestination, String str, String str2,
            @Nullable DestinationListener destinationListener) {
        // An EXTERNAL_ACCOUNT destination uses its own display name, with the account type and
        // masked number on both lines; str and str2 are ignored for it.
        if ("EXTERNAL_ACCOUNT".equalsIgnoreCase(xTTransferDestination.getXtAccountType())) {
            return new DropdownAccountRow<>(xTTransferDestination, xTTransferDestination.getXtDisplayName(),
                    ModelViewUtil.joinNameAndMask(xTTransferDestination.getAccountTypeForDisplay(),
                            xTTransferDestination.getMaskedAccountNumber()),
                    ModelViewUtil.joinNameAndMask(xTTransferDestination.getAccountTypeForDisplay(),
                            xTTransferDestination.getMaskedAccountNumber()), 0);
        }
        // Every other type uses the given name joined with the masked number and the given balance
        // label on both lines. Both branches use display order 0.
        String displayName = ModelViewUtil.joinNameAndMask(str2, xTTransferDestination.getMaskedAccountNumber());
        CharSequence balanceLabel = ModelViewUtil.formatBalanceLabel(xTTransferDestination, str);
        CharSequence balanceLabel2 = ModelViewUtil.formatBalanceLabel(xTTransferDestination, str);
        return new DropdownAccountRow<>(xTTransferDestination, displayName, balanceLabel, balanceLabel2, 0);
    }

    /**
     * Maps one of eight frequency string resources to its Frequency and returns that frequency's
     * accordion option. The view is used only for its context, and any other resource id returns
     * null.
     */
    public static KeyValuePair buildFrequencyItem(int i, View view) {
        Frequency frequency;
        switch (i) {
            case R.string.annually:
                frequency = Frequency.ANNUALLY;
                break;
            case R.string.bi_monthly:
                frequency = Frequency.BI_MONTHLY;
                break;
            case R.string.bi_weekly:
                frequency = Frequency.BI_WEEKLY;
                break;
            case R.string.monthly:
                frequency = Frequency.MONTHLY;
                break;
            case R.string.one_time_only:
                frequency = Frequency.ONE_TIME_ONLY;
                break;
            case R.string.quarterly:
                frequency = Frequency.QUARTERLY;
                break;
            case R.string.semi_annually:
                frequency = Frequency.SEMI_ANNUALLY;
                break;
            case R.string.weekly:
                frequency = Frequency.WEEKLY;
                break;
            default:
                return null;
        }
        return frequency.generateAccordionView(view.getContext());
    }

    @NonNull
    public static List<BaseSelectorItem> buildPayeeItems(@NonNull List<BillPayPayee> list) {
        // Builds one row per payee and sorts the new list with compareTo; the input list is left
        // as it was.
        List<BaseSelectorItem> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(buildPayeeItem(list.get(i)));
        }
        Collections.sort(arrayList, BaseSelectorItem::compareTo);
        return arrayList;
    }

    /**
     * Builds an id-to-destination map from the whole accounts cache on every call, so the cost
     * grows with the number of cached accounts. An id not found returns a single space, and
     * addFromAccountSelectorForTransfer compares against that exact value.
     */
    public static String getBalanceLabel(String str) {
        TransferDestination orDefault = (TransferDestination) ModelViewUtil.buildDestinationsById(
                AccountsCacheProvider.getAccountsCache().getAccounts()).get(str);
        if (orDefault == null) {
            return " ";
        }
        return orDefault.balanceLabel();
    }

    public static List<BaseSelectorItem> buildSortedDestinationItems(@NonNull Iterable<TransferDestination> iterable,
            DestinationListener destinationListener, boolean filterHidden) {
        List<BaseSelectorItem> arrayList = new ArrayList<>();
        for (TransferDestination transferDestination : iterable) {
            // With filterHidden set, a destination is skipped when it is hidden everywhere, unless
            // it needs funding; a destination that needs funding is kept even if hidden.
            if (filterHidden && !AccountUtils.isNeedsFunded(transferDestination.id())
                    && AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(transferDestination.id())) {
                continue;
            }
            String balanceLabel = transferDestination.balanceLabel();
            // A null or empty balance label on the destination falls back to the label cached for
            // its id, which may be a single space.
            if (balanceLabel == null || balanceLabel.isEmpty()) {
                balanceLabel = getBalanceLabel(transferDestination.id());
            }
            arrayList.add(buildDestinationItem(transferDestination, balanceLabel,
                    transferDestination.transfersDisplayName(), destinationListener));
        }
        Collections.sort(arrayList, BaseSelectorItem::compareTo);
        return arrayList;
    }

    /**
     * Same lookup as getBalanceLabel, but it reads session accounts instead of the accounts cache
     * when new transfers are enabled. An id not found returns a single space.
     */
    public static String getBalanceLabelForAccount(String str) {
        TransferDestination orDefault = (TransferDestination) ModelViewUtil.buildDestinationsById(
                InternalTransferFactory.isNewTransfersEnabled() ? AppSessionState.getInstance().getAccounts()
                        : AccountsCacheProvider.getAccountsCache().getAccounts()).get(str);
        if (orDefault == null) {
            return " ";
        }
        return orDefault.balanceLabel();
    }

    /**
     * Builds rows for every destination except the one whose id equals str, ignoring case; a null
     * str excludes nothing. It uses each destination's own balance label with no fallback and no
     * hidden filter, and z decides whether the result is sorted.
     */
    @NonNull
    public static List<BaseSelectorItem> buildDestinationItemsExcluding(String str,
            @NonNull List<TransferDestination> list, DestinationListener destinationListener, boolean z) {
        List<BaseSelectorItem> arrayList = new ArrayList<>();
        for (TransferDestination next : list) {
            if (str != null && next.id().equalsIgnoreCase(str)) {
                continue;
            }
            arrayList.add(buildDestinationItem(next, next.balanceLabel(), next.transfersDisplayName(),
                    destinationListener));
        }
        if (z) {
            Collections.sort(arrayList, BaseSelectorItem::compareTo);
        }
        return arrayList;
    }

    /**
     * Maps the arguments onto the builder: the two strings are the title and instruction, then the
     * start date, listener, statement id, from and to dates, tags and archived flag.
     */
    public static StatementQuery newCalendarDialogBuilder(OffsetDateTime offsetDateTime,
            PaymentDatePickerFragment.DateSelectionListener dateSelectionListener, String str, String str2, String str3,
            OffsetDateTime offsetDateTime2, OffsetDateTime offsetDateTime3, List<String> list, boolean z) {
        return new StatementQuery.StatementQueryBuilder(str, str2).setStartDate(offsetDateTime)
                .setAccountFilter(dateSelectionListener).setStatementId(str3).setFromDate(offsetDateTime2)
                .setToDate(offsetDateTime3).setTags(list).setArchived(z).build();
    }

    @NonNull
    public static BaseSelectorItem buildDestinationItemWithBalance(@NonNull TransferDestination transferDestination,
            DestinationListener destinationListener) {
        // Uses the cached balance label for the destination's id instead of the destination's own
        // label.
        return buildDestinationItem(transferDestination, getBalanceLabel(transferDestination.id()),
                transferDestination.transfersDisplayName(), destinationListener);
    }

    /**
     * Shows the "hidden account" text with empty lines but keeps the real destination and its
     * display order, so a selection still yields that destination.
     */
    public static DropdownAccountRow buildHiddenAccountItem(TransferDestination transferDestination) {
        return new DropdownAccountRow<>(transferDestination,
                ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(R.string.hidden_account),
                "", "", transferDestination.displayOrder());
    }

    @NonNull
    public static List<BaseSelectorItem> buildSortedDestinationItemsAll(@NonNull Iterable<TransferDestination> iterable,
            DestinationListener destinationListener) {
        // Same as buildSortedDestinationItems with hidden destinations always filtered out.
        return buildSortedDestinationItems(iterable, destinationListener, true);
    }

    @NonNull
    public static GenericDialog.DismissListener createAccessibilityListener(TransferFormViews transferFormViews) {
        // The listener ignores the dialog and performs the accessibility action on the to
        // selector's item view.
        return dialog -> performItemSelectorAction(transferFormViews, dialog);
    }

    @NonNull
    public static List<BaseSelectorItem> buildExternalDestinationItems(@NonNull Iterable<XTTransferDestination> iterable,
            DestinationListener destinationListener) {
        List<BaseSelectorItem> arrayList = new ArrayList<>();
        for (XTTransferDestination next : iterable) {
            // Destinations of the account type tested here take the generic available-balance
            // label; all other destinations look up their label by id, which may be a single
            // space.
            arrayList.add(buildExternalDestinationItem(next,
                    "PNC_ACCOUNT".equalsIgnoreCase(next.getXtAccountType()) ? ModelViewUtil.getAvailableBalanceLabel()
                            : getBalanceLabel(next.getId()),
                    next.getXtDisplayName(), destinationListener));
        }
        Collections.sort(arrayList, BaseSelectorItem::compareTo);
        return arrayList;
    }

    public static String getOptionLabel(@NonNull String optionKey, @NonNull Context context) {
        HashMap<Object, Integer> labelIds = optionLabelIds;
        // A code not present in optionLabelIds returns null; the map is read twice, once to test
        // and once to fetch.
        if (labelIds.get(optionKey) != null) {
            return context.getString(labelIds.get(optionKey).intValue());
        }
        return null;
    }

    public static void onPayAmountChanged(TransferFormViews transferFormViews, RefreshCallback refreshCallback,
            AmountEntryView amountEntryView) {
        // Writes the final bill payment amount, not the main amount, and then collapses the error
        // line stored as the final payment spacer if it is showing.
        transferFormViews.getTransferModel().setFinalBillPaymentAmount(amountEntryView.getAmount());
        runCallback(refreshCallback);
        if (transferFormViews.getFinalPaymentSpacer().getVisibility() == View.VISIBLE) {
            AnimationUtil.collapseView(transferFormViews.getFinalPaymentSpacer());
        }
    }

    @NonNull
    public static AccordionView setupRecurringEndTypeAccordion(TransferFormViews transferFormViews, View view, boolean z,
            Context context) {
        // Reads the end-type container and accordion from the inflated recurring layout; z shows
        // the container, and when z is false its visibility stays as the layout set it.
        LinearLayout endTypeContainer = (LinearLayout) view.findViewById(R.id.recurringBilPayEndTypeContainer);
        transferFormViews.setRecurringEndTypeContainer(endTypeContainer);
        transferFormViews.setRecurringEndTypeContainer(endTypeContainer);
        if (z) {
            endTypeContainer.setVisibility(View.VISIBLE);
        }
        AccordionView accordionView = (AccordionView) view.findViewById(R.id.recurringBilPayEndTypeView);
        accordionView.setScrollSeeAllOptions(true);
        transferFormViews.setEndTypeAccordion(accordionView);
        // Each option's key is the localized label, and its value is a fixed English string.
        // onEndTypeSelected switches on exactly these value strings, so they must not change on
        // one side only.
        accordionView.setOptions(Arrays.asList(new KeyValuePair[]{
                new KeyValuePair(view.getContext().getString(R.string.indefinitely), "Indefinitely, until I cancel"),
                new KeyValuePair(view.getContext().getString(R.string.after_num_payments), "After number of payments"),
                new KeyValuePair(view.getContext().getString(R.string.on_date), "On Date")}), null, false);
        accordionView.setDisplayChildCount(1, false);
        ViewUtil.setTextSizeFromDimen(accordionView.getHeaderValueTextView(), R.dimen.value_text_size);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin);
        setRightPadding(accordionView.getHeaderValueTextView(), dimensionPixelSize);
        return accordionView;
    }

    /**
     * Handles a new source account on a transfer form. It returns early if the source is
     * unchanged; otherwise it stores the source, rebuilds the to list from the account map, and
     * resets the recurrence fields.
     */
    public static void onSourceDestinationSelected(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, DestinationListener destinationListener, AtomicBoolean atomicBoolean,
            BaseSelectorItem item) {
        TransferDestination transferDestination = (TransferDestination) item.getItem();
        TransferFlowModel transferFlowModel = (TransferFlowModel) transferFormViews.getTransferModel();
        // isSameDestination returns false when no source was set, so the first choice always goes
        // through.
        if (isSameDestination(transferFlowModel.getDestination(), transferDestination)) {
            return;
        }
        transferFlowModel.setDestination(transferDestination);
        refreshRecurrenceVisibility(transferFormViews);
        // A to-account fixed in advance keeps its list; otherwise the to list is rebuilt from the
        // map entry for the new source, and a source with no entry gives an empty list.
        if (!transferFlowModel.isToAccountPreSelected()) {
            List<BaseSelectorItem> list = new ArrayList<>();
            if (transferDestination != null) {
                List<TransferDestination> accounts = (List) transferFlowModel.getAccountListMap().get(transferDestination);
                if (accounts != null) {
                    list = buildSortedDestinationItemsAll(accounts, destinationListener);
                }
            }
            AccountSelectorAccordionView toAccountSelector = transferFormViews.getToAccountSelector();
            toAccountSelector.setItems(list);
            // The flag is true only for the first source choice on a form opened with a to-account
            // already chosen (set in addFromAccountSelectorForTransfer); that to-account is kept.
            // Every other choice clears the to-account in both the view and the model.
            if (!atomicBoolean.get()) {
                toAccountSelector.setSelectedItem(null);
                transferFlowModel.setToAccount(null);
                transferFlowModel.setToAccountPreSelected(false);
                toAccountSelector.setInitialItemSelected(false);
            }
        }
        resetRecurrenceFields(context, transferFormViews);
        // Runs after refreshRecurrenceVisibility, so the frequency row ends up visible and the IRA
        // selector hidden, whatever that call chose.
        transferFormViews.getFrequencyAccordion().setVisibility(View.VISIBLE);
        transferFormViews.getIraContributionSelector().setVisibility(View.GONE);
        runCallback(refreshCallback);
        // Cleared last, so every later source choice clears the to-account.
        atomicBoolean.set(false);
    }

    @NonNull
    public static AccordionView setupFrequencyAccordion(TransferFormViews transferFormViews, View view,
            PayFlowModel payFlowModel, Context context) {
        AccordionView accordionView = (AccordionView) view.findViewById(R.id.frequencyView);
        accordionView.setScrollSeeAllOptions(true);
        transferFormViews.setFrequencyAccordion(accordionView);
        ViewUtil.setTextSizeFromDimen(accordionView.getHeaderValueTextView(), R.dimen.value_text_size);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin);
        setRightPadding(accordionView.getHeaderValueTextView(), dimensionPixelSize);
        // A payment that is already recurring gets nine options without one-time; every other
        // payment gets ten, with one-time first. No default option is passed.
        accordionView.setOptions(Arrays.asList(payFlowModel.isRecurringPayment()
                ? new KeyValuePair[]{Frequency.WEEKLY.generateAccordionView(context),
                        Frequency.EVERY_2_WEEKS.generateAccordionView(context),
                        Frequency.EVERY_4_WEEKS.generateAccordionView(context),
                        Frequency.TWICE_A_MONTH.generateAccordionView(context),
                        Frequency.MONTHLY.generateAccordionView(context),
                        Frequency.EVERY_2_MONTHS.generateAccordionView(context),
                        Frequency.EVERY_3_MONTHS.generateAccordionView(context),
                        Frequency.EVERY_6_MONTHS.generateAccordionView(context),
                        Frequency.ANNUALLY.generateAccordionView(context)}
                : new KeyValuePair[]{Frequency.ONE_TIME_ONLY.generateAccordionView(context),
                        Frequency.WEEKLY.generateAccordionView(context),
                        Frequency.EVERY_2_WEEKS.generateAccordionView(context),
                        Frequency.EVERY_4_WEEKS.generateAccordionView(context),
                        Frequency.TWICE_A_MONTH.generateAccordionView(context),
                        Frequency.MONTHLY.generateAccordionView(context),
                        Frequency.EVERY_2_MONTHS.generateAccordionView(context),
                        Frequency.EVERY_3_MONTHS.generateAccordionView(context),
                        Frequency.EVERY_6_MONTHS.generateAccordionView(context),
                        Frequency.ANNUALLY.generateAccordionView(context)}), null, false);
        accordionView.setDisplayChildCount(1, false);
        return accordionView;
    }

    public static void onNumberOfPaymentsSet(TransferFormViews transferFormViews, RefreshCallback refreshCallback,
            @NonNull String str) {
        // An empty or non-digit string stores null. A digit string too large for an int makes
        // Integer.valueOf throw NumberFormatException.
        transferFormViews.getTransferModel().setNumberOfBillPayments(
                !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Integer.valueOf(str) : null);
        runCallback(refreshCallback);
        // The number hint view is the error line that setupNumberOfPayments adds below the field.
        if (transferFormViews.getNumberHintView().getVisibility() == View.VISIBLE) {
            AnimationUtil.collapseView(transferFormViews.getNumberHintView());
        }
    }

    @NonNull
    public static AmountEntryView setupFinalPaymentAmount(TransferFormViews transferFormViews, View view,
            Context context, boolean z) {
        // z shows the container; when z is false it keeps its layout visibility until an end-type
        // choice fades it in.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.finalPaymentAmountContainer);
        if (z) {
            container.setVisibility(View.VISIBLE);
        }
        transferFormViews.setFinalPaymentAmountContainer(container);
        AmountEntryView amountEntryView = (AmountEntryView) view.findViewById(R.id.finalPaymentAmount);
        TextView editText = amountEntryView.getEditText();
        editText.setHint(R.string.required);
        amountEntryView.setLabel(R.string.final_payment_amount_label);
        transferFormViews.setFinalPaymentAmount(amountEntryView);
        setRightPadding(editText, context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin));
        ViewUtil.setTextSizeFromDimen(editText, R.dimen.value_text_size);
        editText.setGravity(8388613);
        // The error line under the final amount is stored as the final payment spacer and is
        // collapsed by onPayAmountChanged when the amount changes.
        AppCompatTextView createErrorTextView = ViewFactory.createErrorTextView(context);
        transferFormViews.setFinalPaymentSpacer(createErrorTextView);
        container.addView(createErrorTextView, new ViewGroup.MarginLayoutParams(-1, -2));
        return amountEntryView;
    }

    /**
     * Handles a to-account choice on a transfer form: it stores the destination and its transfer
     * date range, and runs the completion action for an eligible IRA destination. On the first
     * choice it also refills the from selector with the deferred source list.
     */
    public static void onToAccountSelected(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, AccountSelectorAccordionView accountSelectorAccordionView,
            BaseSelectorItem item, List<BaseSelectorItem> fromItems) {
        transferFormViews.setAccessibilityListener(createAccessibilityListener(transferFormViews));
        BaseTransferModel baseTransferModel = (TransferFlowModel) transferFormViews.getTransferModel();
        TransferDestination transferDestination = (TransferDestination) item.getItem();
        baseTransferModel.setToAccount(transferDestination);
        refreshRecurrenceVisibility(transferFormViews);
        // Only a choice made after an earlier to-account choice resets the recurrence fields, so
        // the first choice keeps any preset amount and dates.
        if (accountSelectorAccordionView.isInitialItemSelected()) {
            resetRecurrenceFields(context, transferFormViews);
        }
        accountSelectorAccordionView.setInitialItemSelected(true);
        // Must follow resetRecurrenceFields, which clears the range; in the other order the
        // destination's range would be wiped.
        baseTransferModel.setRecurringTransferDateRange(transferDestination.getTransferDateRange());
        if (transferDestination.isEligibleIRAAccount() && transferFormViews.getOnCompleteAction() != null) {
            transferFormViews.getOnCompleteAction().run();
        }
        runCallback(refreshCallback);
        // fromItems is built only when the form opened with a to-account set. It fills the from
        // selector once and is then cleared, so later to-account choices leave the from list
        // alone.
        if (fromItems != null && !fromItems.isEmpty()) {
            TransferFormViews.fromAccountSelectorOf(transferFormViews).setNumberOfItemsToShow(fromItems.size());
            TransferFormViews.fromAccountSelectorOf(transferFormViews).setItems(new ArrayList<>(fromItems));
            fromItems.clear();
        }
    }

    @NonNull
    public static LabelWithTextView setupFinalPaymentDate(TransferFormViews transferFormViews, View view,
            boolean visible, Context context) {
        // visible shows the container; the end-date label shows the model's end date, written as
        // the "today" text when it is today, or empty when there is none.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.finalPaymentDateContainer);
        if (visible) {
            container.setVisibility(View.VISIBLE);
        }
        transferFormViews.setFinalPaymentDateContainer(container);
        LabelWithTextView labelWithTextView = (LabelWithTextView) view.findViewById(R.id.finalPaymentDate);
        labelWithTextView.getValueView().setHint(R.string.required);
        ViewUtil.setTextSizeFromDimen(labelWithTextView.getValueView(), R.dimen.value_text_size);
        setRightPadding(labelWithTextView, context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin));
        setRightPadding(labelWithTextView.getValueView(), 0);
        String formatDateUnlessToday = transferFormViews.getTransferModel().getEndDate() != null
                ? DateUtils2.formatDateUnlessToday(transferFormViews.getTransferModel().getEndDate(),
                        view.getContext().getString(R.string.today_txt))
                : "";
        labelWithTextView.getValueView().setText(formatDateUnlessToday);
        transferFormViews.setFinalPaymentDateLabel(labelWithTextView);
        return labelWithTextView;
    }

    public static void showDialogNow(StatementQuery statementQuery) {
        // Fetches the picker fragment, binds the query to it, and pushes it as an animated hub
        // page; the query's listener receives the chosen date.
        PaymentDatePickerFragment paymentDatePickerFragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        paymentDatePickerFragment.bindModel(statementQuery);
        NavigationEngine.newAction().toHubPage().withPage(paymentDatePickerFragment).withAnimation(true).execute();
    }

    @NonNull
    public static SimpleEntryEditText setupNumberOfPayments(TransferFormViews transferFormViews, View view,
            Context context, boolean z) {
        // z shows the container. The edit field gets its hint, a neutral state and raw input type
        // 18.
        LinearLayout container = (LinearLayout) view.findViewById(R.id.numberOfPaymentsContainer);
        if (z) {
            container.setVisibility(View.VISIBLE);
        }
        transferFormViews.setNumberOfPaymentsContainer(container);
        SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) view.findViewById(R.id.numberOfPayments);
        PNCEditText pncEditText = simpleEntryEditText.getEditText();
        pncEditText.setHint(R.string.required);
        simpleEntryEditText.setState(PNCEditText.State2.None.INSTANCE);
        pncEditText.setRawInputType(18);
        pncEditText.applyDefaults();
        // Every edit puts the field back into the neutral state, clearing any error state set on
        // it earlier.
        pncEditText.addEditTextListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                simpleEntryEditText.setState(PNCEditText.State2.None.INSTANCE);
            }
        });
        transferFormViews.setNumberOfPaymentsField(simpleEntryEditText);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin);
        setRightPadding(pncEditText, 0);
        setRightPadding(simpleEntryEditText, dimensionPixelSize);
        // The error line under the field becomes the number hint view, which onNumberOfPaymentsSet
        // collapses after an edit.
        AppCompatTextView createErrorTextView = ViewFactory.createErrorTextView(context);
        transferFormViews.setNumberHintView(createErrorTextView);
        container.addView(createErrorTextView, new ViewGroup.MarginLayoutParams(-1, -2));
        return simpleEntryEditText;
    }

    /**
     * Opens the transfer date picker. It first removes any picker already on the navigation stack,
     * so only one is open. z picks the end date; otherwise the start date's range depends on the
     * frequency and on the model's date range.
     */
    public static void showDatePicker(Context context, OffsetDateTime initialDate, boolean z,
            TransferFormViews transferFormViews, RefreshCallback refreshCallback) {
        NavigationEngine.getInstance().removeFromStack(Collections.singletonList(PaymentDatePickerFragment.class));
        NavigationEngine.getInstance().clearEntryOfClass(PaymentDatePickerFragment.class);
        PaymentDatePickerFragment paymentDatePickerFragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        // The model's frequency must be non-null here; both the start and the end branches depend
        // on it.
        boolean isOneTime = transferFormViews.getTransferModel().getFrequency().isOneTime();
        OffsetDateTime earliestDate;
        OffsetDateTime latestDate;
        // End date: the earliest date comes from the selected start date (or now) and the
        // frequency, with no upper bound.
        if (z) {
            OffsetDateTime selectedDate = transferFormViews.getTransferModel().getSelectedDate();
            earliestDate = Frequency.getEarliestEndDateForTransfer(
                    selectedDate == null ? OffsetDateTime.now() : selectedDate,
                    transferFormViews.getTransferModel().getFrequency());
            latestDate = null;
        } else if (transferFormViews.getTransferModel().getRecurringTransferDateRange() != null && !isOneTime) {
            earliestDate = OffsetDateTime.parse(
                    transferFormViews.getTransferModel().getRecurringTransferDateRange().getEarliest());
            latestDate = OffsetDateTime.parse(
                    transferFormViews.getTransferModel().getRecurringTransferDateRange().getLatest());
        } else {
            // Otherwise a one-time transfer may start today and a recurring one from tomorrow,
            // with no upper bound.
            if (isOneTime) {
                earliestDate = OffsetDateTime.now();
            } else {
                earliestDate = OffsetDateTime.now().plusDays(1L);
            }
            latestDate = null;
        }
        // A null initialDate opens the picker on the earliest allowed date; the chosen date is
        // passed to onDateSelected with the same z.
        paymentDatePickerFragment.bindModel(new StatementQuery.StatementQueryBuilder(
                context.getString(R.string.transfer_date), context.getString(R.string.date_instruction))
                .setStartDate(initialDate == null ? earliestDate : initialDate)
                .setAccountFilter(date -> onDateSelected(z, transferFormViews, context, refreshCallback, date))
                .setFromDate(earliestDate).setToDate(latestDate).setArchived(false).build());
        NavigationEngine.newAction().toHubPage().withPage(paymentDatePickerFragment).withAnimation(true).execute();
    }

    public static String getAccountLabel(String accountId) {
        // A missing id returns null; an id stored with a null value also returns null.
        if (accountLabels.containsKey(accountId)) {
            return accountLabels.get(accountId);
        }
        return null;
    }

    /**
     * Fetches the payee's date list and then opens the bill pay start-date picker (z false) or
     * end-date picker (z true). The payee comes from the navigation engine's current flow model,
     * which must be a PayFlowModel, and the model used for dates is the holder's.
     */
    public static void loadDatesAndShowPicker(boolean z, @NonNull TransferFormViews transferFormViews,
            @NonNull FocusHighlight focusHighlight, @NonNull Context context, @NonNull RefreshCallback refreshCallback) {
        PayFlowModel payFlowModel = (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
        fetchAvailableDates(payFlowModel, payFlowModel.getToPayee().payeeId()).subscribe(
                new LoggingSingleObserver<List<String>>() {
                    // OK-button handler of the error dialog: it closes the sliding layout when the
                    // context is the main activity and does nothing in any other context.
                    public static void openMainMenu(Context context, GenericDialog dialog) {
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).getSlidingLayout().dismiss();
                        }
                    }

                    // Writes the picked date. For an end date it sets the model and the final-date
                    // label. For a start date it sets the model and the pay date, and clears an
                    // end date that is now earlier than the earliest end date allowed for the new
                    // start.
                    public static void updateDate(boolean z, TransferFormViews transferFormViews,
                            RefreshCallback refreshCallback, OffsetDateTime date) {
                        String format = DateUtils2.getLongMonthDayYearFormatter().format(date);
                        if (z) {
                            transferFormViews.getTransferModel().setEndDate(date);
                            transferFormViews.getFinalPaymentDateLabel().getValueView().setText(format);
                        } else {
                            transferFormViews.getTransferModel().setSelectedDate(date);
                            transferFormViews.getPayDateView().setText(format);
                            Frequency frequency = transferFormViews.getTransferModel().getFrequency();
                            OffsetDateTime endDate = transferFormViews.getTransferModel().getEndDate();
                            // Example: if the earliest end date after the new start falls after
                            // the current end date, that end date is cleared in the model and on
                            // screen.
                            if (frequency != null && endDate != null
                                    && Frequency.getEarliestEndDateForTransfer(date, frequency).isAfter(endDate)) {
                                transferFormViews.getTransferModel().setEndDate(null);
                                transferFormViews.getFinalPaymentDateLabel().getValueView().setText("");
                            }
                        }
                        TransferFormHelper.runCallback(refreshCallback);
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        Context context2;
                        int i;
                        if (z) {
                            context2 = context;
                            i = R.string.select_end_date_instruction;
                        } else {
                            context2 = context;
                            i = R.string.select_date_instruction;
                        }
                        String string = context2.getString(i);
                        OffsetDateTime currentDate;
                        if (z) {
                            currentDate = transferFormViews.getTransferModel().getEndDate();
                        } else {
                            currentDate = transferFormViews.getTransferModel().getSelectedDate();
                        }
                        // With no current date, the picker opens on the next business day for the
                        // frequency, counted from the payee's earliest payment date (or now); the
                        // fetched list is passed to that calculation.
                        OffsetDateTime initialDate = currentDate == null
                                ? Frequency.getNextBusinessDayByFrequency(
                                        payFlowModel.getToPayee().earliestPaymentDate() == null ? OffsetDateTime.now()
                                                : OffsetDateTime.parse(payFlowModel.getToPayee().earliestPaymentDate()),
                                        payFlowModel.getFrequency(), list)
                                : currentDate;
                        OffsetDateTime earliestDate;
                        // End date: earliest is the earliest end date for the selected start and
                        // frequency. Start date: earliest is the payee's earliest payment date, or
                        // now when it has none.
                        if (z) {
                            earliestDate = Frequency.getEarliestEndDateForTransfer(
                                    transferFormViews.getTransferModel().getSelectedDate(),
                                    transferFormViews.getTransferModel().getFrequency());
                        } else if (payFlowModel.getToPayee().earliestPaymentDate() != null) {
                            earliestDate = OffsetDateTime.parse(payFlowModel.getToPayee().earliestPaymentDate());
                        } else {
                            earliestDate = OffsetDateTime.now();
                        }
                        // The picker spans from the earliest date to ten years after it, takes the
                        // fetched list as tags, and is built with the archived flag set.
                        TransferFormHelper.showDialog(TransferFormHelper.buildCalendarDialog(initialDate,
                                selectedDate -> updateDate(z, transferFormViews, refreshCallback, selectedDate),
                                context.getString(z ? R.string.bill_pay_end_date : R.string.choose_date_page_title),
                                string, null, earliestDate, earliestDate.plusYears(10L), list, true));
                    }

                    @Override
                    public void onError(Throwable th) {
                        // On failure the mapped error message is announced from the pay date view,
                        // and an error dialog is built whose OK button runs openMainMenu.
                        AccessibilityUtils.announceError(ErrorMapper.fromThrowable(context, th).getMessage(),
                                transferFormViews.getPayDateView());
                        new GenericDialog.Builder(context).setTitleRes(R.string.bill_pay_unavailable_title)
                                .setTitleLayoutType(1).setMessageRes2(R.string.bill_pay_unavailable_message)
                                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok,
                                        dialog -> openMainMenu(context, dialog))
                                .setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable2(false).build();
                    }
                });
        // Runs as soon as the request is subscribed, before any result arrives, so the highlight
        // appears while the dates load.
        focusHighlight.show();
    }

    @NonNull
    public static Frequency orDefaultFrequency(@Nullable Frequency frequency) {
        // A null or unknown frequency becomes Frequency.DEFAULT_ONE_TIME.
        return frequency == null || frequency.isUnknown() ? Frequency.DEFAULT_ONE_TIME : frequency;
    }

    /**
     * Pushes an existing model into an already built form: selected accounts, date row, pay date,
     * memo, amount and note.
     */
    public static void bindModelToViews(TransferFormViews transferFormViews, BaseTransferModel baseTransferModel) {
        TransferDestination fromDestination = baseTransferModel.getDestination();
        TransferDestination toDestination = baseTransferModel.getToAccount();
        ItemSelectorAccordionView fromSelector = transferFormViews.getFromAccountSelector();
        ItemSelectorAccordionView toSelector = transferFormViews.getToAccountSelector();
        // A source that is hidden everywhere is shown as the hidden-account row. Rows built here
        // pass no listener, so free-balance rows show their placeholder.
        if (fromDestination != null) {
            fromSelector.setSelectedItem(
                    AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(fromDestination.id())
                            ? buildHiddenAccountItem(fromDestination)
                            : buildDestinationItem(fromDestination, getBalanceLabel(fromDestination.id()),
                                    fromDestination.transfersDisplayName(), null));
        } else {
            fromSelector.clearSelection();
        }
        if (toDestination != null) {
            // The to side tests the model's to-account even for bill pay, but for a PayFlowModel
            // the row shown is built from the payee.
            toSelector.setSelectedItem(baseTransferModel instanceof PayFlowModel
                    ? buildPayeeItem(((PayFlowModel) baseTransferModel).getToPayee())
                    : buildDestinationItem(toDestination, getBalanceLabel(toDestination.id()),
                            toDestination.transfersDisplayName(), null));
        } else {
            toSelector.clearSelection();
        }
        View dateRowView = transferFormViews.getDateRowView();
        if (dateRowView != null) {
            TextViewHolder valueRow = TextViewHolder.from(dateRowView);
            int textColor;
            // With no end date the date row shows "select date" in the label color; with one it
            // shows the long date in the value color.
            if (baseTransferModel.getEndDate() == null) {
                valueRow.setTextRes(R.string.select_date);
                textColor = ThemeColors.colorLabelText;
            } else {
                valueRow.setText(DateUtils2.getLongMonthDayYearFormatter().format(baseTransferModel.getEndDate()));
                textColor = ThemeColors.colorValueText;
            }
            valueRow.setTextColorRes(textColor);
        }
        if (transferFormViews.getPayDateView() != null) {
            TextView payDateView = transferFormViews.getPayDateView();
            payDateView.setText("");
            // The model's selected date must be non-null whenever a pay date view exists, because
            // formatting a null date throws.
            payDateView.setText(DateUtils2.getLongMonthDayYearFormatter().format(baseTransferModel.getSelectedDate()));
        }
        if (transferFormViews.getMemoEditText() != null) {
            if (baseTransferModel.getMemo() != null) {
                transferFormViews.getMemoEditText().setText(baseTransferModel.getMemo());
            } else {
                // A null memo clears the existing text instead of setting null.
                transferFormViews.getMemoEditText().getEditableText().clear();
            }
        }
        AmountEntryView amountEntryView;
        BigDecimal amount;
        // A null amount is shown as zero.
        if (baseTransferModel.getAmount() != null) {
            amountEntryView = transferFormViews.getAmountEntry();
            amount = baseTransferModel.getAmount();
        } else {
            amountEntryView = transferFormViews.getAmountEntry();
            amount = BigDecimal.ZERO;
        }
        amountEntryView.setValue(amount);
        if (baseTransferModel instanceof NotesFlowModel) {
            transferFormViews.getNoteEditText().setText(((NotesFlowModel) baseTransferModel).getNote());
        }
    }

    public static void onFrequencySelected(TransferFormViews transferFormViews, PayFlowModel payFlowModel,
            Frequency frequency) {
        // Marked manual before the equality check, so choosing the current frequency again still
        // records a manual choice while changing nothing else.
        payFlowModel.setChoiceFrequency(BaseTransferModel.ChoiceFrequency.MANUAL);
        if (frequency == transferFormViews.getTransferModel().getFrequency()) {
            return;
        }
        payFlowModel.setFrequency(frequency);
        AccordionView accordionView = transferFormViews.getEndTypeAccordion();
        LinearLayout recurringEndTypeContainer = transferFormViews.getRecurringEndTypeContainer();
        // A real change clears the final date, number of payments, final amount and end-type
        // header, fades out their three containers, and clears the matching model fields.
        transferFormViews.getFinalPaymentDateLabel().getValueView().setText("");
        transferFormViews.getNumberOfPaymentsField().clearText();
        transferFormViews.getFinalPaymentAmount().clearAmount();
        accordionView.getHeaderValueTextView().setText("");
        AnimationUtil.playTogether(
                AnimationUtil.createFadeOutAnimator(transferFormViews.getFinalPaymentDateContainer()),
                AnimationUtil.createFadeOutAnimator(transferFormViews.getNumberOfPaymentsContainer()),
                AnimationUtil.createFadeOutAnimator(transferFormViews.getFinalPaymentAmountContainer()))
                .setDuration(200L).start();
        payFlowModel.setRecurringBillPayEndType(null);
        payFlowModel.setEndDate(null);
        payFlowModel.setNumberOfBillPayments(null);
        payFlowModel.setFinalBillPaymentAmount(null);
        (frequency.isOneTime() ? AnimationUtil.createFadeOutAnimator(recurringEndTypeContainer)
                : AnimationUtil.createFadeInAnimator(recurringEndTypeContainer)).setDuration(200L).start();
    }

    /**
     * Sets the right padding and keeps the left, top and bottom padding. The relative start
     * padding becomes the existing start, or the left padding when the start is 0 and the left is
     * not. Example: with start 0 and left 12, the start becomes 12 and the end becomes
     * rightPadding.
     */
    public static void setRightPadding(View view, int rightPadding) {
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        int paddingLeft = view.getPaddingLeft();
        view.setPadding(paddingLeft, paddingTop, rightPadding, paddingBottom);
        int paddingStart = view.getPaddingStart();
        view.setPaddingRelative(paddingStart != 0 || paddingLeft == 0 ? paddingStart : paddingLeft, paddingTop,
                rightPadding, paddingBottom);
    }

    /**
     * Applies a recurring end type chosen from the end-type accordion. It fades the matching
     * inputs in or out, clears or restores their values from the payment's original values, and
     * for an existing payment edited for all occurrences writes a summary message.
     */
    public static void onEndTypeSelected(TransferFormViews transferFormViews, PayFlowModel payFlowModel, String str) {
        // Stored before the switch; an unrecognized string resets it to null in the default case.
        // A null string throws NullPointerException in the switch.
        payFlowModel.setRecurringBillPayEndType(str);
        LabelWithTextView finalPaymentDateLabel = transferFormViews.getFinalPaymentDateLabel();
        LinearLayout finalPaymentDateContainer = transferFormViews.getFinalPaymentDateContainer();
        SimpleEntryEditText numberOfPaymentsField = transferFormViews.getNumberOfPaymentsField();
        LinearLayout numberOfPaymentsContainer = transferFormViews.getNumberOfPaymentsContainer();
        AmountEntryView finalPaymentAmount = transferFormViews.getFinalPaymentAmount();
        LinearLayout finalPaymentAmountContainer = transferFormViews.getFinalPaymentAmountContainer();
        TextView summaryView;
        int messageId;
        switch (str) {
            // Indefinite: all three end inputs and their model fields are cleared and their
            // containers fade out.
            case "Indefinitely, until I cancel":
                finalPaymentDateLabel.getValueView().setText("");
                numberOfPaymentsField.clearText();
                finalPaymentAmount.clearAmount();
                payFlowModel.setEndDate(null);
                payFlowModel.setNumberOfBillPayments(null);
                payFlowModel.setFinalBillPaymentAmount(null);
                finalPaymentDateLabel.getValueView().setText("");
                AnimationUtil.playTogether(AnimationUtil.createFadeOutAnimator(finalPaymentDateContainer),
                        AnimationUtil.createFadeOutAnimator(numberOfPaymentsContainer),
                        AnimationUtil.createFadeOutAnimator(finalPaymentAmountContainer)).setDuration(200L).start();
                // Only an existing payment edited for all occurrences reaches the summary text
                // after the switch; every other case returns first.
                if (!payFlowModel.isNewPaymentFlow() && payFlowModel.isEditAllOccurrences()) {
                    summaryView = transferFormViews.getRecurringSummaryView();
                    messageId = R.string.bill_pay_edit_all_message_for_pay_indefinitely;
                    break;
                }
                return;
            // On a date: the number of payments is cleared and hidden, and the date and final
            // amount fade in.
            case "On Date": {
                numberOfPaymentsField.clearText();
                payFlowModel.setNumberOfBillPayments(null);
                ValueAnimator fadeOutNumber = AnimationUtil.createFadeOutAnimator(numberOfPaymentsContainer);
                AnimationUtil.playTogether(AnimationUtil.createFadeInAnimator(finalPaymentDateContainer), fadeOutNumber,
                        AnimationUtil.createFadeInAnimator(finalPaymentAmountContainer)).setDuration(200L).start();
                // The original final amount is restored if there is one; the original final date
                // also restores the number of payments.
                if (payFlowModel.getBillPaymentOriginalValue() != null
                        && payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount() != null) {
                    transferFormViews.getFinalPaymentAmount().setValue(
                            payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount());
                    payFlowModel.setFinalBillPaymentAmount(payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount());
                }
                if (payFlowModel.getBillPaymentOriginalValue() != null
                        && payFlowModel.getBillPaymentOriginalValue().getFinalPaymentDate() != null) {
                    String format = DateUtils2.getLongMonthDayYearFormatter().format(
                            payFlowModel.getBillPaymentOriginalValue().getFinalPaymentDate());
                    transferFormViews.getFinalPaymentDateLabel().getValueView().setText(format);
                    payFlowModel.setEndDate(payFlowModel.getBillPaymentOriginalValue().getFinalPaymentDate());
                    payFlowModel.setNumberOfBillPayments(payFlowModel.getBillPaymentOriginalValue().getNumberOfPayments());
                }
                // A restored end date earlier than the earliest end allowed for the selected start
                // and frequency is cleared.
                if (payFlowModel.getEndDate() != null && payFlowModel.getSelectedDate() != null
                        && Frequency.getEarliestEndDateForTransfer(payFlowModel.getSelectedDate(),
                                payFlowModel.getFrequency()).isAfter(payFlowModel.getEndDate())) {
                    finalPaymentDateLabel.getValueView().setText("");
                    payFlowModel.setEndDate(null);
                }
                if (!payFlowModel.isNewPaymentFlow() && payFlowModel.isEditAllOccurrences()) {
                    summaryView = transferFormViews.getRecurringSummaryView();
                    messageId = R.string.bill_pay_edit_all_message_for_pay_end_on_a_date;
                    break;
                }
                return;
            }
            // After a count: the end date is cleared and hidden, the number and amount fade in,
            // and the number field returns to its neutral state.
            case "After number of payments": {
                finalPaymentDateLabel.getValueView().setText("");
                payFlowModel.setEndDate(null);
                ValueAnimator fadeOutDate = AnimationUtil.createFadeOutAnimator(finalPaymentDateContainer);
                ValueAnimator fadeInNumber = AnimationUtil.createFadeInAnimator(numberOfPaymentsContainer);
                ValueAnimator fadeInAmount = AnimationUtil.createFadeInAnimator(finalPaymentAmountContainer);
                numberOfPaymentsField.setState(PNCEditText.State2.None.INSTANCE);
                AnimationUtil.playTogether(fadeOutDate, fadeInNumber, fadeInAmount).setDuration(200L).start();
                if (payFlowModel.getBillPaymentOriginalValue() != null
                        && payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount() != null) {
                    transferFormViews.getFinalPaymentAmount().setValue(
                            payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount());
                    payFlowModel.setFinalBillPaymentAmount(payFlowModel.getBillPaymentOriginalValue().getFinalPaymentAmount());
                }
                // A restored original count also sets the model's end date to the original final
                // date, while the final-date label stays empty.
                if (payFlowModel.getBillPaymentOriginalValue() != null
                        && payFlowModel.getBillPaymentOriginalValue().getNumberOfPayments() != null) {
                    transferFormViews.getNumberOfPaymentsField().getEditText().setText(
                            String.valueOf(payFlowModel.getBillPaymentOriginalValue().getNumberOfPayments()));
                    payFlowModel.setNumberOfBillPayments(payFlowModel.getBillPaymentOriginalValue().getNumberOfPayments());
                    payFlowModel.setEndDate(payFlowModel.getBillPaymentOriginalValue().getFinalPaymentDate());
                }
                if (!payFlowModel.isNewPaymentFlow() && payFlowModel.isEditAllOccurrences()) {
                    summaryView = transferFormViews.getRecurringSummaryView();
                    messageId = R.string.bill_pay_edit_all_message_for_pay_end_after_a_number;
                    break;
                }
                return;
            }
            // An unrecognized value changes no view; it only resets the stored end type to null.
            default:
                payFlowModel.setRecurringBillPayEndType(null);
                return;
        }
        summaryView.setText(messageId);
    }

    /**
     * Fades the view to the state given by z and makes view2 follow it. When showing, view2
     * becomes visible as the fade-in starts; when hiding, view2 becomes GONE after the fade-out
     * ends. A view already in the target state is left alone, and a null view2 is allowed.
     */
    public static void animateVisibility(boolean z, View view, View view2) {
        ValueAnimator animator;
        AnimatorListenerAdapter adapter;
        if (z && view.getVisibility() != View.VISIBLE) {
            animator = AnimationUtil.createFadeInAnimator(view);
            if (view2 != null) {
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view2.setVisibility(View.VISIBLE);
                    }
                };
                animator.addListener(adapter);
            }
        } else {
            if (z || view.getVisibility() != View.VISIBLE) {
                return;
            }
            animator = AnimationUtil.createFadeOutAnimator(view);
            if (view2 != null) {
                adapter = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view2.setVisibility(View.GONE);
                    }
                };
                animator.addListener(adapter);
            }
        }
        animator.start();
    }

    public static void dismissActiveDialog() {
        // Dismisses the shared loading dialog if one exists and forgets it, so ensureLoadingDialog
        // can build a new one.
        GenericDialog dialog = activeDialog;
        if (dialog != null) {
            dialog.dismiss();
            activeDialog = null;
        }
    }

    /**
     * Derives which rows are shown from the current model. It is called after every selection that
     * changes the payee, an account or the IRA contribution.
     */
    public static void refreshRecurrenceVisibility(TransferFormViews transferFormViews) {
        if (transferFormViews.getTransferModel() instanceof PayFlowModel) {
            // For bill pay the memo row and its divider are shown only for a PAPER biller; the
            // payee must be set, and a form without a memo row is skipped.
            boolean isPaperBiller = "PAPER".equals(
                    ((PayFlowModel) transferFormViews.getTransferModel()).getToPayee().billerType());
            if (transferFormViews.getMemoRowContainer() != null) {
                animateVisibility(isPaperBiller, transferFormViews.getMemoRowContainer(),
                        transferFormViews.getMemoDivider());
            }
        } else {
            // Any model that is not a PayFlowModel is cast to TransferFlowModel here.
            BaseTransferModel baseTransferModel = (TransferFlowModel) transferFormViews.getTransferModel();
            if (transferFormViews.getIraContributionHintView().getVisibility() == View.VISIBLE) {
                AnimationUtil.collapseView(transferFormViews.getIraContributionHintView());
            }
            if (transferFormViews.getDateErrorView().getVisibility() == View.VISIBLE) {
                AnimationUtil.collapseView(transferFormViews.getDateErrorView());
            }
            // A SMART_ACCESS_GPR or eligible IRA destination hides the frequency row and the end
            // date.
            if (baseTransferModel.getToAccount() != null
                    && ("SMART_ACCESS_GPR".equalsIgnoreCase(baseTransferModel.getToAccount().accountType())
                            || baseTransferModel.getToAccount().isEligibleIRAAccount())) {
                TransferFormViews.frequencyAccordionOf(transferFormViews).setVisibility(View.GONE);
                transferFormViews.getEndDateLabel().setVisibility(View.GONE);
                if (baseTransferModel.getToAccount().isEligibleIRAAccount()) {
                    transferFormViews.getTransferDateLabel().setVisibility(View.VISIBLE);
                    OffsetDateTime now = OffsetDateTime.now();
                    // An IRA transfer gets a fixed date: the next business day counted from
                    // tomorrow when the contribution is past its cut-off time, otherwise from now,
                    // using the session's options.
                    OffsetDateTime nextBusinessDayByFrequency = Frequency.getNextBusinessDayByFrequency(
                            baseTransferModel.getIraContributionConstraint() != null
                                    && baseTransferModel.getIraContributionConstraint().pastCutOffTime()
                                            ? OffsetDateTime.now().plusDays(1L) : now,
                            Frequency.ONE_TIME_ONLY, AppSessionState.getInstance().getOptions());
                    baseTransferModel.setSelectedDate(nextBusinessDayByFrequency);
                    // The label reads "today" or "tomorrow" when those apply, and the long date
                    // otherwise; the label is then disabled.
                    if (DateUtils2.isToday(nextBusinessDayByFrequency)) {
                        transferFormViews.getTransferDateLabel().setLabelValue(R.string.today_txt);
                    } else if (!DateUtils2.isTomorrow(nextBusinessDayByFrequency)) {
                        transferFormViews.getTransferDateLabel().getValueView().setText(
                                DateUtils2.formatLongDate(nextBusinessDayByFrequency));
                    } else {
                        transferFormViews.getTransferDateLabel().setLabelValue(R.string.tomorrow_txt);
                    }
                    transferFormViews.getTransferDateLabel().setEnabled(false);
                    transferFormViews.getIraContributionSelector().setVisibility(View.VISIBLE);
                } else {
                    // The GPR case hides both the IRA selector and the date label, and re-enables
                    // the label.
                    transferFormViews.getIraContributionSelector().setVisibility(View.GONE);
                    transferFormViews.getTransferDateLabel().setVisibility(View.GONE);
                    transferFormViews.getTransferDateLabel().setEnabled(true);
                }
            } else {
                // Any other destination, or none, shows the frequency row and an enabled date
                // label and hides the IRA selector.
                TransferFormViews.frequencyAccordionOf(transferFormViews).setVisibility(View.VISIBLE);
                transferFormViews.getTransferDateLabel().setEnabled(true);
                transferFormViews.getTransferDateLabel().setVisibility(View.VISIBLE);
                transferFormViews.getIraContributionSelector().setVisibility(View.GONE);
            }
        }
    }

    public static boolean hasRecurrenceOptions(TransferFlowModel transferFlowModel) {
        // True when the transfer can be deleted or modified.
        return transferFlowModel.getCanDelete() || transferFlowModel.getCanModify();
    }

    public static void addAmountEntry(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback) {
        BaseTransferModel transferModel = transferFormViews.getTransferModel();
        AmountEntryView amountEntryView = new AmountEntryView(context);
        ViewUtil.setTextSizeFromDimen(amountEntryView.getEditText(), R.dimen.value_text_size);
        setRightPadding(amountEntryView, context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin));
        setRightPadding(amountEntryView.getEditText(), 0);
        if (transferModel instanceof TransferFlowModel) {
            String transferType = ((TransferFlowModel) transferModel).getTransferType();
            // Only INTERNAL and INTERNAL_EDIT transfers refresh the amount view as it is built.
            if (transferType != null && (transferType.equals("INTERNAL") || transferType.equals("INTERNAL_EDIT"))) {
                amountEntryView.refreshAmount();
            }
        }
        transferFormViews.setAmountEntry(amountEntryView);
        amountEntryView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncEditTextViewBackgroundColor,
                ThemeColors.colorWhite));
        // Every data change writes the amount into the model through onTransferAmountChanged.
        amountEntryView.setDataChangedListener(
                () -> onTransferAmountChanged(transferFormViews, amountEntryView, refreshCallback));
        transferFormViews.getFormContainer().addView(amountEntryView, new ViewGroup.MarginLayoutParams(-1, -2));
        // The error line directly under the amount is stored as the amount label; showFromError
        // fills it and onTransferAmountChanged collapses it.
        AppCompatTextView createErrorTextView = ViewFactory.createErrorTextView(context);
        transferFormViews.setAmountLabel(createErrorTextView);
        transferFormViews.getFormContainer().addView(createErrorTextView, new ViewGroup.MarginLayoutParams(-1, -2));
    }

    public static boolean isOneTimeFrequency(@Nullable Frequency frequency) {
        // Null and unknown frequencies count as one-time.
        return frequency == null || frequency.isOneTime() || frequency.isUnknown();
    }

    public static void addRecurringSection(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, PayFlowModel payFlowModel) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ExpandableLinearLayout formContainer = transferFormViews.getFormContainer();
        // With attachToRoot true, inflate returns the form container, so the findViewById calls in
        // the setup methods search the whole container.
        View inflate = inflater.inflate(R.layout.billpay_recurring, formContainer, true);
        // z is true only for an existing recurring payment edited for all occurrences; only then
        // are the end inputs that fit the stored end type shown at once.
        boolean z = !payFlowModel.isNewPaymentFlow() && payFlowModel.isRecurringPayment()
                && payFlowModel.isEditAllOccurrences();
        boolean equals = TextUtils.equals(payFlowModel.getRecurringBillPayEndType(), "Indefinitely, until I cancel");
        boolean endsOnDate = TextUtils.equals(payFlowModel.getRecurringBillPayEndType(), "On Date");
        boolean z2 = endsOnDate || equals;
        // The final amount shows for any stored end type except indefinite, the number of payments
        // only when the end type is neither a date nor indefinite, and the final date only for a
        // date.
        AmountEntryView finalPaymentAmount = setupFinalPaymentAmount(transferFormViews, inflate, context, z && !equals);
        finalPaymentAmount.setDataChangedListener(
                () -> onBillPayAmountChanged(transferFormViews, refreshCallback, finalPaymentAmount));
        // Keeps the view's original focus listener; onAmountFocusChanged calls it after its own
        // handling, so it must be non-null.
        View.OnFocusChangeListener onFocusChangeListener = finalPaymentAmount.getEditText().getOnFocusChangeListener();
        finalPaymentAmount.getEditText().setOnFocusChangeListener(
                (view, hasFocus) -> onAmountFocusChanged(finalPaymentAmount, onFocusChangeListener, view, hasFocus));
        setupNumberOfPayments(transferFormViews, inflate, context, z && !z2).setDataChangedListener(
                numberOfPayments -> onNumberOfPaymentsEdited(transferFormViews, refreshCallback, numberOfPayments));
        LabelWithTextView finalPaymentDate = setupFinalPaymentDate(transferFormViews, inflate, z && endsOnDate, context);
        finalPaymentDate.setOnClickListener(
                view -> onBillPayDateClicked(context, transferFormViews, finalPaymentDate, refreshCallback, view));
        AccordionView recurringEndType = setupRecurringEndTypeAccordion(transferFormViews, inflate, z, context);
        recurringEndType.setAccordionItemListener(keyValuePair -> onEndTypeItemSelected(transferFormViews, payFlowModel,
                refreshCallback, recurringEndType, keyValuePair));
        AccordionView frequencyView = setupFrequencyAccordion(transferFormViews, inflate, payFlowModel, context);
        // Takes focus when the section is built, and then stops taking focus on touch.
        frequencyView.requestFocus();
        frequencyView.setFocusableInTouchMode(false);
        frequencyView.setAccordionItemListener(keyValuePair -> onFrequencyItemSelected(transferFormViews, payFlowModel,
                refreshCallback, frequencyView, keyValuePair));
    }

    public static boolean isSameDestination(TransferDestination transferDestination,
            TransferDestination transferDestination2) {
        // A null current destination gives false, so any first choice counts as a change;
        // otherwise ids are compared exactly.
        if (transferDestination != null) {
            return transferDestination.id().equals(transferDestination2.id());
        }
        return false;
    }

    public static void addPayDateRow(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback) {
        PayFlowModel payFlowModel = (PayFlowModel) transferFormViews.getTransferModel();
        OffsetDateTime parse;
        // With no selected date, the payee's earliest payment date is parsed and written back to
        // the model, so a payee must be set and its date must parse.
        if (payFlowModel.getSelectedDate() == null) {
            parse = OffsetDateTime.parse(payFlowModel.getToPayee().earliestPaymentDate());
        } else {
            parse = payFlowModel.getSelectedDate();
        }
        String format = DateUtils2.getLongMonthDayYearFormatter().format(parse);
        payFlowModel.setSelectedDate(parse);
        LinearLayout linearLayout = new LinearLayout(context);
        LabelWithTextView labelWithTextView = new LabelWithTextView(context);
        labelWithTextView.setLabelText(R.string.date_);
        transferFormViews.setPayDateView(labelWithTextView.getValueView());
        TextView lblView = labelWithTextView.getLblView();
        ViewUtil.setTextSizeFromDimen(lblView, R.dimen.label_text_size);
        // The label text is styled with typeface style 2 and padded from the text margin
        // dimension.
        lblView.setTypeface(null, 2);
        ViewUtil.setPaddingFromDimen(lblView, R.dimen.text_view_margins);
        lblView.setTextColor(ThemeColors.colorLabelText);
        transferFormViews.setPayDateLabel(labelWithTextView);
        View.OnClickListener onClickListener = view -> onPayDateClicked(transferFormViews, labelWithTextView, context,
                refreshCallback, view);
        lblView.setFocusable(true);
        lblView.setImportantForAccessibility(1);
        TextView payDateView = transferFormViews.getPayDateView();
        ViewUtil.setTextSizeFromDimen(payDateView, R.dimen.value_text_size);
        ViewUtil.setPaddingFromDimen(payDateView, R.dimen.bill_pay_right_margin);
        payDateView.setTextColor(ThemeColors.colorValueText);
        payDateView.setText(format);
        payDateView.setSingleLine();
        payDateView.setEllipsize(TextUtils.TruncateAt.START);
        payDateView.setGravity(8388613);
        payDateView.setBackgroundColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        // Clicking the value opens the start-date picker through onPayDateClicked.
        payDateView.setOnClickListener(onClickListener);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(labelWithTextView, new LinearLayout.LayoutParams(-2, -2));
        transferFormViews.getFormContainer().addView(linearLayout, new LinearLayout.LayoutParams(-1, -2));
    }

    public static void performItemSelectorAction(TransferFormViews transferFormViews, GenericDialog dialog) {
        // Performs accessibility action 64 on the to selector's item view; the dialog argument is
        // unused.
        transferFormViews.getToAccountSelector().getItemSelectorView().performAccessibilityAction(64, null);
    }

    public static void addIraContributionSection(Context context, TransferFormViews transferFormViews,
            RefreshCallback recalculate) {
        // The section is inflated into the form container, and the year selector is found inside
        // it.
        AccordionSelectorView iraContributionSelector = (AccordionSelectorView) LayoutInflater.from(context)
                .inflate(R.layout.ira_inv_contribution_section, TransferFormViews.formContainerOf(transferFormViews), true)
                .findViewById(R.id.ira_contribution_year_selector);
        transferFormViews.setIraContributionSelector(iraContributionSelector);
        iraContributionSelector.setBackgroundColor(ThemeUtilsKt.getColorAttr(context,
                R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorWhite));
        iraContributionSelector.setItemSelectedListener((ItemConsumer<Object, BasicAccordionItem<Object>>) basicAccordionItem ->
                onIraContributionSelected(transferFormViews, recalculate, basicAccordionItem));
        // The error line under the selector is stored as the IRA hint view, which showDateError
        // fills and refreshRecurrenceVisibility collapses.
        AppCompatTextView createErrorTextView = ViewFactory.createErrorTextView(context);
        transferFormViews.setIraContributionHintView(createErrorTextView);
        TransferFormViews.formContainerOf(transferFormViews).addView(createErrorTextView,
                new ViewGroup.MarginLayoutParams(-1, -2));
    }

    /**
     * Sends accessibility event 8 from the end or transfer date label. It then sets the toolbar's
     * left icon importance back to 1 after onDateSelected set it to 2.
     */
    public static void announceFieldFocusEnd(boolean z, TransferFormViews transferFormViews) {
        (z ? transferFormViews.getEndDateLabel() : transferFormViews.getTransferDateLabel()).sendAccessibilityEvent(8);
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView()
                .setImportantForAccessibility(1);
    }

    /**
     * Adds a divider, the memo row and an error line, in that order, to the form container, and
     * stores each of them in the holder.
     */
    public static void addMemoField(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback) {
        SidebarLinearLayout memoRow = new SidebarLinearLayout(context);
        transferFormViews.setMemoRowContainer(memoRow);
        EditText memoEditText = new AppCompatEditText(context);
        memoEditText.setId(View.generateViewId());
        memoEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Any focus change collapses a visible memo error; gaining focus also shows the
                // row's sidebar.
                if (hasFocus) {
                    memoRow.getSidebar().show();
                }
                if (transferFormViews.getMemoErrorView().getVisibility() == View.VISIBLE) {
                    AnimationUtil.collapseView(transferFormViews.getMemoErrorView());
                }
            }
        });
        transferFormViews.setMemoEditText(memoEditText);
        View memoLabel = ViewFactory.createLabelTextView(context, R.string.memo_);
        memoLabel.setId(View.generateViewId());
        memoRow.setOrientation(LinearLayout.HORIZONTAL);
        // A tap anywhere on the row opens the keyboard for the memo field.
        memoRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.showKeyboard(context, memoEditText);
            }
        });
        memoEditText.setHint(R.string.optional);
        memoEditText.setHintTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncLighterTextViewColor,
                ContextCompat.getColor(context, R.color.pnc_lighter_text)));
        memoEditText.setMaxLines(1);
        memoEditText.setSingleLine();
        ViewUtil.setTextSizeFromDimen(memoEditText, R.dimen.value_text_size);
        setRightPadding(memoEditText, context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_margin));
        memoEditText.setEllipsize(TextUtils.TruncateAt.START);
        memoEditText.setGravity(8388613);
        memoEditText.setBackgroundColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        memoEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Every change writes the whole memo into the model and runs the refresh callback.
                transferFormViews.getTransferModel().setMemo(memoEditText.getText().toString());
                TransferFormHelper.runCallback(refreshCallback);
                // Hide the memo error once the text fits the allowed length again
                if (35 >= memoEditText.getText().length()
                        && transferFormViews.getMemoErrorView().getVisibility() == View.VISIBLE) {
                    AnimationUtil.collapseView(transferFormViews.getMemoErrorView());
                }
            }
        });
        memoRow.addView(memoLabel, new LinearLayout.LayoutParams(-2, -2));
        memoRow.addView(memoEditText, new LinearLayout.LayoutParams(-1, -2, 1.0F));
        ViewGroup formContainer = transferFormViews.getFormContainer();
        ImageView memoDivider = ViewFactory.createPaddedDivider(context);
        transferFormViews.setMemoDivider(memoDivider);
        formContainer.addView(memoDivider, new LinearLayout.LayoutParams(-1, -2));
        formContainer.addView(memoRow, new LinearLayout.LayoutParams(-1, -2));
        AppCompatTextView createErrorTextView = ViewFactory.createErrorTextView(context);
        transferFormViews.setMemoErrorView(createErrorTextView);
        formContainer.addView(createErrorTextView, new ViewGroup.MarginLayoutParams(-1, -2));
        // Links the label to the field so accessibility services read them together.
        memoLabel.setLabelFor(memoEditText.getId());
    }

    /**
     * Applies a date chosen in the transfer picker. For an end date it sets the label and the
     * model. For a start date it clears an end date that is now too early, stores the date, and
     * shows it as "today" when it is today.
     */
    public static void onDateSelected(boolean z, TransferFormViews transferFormViews, Context context,
            RefreshCallback refreshCallback, OffsetDateTime offsetDateTime) {
        if (z) {
            transferFormViews.getEndDateLabel().getValueView().setText(
                    DateUtils2.getLongMonthDayYearFormatter().format(offsetDateTime));
            transferFormViews.getTransferModel().setEndDate(offsetDateTime);
        } else {
            // Example: if a new start moves the earliest allowed end past the current end date,
            // the end date is cleared on screen and in the model.
            if (transferFormViews.getTransferModel().getEndDate() != null
                    && Frequency.getEarliestEndDateForTransfer(offsetDateTime,
                            transferFormViews.getTransferModel().getFrequency())
                            .isAfter(transferFormViews.getTransferModel().getEndDate())) {
                transferFormViews.getEndDateLabel().getValueView().setText("");
                transferFormViews.getTransferModel().setEndDate(null);
            }
            transferFormViews.getTransferModel().setSelectedDate(offsetDateTime);
            String formatDateUnlessToday = DateUtils2.formatDateUnlessToday(offsetDateTime,
                    context.getString(R.string.today_txt));
            // A visible amount error is collapsed only when the new start is not today.
            if (transferFormViews.getAmountLabel().getVisibility() == View.VISIBLE
                    && !formatDateUnlessToday.equalsIgnoreCase(context.getString(R.string.today_txt))) {
                AnimationUtil.collapseView(transferFormViews.getAmountLabel());
            }
            transferFormViews.getTransferDateValueView().setText(formatDateUnlessToday);
        }
        runCallback(refreshCallback);
        // Sets the toolbar's left icon importance to 2 now; announceFieldFocusEnd sets it back to
        // 1 after 600 ms.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView()
                .setImportantForAccessibility(2);
        new Handler().postDelayed(() -> announceFieldFocusEnd(z, transferFormViews), 600L);
    }

    /**
     * Bill pay from selector: it lists the eligible accounts with hidden ones filtered out, and
     * every choice sets the model's source.
     */
    public static void addFromAccountSelector(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, DestinationListener destinationListener) {
        AccountSelectorAccordionView accountSelectorAccordionView = new AccountSelectorAccordionView(context);
        transferFormViews.getFormContainer().addView(accountSelectorAccordionView);
        List<BaseSelectorItem> items = buildSortedDestinationItemsAll(
                ((PayFlowModel) transferFormViews.getTransferModel()).getEligibleAccounts().values(),
                destinationListener);
        accountSelectorAccordionView.setNumberOfItemsToShow(items.size());
        accountSelectorAccordionView.setItems(items);
        accountSelectorAccordionView.setDisplayChildCount(1, false);
        setRightPadding(accountSelectorAccordionView,
                context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_half_margin));
        accountSelectorAccordionView.setItemSelectedListener(
                baseSelectorItem -> onDestinationItemSelected(transferFormViews, refreshCallback, baseSelectorItem));
        accountSelectorAccordionView.getItemSelectorView().setState(2, false);
        accountSelectorAccordionView.getItemSelectorView().setLabelText(context.getString(R.string.from_));
        transferFormViews.setFromAccountSelector(accountSelectorAccordionView);
        TransferDestination destination = transferFormViews.getTransferModel().getDestination();
        if (destination != null) {
            // A preselected source that is hidden everywhere is shown as the hidden-account row
            // instead of being listed.
            accountSelectorAccordionView.setSelectedItem(
                    AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(destination.id())
                            ? buildHiddenAccountItem(destination)
                            : buildDestinationItem(destination, getBalanceLabel(destination.id()),
                                    destination.transfersDisplayName(), destinationListener));
        }
        accountSelectorAccordionView.setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    public static void onTransferAmountChanged(TransferFormViews transferFormViews, AmountEntryView amountEntryView,
            RefreshCallback refreshCallback) {
        // Writes the amount into the model, runs the refresh, and collapses a visible amount
        // error.
        transferFormViews.getTransferModel().setAmount(amountEntryView.getAmount());
        runCallback(refreshCallback);
        if (transferFormViews.getAmountLabel().getVisibility() == View.VISIBLE) {
            AnimationUtil.collapseView(transferFormViews.getAmountLabel());
        }
    }

    public static void addToAccountSelector(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, DestinationListener destinationListener) {
        AccountSelectorAccordionView accountSelectorAccordionView = new AccountSelectorAccordionView(context);
        transferFormViews.getFormContainer().addView(accountSelectorAccordionView);
        // Starts unmarked, so the first to-account choice does not reset recurrence fields in
        // onToAccountSelected.
        accountSelectorAccordionView.setInitialItemSelected(false);
        TransferFlowModel transferFlowModel = (TransferFlowModel) transferFormViews.getTransferModel();
        TransferDestination destination = transferFlowModel.getDestination();
        TransferDestination toAccount = transferFlowModel.getToAccount();
        List<BaseSelectorItem> items;
        // With no source yet the list is empty, but a preset to-account is shown, and the selector
        // is disabled if that account was fixed in advance.
        if (destination == null) {
            items = new ArrayList<>();
            if (toAccount != null) {
                accountSelectorAccordionView.setSelectedItem(buildDestinationItem(toAccount,
                        getBalanceLabel(toAccount.id()), toAccount.transfersDisplayName(), destinationListener));
                if (transferFlowModel.isToAccountPreSelected()) {
                    accountSelectorAccordionView.setEnabled(false);
                }
            }
        } else {
            // With a source, the list is that source's entry in the account map, or an empty list
            // when it has none.
            List<TransferDestination> accounts = (List) transferFlowModel.getAccountListMap().get(destination);
            if (accounts != null) {
                items = buildSortedDestinationItemsAll(accounts, destinationListener);
            } else {
                items = Collections.emptyList();
            }
        }
        // Built only when a to-account is preset; the whole source list then waits here until
        // onToAccountSelected puts it into the from selector on the first choice.
        List fromItems = toAccount != null
                ? buildSortedDestinationItemsAll(transferFlowModel.getAccountListMap().keySet(), destinationListener)
                : null;
        accountSelectorAccordionView.setNumberOfItemsToShow(items.size());
        accountSelectorAccordionView.setItems(items);
        accountSelectorAccordionView.setDisplayChildCount(1, false);
        accountSelectorAccordionView.setItemSelectedListener(baseSelectorItem -> onToAccountItemSelected(context,
                transferFormViews, refreshCallback, accountSelectorAccordionView, fromItems, baseSelectorItem));
        accountSelectorAccordionView.getItemSelectorView().setState(2, false);
        accountSelectorAccordionView.getItemSelectorView().setLabelText(context.getString(R.string.to));
        String string = context.getResources().getString(R.string.required);
        accountSelectorAccordionView.getItemSelectorView().setHintText(string);
        accountSelectorAccordionView.setHintText(string);
        // Sets the preset to-account again, this time as the hidden-account row if it is hidden
        // everywhere.
        if (toAccount != null) {
            accountSelectorAccordionView.setSelectedItem(
                    AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(toAccount.id())
                            ? buildHiddenAccountItem(toAccount)
                            : buildDestinationItem(toAccount, getBalanceLabel(toAccount.id()),
                                    toAccount.transfersDisplayName(), destinationListener));
        }
        accountSelectorAccordionView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context,
                R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorSelectorBackground));
        accountSelectorAccordionView.setContentDescriptionForState(AccordionState.COLLAPSED);
        transferFormViews.setToAccountSelector(accountSelectorAccordionView);
    }

    public static void onBillPayAmountChanged(TransferFormViews transferFormViews, RefreshCallback refreshCallback,
            AmountEntryView amountEntryView) {
        // Only forwards to onPayAmountChanged.
        onPayAmountChanged(transferFormViews, refreshCallback, amountEntryView);
    }

    public static void addPayeeSelector(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback) {
        // Bill pay to selector: it lists the payees, sorted, or nothing when the model has none,
        // and every choice goes to onPayeeSelected.
        AccountSelectorAccordionView accountSelectorAccordionView = new AccountSelectorAccordionView(context);
        setRightPadding(accountSelectorAccordionView,
                context.getResources().getDimensionPixelSize(R.dimen.bill_pay_right_half_margin));
        transferFormViews.getFormContainer().addView(accountSelectorAccordionView);
        PayFlowModel flowModel = (PayFlowModel) transferFormViews.getTransferModel();
        List<BaseSelectorItem> items;
        if (flowModel.getPayees() == null) {
            items = new ArrayList<>();
        } else {
            items = buildPayeeItems(flowModel.getPayees());
        }
        accountSelectorAccordionView.setNumberOfItemsToShow(items.size());
        accountSelectorAccordionView.setItems(items);
        accountSelectorAccordionView.setDisplayChildCount(1, false);
        accountSelectorAccordionView.setItemSelectedListener(baseSelectorItem -> onPayeeSelected(flowModel, context,
                transferFormViews, refreshCallback, accountSelectorAccordionView, baseSelectorItem));
        accountSelectorAccordionView.getItemSelectorView().setState(2, false);
        accountSelectorAccordionView.getItemSelectorView().setLabelText(context.getString(R.string.to));
        transferFormViews.setToAccountSelector(accountSelectorAccordionView);
        BillPayPayee payee = flowModel.getToPayee();
        if (payee != null) {
            accountSelectorAccordionView.setSelectedItem(buildPayeeItem(payee));
        }
        accountSelectorAccordionView.setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    /**
     * Gaining focus with empty text sets zero and performs a click on the amount view. In any
     * other case a zero amount is emptied and the text size reset to 18. The original listener
     * then always runs.
     */
    public static void onAmountFocusChanged(AmountEntryView amountEntryView,
            View.OnFocusChangeListener onFocusChangeListener, View view, boolean hasFocus) {
        if (hasFocus && amountEntryView.getEditText().getText().length() == 0) {
            amountEntryView.setValue(BigDecimal.ZERO);
            amountEntryView.callOnClick();
        } else if (BigDecimal.ZERO.compareTo(amountEntryView.getAmount()) == 0) {
            amountEntryView.getEditText().setText("");
            amountEntryView.setAmountTextSize(18.0F);
        }
        onFocusChangeListener.onFocusChange(view, hasFocus);
    }

    public static void addTransferRecurringSection(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback) {
        // Inflates the transfer recurring layout into the form container, which the returned view
        // is; the start date defaults to now in both the label and the model.
        View inflate = LayoutInflater.from(context).inflate(R.layout.transfer_recurring,
                TransferFormViews.formContainerOf(transferFormViews), true);
        LabelWithTextView transferDateView = (LabelWithTextView) inflate.findViewById(R.id.transferDateView);
        transferDateView.getValueView().setText(transferFormViews.getTransferModel().getSelectedDate() != null
                ? DateUtils2.formatDateUnlessToday(transferFormViews.getTransferModel().getSelectedDate(),
                        context.getString(R.string.today_txt))
                : context.getString(R.string.today_txt));
        transferFormViews.setTransferDateValueView(transferDateView.getValueView());
        transferFormViews.setTransferDateLabel(transferDateView);
        transferDateView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncEditTextViewBackgroundColor,
                ThemeColors.colorWhite));
        transferFormViews.getTransferModel().setSelectedDate(transferFormViews.getTransferModel().getSelectedDate() != null
                ? transferFormViews.getTransferModel().getSelectedDate() : OffsetDateTime.now());
        transferDateView.setOnClickListener(
                view -> onTransferDateClicked(context, transferDateView, transferFormViews, refreshCallback, view));
        transferFormViews.setDateErrorView((TextView) inflate.findViewById(R.id.date_error_text_view));
        LabelWithTextView endDateView = (LabelWithTextView) inflate.findViewById(R.id.endDateView);
        endDateView.getValueView().setHint(R.string.optional);
        // The end-date row is visible only when the model already has an end date.
        endDateView.setVisibility(transferFormViews.getTransferModel().getEndDate() != null ? View.VISIBLE : View.GONE);
        endDateView.getValueView().setText(transferFormViews.getTransferModel().getEndDate() != null
                ? DateUtils2.formatDateUnlessToday(transferFormViews.getTransferModel().getEndDate(),
                        inflate.getContext().getString(R.string.today_txt))
                : "");
        transferFormViews.setEndDateLabel(endDateView);
        endDateView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncEditTextViewBackgroundColor,
                ThemeColors.colorWhite));
        endDateView.setOnClickListener(
                view -> onEndDateClicked(context, endDateView, transferFormViews, refreshCallback, view));
        AccordionView accordionView = (AccordionView) inflate.findViewById(R.id.frequencyView);
        accordionView.setScrollSeeAllOptions(true);
        transferFormViews.setFrequencyAccordion(accordionView);
        List list = new ArrayList<>();
        // With new transfers, the options follow the payment parameters in their order; names that
        // map to none of the eight frequencies are skipped, and missing parameters give an empty
        // list.
        if (InternalTransferFactory.isNewTransfersEnabled()) {
            PaymentParameters parameters = PaymentParametersHolder.INSTANCE.getPaymentParameters();
            if (parameters != null) {
                for (String frequencyName : parameters.getFrequency()) {
                    Frequency fromString = Frequency.fromString(frequencyName);
                    KeyValuePair frequencyItem;
                    switch (fromString) {
                        case ONE_TIME:
                            list.add(buildFrequencyItem(R.string.one_time_only, inflate));
                            continue;
                        case WEEKLY:
                            list.add(buildFrequencyItem(R.string.weekly, inflate));
                            continue;
                        case BI_WEEKLY:
                            frequencyItem = buildFrequencyItem(R.string.bi_weekly, inflate);
                            break;
                        case MONTHLY:
                            frequencyItem = buildFrequencyItem(R.string.monthly, inflate);
                            break;
                        case BI_MONTHLY:
                            frequencyItem = buildFrequencyItem(R.string.bi_monthly, inflate);
                            break;
                        case QUARTERLY:
                            frequencyItem = buildFrequencyItem(R.string.quarterly, inflate);
                            break;
                        case SEMI_ANNUALLY:
                            frequencyItem = buildFrequencyItem(R.string.semi_annually, inflate);
                            break;
                        case ANNUALLY:
                            frequencyItem = buildFrequencyItem(R.string.annually, inflate);
                            break;
                        default:
                            continue;
                    }
                    list.add(frequencyItem);
                }
            }
        } else {
            // Otherwise a fixed list of eight frequencies is used, one-time first.
            list = Arrays.asList(new KeyValuePair[]{buildFrequencyItem(R.string.one_time_only, inflate),
                    buildFrequencyItem(R.string.weekly, inflate), buildFrequencyItem(R.string.bi_weekly, inflate),
                    buildFrequencyItem(R.string.monthly, inflate), buildFrequencyItem(R.string.bi_monthly, inflate),
                    buildFrequencyItem(R.string.quarterly, inflate), buildFrequencyItem(R.string.semi_annually, inflate),
                    buildFrequencyItem(R.string.annually, inflate)});
        }
        Frequency defaultFrequency = Frequency.ONE_TIME_ONLY;
        // One-time is passed as the default option, and a null or unknown model frequency is set
        // to it.
        accordionView.setOptions(list, defaultFrequency.generateAccordionView(context), false);
        if (transferFormViews.getTransferModel().getFrequency() == null
                || transferFormViews.getTransferModel().getFrequency().isUnknown()) {
            transferFormViews.getTransferModel().setFrequency(defaultFrequency);
        }
        accordionView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncEditTextViewBackgroundColor,
                ThemeColors.colorWhite));
        accordionView.setAccordionItemListener(keyValuePair -> onFrequencyAccordionSelected(transferFormViews,
                transferDateView, endDateView, context, refreshCallback, keyValuePair));
        accordionView.setDisplayChildCount(1, false);
        // The header shows the model frequency's label unless it is MEMO.
        if (transferFormViews.getTransferModel().getFrequency() != null
                && transferFormViews.getTransferModel().getFrequency() != Frequency.MEMO) {
            accordionView.setValueForHeader(
                    FrequencyLabels.getFrequencyLabel(transferFormViews.getTransferModel().getFrequency(), context));
        }
    }

    public static void onNumberOfPaymentsEdited(TransferFormViews transferFormViews, RefreshCallback refreshCallback,
            String str) {
        // Only forwards to onNumberOfPaymentsSet.
        onNumberOfPaymentsSet(transferFormViews, refreshCallback, str);
    }

    public static void addFromAccountSelectorForTransfer(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, DestinationListener destinationListener) {
        AccountSelectorAccordionView accountSelectorAccordionView = new AccountSelectorAccordionView(context);
        transferFormViews.getFormContainer().addView(accountSelectorAccordionView);
        TransferFlowModel transferFlowModel = (TransferFlowModel) transferFormViews.getTransferModel();
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        List<BaseSelectorItem> items;
        // With a preset to-account, only its parent sources are listed and the flag is set so the
        // first source choice keeps that to-account; otherwise every source in the map is listed.
        if (transferFlowModel.getToAccount() != null) {
            items = buildSortedDestinationItemsAll(TransferFlows.findParentDestinations(
                    transferFlowModel.getAccountListMap(), transferFlowModel.getToAccount()), destinationListener);
            atomicBoolean.set(true);
        } else {
            items = buildSortedDestinationItemsAll(transferFlowModel.getAccountListMap().keySet(), destinationListener);
            atomicBoolean.set(false);
        }
        accountSelectorAccordionView.setNumberOfItemsToShow(items.size());
        accountSelectorAccordionView.setItems(items);
        accountSelectorAccordionView.getItemSelectorView().setHintText(
                context.getResources().getString(R.string.required));
        accountSelectorAccordionView.setDisplayChildCount(1, false);
        accountSelectorAccordionView.setItemSelectedListener(baseSelectorItem -> onSourceAccountSelected(context,
                transferFlowModel, transferFormViews, refreshCallback, destinationListener, atomicBoolean,
                baseSelectorItem));
        accountSelectorAccordionView.getItemSelectorView().setState(2, false);
        accountSelectorAccordionView.getItemSelectorView().setLabelText(context.getString(R.string.from_));
        accountSelectorAccordionView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context,
                R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorSelectorBackground));
        transferFormViews.setFromAccountSelector(accountSelectorAccordionView);
        TransferDestination destination = transferFormViews.getTransferModel().getDestination();
        if (destination != null) {
            // When the cache has no label for the source (a single space), the destination's own
            // balance label is used instead.
            accountSelectorAccordionView.setSelectedItem(
                    AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(destination.id())
                            ? buildHiddenAccountItem(destination)
                            : buildDestinationItem(destination,
                                    getBalanceLabel(destination.id()).equalsIgnoreCase(" ")
                                            ? destination.balanceLabel() : getBalanceLabel(destination.id()),
                                    destination.transfersDisplayName(), destinationListener));
        }
        accountSelectorAccordionView.setContentDescriptionForState(AccordionState.COLLAPSED);
    }

    public static void onBillPayDateClicked(Context context, TransferFormViews transferFormViews,
            LabelWithTextView labelWithTextView, RefreshCallback refreshCallback, View view) {
        // Hides the keyboard, then opens the bill pay end-date picker (true) with the final-date
        // label's sidebar highlighted.
        PhoneUtils.hideKeyboardForView(context, view);
        loadDatesAndShowPicker(true, transferFormViews, labelWithTextView.getSidebar(), context, refreshCallback);
    }

    /**
     * Shows the cancel-transfer sheet: confirm runs confirmCancelTransfer and the other button
     * only closes the sheet. After the sheet is shown, showDefaultError records the cancel-review
     * analytics state.
     */
    public static void showCancelTransferSheet(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.payment_bottom_sheet, null);
        ((TextView) inflate.findViewById(R.id.message_View)).setText(R.string.cancel_transfer_msg);
        BottomSheetDialog createBottomSheet = BottomSheetDialogs.createBottomSheet(context, inflate);
        HorizontalButtonBar horizontalButtonBar = (HorizontalButtonBar) inflate.findViewById(
                R.id.payment_cancel_sheet_horizontal_button_bar);
        horizontalButtonBar.getPositiveButton().setOnClickListener(view -> confirmCancelTransfer(createBottomSheet, view));
        horizontalButtonBar.getNegativeButton().setOnClickListener(view -> dismissSheet(createBottomSheet, view));
        createBottomSheet.show();
        showDefaultError();
    }

    public static void onEndTypeItemSelected(TransferFormViews transferFormViews, PayFlowModel payFlowModel,
            RefreshCallback refreshCallback, AccordionView accordionView, KeyValuePair keyValuePair) {
        // The pair's value is one of the English keys set in setupRecurringEndTypeAccordion. The
        // accordion then gets accessibility action 64.
        onEndTypeSelected(transferFormViews, payFlowModel, keyValuePair.getValue().toString());
        runCallback(refreshCallback);
        accordionView.performAccessibilityAction(64, null);
    }

    public static void ensureLoadingDialog(Context context) {
        // Builds the progress dialog only if none exists, so repeated calls reuse one dialog; the
        // dialog cannot be cancelled by touch or back.
        if (activeDialog == null) {
            activeDialog = new GenericDialog.Builder(context).asProgress().setCanceledOnTouchOutside(false)
                    .setCancelable2(false).build();
        }
    }

    public static void onFrequencyItemSelected(TransferFormViews transferFormViews, PayFlowModel payFlowModel,
            RefreshCallback refreshCallback, AccordionView accordionView, KeyValuePair keyValuePair) {
        // The pair's value must be a Frequency, as the options from setupFrequencyAccordion are
        // expected to carry. The accordion is then made focusable and sends accessibility event
        // 128.
        onFrequencySelected(transferFormViews, payFlowModel, (Frequency) keyValuePair.getValue());
        runCallback(refreshCallback);
        accordionView.setFocusable(true);
        accordionView.sendAccessibilityEvent(128);
    }

    public static void showRecurrenceSheet(Context context, String str, View.OnClickListener onClickListener,
            View.OnClickListener onClickListener2) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recurrence_bottom_sheet, null);
        ((TextView) inflate.findViewById(R.id.transfer_recurrence_title)).setText(str);
        BottomSheetDialog createBottomSheet = BottomSheetDialogs.createBottomSheet(context, inflate);
        VerticalButtons verticalButtons = (VerticalButtons) inflate.findViewById(R.id.transfer_recurrence_buttons);
        // Both buttons close the sheet and then forward the click to their listener if it is
        // non-null.
        verticalButtons.getPositiveBtn().setOnClickListener(
                view -> dismissSheetAndClick(createBottomSheet, onClickListener, view));
        verticalButtons.getNegativeBtn().setOnClickListener(
                view -> dismissSheetAndClickSecondary(createBottomSheet, onClickListener2, view));
        createBottomSheet.show();
    }

    public static void onPayDateClicked(TransferFormViews transferFormViews, LabelWithTextView labelWithTextView,
            Context context, RefreshCallback refreshCallback, View view) {
        // Same as onStartDateClicked: it opens the start-date picker; the view is unused.
        loadDatesAndShowPicker(false, transferFormViews, labelWithTextView.getSidebar(), context, refreshCallback);
    }

    public static void showDefaultError() {
        // Only records the cancel-review route as an analytics state; it shows no view.
        AdobeAnalytics.trackState(TransferRoute.cancelReviewRoute(null));
    }

    public static void onIraContributionSelected(TransferFormViews transferFormViews, RefreshCallback recalculate,
            BasicAccordionItem basicAccordionItem) {
        // Stores the chosen contribution and recomputes row visibility, which for an IRA
        // destination sets the date again.
        transferFormViews.getTransferModel().setIraContribution(
                (BaseTransferModel.IraContributionModel) basicAccordionItem.getValue());
        refreshRecurrenceVisibility(transferFormViews);
        runCallback(recalculate);
    }

    public static void setPayeeDate(Context context, TransferFormViews transferFormViews, BillPayPayee billPayPayee,
            RefreshCallback refreshCallback) {
        // A new payee always resets the start date to its earliest payment date, discarding the
        // previous choice; the date must parse.
        OffsetDateTime parse = OffsetDateTime.parse(billPayPayee.earliestPaymentDate());
        String format = DateUtils2.getLongMonthDayYearFormatter().format(parse);
        LabelWithTextView payDateLabel = transferFormViews.getPayDateLabel();
        TextView payDateView = payDateLabel.getValueView();
        transferFormViews.setPayDateView(payDateView);
        transferFormViews.getTransferModel().setSelectedDate(parse);
        ViewUtil.setTextSizeFromDimen(payDateView, R.dimen.value_text_size);
        ViewUtil.setPaddingFromDimen(payDateView, R.dimen.text_view_margins);
        payDateView.setTextColor(ThemeColors.colorValueText);
        payDateView.setText(format);
        payDateView.setSingleLine();
        payDateView.setEllipsize(TextUtils.TruncateAt.START);
        payDateView.setGravity(8388613);
        payDateView.setBackgroundColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.transparent));
        // Replaces the value's click handler with onStartDateClicked, which opens the same
        // start-date picker.
        payDateView.setOnClickListener(
                view -> onStartDateClicked(transferFormViews, payDateLabel, context, refreshCallback, view));
    }

    public static void onDestinationItemSelected(TransferFormViews transferFormViews, RefreshCallback refreshCallback,
            BaseSelectorItem baseSelectorItem) {
        // Bill pay source choice: it sets the model's source, updates visibility and runs the
        // refresh.
        transferFormViews.getTransferModel().setDestination((TransferDestination) baseSelectorItem.getItem());
        refreshRecurrenceVisibility(transferFormViews);
        runCallback(refreshCallback);
    }

    public static void showFromError(TransferFormViews transferFormViews, String str) {
        if (transferFormViews != null) {
            // Gives the amount error line full-width, wrapping layout parameters, writes and
            // announces the message, and moves focus to the amount field; a null holder is
            // ignored.
            transferFormViews.getAmountLabel().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            transferFormViews.getAmountLabel().setText(str);
            transferFormViews.getAmountLabel().announceForAccessibility(str);
            transferFormViews.getAmountEntry().getEditText().requestFocus();
        }
    }

    public static void onToAccountItemSelected(Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, AccountSelectorAccordionView accountSelectorAccordionView, List list,
            BaseSelectorItem baseSelectorItem) {
        // Only reorders the arguments for onToAccountSelected.
        onToAccountSelected(context, transferFormViews, refreshCallback, accountSelectorAccordionView,
                baseSelectorItem, list);
    }

    /**
     * Writes the message into the date error view and focuses the transfer date label. A null holder is
     * ignored.
     */
    public static void showToError(TransferFormViews transferFormViews, String str) {
        if (transferFormViews != null) {
            transferFormViews.getDateErrorView().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            transferFormViews.getDateErrorView().setText(str);
            transferFormViews.getTransferDateLabel().requestFocus();
        }
    }

    public static void onPayeeSelected(PayFlowModel payFlowModel, Context context, TransferFormViews transferFormViews,
            RefreshCallback refreshCallback, AccountSelectorAccordionView accountSelectorAccordionView,
            BaseSelectorItem baseSelectorItem) {
        // Sets the payee and its earliest date first, then runs the refresh and visibility update,
        // which shows or hides the memo row for a paper biller; any memo text is cleared.
        BillPayPayee payee = (BillPayPayee) baseSelectorItem.getItem();
        payFlowModel.setToPayee(payee);
        setPayeeDate(context, transferFormViews, payee, refreshCallback);
        runCallback(refreshCallback);
        refreshRecurrenceVisibility(transferFormViews);
        if (transferFormViews.getMemoEditText() != null) {
            transferFormViews.getMemoEditText().setText(null);
        }
        // Performs accessibility action 64 on the selector's item view after the choice.
        accountSelectorAccordionView.getItemSelectorView().performAccessibilityAction(64, null);
    }

    public static void showDateError(TransferFormViews transferFormViews, String str) {
        // Writes the message into the IRA hint line, not the date error view, and focuses the IRA
        // contribution selector; a null holder is ignored.
        if (transferFormViews != null) {
            transferFormViews.getIraContributionHintView().setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            transferFormViews.getIraContributionHintView().setText(str);
            transferFormViews.getIraContributionSelector().requestFocus();
        }
    }

    public static void onTransferDateClicked(Context context, LabelWithTextView labelWithTextView,
            TransferFormViews transferFormViews, RefreshCallback refreshCallback, View view) {
        PhoneUtils.hideKeyboardForView(context, view);
        labelWithTextView.getSidebar().show();
        // The picker opens on the selected date, or on now for a one-time transfer and tomorrow
        // for a recurring one; the model's frequency must be non-null when no date is selected.
        showDatePicker(context,
                transferFormViews.getTransferModel().getSelectedDate() != null
                        ? transferFormViews.getTransferModel().getSelectedDate()
                        : transferFormViews.getTransferModel().getFrequency().isOneTime() ? OffsetDateTime.now()
                                : OffsetDateTime.now().plusDays(1L),
                false, transferFormViews, refreshCallback);
    }

    public static void onEndDateClicked(Context context, LabelWithTextView labelWithTextView,
            TransferFormViews transferFormViews, RefreshCallback refreshCallback, View view) {
        PhoneUtils.hideKeyboardForView(context, view);
        labelWithTextView.getSidebar().show();
        // The end-date picker opens on the date computeRecurrenceEndDate gives.
        showDatePicker(context, computeRecurrenceEndDate(transferFormViews.getTransferModel()), true, transferFormViews,
                refreshCallback);
    }

    public static void onFrequencyAccordionSelected(TransferFormViews transferFormViews,
            LabelWithTextView labelWithTextView, LabelWithTextView labelWithTextView2, Context context,
            RefreshCallback refreshCallback, KeyValuePair keyValuePair) {
        // Stores the chosen frequency before the date fields are adjusted for it.
        Frequency value = (Frequency) keyValuePair.getValue();
        transferFormViews.getTransferModel().setFrequency(value);
        if (!value.isOneTime()) {
            // Switching to recurring removes a start date of today and shows the "required" hint,
            // matching showDatePicker, which lets a recurring transfer start no earlier than
            // tomorrow.
            if (DateUtils2.isToday(transferFormViews.getTransferModel().getSelectedDate())) {
                labelWithTextView.getValueView().setHint(R.string.required);
                transferFormViews.getTransferModel().setSelectedDate(null);
                labelWithTextView.getValueView().setText("");
            }
            AnimationUtil.createFadeInAnimator(labelWithTextView2).setDuration(200L).start();
            // The end-date row fades in, and an end date earlier than the earliest end for the
            // start and new frequency is cleared.
            if (transferFormViews.getTransferModel().getEndDate() != null
                    && transferFormViews.getTransferModel().getSelectedDate() != null
                    && Frequency.getEarliestEndDateForTransfer(transferFormViews.getTransferModel().getSelectedDate(),
                            value).isAfter(transferFormViews.getTransferModel().getEndDate())) {
                labelWithTextView2.getValueView().setText("");
                transferFormViews.getTransferModel().setEndDate(null);
            }
        } else {
            // Switching to one-time fills a missing start with today, clears any end date and
            // fades out the end-date row.
            if (transferFormViews.getTransferModel().getSelectedDate() == null) {
                labelWithTextView.getValueView().setText(context.getString(R.string.today_txt));
                transferFormViews.getTransferModel().setSelectedDate(OffsetDateTime.now());
            }
            transferFormViews.getTransferModel().setEndDate(null);
            transferFormViews.getEndDateLabel().getValueView().setText("");
            AnimationUtil.createFadeOutAnimator(labelWithTextView2).setDuration(200L).start();
        }
        runCallback(refreshCallback);
    }

    public static void onAccountsLoaded(TransferFlowModel transferFlowModel, Context context,
            TransferFormViews transferFormViews, RefreshCallback refreshCallback, DestinationListener destinationListener,
            AtomicBoolean atomicBoolean, BaseSelectorItem item, Map accountListMap) {
        // The loading dialog is dismissed and the account map replaced before
        // onSourceDestinationSelected reads the map for the new source.
        dismissActiveDialog();
        transferFlowModel.setAccountListMap(accountListMap);
        onSourceDestinationSelected(context, transferFormViews, refreshCallback, destinationListener, atomicBoolean,
                item);
    }

    public static void onAccountsLoadError(PncError pncError) {
        // The error is unused: the dialog closes and the chosen source is not applied.
        dismissActiveDialog();
    }

    public static void onSourceAccountSelected(Context context, TransferFlowModel transferFlowModel,
            TransferFormViews transferFormViews, RefreshCallback refreshCallback, DestinationListener destinationListener,
            AtomicBoolean atomicBoolean, BaseSelectorItem item) {
        // With new transfers, a loading dialog shows while the destinations for the chosen source
        // load; a null source sends an empty id. The selection is applied in onAccountsLoaded.
        // Without new transfers it is applied at once.
        if (InternalTransferFactory.isNewTransfersEnabled()) {
            ensureLoadingDialog(context);
            TransferDestinationsSource destinationsSource = InternalTransferFactory.createScheduledPresenter();
            TransferDestination transferDestination = (TransferDestination) item.getItem();
            destinationsSource.loadDestinations(transferDestination != null ? transferDestination.id() : "",
                    accountListMap -> onAccountsLoaded(transferFlowModel, context, transferFormViews, refreshCallback,
                            destinationListener, atomicBoolean, item, accountListMap),
                    pncError -> onAccountsLoadError(pncError));
        } else {
            onSourceDestinationSelected(context, transferFormViews, refreshCallback, destinationListener, atomicBoolean,
                    item);
        }
    }

    public static void confirmCancelTransfer(BottomSheetDialog bottomSheetDialog, View view) {
        // Closes the sheet, removes the transfer landing entry, sets the controller's transferMode
        // to 2 and opens the confirmation page.
        bottomSheetDialog.dismiss();
        NavigationEngine.getInstance().clearEntryOfClass(TransferLandingFragment.class);
        TransferConfirmationPageController controller = PluginRegistry.getPlugin(
                TransferConfirmationPageController.class);
        controller.transferMode = 2;
        NavigationEngine.newAction().toHubPage().withPage(controller).withAnimation(true).execute();
    }

    /**
     * Holds every view of one form together with its model. Bill pay forms fill the payee, pay
     * date, memo and recurring bill pay fields; transfer forms fill the transfer date, end date,
     * frequency, error and IRA fields. Fields belonging to the other flow stay null.
     */
    public static class TransferFormViews {
        public TextView numberHintView;
        public LinearLayout finalPaymentAmountContainer;
        public LinearLayout numberOfPaymentsContainer;
        public LinearLayout finalPaymentDateContainer;
        public LinearLayout recurringEndTypeContainer;
        public TextView recurringSummaryView;
        /**
         * Set by addIraContributionSection; refreshRecurrenceVisibility and
         * onSourceDestinationSelected change its visibility.
         */
        public AccordionSelectorView<BaseTransferModel.IraContributionModel, BasicAccordionItem<BaseTransferModel.IraContributionModel>, DefaultSelectionView<BasicAccordionItem<BaseTransferModel.IraContributionModel>>> iraContributionSelector;
        @Nullable
        public Runnable onCompleteAction;
        public TextView iraContributionHintView;
        public TextView dateErrorView;
        /**
         * Starts null; getAccessibilityListener supplies a no-op default, and onToAccountSelected
         * replaces it with a listener that focuses the to selector.
         */
        public GenericDialog.DismissListener accessibilityListener;
        public CardView rootCard;
        public AccountSelectorAccordionView fromAccountSelector;
        public AccountSelectorAccordionView toAccountSelector;
        public AmountEntryView amountEntry;
        public TextView amountLabel;
        public TextView memoErrorView;
        public LinearLayout memoRowContainer;
        public EditText memoEditText;
        public LinearLayout noteContainer;
        public EditText noteEditText;
        public ImageView iconView;
        public View dateRowView;
        public TextView payDateView;
        public ImageView memoDivider;
        public BaseTransferModel transferModel;
        public ExpandableLinearLayout formContainer;
        public LabelWithTextView payDateLabel;
        public TextView transferDateValueView;
        public LabelWithTextView transferDateLabel;
        public LabelWithTextView endDateLabel;
        public AccordionView frequencyAccordion;
        public AccordionView endTypeAccordion;
        public AmountEntryView finalPaymentAmount;
        public TextView finalPaymentSpacer;
        public SimpleEntryEditText numberOfPaymentsField;
        public LabelWithTextView finalPaymentDateLabel;

        /**
         * Default dismiss action; it does nothing.
         */
        public static void onDialogShown(GenericDialog dialog) {}

        /**
         * Static field accessors, used from lambdas and callers that work with the holder
         * directly; each returns the same field as the matching getter.
         */
        public static ExpandableLinearLayout formContainerOf(TransferFormViews transferFormViews) {
            return transferFormViews.formContainer;
        }

        public static AccordionView frequencyAccordionOf(TransferFormViews transferFormViews) {
            return transferFormViews.frequencyAccordion;
        }

        public static AccountSelectorAccordionView fromAccountSelectorOf(TransferFormViews transferFormViews) {
            return transferFormViews.fromAccountSelector;
        }

        public ImageView getMemoDivider() {
            return memoDivider;
        }

        public void setEndDateLabel(LabelWithTextView endDateLabel) {
            this.endDateLabel = endDateLabel;
        }

        public EditText getMemoEditText() {
            return memoEditText;
        }

        public TextView getMemoErrorView() {
            return memoErrorView;
        }

        public LinearLayout getNoteContainer() {
            return noteContainer;
        }

        public EditText getNoteEditText() {
            return noteEditText;
        }

        public LinearLayout getNumberOfPaymentsContainer() {
            return numberOfPaymentsContainer;
        }

        @Nullable
        public Runnable getOnCompleteAction() {
            return onCompleteAction;
        }

        public GenericDialog.DismissListener getAccessibilityListener() {
            // Created on first request and reused afterwards, so this never returns null.
            if (accessibilityListener == null) {
                accessibilityListener = dialog -> onDialogShown(dialog);
            }
            return accessibilityListener;
        }

        public LinearLayout getRecurringEndTypeContainer() {
            return recurringEndTypeContainer;
        }

        public AccordionView getEndTypeAccordion() {
            return endTypeAccordion;
        }

        public AccountSelectorAccordionView getToAccountSelector() {
            return toAccountSelector;
        }

        public CardView getRootCard() {
            return rootCard;
        }

        public LabelWithTextView getTransferDateLabel() {
            return transferDateLabel;
        }

        public TextView getTransferDateValueView() {
            return transferDateValueView;
        }

        public LabelWithTextView getEndDateLabel() {
            return endDateLabel;
        }

        public void setAmountEntry(AmountEntryView amountEntry) {
            this.amountEntry = amountEntry;
        }

        public void setAmountLabel(TextView amountLabel) {
            this.amountLabel = amountLabel;
        }

        public void setFinalPaymentDateLabel(LabelWithTextView finalPaymentDateLabel) {
            this.finalPaymentDateLabel = finalPaymentDateLabel;
        }

        public void setFinalPaymentSpacer(TextView finalPaymentSpacer) {
            this.finalPaymentSpacer = finalPaymentSpacer;
        }

        public void setFinalPaymentAmount(AmountEntryView finalPaymentAmount) {
            this.finalPaymentAmount = finalPaymentAmount;
        }

        public void setNumberHintView(TextView view) {
            numberHintView = view;
        }

        public void setNumberOfPaymentsField(SimpleEntryEditText numberOfPaymentsField) {
            this.numberOfPaymentsField = numberOfPaymentsField;
        }

        public void setFormContainer(ExpandableLinearLayout formContainer) {
            this.formContainer = formContainer;
        }

        public void setPayDateLabel(LabelWithTextView payDateLabel) {
            this.payDateLabel = payDateLabel;
        }

        public void setPayDateView(TextView payDateView) {
            this.payDateView = payDateView;
        }

        public void setRecurringSummaryView(TextView view) {
            recurringSummaryView = view;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        public void setDateRowView(View dateRowView) {
            this.dateRowView = dateRowView;
        }

        public void setFinalPaymentAmountContainer(LinearLayout layout) {
            finalPaymentAmountContainer = layout;
        }

        public AmountEntryView getAmountEntry() {
            return amountEntry;
        }

        public void setFinalPaymentDateContainer(LinearLayout layout) {
            finalPaymentDateContainer = layout;
        }

        public TextView getAmountLabel() {
            return amountLabel;
        }

        public void setTransferModel(BaseTransferModel transferModel) {
            this.transferModel = transferModel;
        }

        public LabelWithTextView getFinalPaymentDateLabel() {
            return finalPaymentDateLabel;
        }

        public void setFrequencyAccordion(AccordionView frequencyAccordion) {
            this.frequencyAccordion = frequencyAccordion;
        }

        public TextView getFinalPaymentSpacer() {
            return finalPaymentSpacer;
        }

        public void setFromAccountSelector(AccountSelectorAccordionView fromAccountSelector) {
            this.fromAccountSelector = fromAccountSelector;
        }

        public AmountEntryView getFinalPaymentAmount() {
            return finalPaymentAmount;
        }

        public void setDateErrorView(TextView view) {
            dateErrorView = view;
        }

        public TextView getNumberHintView() {
            return numberHintView;
        }

        public void setIraContributionHintView(TextView view) {
            iraContributionHintView = view;
        }

        public SimpleEntryEditText getNumberOfPaymentsField() {
            return numberOfPaymentsField;
        }

        public void setIraContributionSelector(AccordionSelectorView<BaseTransferModel.IraContributionModel, BasicAccordionItem<BaseTransferModel.IraContributionModel>, DefaultSelectionView<BasicAccordionItem<BaseTransferModel.IraContributionModel>>> view) {
            iraContributionSelector = view;
        }

        public ExpandableLinearLayout getFormContainer() {
            return formContainer;
        }

        public void setMemoRowContainer(LinearLayout memoRowContainer) {
            this.memoRowContainer = memoRowContainer;
        }

        public LabelWithTextView getPayDateLabel() {
            return payDateLabel;
        }

        public void setMemoDivider(ImageView memoDivider) {
            this.memoDivider = memoDivider;
        }

        public TextView getPayDateView() {
            return payDateView;
        }

        public void setMemoEditText(EditText memoEditText) {
            this.memoEditText = memoEditText;
        }

        public TextView getRecurringSummaryView() {
            return recurringSummaryView;
        }

        public void setMemoErrorView(TextView memoErrorView) {
            this.memoErrorView = memoErrorView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        public void setNoteContainer(LinearLayout noteContainer) {
            this.noteContainer = noteContainer;
        }

        public View getDateRowView() {
            return dateRowView;
        }

        public void setNoteEditText(EditText noteEditText) {
            this.noteEditText = noteEditText;
        }

        public LinearLayout getFinalPaymentAmountContainer() {
            return finalPaymentAmountContainer;
        }

        public void setNumberOfPaymentsContainer(LinearLayout layout) {
            numberOfPaymentsContainer = layout;
        }

        public LinearLayout getFinalPaymentDateContainer() {
            return finalPaymentDateContainer;
        }

        public void setOnCompleteAction(@Nullable Runnable runnable) {
            onCompleteAction = runnable;
        }

        public BaseTransferModel getTransferModel() {
            return transferModel;
        }

        public void setAccessibilityListener(GenericDialog.DismissListener listener) {
            accessibilityListener = listener;
        }

        public AccordionView getFrequencyAccordion() {
            return frequencyAccordion;
        }

        public void setRecurringEndTypeContainer(LinearLayout layout) {
            recurringEndTypeContainer = layout;
        }

        public AccountSelectorAccordionView getFromAccountSelector() {
            return fromAccountSelector;
        }

        public void setEndTypeAccordion(AccordionView endTypeAccordion) {
            this.endTypeAccordion = endTypeAccordion;
        }

        /** The amount's error line, which the forms read as the amount label. */
        public void setAmountErrorView(TextView view) {
            amountLabel = view;
        }

        public TextView getDateErrorView() {
            return dateErrorView;
        }

        public void setToAccountSelector(AccountSelectorAccordionView toAccountSelector) {
            this.toAccountSelector = toAccountSelector;
        }

        public TextView getIraContributionHintView() {
            return iraContributionHintView;
        }

        public void setRootCard(CardView rootCard) {
            this.rootCard = rootCard;
        }

        public AccordionSelectorView<BaseTransferModel.IraContributionModel, BasicAccordionItem<BaseTransferModel.IraContributionModel>, DefaultSelectionView<BasicAccordionItem<BaseTransferModel.IraContributionModel>>> getIraContributionSelector() {
            return iraContributionSelector;
        }

        public void setTransferDateLabel(LabelWithTextView transferDateLabel) {
            this.transferDateLabel = transferDateLabel;
        }

        public LinearLayout getMemoRowContainer() {
            return memoRowContainer;
        }

        public void setTransferDateValueView(TextView transferDateValueView) {
            this.transferDateValueView = transferDateValueView;
        }
    }

    /**
     * The refresh hook every listener runs after changing the model; it adds no members, and
     * subclasses supply run.
     */
    public abstract static class RefreshCallback implements Runnable {}

    /**
     * Called from buildDestinationItem only for free-balance rows of destinations with a non-empty
     * id, so the caller can fill the row.
     */
    public interface DestinationListener {
        void onItemCreated(TransferDestination destination, FreeBalanceDropdownRow item);
    }

    /**
     * Called only from buildTransferForm, before the rows are built, with the payee id of the
     * flow's current payee.
     */
    public interface PayeeIdListener {
        void onPayeeIdResolved(PayFlowModel flowModel, String payeeId);
    }
}
