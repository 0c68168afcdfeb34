/*
 * An Android view for choosing payment recipients: it shows suggested recipients and device
 * contacts in one list, and in split mode it also shows saved groups. It searches that list and
 * tracks the selection as chips. Typed text goes through a text watcher into a debounced subject
 * and then to the inner RecipientAdapter, which filters a full copy of its rows. The view passes
 * every tap to the presenter. The presenter calls back through the contract methods to fill the
 * list, open dialogs, sheets and alerts, or move to the next page. The mode string and
 * selectionEnabled flag are set by setGroupNameEditable. They decide which buttons, banners and
 * preselections appear.
 */
package SelvoFen.zelle.recipient;

import androidx.core.view.ViewCompat;
import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;
import SelvoFen.zelle.addrecipient.AddRecipientFragment;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.binding3.ZelleSelectRecipientAccessContactsBinding;
import SelvoFen.binding3.ZelleSelectRecipientBinding;
import SelvoFen.binding3.ZelleSelectRecipientToggleGroupsBinding;
import SelvoFen.binding3.ZelleSuggestedContactsBinding;
import SelvoFen.dialogs.AlertDialogView;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.features.FeatureFlag;
import SelvoFen.zelle.groups2.ZelleGroupAdapter;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.viewholder2.TextViewHolder;
import SelvoFen.logging.Logger2;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.zelleRules.ZellePromoFlowController;
import SelvoFen.zelleready.ZelleReadyPaginatorContract;
import SelvoFen.zelleready.ZelleReadyTokenPaginator;
import SelvoFen.zellelist.EmptyListItem;
import SelvoFen.zellelist.SplitPaymentRow;
import SelvoFen.zellelist.ZelleContactRow;
import SelvoFen.zellelist.ZelleContactsHeader;
import SelvoFen.zellelist.ZelleGroupRow;
import SelvoFen.zellelist.ZelleSuggestedContactsRow;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.Zelle2.ZelleContactViewHolder;
import SelvoFen.Zelle2.ZelleRecipientListViewHolder;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle5.ZelleStateFacade;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualevik.fidosdklib.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.data.model.MultiContactConfigModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleSafeUseAlertModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusV3;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips.ChipsInput;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.chips.MaxHeightScrollView;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders.AccessContactsViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class SelectRecipientView extends RelativeLayout implements ZelleRecipientContract.View {
    /**
     * Logging tag passed to Logger2.forTag in showSendDialog and showConfirmation.
     */
    public static final String TAG = "E0";
    /**
     * Error code that makes onReadyBadgeError open the service error dialog instead of the generic
     * failure dialog.
     */
    public static final String ZELLE_SEND_ERROR_CODE = "mbf.mbf-zelle-send-payments-outer-api.1035";
    public static final int DEBOUNCE_MS = 250;
    public RecipientAdapter recipientAdapter;
    /**
     * Tokens already selected in split mode. Filled by the preselection loops and
     * selectContactToken, which skips adding a second chip for a token already here. Cleared at
     * the start of showSearchResults only.
     */
    public HashSet<String> selectedTokens = new HashSet();
    /**
     * Device contacts currently shown as rows, in display order. showContacts appends to it and
     * RecipientAdapter.clearItems empties it. The same list is handed to each
     * ZelleReadyTokenPaginator, so it is wrapped as synchronized.
     */
    public List<ZelleDeviceContact> contactItems = Collections.synchronizedList(new ArrayList());
    /**
     * Carries each cleaned search term from the text watcher to searchRecipients. A debounce sits
     * between them.
     */
    public BehaviorSubject<String> searchSubject;
    public ChipsInput chipsInput;
    public RippleButton sendButton;
    public RippleButton cancelButton;
    public RippleButton continueButton;
    public RippleButton accessContactsButton;
    public LinearLayout noResultsLayout;
    public RecyclerView recyclerView;
    public GenericDialog loadingDialog;
    public GenericDialog failureDialog;
    public TabLayout tabLayout;
    public RecyclerView groupsRecyclerView;
    public TextView qrBanner;
    public LinearLayout footerLayout;
    /**
     * Flow mode compared against "SPLIT", "SEND" and "REQUEST", mostly case-insensitively. Null
     * until setGroupNameEditable runs, and every comparison then falls to its else branch.
     */
    public String mode;
    public ZelleRecipientContract.Presenter presenter;
    public ZelleSuggestedContactsBinding contactsBinding;
    public ZelleSelectRecipientToggleGroupsBinding groupBinding;
    public ZelleSelectRecipientBinding binding;
    public ZelleSelectRecipientAccessContactsBinding emptyStateBinding;
    public GenericDialog hubDialog;
    public GenericDialog inactiveDialog;
    public GenericDialog noMembersDialog;
    public BottomSheetProvider contactOptionsDialog;
    public BottomSheetDialog groupOptionsSheet;
    public BottomSheetDialog deleteGroupSheet;
    public String editGroupName;
    /**
     * When true, split-mode selection uses the footer and continueButton (group editing). When
     * false, it uses sendButton. See updateButtons and onTokenResolved.
     */
    public boolean selectionEnabled;
    /**
     * Ready-badge paging helper, created only when the READY_BADGE flag is on and a list is shown.
     * Stays null otherwise, which is why each use is null-checked.
     */
    public ZelleReadyPaginatorContract readyBadgeController;

    public SelectRecipientView(Context context) {
        super(context);
        this.initViews();
    }

    public SelectRecipientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public SelectRecipientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    /**
     * Shared setup for all three constructors. The binding is inflated with this view as parent,
     * and bindViews must run before any field below is touched.
     */
    private void initViews() {
        binding = ZelleSelectRecipientBinding.inflate(LayoutInflater.from(getContext()), this);
        bindViews();
        // The tab bar starts hidden. showTabCount reveals it and adds the tabs only in split mode.
        tabLayout.setVisibility(GONE);
        contactsBinding.getRoot().setVisibility(View.VISIBLE);


        // The ready-badge subclass is chosen once, here. The later casts to
        // ReadyBadgeRecipientAdapter sit behind the same flag check, so they rely on the flag
        // having been on when this view was built.
        this.recipientAdapter = FeatureFlag.READY_BADGE.isEnabled() ?
            new ReadyBadgeRecipientAdapter() : new RecipientAdapter();

        this.recyclerView.setAdapter(this.recipientAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
        // Item changes don't alter the RecyclerView's own size, so full relayouts of the list
        // container are skipped.
        this.recyclerView.setHasFixedSize(true);

        this.groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.groupsRecyclerView.setHasFixedSize(true);

        // The empty-state access-contacts button gets the same handler that onBindViewHolder gives
        // to the in-list access-contacts row.
        this.setupAccessContactsAction(this.accessContactsButton);

        this.searchSubject = BehaviorSubject.create();
        // Only the last term emitted within a 250 ms quiet period reaches searchRecipients, and it
        // does so on the main thread. Typing "a", "al", "ali" quickly filters once, with "ali".
        this.searchSubject.debounce(250L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
            this.searchRecipients(s);
        });
        this.chipsInput.setEditTextTextListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Strip phone number formatting before searching
                String searchTerm = s.toString().replaceAll("[()\\-]", "");
                // The list jumps to the top first, and the term is emitted only after the next
                // layout pass. Filtering therefore starts from a laid-out list at position zero.
                layoutManager.scrollToPositionWithOffset(0, 0);
                ViewUtil.addOneShotGlobalLayoutListener(recyclerView, () -> onSearchTextChanged(searchTerm));
            }

            public final void onSearchTextChanged(String searchText) {
                searchSubject.onNext(searchText);
            }
        });
        // Called from the chips input with the chip's list item and token. onChipActivity then
        // deselects the matching rows and drops the recipient from the presenter.
        this.chipsInput.setChipActivityListener((item, token) -> {
            this.onChipActivity(item, token);
        });


        // The add-information button in the suggested section submits the raw search text, not the
        // cleaned term, to presenter.onNameEntered.
        this.binding.suggestedToggle.addInformationButton.setOnClickListener(this::onSendClicked);

        // The send button and footer start hidden. updateButtons shows them only in split mode
        // once something is selected.
        sendButton.setVisibility(View.GONE);

        sendButton.setTextStyle(Typeface.defaultFromStyle(0));
        sendButton.setOnClickListener(this::onNextClicked);
        footerLayout.setVisibility(View.GONE);

        cancelButton.setTextStyle(Typeface.defaultFromStyle(0));
        cancelButton.setOnClickListener(this::onCancelClicked);

        continueButton.setTextStyle(Typeface.defaultFromStyle(0));
        continueButton.setOnClickListener(this::onRetryClicked);
    }

    /**
     * Copies views out of the inflated binding into the fields. The suggested-contacts binding
     * supplies the list, the empty state and all buttons. The groups binding supplies the groups
     * list.
     */
    public final void bindViews() {
        ZelleSelectRecipientBinding binding = this.binding;
        chipsInput = binding.recipientSearch;
        ZelleSuggestedContactsBinding suggestedBinding = binding.suggestedToggle;
        recyclerView = suggestedBinding.recipientsList;
        // The access-contacts binding is kept both as emptyStateBinding, whose root is toggled
        // against the list, and as the source of accessContactsButton.
        ZelleSelectRecipientAccessContactsBinding accessContactsBinding = emptyStateBinding = suggestedBinding.accessContactsBinding;
        noResultsLayout = suggestedBinding.noResultsLayout;
        accessContactsButton = accessContactsBinding.accessContactsButton;
        sendButton = suggestedBinding.sendButton;
        tabLayout = binding.groupsTab;
        contactsBinding = suggestedBinding;
        groupsRecyclerView = (groupBinding = binding.selectGroupsToggle).recipientGroupsRecycler;
        qrBanner = binding.qrCodeBannerText;
        footerLayout = suggestedBinding.footerLayout;
        cancelButton = suggestedBinding.cancelButton;
        continueButton = suggestedBinding.continueButton;
    }

    private void onCancelClicked(View view) {
        this.presenter.clearSelection();
    }

    /**
     * Handler of sendButton. It turns select-all off and asks the presenter to refresh.
     */
    private void onNextClicked(View view) {
        presenter.setSelectAll(false);
        presenter.refresh();
    }

    private void onSendClicked(View view) {
        this.presenter.onNameEntered(this.chipsInput.getEditText().getText().toString());
    }

    /**
     * Handler of continueButton, which onTokenResolved also clicks in code when selectionEnabled
     * is set.
     */
    private void onRetryClicked(View view) {
        presenter.onNext();
    }


    public void setupAccessContactsAction(@NonNull View view) {
        view.setOnClickListener(this::onAccessContactsClicked);
    }

    /**
     * OK handler of the dialog from showTabs. Clearing the search text fires the text watcher with
     * an empty term, and filterRecipients then restores the full list.
     */
    public final void onInactiveContactOk(boolean clearSearch, GenericDialog w) {
        if (inactiveDialog != null) {
            inactiveDialog.dismiss();
        }
        if (clearSearch) {
            chipsInput.getEditText().setText("");
        }
    }

    /**
     * Runs its body only the first time in split mode: tabs and listener are added once, and the
     * visibility check prevents duplicates on later calls. tabCount is captured by the listener
     * from that first call.
     */
    @Override
    public void showTabCount(int tabCount) {
        if ("SPLIT".equalsIgnoreCase(mode) && tabLayout.getVisibility() != VISIBLE) {
            tabLayout.setVisibility(VISIBLE);
            // Each tab's tag is the same string resource id as its text. onTabSelected compares
            // the boxed id to tell the two tabs apart.
            tabLayout.addTab(tabLayout.newTab()
                .setText(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_recent_contacts_title)
                .setTag(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_recent_contacts_title));
            tabLayout.addTab(tabLayout.newTab()
                .setText(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_groups_title)
                .setTag(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_groups_title));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Recent-contacts tab: show search and contacts, hide groups, set the split
                    // title, then show progress, refresh buttons and reload data through the
                    // presenter.
                    if (tab.getTag().equals(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_recent_contacts_title)) {
                        chipsInput.setVisibility(View.VISIBLE);
                        contactsBinding.getRoot().setVisibility(View.VISIBLE);
                        groupBinding.getRoot().setVisibility(View.GONE);
                        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle(
                            getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_split_title));
                        presenter.showProgress();
                        updateButtons();
                        presenter.reloadData();
                    } else {
                        chipsInput.setVisibility(View.GONE);
                        contactsBinding.getRoot().setVisibility(View.GONE);
                        groupBinding.getRoot().setVisibility(View.VISIBLE);
                        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle(
                            getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_groups_toolbar_title));
                        presenter.setTabPosition(tabCount);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Positive action of the dialog from showAlertText. Nulling hubDialog lets showAlertText build
     * a new one next time, and the draft is then cleared.
     */
    public final void onGoToHubClicked(GenericDialog w) {
        hubDialog.dismiss();
        hubDialog = null;
        presenter.clearDraft();
    }

    /**
     * Continue action of the name-mismatch alert from showTransactionReview. It proceeds to the
     * amount page, then records the FTS scam indicator and marks the alert as shown. Returns false
     * to the alert in both button paths.
     */
    public final Boolean onNameMismatchContinue(ZelleTransactionData transactionData,
                                               ZelleEligibility eligibility) {
        showSendDialog(transactionData, eligibility);
        presenter.setScamIndicator(ZelleScamIndicator.FTS);
        transactionData.setNameMismatchAlertShown(true);
        return false;
    }

    /**
     * Cancel action of the same alert. It resets the scam indicator to NONE and records that the
     * alert was not accepted.
     */
    public final Boolean onNameMismatchCancel(ZelleTransactionData transactionData) {
        presenter.setScamIndicator(ZelleScamIndicator.NONE);
        transactionData.setNameMismatchAlertShown(false);
        return false;
    }

    /**
     * Builds the delete-group bottom sheet with the group name inserted in its text and a yes
     * action leading to onDeleteGroupConfirmed. presenter.onBack is called as soon as the sheet is
     * built, not when it is answered.
     */
    public final void onDeleteGroupClicked(ZelleGroup zelleGroupItem, View view) {
        deleteGroupSheet = BottomSheetDialogs.showDeletePayeeDialog(getContext(),
            null,
            String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.delete_group_bottom_sheet_dialogue_text),
                zelleGroupItem.groupName()),
            null,
            1,
            R.string.yes,
            R.string.no,
            v -> onDeleteGroupConfirmed(zelleGroupItem, v),
            null,
            null);
        this.presenter.onBack();
    }

    /**
     * Positive action of the no-members dialog. The field is nulled so showNoMembersDialog can
     * build another one.
     */
    public final void onCloseAlert(GenericDialog w) {
        this.noMembersDialog.dismiss();
        this.noMembersDialog = null;
    }

    public final String buildMismatchTitle(ZelleTransactionData transactionData) {
        return String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_title_recipient_name_mismatch_alert),
            transactionData.getRecipientFirstName());
    }

    /**
     * Yes action of the delete-group sheet. It passes the group's id to
     * presenter.setTransactionId.
     */
    public final void onDeleteGroupConfirmed(ZelleGroup group, View view) {
        this.presenter.setTransactionId(group.groupId());
    }

    public final void onEditGroupClicked(ZelleGroup zelleGroupItem, View view) {
        this.presenter.selectGroup(zelleGroupItem, true);
    }

    /**
     * Close action of the dialog from showGroupInactiveDialog.
     */
    public final void onGroupInactiveContinue(GenericDialog w) {
        this.presenter.showProgress();
        this.inactiveDialog.dismiss();
    }


    /**
     * Click handler for both access-contacts buttons. In edit mode it opens the app's system
     * settings with request code 60502. Otherwise it only asks the presenter to reload data.
     */
    public final void onAccessContactsClicked(View view) {
        if (this.presenter.isEditMode()) {
            PhoneUtils.openAppSettings((Activity) this.getContext(), 60502);
        } else {
            this.presenter.reloadData();
        }
    }

    @Override
    public void setEditZelleGroupName(String name) {
        this.editGroupName = name;
    }

    /**
     * Forwards the flag to the ready-badge paginator's reset when one exists. It is a no-op while
     * the READY_BADGE flag is off or before any list was shown.
     */
    @Override
    public void setBackEnabled(Boolean enabled) {
        if (readyBadgeController != null) {
            readyBadgeController.reset(enabled);
        }
    }

    @Override
    public void showTabRange(@StringRes int title, @StringRes int tabRange) {
        (new GenericDialog.Builder(this.getContext())
            .setTitleRes(title)
            .setTitleLayoutType(1)
            .setMessageRes2(tabRange)
            .setPositiveButton(R.string.ok, null)
            .setButtonMode(1)
            .setCanceledOnTouchOutside(false)
            .setCancelable2(false)).build();
    }

    /**
     * Builds an OK-only, non-cancelable dialog into inactiveDialog. clearToken decides whether OK
     * also empties the search field (see onInactiveContactOk).
     */
    @Override
    public void showTabs(int title, int message, boolean clearToken) {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(title)
            .setTitleLayoutType(1)
            .setMessageRes2(message)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .setButtonMode(1);
        builder.setPositiveButton(R.string.ok, w -> onInactiveContactOk(clearToken, w));

        inactiveDialog = builder.build();
    }

    /**
     * Continue action of the contact-inactive dialog. The dialog is dismissed before the presenter
     * opens the contact picker.
     */
    public final void onContactInactiveContinue(GenericDialog w) {
        this.inactiveDialog.dismiss();
        this.presenter.showContactPicker();
    }

    public final void onContactInactiveClose(GenericDialog w) {
        this.presenter.showProgress();
        this.inactiveDialog.dismiss();
    }

    /**
     * Passes the current mode string to presenter.setSearchQuery.
     */
    public final void onQrBannerClicked(View view) {
        this.presenter.setSearchQuery(mode);
    }

    @Override
    public String getString(int stringId, Object... formatArgs) {
        return ViewHelper.getString10(this, stringId, formatArgs);
    }

    @Override
    public void showMessageRes(@StringRes int message) {
        // Passing a null title gives an untitled dialog with a single OK button.
        this.showDialog((String) null, getContext().getString(message));
    }

    @Override
    public void showDialog(@Nullable String title, @NonNull String message) {
        (new GenericDialog.Builder(getContext())
            .setTitle(title)
            .setTitleLayoutType(1)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)).build();
    }

    @Override
    public void showToast(String message) {
        this.showDialog(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_vsa_mca_card_message_title),
            String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_vsa_mca_card_message_description),
                String.format("%s %s", message,
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_vsa_mca_card_message_is))));
    }

    /**
     * Overwrites inactiveDialog, so the close handler onGroupInactiveContinue dismisses this
     * dialog.
     */
    @Override
    public void showGroupInactiveDialog(@StringRes int title, String groupName) {
        this.inactiveDialog = (new GenericDialog.Builder(this.getContext())
            .setTitleRes(title)
            .setMessage(String.format(getContext()
                .getString(com.sytarix.ecommerce.mobile.R.string.group_inactive_message_text), groupName))
            .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.close, this::onGroupInactiveContinue)).build();
    }

    /**
     * firstValue and secondValue fill the two placeholders of the contact-inactive text, in that
     * order. Continue goes to the contact picker and close only shows progress.
     */
    @Override
    public void showContactInactiveDialog(@StringRes int title, @NonNull String firstValue, @NonNull String secondValue) {
        this.inactiveDialog = (new GenericDialog.Builder(this.getContext())
            .setTitleRes(title)
            .setMessage(String.format(getContext()
                .getString(com.sytarix.ecommerce.mobile.R.string.contact_inactive_message_text), firstValue, secondValue))
            .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.continue_button, this::onContactInactiveContinue)
            .setNegativeButton(com.sytarix.ecommerce.mobile.R.string.close, this::onContactInactiveClose)
            .setButtonOrientation(0)).build();
    }

    @Override
    public void showAlertText(@StringRes int title, @Nullable String message) {
        if (this.hubDialog == null || !this.hubDialog.isShowing()) {
            this.hubDialog = (new GenericDialog.Builder(this.getContext())
                .setTitleRes(title)
                .setMessage(message)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.go_to_zelle_hub, this::onGoToHubClicked)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)).build();
        }
    }

    @Override
    public void showFormattedMessage(@StringRes int message, @Nullable Object... formatArgs) {
        // The format arguments are applied through Resources.getString, and the text is shown
        // under the select-recipient title.
        this.showError(getResources().getString(message, formatArgs));
    }

    @Override
    public void showError(@NonNull String message) {
        this.showDialog(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_title), message);
    }

    @Override
    public void showServiceError(@NonNull PncError error) {
        ErrorDialogs.showPhoneErrorDialog(getContext(),
            error,
            com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_title,
            new GenericDialog.Builder(this.getContext()),
            f -> handleErrorCode("mbl.zelle.0101", error, f)
        );
    }

    /**
     * Returns Unit.INSTANCE because the callback is typed as a Kotlin function. Navigation happens
     * only when errorCode exactly equals the error's code.
     */
    public static Unit handleErrorCode(String errorCode, PncError pncError, AlertDialogView alertDialogView) {
        if (errorCode.equals(pncError.getCode())) {
            NavigationEngine.newAction().forward().execute();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setGroupNameEditable(@NonNull String mode, boolean editable) {
        this.mode = mode;
        this.selectionEnabled = editable;
        this.updateButtons();
        if (FeatureFlag.QR_CODE.isEnabled()) {
            this.updateQrBanner();
        }
    }

    @Override
    public void showTransactionReview(@NonNull ZelleTransactionData addRecipientData, @Nullable ZelleEligibility eligibility) {

        // Fills the mismatch message with the token and the recipient's full name. Tokens of type
        // "Mobile" go through formatPhoneDefault first and other types are shown raw.
        String titleString =
            String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_msg_recipient_name_mismatch1),
                addRecipientData.getRecipient().token().type().equals("Mobile") ?
                    TextFormatter.formatPhoneDefault(addRecipientData.getRecipient()
                        .token()
                        .token()) : addRecipientData.getRecipient().token().token(),
                addRecipientData.getRecipient().getFullName());
        // boldMatch produces the message with the full name in bold wherever it occurs in the
        // text.
        SpannableStringBuilder ssb = TextFormatter.boldMatch(
            titleString,
            addRecipientData.getRecipient().getFullName());
        ZelleSafeUseAlertModel.SafeUseAlertBuilder safeUseAlertBuilder =
            ZelleSafeUseAlertModel.SafeUseAlertBuilder.getSafeUseBuilder();
        // The builder takes suppliers, so the title is formatted from the transaction data when
        // the alert builds it. The two button actions lead to onNameMismatchContinue and
        // onNameMismatchCancel.
        safeUseAlertBuilder.title(() -> buildMismatchTitle(addRecipientData))
            .message1(() -> toSpannable(ssb))
            .safeUseAlertType(ZelleSafeUseAlertModel.SafeUseAlertType.SafeUseAlertDefault.INSTANCE)
            .adobeTagging(new ZelleSafeUseAlertModel.AdobeTagging(ZelleDeeplink::tokenSearchModal,
                ZelleDeeplink::tokenSearchContinue,
                ZelleDeeplink::tokenSearchCancel))
            .safeUseAlertButtonConfig(new ZelleSafeUseAlertModel.SafeUseAlertButtonConfig(
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.continue_button),
                getContext().getString(R.string.cancel),
                () -> onNameMismatchContinue(addRecipientData, eligibility),
                () -> onNameMismatchCancel(addRecipientData)));
        new ZelleSafeUseAlert(this.getContext(), safeUseAlertBuilder::build).show();
    }

    /**
     * Identity function used as a supplier for the alert message.
     */
    public static SpannableStringBuilder toSpannable(SpannableStringBuilder ssb
    ) {return ssb;
    }

    @Override
    public void resetChipsView() {
        EditText et = chipsInput.getEditText();
        if (et.getText().length() != 0) {
            et.setText("");
        }
    }

    @Override
    public void onTokenResolved(@NonNull ZelleTokenStatusResponse.IBody body, boolean proceed) {
        if (proceed) {
            (selectionEnabled ? continueButton : sendButton).callOnClick();
        } else {
            ListItem selectedItem = recipientAdapter.selectedItem;
            // A null selectedItem also lands here. The first entry of the full item list is cast
            // as the suggested row, which holds because showSearchResults and showRecipients both
            // add that row first.
            if (!(selectedItem instanceof ZelleContactRow) && !(selectedItem instanceof ZelleSuggestedContactsRow)) {
                // Nothing was selected in the list, so mark the token in the suggested contacts row
                ZelleSuggestedContactsRow suggestedContactsRow =
                    (ZelleSuggestedContactsRow) recipientAdapter.getItems2().get(0);
                int index = suggestedContactsRow.indexOfToken(body.getToken());
                // A token absent from the suggested row (index -1) leaves the row unchanged, and
                // selectedItem may still be null when the chip is added below.
                if (index != -1) {
                    suggestedContactsRow.toggleSelection(index, body.getToken());
                    recipientAdapter.notifyItemChanged(0);
                    selectedItem = suggestedContactsRow;
                }
            } else {
                // Toggles every row holding this token, both the suggested slots and device
                // contact rows.
                updateSelectedToken(body.getToken());
            }
            addResolvedRecipientRow(body, selectedItem);
            updateButtons();
            resetChipsView();
            // Clearing selectedItem ensures the next resolution doesn't reuse the row that started
            // this lookup.
            recipientAdapter.selectedItem = null;
        }
    }


    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public int getSelectedTabPosition() {
        // Returns -1 while no tab is selected, for example before showTabCount added any tabs.
        return tabLayout.getSelectedTabPosition();
    }

    @Override
    public void showSendDialog(@NonNull ZelleTransactionData addRecipientData,
                               @Nullable ZelleEligibility eligibility) {
        Logger2.forTag(TAG)
            .debug("Sending payment type %s\nSplitList %s\nGroupList %s",
                addRecipientData.getTransactionType(),
                addRecipientData.getSplitRecipientList(),
                addRecipientData.getSplitGroupRecipientList());
        ZelleEnterAmountPageController enterAmountPageController =
            PluginRegistry.getPlugin(ZelleEnterAmountPageController.class);
        enterAmountPageController.setTransactionExtras(eligibility);
        addRecipientData.getRecipient().stepUpRequired();

        NavigationEngine.newAction()
            .withAnimation(false)
            .toHub()
            .withPage(enterAmountPageController)
            .replaceCurrent()
            .withData(addRecipientData)
            .execute();
    }

    /**
     * SEND and REQUEST each get their own banner text and any other mode hides it. The click
     * listener is set on every call regardless of visibility.
     */
    public final void updateQrBanner() {
        if ("SEND".equalsIgnoreCase(mode)) {
            qrBanner.setVisibility(VISIBLE);
            qrBanner.setText(com.sytarix.ecommerce.mobile.R.string.zelle_qr_code_banner_text);
        } else if ("REQUEST".equalsIgnoreCase(mode)) {
            qrBanner.setVisibility(VISIBLE);
            qrBanner.setText(com.sytarix.ecommerce.mobile.R.string.zelle_qr_code_request_banner_text);
        } else {
            qrBanner.setVisibility(GONE);
        }
        qrBanner.setOnClickListener(this::onQrBannerClicked);
    }

    /**
     * Only split mode uses these buttons. A selection counts as visible only while the no-results
     * layout is hidden and the presenter reports at least one selected recipient.
     */
    public final void updateButtons() {
        if ("SPLIT".equalsIgnoreCase(mode)) {
            boolean hasVisibleContacts = noResultsLayout.getVisibility() == GONE && presenter.getSelectedCount() > 0;
            // In group-edit mode the footer follows the selection. An empty selection also opens
            // the no-members dialog with editGroupName in its text, for example SPLIT, editable, 0
            // selected: footer hidden and dialog built.
            if (selectionEnabled) {
                footerLayout.setVisibility(hasVisibleContacts ? VISIBLE : GONE);
                if (presenter.getSelectedCount() == 0) {
                    showNoMembersDialog(com.sytarix.ecommerce.mobile.R.string.no_members, String.format(getContext()
                        .getString(com.sytarix.ecommerce.mobile.R.string.no_members_message), editGroupName));
                }
            } else {
                sendButton.setVisibility(hasVisibleContacts ? VISIBLE : GONE);
            }
        } else {
            sendButton.setVisibility(GONE);
            footerLayout.setVisibility(GONE);
        }
    }

    @Override
    public void hideSearchProgress() {
        if (failureDialog != null && failureDialog.isShowing()) {
            return;
        }
        failureDialog = (new GenericDialog.Builder(this.getContext())
            .setTitleRes(com.sytarix.ecommerce.mobile.R.string.mbl_zelle_ready_api_failure_title)
            .setEventBusEnabled(true)
            .setTitleLayoutType(1)
            .setMessageRes2(com.sytarix.ecommerce.mobile.R.string.mbl_zelle_ready_api_failure_message)
            .setPositiveButton(R.string.ok, w -> dismissDialog(w))
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)).build();
    }

    public static void dismissDialog(GenericDialog w) {
        w.dismiss();
    }

    /**
     * As with hubDialog, a new dialog is built only when none is showing, so repeated
     * zero-selection checks in updateButtons don't stack dialogs.
     */
    public final void showNoMembersDialog(@StringRes int title, @Nullable String message) {
        if (noMembersDialog == null || !noMembersDialog.isShowing()) {
            noMembersDialog = (new GenericDialog.Builder(this.getContext())
                .setTitleRes(title)
                .setMessage(message)
                .setPositiveButton(com.sytarix.ecommerce.mobile.R.string.close, this::onCloseAlert)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)).build();
        }
    }

    @Override
    public void showNoRecipients() {
        if (this.contactOptionsDialog != null) {
            this.contactOptionsDialog.getBottomSheet().dismiss();
        }
    }

    @Override
    public void showEmptyState() {
        if (this.groupOptionsSheet != null && this.groupOptionsSheet.isShowing()) {
            this.groupOptionsSheet.dismiss();
        } else if (this.deleteGroupSheet != null && this.deleteGroupSheet.isShowing()) {
            this.deleteGroupSheet.dismiss();
        }
    }

    @Override
    public void showSearchResults(@NonNull List<ZelleRecipient> matchList, @NonNull List<ZelleDeviceContact> contactList) {
        this.selectedTokens.clear();
        this.recipientAdapter.clearItems();
        this.chipsInput.clearChips();
        this.recyclerView.scrollToPosition(0);
        // When statuses are known, each recipient's flag is copied straight from the status map
        // for its token. When none are known, every flag is set to false.
        if (!ZelleStateFacade.getZelleState().getTokenStatuses().isEmpty()) {
            matchList.forEach(recipient -> loadReadyBadge(recipient));

        } else {
            matchList.forEach(recipient -> clearReadyBadge(recipient));
        }

        ZelleSuggestedContactsRow suggestedContactsRow = new ZelleSuggestedContactsRow(matchList);

        this.recipientAdapter.addItem(suggestedContactsRow);
        this.showContacts(contactList);

        if (FeatureFlag.READY_BADGE.isEnabled()) {
            // The paginator is built over contactItems, just filled by showContacts, and the
            // suggested list. It starts paging only when no search is active. During a search, the
            // filterRecipients call below triggers its search path instead.
            readyBadgeController = new ZelleReadyTokenPaginator(this.contactItems, matchList);

            if (!this.recipientAdapter.isSearching()) {
                ReadyBadgeRecipientAdapter adapter =
                    (ReadyBadgeRecipientAdapter) this.recipientAdapter;

                readyBadgeController
                    .start(adapter::scrollWhenNeeded,
                        adapter::onReadyBadgeRangeChanged,
                        adapter::onReadyBadgeError);
            }
        }

        if ("SPLIT".equalsIgnoreCase(this.mode)) {
            // Split mode preselects every suggested entry whose token passes the presenter's
            // isValidPhone check. It marks the slot, records the token and adds a chip tied to the
            // suggested row.
            for (int i = 0; i < matchList.size(); i++) {
                String token = matchList.get(i).token().token();
                if (this.presenter.isValidPhone(token)) {
                    suggestedContactsRow.toggleSelection(i, token);
                    this.selectedTokens.add(token);
                    this.addRecipientRow(matchList.get(i), suggestedContactsRow);
                }
            }
        }

        if ("SPLIT".equalsIgnoreCase(this.mode)) {
            // Recipients the presenter finds for the selected tokens get additional chips with no
            // list row attached.
            List<ZelleRecipient> recipients = this.presenter.findRecipients(this.selectedTokens);
            for (ZelleRecipient recipient : recipients) {
                this.addRecipientRow(recipient, null);
            }
        }

        this.recyclerView.setVisibility(VISIBLE);
        this.emptyStateBinding.getRoot().setVisibility(GONE);
        // searching survives clearItems, so the current field text is cleaned the same way as in
        // the text watcher and applied to the new rows.
        if (this.recipientAdapter.isSearching()) {
            EditText et = this.chipsInput.getEditText();
            String searchText = et.getText().toString().replaceAll("[()\\-]", "");
            this.recipientAdapter.filterRecipients(searchText);
        }
        this.updateButtons();
        this.recipientAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecipientList() {
        this.recyclerView.setVisibility(GONE);
        this.emptyStateBinding.getRoot().setVisibility(VISIBLE);
    }

    @Override
    public void showRecipients(@NonNull List<ZelleRecipient> recipientList) {
        this.recipientAdapter.clearItems();
        this.chipsInput.clearChips();

        ZelleSuggestedContactsRow suggestedContactsRow = new ZelleSuggestedContactsRow(recipientList);

        if (!ZelleStateFacade.getZelleState().getTokenStatuses().isEmpty()) {

            // refreshReadyState leaves recipients without a map entry unchanged, and a null entry
            // becomes false.
            recipientList.forEach(recipient -> refreshReadyState(recipient));
        }

        if (FeatureFlag.READY_BADGE.isEnabled()) {
            // clearItems has just emptied contactItems, so the paginator starts with no device
            // contacts here.
            this.readyBadgeController = new ZelleReadyTokenPaginator(this.contactItems, recipientList);

            if (!this.recipientAdapter.isSearching()) {
                ReadyBadgeRecipientAdapter readyAdapter = (ReadyBadgeRecipientAdapter) this.recipientAdapter;
                readyBadgeController.start(readyAdapter::scrollWhenNeeded,
                    readyAdapter::onReadyBadgeRangeChanged,
                    readyAdapter::onReadyBadgeError);
            }
        }

        if ("SPLIT".equalsIgnoreCase(mode)) {
            for (int i = 0; i < recipientList.size(); ++i) {
                String token = recipientList.get(i).token().token();
                if (this.presenter.isValidPhone(token)) {
                    suggestedContactsRow.toggleSelection(i, token);
                    this.selectedTokens.add(token);
                    this.addRecipientRow(recipientList.get(i), suggestedContactsRow);
                }
            }

            List<ZelleRecipient> recipients = this.presenter.findRecipients(this.selectedTokens);
            for (ZelleRecipient recipient : recipients) {
                this.addRecipientRow(recipient, null);
            }
        }

        // The suggested row is added after the chips but still as the first list item, which
        // onTokenResolved depends on.
        this.recipientAdapter.addItem(suggestedContactsRow);
        this.recipientAdapter.addItem(new EmptyListItem());
        this.recipientAdapter.notifyDataSetChanged();
        this.recyclerView.setVisibility(VISIBLE);
        this.emptyStateBinding.getRoot().setVisibility(GONE);
        this.updateButtons();
    }

    /**
     * Chip removal callback: it clears the token's row selections, drops the recipient in the
     * presenter and refreshes the buttons.
     */
    public final void onChipActivity(ListItem item, String token) {
        this.updateSelectedToken(token);
        this.presenter.removeRecipient(token);
        this.updateButtons();
    }

    /**
     * The height cap is posted so it runs after the new chip is laid out. Without it, many chips
     * could let the chip area grow past 130.
     */
    public final void addRecipientRow(ZelleRecipient row, @Nullable ListItem item) {
        this.chipsInput.addChip(row, item);
        MaxHeightScrollView scrollView = this.chipsInput.getScrollView();
        scrollView.post(() -> constrainRecipientHeight(scrollView));
    }

    /**
     * Same as addRecipientRow, but the chip's recipient is built from a token status body through
     * toLegacyZelleRecipient.
     */
    public final void addResolvedRecipientRow(ZelleTokenStatusResponse.IBody body, @Nullable ListItem item) {
        this.chipsInput.addChip(body.toLegacyZelleRecipient(), item);
        MaxHeightScrollView scrollView = this.chipsInput.getScrollView();
        scrollView.post(() -> constrainContactsHeight(scrollView));
    }

    public static void constrainRecipientHeight(MaxHeightScrollView scrollView) {
        scrollView.setMaxHeight(130);
    }

    /**
     * Toggles the selection state of every row that holds the token. In the suggested row it
     * toggles the slot at the token's index. Contact rows match on an exact email address or phone
     * number. The whole list is then redrawn.
     */
    public final void updateSelectedToken(@NonNull String token) {
        for (int i = 0; i < this.recipientAdapter.getItems2().size(); ++i) {
            ListItem row = this.recipientAdapter.getItems2().get(i);
            if (row instanceof ZelleSuggestedContactsRow) {
                ZelleSuggestedContactsRow contactsRow = (ZelleSuggestedContactsRow) row;
                int index = contactsRow.indexOfToken(token);
                contactsRow.toggleSelection(index, token);
            } else if (row instanceof ZelleContactRow) {
                ZelleContactRow contactRow = (ZelleContactRow) row;
                // The email and phone loops each stop at their first match.
                if (!contactRow.getModel().emails().isEmpty()) {
                    for (int j = 0; j < contactRow.getModel().emails().size(); ++j) {
                        if (token.equals(contactRow.getModel().emails().get(j).address())) {
                            this.toggleContactSelection(token, contactRow);
                            break;
                        }
                    }
                }
                if (!contactRow.getModel().phones().isEmpty()) {
                    for (int j = 0; j < contactRow.getModel().phones().size(); ++j) {
                        if (token.equals(contactRow.getModel().phones().get(j).number())) {
                            this.toggleContactSelection(token, contactRow);
                            break;
                        }
                    }
                }
            }
        }

        this.recipientAdapter.notifyDataSetChanged();
    }

    /**
     * Checking a row stores the token as its label. Unchecking clears the label to null.
     * selectContact later reads the label to know which token to remove.
     */
    public final void toggleContactSelection(@NonNull String token, ZelleContactRow row) {
        if (row.isChecked()) {
            row.setChecked(false);
            token = null;
        } else {
            row.setChecked(true);
        }
        row.setLabel(token);
    }

    public static void constrainContactsHeight(MaxHeightScrollView scrollView) {
        scrollView.setMaxHeight(130);
    }

    @Override
    public void showContactDetails(@NonNull ZelleDeviceContact deviceContact, @NonNull String mode) {
        if (this.contactOptionsDialog == null ||
            !this.contactOptionsDialog.getBottomSheet().isShowing()) {
            Map<String, String> tokenStatusMap = deviceContact.getTokenStatusMap();

            this.contactOptionsDialog = new ZelleSelectRecipientMultipleContactsBottomSheet(this.getContext(),
                new MultiContactConfigModel(deviceContact, mode, (t) -> onContactTokenSelected(
                    tokenStatusMap,
                    mode,
                    deviceContact,
                    t)));
            this.contactOptionsDialog.getBottomSheet().show();
        }
    }

    /**
     * Looks up the chosen token's status, falling back to "Unknown" when the map has no entry.
     * REQUEST and SPLIT, matched case-sensitively here, accept only ACTIVE tokens. Otherwise the
     * not-enrolled dialog is shown. For example, in SPLIT a token mapped to ACTIVE is added, and
     * an unmapped token opens the dialog. The pair is returned unchanged either way.
     */
    public final Pair<String, Boolean> onContactTokenSelected(Map<String, String> items, String mode, ZelleDeviceContact deviceContact, Pair<String, Boolean> pair) {
        String contactStatus =
            items.containsKey(pair.getFirst()) ? items.get(pair.getFirst()) : "Unknown";
        if (("REQUEST".equals(mode) || "SPLIT".equals(mode)) &&
            (contactStatus == null || !contactStatus.equals(ZelleTokenStatusV3.ACTIVE.name()))) {
            this.showTabs(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_not_enrolled_title,
                com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_not_enrolled,
                false);
            return pair;
        } else {
            // An accepted token selects the contact, then adds a recipient from the token, the
            // contact's names and the pair's boolean.
            this.presenter.selectContact(deviceContact);
            this.presenter.addNewRecipient(pair.getFirst(), deviceContact.getFirstName(),
                deviceContact.getLastName(), pair.getSecond());
            return pair;
        }
    }

    /**
     * Builds the two-button edit/delete sheet for a group and then asks the presenter to sync
     * contacts.
     */
    public final void showGroupOptions(@NonNull ZelleGroup groupItem) {
        this.groupOptionsSheet = BottomSheetDialogs.showVerticalTwoButtonsSheet(this.getContext(),
            this.getContext().getString(com.sytarix.ecommerce.mobile.R.string.edit_group),
            this.getContext().getString(com.sytarix.ecommerce.mobile.R.string.delete_group),
            (view) -> {
                this.onEditGroupClicked(groupItem, view);
            },
            (view) -> {
                this.onDeleteGroupClicked(groupItem, view);
            });
        this.presenter.syncContacts();
    }

    @Override
    public void showTransactionDetails(ZelleTransactionData transactionData,
                                       String friendlyNameTitle,
                                       ZelleTokenStatusResponse.Body body,
                                       boolean isResolved) {
        String titleString =
            String.format(
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_title_recipient_name_mismatch_alert),
                friendlyNameTitle);

        String messageString =
            String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_msg_recipient_name_mismatch1),
                body.getTokenType()
                    .equals("Mobile") ?
                    TextFormatter.formatPhoneDefault(body.getToken()) : body.getToken(),
                body.fullName());
        SpannableStringBuilder ssb = TextFormatter.boldMatch(
            messageString,
            body.fullName());

        ZelleSafeUseAlertModel.SafeUseAlertBuilder safeUseAlertBuilder =
            ZelleSafeUseAlertModel.SafeUseAlertBuilder.getSafeUseBuilder();
        // The title and message suppliers return values prepared above. Continue leads to
        // onNameMismatchConfirm and cancel to onNameMismatchCancelConfirmed.
        safeUseAlertBuilder.title(() -> toTitleText(titleString))
            .message1(() -> toMessageText(ssb))
            .safeUseAlertType(ZelleSafeUseAlertModel.SafeUseAlertType.SafeUseAlertDefault.INSTANCE)
            .adobeTagging(new ZelleSafeUseAlertModel.AdobeTagging(ZelleDeeplink::nameMismatchModal,
                ZelleDeeplink::nameMismatchContinue,
                ZelleDeeplink::nameMismatchCancel))
            .safeUseAlertButtonConfig(new ZelleSafeUseAlertModel.SafeUseAlertButtonConfig(
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.continue_button),
                getContext().getString(R.string.cancel),
                () -> onNameMismatchConfirm(transactionData, body, isResolved),
                () -> onNameMismatchCancelConfirmed(transactionData)));
        new ZelleSafeUseAlert(this.getContext(), safeUseAlertBuilder::build).show();
    }

    public static String toTitleText(String titleString
    ) {return titleString;
    }

    public static SpannableStringBuilder toMessageText(SpannableStringBuilder ssb
    ) {return ssb;
    }

    /**
     * Accepting records the alert as shown, passes the body and isResolved to updateTokenStatus,
     * and sets the NAME_MISMATCH indicator. Returns false like the other alert actions.
     */
    public final Boolean onNameMismatchConfirm(ZelleTransactionData transactionData,
                                               ZelleTokenStatusResponse.Body body,
                                               boolean isResolved) {
        transactionData.setNameMismatchAlertShown(true);
        presenter.updateTokenStatus(body, isResolved);
        presenter.setScamIndicator(ZelleScamIndicator.NAME_MISMATCH);
        return false;
    }

    /**
     * Declining records the alert as not accepted and resets the scam indicator to NONE.
     */
    public final Boolean onNameMismatchCancelConfirmed(ZelleTransactionData transactionData) {
        transactionData.setNameMismatchAlertShown(false);
        presenter.setScamIndicator(ZelleScamIndicator.NONE);
        return false;
    }

    @Override
    public void showConfirmation(@NonNull ZelleTransactionData addRecipientData,
                                 @Nullable ZelleEligibility eligibility) {
        Logger2.forTag(TAG).debug("showAddContact addRecipientData = %s", addRecipientData);
        AddRecipientFragment addRecipientFragment = PluginRegistry.getPlugin(AddRecipientFragment.class);
        addRecipientFragment.setView(eligibility);
        NavigationEngine.newAction()
            .withAnimation(false)
            .toHub()
            .withPage(addRecipientFragment)
            .withData(addRecipientData)
            .execute();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                return;
            }

            this.loadingDialog = (new GenericDialog.Builder(this.getContext())
                .asProgress()
                .setEventBusEnabled(true)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)).build();
        } else {
            if (this.loadingDialog == null) {
                return;
            }

            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    @Override
    public void setTitleRes(@StringRes int title, @StringRes int message) {
        this.showAlertText(title, this.getContext().getString(message));
    }

    @Override
    public void setPresenter(@NonNull ZelleRecipientContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSelectGroupViewsAndData(@NonNull List<ZelleGroup> zelleGroupItemList) {
        ZelleGroupAdapter groupAdapter = new ZelleGroupAdapter(new ZelleGroupAdapter.GroupActionListener() {
            @Override
            public void onGroupSelected(ZelleGroup zelleGroupItem) {
                SelectRecipientView.this.presenter.selectGroup(zelleGroupItem, false);
            }

            @Override
            public void onCreateGroupClicked() {
                // Creating a group switches to the first tab, which showTabCount added as the
                // recent-contacts tab. getTabAt returns null if no tabs were added yet.
                SelectRecipientView.this.setTabSelection(0);
            }

            @Override
            public void onGroupOptionsClicked(ZelleGroup zelleGroupItem) {
                SelectRecipientView.this.showGroupOptions(zelleGroupItem);
            }
        });
        this.groupsRecyclerView.setAdapter(groupAdapter);
        String currentHeader = "";
        for (ZelleGroup zelleGroupItem : zelleGroupItemList) {
            // An empty group name would make substring throw. Any non-letter first character is
            // grouped under "#".
            String header = zelleGroupItem.groupName().substring(0, 1);
            if (!Character.isLetter(header.charAt(0))) {
                header = "#";
            }

            // The case-insensitive comparison puts "apple" and "Axe" under one header, shown in
            // the first group's case. A letter that reappears after another letter gets a second
            // header.
            if (!currentHeader.equalsIgnoreCase(header)) {
                groupAdapter.addItem(new ZelleContactsHeader(header));
                currentHeader = header;
            }

            groupAdapter.addItem(new ZelleGroupRow(zelleGroupItem));
        }

        groupAdapter.addItem(new SplitPaymentRow(getContext().getString(com.sytarix.ecommerce.mobile.R.string.make_a_split_payment_to_create_group)));
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void setTabSelection(int position) {
        this.tabLayout.getTabAt(position).select();
    }

    /**
     * Target of the debounced search subject. The declared Throwable fits the RxJava consumer it
     * is called from.
     */
    public final void searchRecipients(String searchTerm) throws Throwable {
        this.recipientAdapter.filterRecipients(searchTerm);
    }

    @Override
    public void showSendLabel() {
        new ZellePromoFlowController(NavigationEngine.getInstance().getActivity())
            .showZellePromo(com.sytarix.ecommerce.mobile.R.id.fragment_container_offer_tile_for_select_recipient);
    }

    /**
     * Appends device contacts as rows, each preceded by a lowercase letter header when its first
     * letter differs from the previous contact's. Blank names are skipped entirely and never enter
     * contactItems.
     */
    public final void showContacts(@NonNull List<ZelleDeviceContact> contactList) {
        char currentChar = ' ';
        for (ZelleDeviceContact contact : contactList) {
            String name = contact.name().trim();
            if (!name.isEmpty()) {
                char nameChar = Character.toLowerCase(name.charAt(0));
                // Only consecutive changes start a header: "Amy", "adam", "Bob" give headers "a"
                // and "b", but "Amy", "Bob", "Ann" give a second "a".
                if (currentChar != nameChar) {
                    this.recipientAdapter.addItem(new ZelleContactsHeader(String.valueOf(nameChar)));
                    currentChar = nameChar;
                }

                ZelleContactRow row = new ZelleContactRow(contact);
                // Split mode preselects one token per contact: the first phone, turned into digits
                // with country code, that passes isValidPhone. An email is tried only when no
                // phone qualified.
                if ("SPLIT".equalsIgnoreCase(this.mode)) {
                    for (ZelleDeviceContact.Phone phone : contact.phones()) {
                        String token = TextFormatter.digitsWithCountryCode(phone.number());
                        if (this.presenter.isValidPhone(token)) {
                            this.selectContactToken(row, token);
                            break;
                        }
                    }

                    if (!row.isChecked()) {
                        for (ZelleDeviceContact.Email email : contact.emails()) {
                            String address = email.address();
                            if (this.presenter.isValidPhone(address)) {
                                this.selectContactToken(row, address);
                                break;
                            }
                        }
                    }
                }

                this.recipientAdapter.addItem(row);
                this.contactItems.add(row.getModel());
            }
        }

    }

    /**
     * Marks the row and labels it with the token. A chip is added only if the token isn't already
     * selected, so a token shared by a suggested recipient and a contact produces one chip.
     */
    public final void selectContactToken(ZelleContactRow row, String token) {
        row.setChecked(true);
        row.setLabel(token);
        if (!this.selectedTokens.contains(token)) {
            this.selectedTokens.add(token);
            this.addRecipientRow(this.presenter.findRecipient(token), row);
        }

    }

    /**
     * List adapter whose view types are layout resource ids. items2 keeps the complete row list,
     * while the shown items may be a filtered subset. It also holds the search state and the
     * suggestions collapse and reveal animation.
     */
    public class RecipientAdapter extends ItemListAdapter {
        /**
         * Holder of the suggested row from its latest bind. The collapse and reveal animations run
         * on its view.
         */
        public ZelleRecipientListViewHolder suggestedHolder;
        /**
         * Row that started the current token lookup. Set only in split mode by selectRecipient or
         * selectContact, and read and cleared by onTokenResolved.
         */
        public ListItem selectedItem;
        /**
         * Natural height of the suggested row, measured on each bind. The reveal animation
         * restores the row to this height.
         */
        public int suggestedHeight = 0;
        /**
         * Every item ever added since the last clearItems. Filtering doesn't change it, so
         * clearing the search can restore the full list.
         */
        public final List<ListItem> items2 = new ArrayList();
        /**
         * Query last applied by filterRecipients. It decides whether the next query can narrow the
         * current results.
         */
        public String searchQuery = "";
        /**
         * Whether the next search may play the collapse animation. Cleared after the collapse or
         * by a reload during a search, and set again when the query is emptied.
         */
        public boolean animateSuggestions = true;
        public boolean searching = false;

        public RecipientAdapter() {
        }

        /**
         * The holder has a fixed number of recipient slots. Each slot up to the list size is bound
         * with its selection and ready flag and gets a click handler with its index. Slots beyond
         * the list are hidden and lose their handler.
         */
        public final void bindSuggestedContacts(BaseViewHolder holder, int position) {
            final ZelleSuggestedContactsRow recipientsRow = (ZelleSuggestedContactsRow) this.getItems()
                .get(position);
            final List<ZelleRecipient> suggestedRecipients = recipientsRow.getModel();
            this.suggestedHolder = (ZelleRecipientListViewHolder) holder;
            for (int i = 0; i < this.suggestedHolder.getItemCount(); i++) {
                View view = this.suggestedHolder.getItemView(i);
                if (i < suggestedRecipients.size()) {
                    ZelleRecipient recipient = suggestedRecipients.get(i);
                    this.suggestedHolder.bindRecipient((ViewGroup) view,
                        recipient,
                        recipientsRow.isSelected(i), suggestedRecipients.get(i).getShowZelleReadyRecipient());
                    int index = i;
                    view.setOnClickListener((v) -> {
                        this.onRecipientClicked(recipientsRow, recipient, holder, index, v);
                    });
                } else {
                    view.setOnClickListener(null);
                    view.setVisibility(GONE);
                }
            }
        }

        public List<ListItem> getItems2() {
            return this.items2;
        }

        public boolean isSearching() {
            return this.searching;
        }

        public final void onRecipientClicked(ZelleSuggestedContactsRow recipientsRow,
                                             ZelleRecipient recipient,
                                             BaseViewHolder baseViewHolder,
                                             int index,
                                             View view) {
            this.selectRecipient(recipientsRow, recipient, baseViewHolder, index);
        }

        public final void onContactClicked(ZelleContactRow contactRow,
                                           ZelleDeviceContact contact,
                                           ZelleContactViewHolder holder,
                                           View view) {
            this.selectContact(contactRow, contact, holder);
        }

        @Override
        @NonNull
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is the layout id itself, so the matching layout is inflated before the
            // holder is chosen.
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

            switch (viewType) {
                case com.sytarix.ecommerce.mobile.R.layout.zelle_contacts_header: {
                    AppCompatTextView view = (AppCompatTextView) itemView;
                    // Letter headers are marked as accessibility headings and given a
                    // non-clickable delegate.
                    ViewCompat.setAccessibilityHeading(view, true);
                    AccessibilityUtil.setClickableDelegate(view, false);
                    return new TextViewHolder(view);
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_suggested_contacts: {
                    // In split mode with the tab bar visible, the suggested section's title is
                    // hidden.
                    if ("SPLIT".equals(mode) && isSuggestionsVisible()) {
                        itemView.findViewById(com.sytarix.ecommerce.mobile.R.id.zelle_select_recipient_suggest_contacts_title).setVisibility(GONE);
                    }

                    ViewCompat.setAccessibilityHeading(
                        itemView.findViewById(com.sytarix.ecommerce.mobile.R.id.zelle_select_recipient_suggest_contacts_title),
                        true);

                    return new ZelleRecipientListViewHolder(itemView);
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_contact_row: {
                    return new ZelleContactViewHolder(itemView);
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_access_contacts: {
                    return new AccessContactsViewHolder(itemView);
                }
                default: {
                    // Any other layout id is rejected here instead of binding a wrong holder.
                    throw new AssertionError("Unsupported view type: " + viewType);
                }
            }
        }

        @Override
        public void clearItems() {
            super.clearItems();
            this.items2.clear();
            contactItems.clear();
            if (isSearching())
                this.animateSuggestions = false;
        }

        @Override
        public void addItem(ListItem item) {
            super.addItem(item);
            this.items2.add(item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            holder.itemView.setOnClickListener(null);

            switch (this.getItemViewType(position)) {
                case com.sytarix.ecommerce.mobile.R.layout.zelle_contacts_header: {
                    AppCompatTextView view = (AppCompatTextView) holder.itemView;
                    // Headers are read aloud in lowercase.
                    view.setContentDescription(view.getText()
                        .toString()
                        .toLowerCase());
                    break;
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_suggested_contacts: {
                    this.bindSuggestedContacts(holder, position);
                    // The row is measured at the list's exact width with unspecified height to
                    // record its full natural height, even while it is collapsed.
                    holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(),
                            MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    this.suggestedHeight = holder.itemView.getMeasuredHeight();
                    break;
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_contact_row: {
                    final ZelleContactRow contactRow = (ZelleContactRow) this.getItems().get(position);
                    final ZelleContactViewHolder contactViewHolder = (ZelleContactViewHolder) holder;
                    final ZelleDeviceContact contact = contactRow.getModel();
                    holder.itemView.setOnClickListener((view) -> {
                        this.onContactClicked(contactRow, contact, contactViewHolder, view);
                    });
                    break;
                }
                case com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_access_contacts: {
                    AccessContactsViewHolder accessContactsViewHolder = (AccessContactsViewHolder) holder;
                    Button button = accessContactsViewHolder.getAccessContactsActionView();
                    // An access-contacts row in the list gets the same handler as the empty-state
                    // button.
                    setupAccessContactsAction(button);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * An empty term ends the search and restores items2, unless the list is empty. Any other
         * term filters rows whose lookup text contains it, ignoring case. Shown letter headers are
         * rebuilt and the suggested row is always kept, so one remaining row means no contact
         * matched.
         */
        public void filterRecipients(String filterString) {
            List<ListItem> items = this.getItems();
            if (filterString.length() == 0) {
                if (!this.getItems().isEmpty()) {
                    this.searchQuery = "";
                    this.searching = false;
                    this.animateSuggestions = true;
                    this.setItems(this.items2);
                    recyclerView.setVisibility(VISIBLE);
                    noResultsLayout.setVisibility(GONE);
                    this.animateSuggestionsVisibility(true);
                    updateButtons();
                }
            } else {
                this.searching = true;
                // A query that does not extend the previous one has to be matched against the full list again
                List<ListItem> searchItems = filterString.startsWith(this.searchQuery) ? items : this.items2;
                // searchQuery must be updated before filterItems, which matches against it.
                this.searchQuery = filterString;
                ArrayList<ListItem> filtered = new ArrayList();
                filtered.addAll(this.filterItems(searchItems));
                this.setItems(filtered);
                // Example: [suggested, "a", Alice, "b", Bob] with "al" gives [suggested, "a",
                // Alice], so the list stays. "zz" leaves [suggested], so the no-results layout
                // appears.
                if (filtered.size() == 1) {
                    recyclerView.setVisibility(GONE);
                    noResultsLayout.setVisibility(VISIBLE);
                } else {
                    recyclerView.setVisibility(VISIBLE);
                    noResultsLayout.setVisibility(GONE);
                }

                updateButtons();
                this.animateSuggestionsVisibility(false);
            }

        }

        /**
         * Keeps the suggested row and the contact rows matching searchQuery. Incoming letter
         * headers and every other row type are dropped, and a new header is added before the first
         * match of each initial.
         */
        public final ArrayList<ListItem> filterItems(List<ListItem> items) {
            ArrayList<ListItem> filteredItems = new ArrayList();
            char currentChar = ' ';

            for (ListItem item : items) {
                if (item.getViewType() == com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_contact_row) {
                    ZelleDeviceContact contact = ((ZelleContactRow) item).getModel();
                    String lookupName = contact.getLookupQueryString();
                    if (!lookupName.toLowerCase().contains(this.searchQuery.toLowerCase())) {
                        continue;
                    }

                    String name = contact.name().trim();
                    if (!name.isEmpty()) {
                        char nameChar = Character.toLowerCase(name.charAt(0));
                        if (currentChar != nameChar) {
                            filteredItems.add(new ZelleContactsHeader(String.valueOf(nameChar)));
                            currentChar = nameChar;
                        }
                    }
                } else if (item.getViewType() != com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_suggested_contacts) {
                    continue;
                }

                filteredItems.add(item);
            }

            return filteredItems;
        }

        /**
         * In split mode a tap on a selected slot deselects it: row state, presenter and chip are
         * cleared and the slot redrawn. A token passing isValidPhone only shows the duplicate
         * message with the recipient found for it. Otherwise the row is remembered for
         * onTokenResolved before the presenter adds the recipient.
         */
        public final void selectRecipient(ZelleSuggestedContactsRow recipientsRow,
                                          ZelleRecipient recipient,
                                          BaseViewHolder holder,
                                          int index) {
            if ("SPLIT".equalsIgnoreCase(mode)) {
                String token = recipient.token().token();
                if (recipientsRow.isSelected(index)) {
                    updateSelectedToken(token);
                    presenter.removeRecipient(token);
                    chipsInput.removeChip(token);
                    this.notifyItemChanged(holder.getAdapterPosition());
                    updateButtons();
                    return;
                }

                if (presenter.isValidPhone(token)) {
                    ZelleRecipient existingRecipient =
                        presenter.findRecipient(token);
                    showFormattedMessage(com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_duplicate_message,
                        existingRecipient.getFullName(),
                        token);
                    return;
                }

                this.selectedItem = recipientsRow;
            }

            presenter.addRecipient(recipient);
        }

        /**
         * Showing redraws first, then on the next layout gives the suggested row its measured
         * height back and plays a 200 ms reveal. Hiding plays a 200 ms collapse only when the
         * suggested row is first and animateSuggestions is set. At the end the row keeps height 0
         * and the flag is cleared, so later searches don't collapse it again.
         */
        public final void animateSuggestionsVisibility(boolean show) {
            if (show) {
                this.notifyDataSetChanged();
                if (this.suggestedHolder != null) {
                    ViewUtil.addOneShotGlobalLayoutListener(this.suggestedHolder.itemView,
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ViewGroup.LayoutParams params = RecipientAdapter.this.suggestedHolder.itemView.getLayoutParams();
                            params.height = RecipientAdapter.this.suggestedHeight;
                            AnimationUtil.revealAnimator(RecipientAdapter.this.suggestedHolder.itemView,
                                false,
                                false).setDuration(200L).start();
                        }
                    });
                }
            } else {
                List<ListItem> items = this.getItems();
                if (!items.isEmpty() &&
                    items.get(0).getViewType() == com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_suggested_contacts &&
                    this.animateSuggestions) {
                    ValueAnimator animator = AnimationUtil.revealAnimator(this.suggestedHolder.itemView, true, false);
                    this.notifyDataSetChanged();
                    animator.setDuration(200L).start();
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            RecipientAdapter.this.animateSuggestions = false;
                            RecipientAdapter.this.suggestedHolder.itemView.getLayoutParams().height = 0;
                        }
                    });
                } else {
                    this.notifyDataSetChanged();
                }
            }

        }

        /**
         * True whenever the tab bar is visible, that is after showTabCount ran in split mode.
         */
        public final boolean isSuggestionsVisible() {
            return tabLayout.getVisibility() == VISIBLE;
        }

        /**
         * In split mode, tapping a checked contact removes its labelled token. The normalized form
         * is used to find rows and the raw label goes to the presenter. The chip is removed by the
         * token of the recipient the presenter returns. A checked row without a label does
         * nothing. An unchecked tap remembers the row for onTokenResolved before the contact goes
         * to the presenter.
         */
        public final void selectContact(ZelleContactRow contactRow,
                                        ZelleDeviceContact contact,
                                        ZelleContactViewHolder holder) {
            if ("SPLIT".equalsIgnoreCase(mode)) {
                ZelleRecipient existingRecipient;
                if (contactRow.isChecked()) {
                    String token = contactRow.getLabel();
                    if (token != null) {
                        updateSelectedToken(TextFormatter.normalizePhone(token));
                        existingRecipient =
                            presenter.removeRecipient(token);
                        chipsInput.removeChip(existingRecipient.token().token());
                        this.notifyItemChanged(holder.getAdapterPosition());
                        updateButtons();
                    }

                    return;
                }

                this.selectedItem = contactRow;
            }

            presenter.removeContact(contact);

        }
    }

    /**
     * Adapter used when the READY_BADGE flag is on. It forwards search results to the paginator,
     * and the paginator's callbacks come back here to show progress, refresh bound rows and report
     * errors.
     */
    public class ReadyBadgeRecipientAdapter extends RecipientAdapter {
        /**
         * Position of the most recently bound row. Range refreshes stop at this position.
         */
        public int lastBoundPosition = 0;

        public ReadyBadgeRecipientAdapter() {
        }

        @Override
        public void filterRecipients(String filterString) {
            super.filterRecipients(filterString);
            // After filtering, the paginator is given the device contacts of the rows still shown.
            // It searches them and redraws the list when done.
            if (isSearching() && readyBadgeController != null) {

                List<ZelleDeviceContact> contactRows = this.getItems().stream()
                    .filter(item -> isContactRow(item))
                    .map(item -> getContact(item))
                    .collect(Collectors.toList());

                if (FeatureFlag.READY_BADGE.isEnabled()) {
                    readyBadgeController.search(contactRows, this::notifyDataSetChanged, this::onReadyBadgeError);
                }
            }

        }

        public static boolean isContactRow(ListItem i) {
            return isContactRowType(i);
        }

        public static boolean isContactRowType(ListItem i) {
            return i.getViewType() == com.sytarix.ecommerce.mobile.R.layout.zelle_select_recipient_contact_row;
        }

        public static ZelleDeviceContact getContactItem(ListItem i) {
            return (ZelleDeviceContact) i.getModel();
        }

        public static ZelleDeviceContact getContact(ListItem i) {
            return getContactItem(i);
        }

        /**
         * Shows the progress dialog once the last visible position reaches the given position. For
         * example, last visible 12 with 10 passed shows it, and with 15 passed it doesn't.
         */
        public void scrollWhenNeeded(int firstVisibleItemPosition) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= firstVisibleItemPosition) {
                setLoading(true);
            }
        }

        /**
         * Hides progress and refreshes from positionStart through lastBoundPosition inclusive. For
         * example, start 3 with last bound 10 refreshes 8 rows. A start beyond the last bound row
         * refreshes nothing.
         */
        public void onReadyBadgeRangeChanged(int positionStart) {
            setLoading(false);
            if (positionStart <= lastBoundPosition) {
                recipientAdapter.notifyItemRangeChanged(positionStart, lastBoundPosition - positionStart + 1);
            }
        }

        /**
         * Both the view's and the presenter's loading state are cleared before the error is shown.
         * Only the specific send error code gets the service error dialog. Other codes get the
         * generic failure dialog.
         */
        public void onReadyBadgeError(PncError error) {
            setLoading(false);
            presenter.setLoading(false);
            if (ZELLE_SEND_ERROR_CODE.equals(error.getCode())) {
                showServiceError(error);
            } else {
                hideSearchProgress();
            }

        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Recorded before binding so onReadyBadgeRangeChanged knows how far rows have been
            // bound.
            lastBoundPosition = position;
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Used by showSearchResults when statuses exist. Every recipient takes the value stored for
     * its token.
     */
    public static void loadReadyBadge(ZelleRecipient recipient) {
        loadReadyBadgeState(recipient);
    }

    public static void loadReadyBadgeState(ZelleRecipient recipient) {
        recipient.setShowZelleReadyRecipient(ZelleStateFacade.getZelleState()
            .getTokenStatuses()
            .get(recipient.token().token()));
    }

    /**
     * Changes only recipients whose token is in the map. A stored null or false becomes false and
     * a stored true becomes true.
     */
    public static void updateReadyState(ZelleRecipient recipient) {
        if (ZelleStateFacade.getZelleState().getTokenStatuses().containsKey(recipient.token().token())) {
            recipient.setShowZelleReadyRecipient(Boolean.TRUE.equals(ZelleStateFacade.getZelleState().getTokenStatuses().get(recipient.token().token())));
        }
    }

    /**
     * Used by showSearchResults when no token statuses are known.
     */
    public static void clearReadyState(ZelleRecipient recipient) {
        recipient.setShowZelleReadyRecipient(false);
    }

    public static void clearReadyBadge(ZelleRecipient recipient) {
        clearReadyState(recipient);
    }

    public static void refreshReadyState(ZelleRecipient recipient) {
        updateReadyState(recipient);
    }
}
