/*
 * Builds and drives the nickname-editing screen. It inflates a layout, binds its child views, and
 * fills a scrolling container with one editable NicknameView row per account. Each edit goes to
 * the presenter for validation, and the save tap goes to the presenter for saving. Rows come from
 * two paths, setData for account list items grouped by product type and setDataFromOuter for
 * nested account details, and each path pairs its rows with its own error listener. Errors and
 * footnotes funnel into scrollOrDeferRow, which uses the keyboard state found in onMeasure to
 * bring a row into view now or later; the presenter must be set before data arrives or text
 * changes.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accountlist.AccountListItem;
import SelvoFen.nickname.NicknameContract;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.accounts.model.NicknameDetails;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A view for editing the user's account nicknames.
 * Implements the NicknameContract.ViewContract interface
 */
public class NicknamesView extends LinearLayout implements NicknameContract.ViewContract {
    /**
     * Read through the static getHostContext by the error listeners, and used here for inflating,
     * strings and dialogs.
     */
    public Context context;

    @BindDimen(R.dimen.material_margin_large)
    @Px
    int largeMargin;

    @BindColor(R.color.pnc_grey_text)
    @ColorInt
    int textColor;

    @BindDimen(R.dimen.material_margin_tiny)
    @Px
    int tinyMargin;

    @BindView(R.id.accounts_hidden_disclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

    @BindView(R.id.nickname_unavailable_msg)
    TextView nicknameUnavailableMessage;

    @BindView(R.id.nicknames_scrollview)
    ScrollView nicknamesScrollview;

    @BindView(R.id.nicknames)
    LinearLayout nicknamesContainer;

    @BindView(R.id.save_button)
    RippleButton saveButton;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.progress_bar_background)
    View progressBarBackground;

    private NicknameView.FootnoteListener footnoteShownListener;

    /**
     * true while the soft keyboard is probably visible, as judged in onMeasure.
     */
    private boolean keyboardVisible = false;

    /**
     * true when scrolling to {@link #pendingView} has been deferred until the keyboard is visible.
     */
    private boolean scrollPending = false;

    /**
     * Row waiting for a deferred scroll; only the last deferred row is kept, so a newer deferral
     * replaces an older one.
     */
    private NicknameView pendingView = null;

    /**
     * Milliseconds that both error listeners pass to Handler.postDelayed between showing an error
     * and scrolling its row.
     */
    private int errorDelayMillis = 501;

    private NicknameContract.Presenter presenter;

    /**
     * Inflation and binding happen here, so the bound fields are usable as soon as construction
     * returns.
     */
    public NicknamesView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public static Context getHostContext(NicknamesView view) {
        return view.context;
    }

    public static int getErrorDelayMillis(NicknamesView view) {
        return view.errorDelayMillis;
    }

    /**
     * Entry point for the error listeners and the footnote listener into the private scroll logic.
     */
    public static void scrollToRow(NicknamesView view, NicknameView nicknameView) {
        view.scrollOrDeferRow(nicknameView);
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's views to this LinearLayout, and
        // ButterKnife.bind must follow so the bound fields can find those views.
        LayoutInflater.from(context).inflate(R.layout.nickname_list, this);
        ButterKnife.bind(this);
    }

    /**
     * Needs an already created dialog so its list view exists; the header sits above the adapter
     * rows, and disabling the list keeps the rows from reacting to taps.
     */
    private void addDialogHeader(AlertDialog dialog, @StringRes int stringRes) {
        TextView headerView = new TextView(context);
        headerView.setText(stringRes);
        headerView.setTextColor(textColor);
        headerView.setPadding(largeMargin, tinyMargin, tinyMargin, tinyMargin);

        ListView listView = dialog.getListView();
        listView.addHeaderView(headerView);
        listView.setEnabled(false);
    }

    /**
     * Hides nickname not available message in the event that it had previously been shown
     */
    @Override
    public void hideNicknameUnavailableMessage() {
        nicknameUnavailableMessage.setVisibility(View.GONE);
    }

    /**
     * Disable the save button
     */
    @Override
    public void disableSaveButton() {
        saveButton.setEnabled(false);
    }

    @Override
    public void enableSaveButton() {
        saveButton.setEnabled(true);
    }

    /**
     * Present a dialog that the user will choose to continue navigation and discard unsaved work
     *
     * @param onConfirmationRunnable the operation to perform when the user commits to discarding their in-progress work
     */
    @Override
    public void showDiscardChangesDialog(Runnable onConfirmationRunnable) {
        // Neither cancelable nor closed by touching outside, so the user must pick yes, which runs
        // the runnable, or no, which has no listener.
        GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(context)
                .setMessageRes2(R.string.nicknames_discard_changes_msg)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, dialog -> onConfirmationRunnable.run())
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false);
        dialogBuilder.show();
    }

    /**
     * Get a text string to be displayed
     *
     * @param resourceID Resource to be retrieved
     * @param strings    any parameters needed to make calls to getString
     * @return String to be inserted at the location in the view
     */
    @Override
    public String getString(int resourceID, Object... strings) {
        return ViewHelper.getString10(this, resourceID, strings);
    }

    /**
     * Callback for listening to nickname changes
     */
    public interface OnNicknameChangedListener {
        void onNicknameChanged(String nickname, NicknameView nicknameView);
    }

    /**
     * Items whose productType is in NicknameContract.ACCOUNT_TYPES are held in a map keyed by type
     * and added later as titled groups. Every other item, including one with a null type, is added
     * at once as a style 1 row. So all ungrouped rows come first in input order, then the groups.
     */
    private void groupAndAddRows(List<AccountListItem> accountListItems, OnNicknameChangedListener listener) {
        ArrayList<AccountListItem> groupedRows;
        HashMap<String, List<AccountListItem>> rowsMap = new HashMap<>();
        for (AccountListItem accountListItem : accountListItems) {
            String productType = accountListItem.productType;
            if (productType != null && NicknameContract.ACCOUNT_TYPES.contains(productType)) {
                // Each matching item rebuilds its type's list as a copy plus the new item, so
                // order within a type follows input order.
                groupedRows = new ArrayList<>();
                if (rowsMap.containsKey(accountListItem.productType)) {
                    groupedRows.addAll(rowsMap.get(accountListItem.productType));
                }
                groupedRows.add(accountListItem);
                rowsMap.put(accountListItem.productType, groupedRows);
            } else {
                addNicknameRow(nicknamesContainer, accountListItem, listener, 1);
            }
        }
        if (rowsMap.size() > 0) {
            addGroupedRows(rowsMap, listener);
        }
    }

    /**
     * Groups are walked in the order of ACCOUNT_TYPES, not the map's order, so screen order is
     * fixed; each group gets a container titled by getAccountTitle, with style 0 rows.
     */
    private void addGroupedRows(HashMap<String, List<AccountListItem>> rowsMap, OnNicknameChangedListener listener) {
        List<AccountListItem> groupedRows;
        List<String> keySet = new ArrayList<>(rowsMap.keySet());
        for (String key : NicknameContract.ACCOUNT_TYPES) {
            if (keySet.contains(key)) {
                groupedRows = rowsMap.get(key);
                View containerLayout = LayoutInflater.from(context).inflate(R.layout.nickname_row_only_view_container_layout, nicknamesContainer, false);
                EllipsizeAccountTextView title = containerLayout.findViewById(butterknife.R.id.B);
                title.setText(TextFormatter.fromHtml(getAccountTitle(key)));
                LinearLayout container = containerLayout.findViewById(R.id.rows_container);
                for (AccountListItem groupedRow : groupedRows) {
                    addNicknameRow(container, groupedRow, listener, 0);
                }
                nicknamesContainer.addView(containerLayout);
            }
        }
    }

    /**
     * Only two types have their own title string; any other type gets an empty title.
     */
    private String getAccountTitle(String type) {
        if ("INVESTMENTS".equals(type)) {
            return context.getString(R.string.investment_account_title);
        } else if ("DIGITAL_ADVISOR".equals(type)) {
            return context.getString(R.string.digital_advisor_account_title);
        } else {
            return "";
        }
    }

    /**
     * Created once and shared by every row; a shown footnote scrolls that row into view, while a
     * hidden one does nothing.
     */
    @NonNull
    private NicknameView.FootnoteListener getFootnoteShownListener() {
        if (footnoteShownListener == null) {
            footnoteShownListener = new NicknameView.FootnoteListener() {
                @Override
                public void onFootnoteShown(NicknameView nicknameView) {
                    NicknamesView.scrollToRow(NicknamesView.this, nicknameView);
                }

                @Override
                public void onFootnoteHidden(NicknameView nicknameView) {
                    // No-op
                }
            };
        }

        return footnoteShownListener;
    }

    /**
     * Rows are appended after any already in the container; clearRows is what removes earlier
     * rows.
     */
    @Override
    public void setData(List<AccountListItem> accountListItems) {
        hideNicknameUnavailableMessage();
        nicknamesContainer.setVisibility(VISIBLE);
        saveButton.setVisibility(VISIBLE);

        groupAndAddRows(accountListItems,
                (nickname, nicknameView) -> validateNickname(nickname, nicknameView));
    }

    /**
     * An account type other than "OtherAccount" puts all its visible accounts under one branded
     * container, added after its rows are built. For "OtherAccount", each visible account gets its
     * own container, titled with its upper-cased product description and added at once, and the
     * group's first container is never added. Accounts in the cache's hidden-everywhere set get no
     * row and are left out of presenter.setItems.
     */
    @Override
    public void setDataFromOuter(List<AccountNickNamesDetails> accountNickNamesDetailsList) {
        nicknameUnavailableMessage.setVisibility(GONE);
        nicknamesContainer.setVisibility(VISIBLE);
        saveButton.setVisibility(VISIBLE);
        List<AccountListItem> accountListItems = new ArrayList<>();
        for (AccountNickNamesDetails accountNickNamesDetails : accountNickNamesDetailsList) {
            View containerLayout = LayoutInflater.from(context).inflate(R.layout.nickname_row_only_view_container_layout, nicknamesContainer, false);
            AppCompatTextView title = (EllipsizeAccountTextView) containerLayout.findViewById(butterknife.R.id.B);
            // Every account type except "OtherAccount" is shown as one branded group
            boolean isGrouped = !accountNickNamesDetails.getAccountType().equals("OtherAccount");
            if (isGrouped) {
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_virtual_wallet_branding, 0, 0, 0);
            }
            LinearLayout container = (LinearLayout) containerLayout.findViewById(R.id.rows_container);
            // Counts every account, hidden ones too, so the index given to fromNicknameDetails is
            // the account's position in getAccountList.
            int index = 0;
            for (NicknameDetails nicknameDetails : accountNickNamesDetails.getAccountList()) {
                AccountListItem accountListItem = AccountListItem.fromNicknameDetails(nicknameDetails, index);
                if (!AccountsCacheProvider.getInstance().getHiddenEveryWhere().contains(accountListItem.accountId)) {
                    accountListItems.add(accountListItem);
                    if (!isGrouped) {
                        View rowContainerLayout = LayoutInflater.from(context).inflate(R.layout.nickname_row_only_view_container_layout, nicknamesContainer, false);
                        TextView rowTitle = (EllipsizeAccountTextView) rowContainerLayout.findViewById(butterknife.R.id.B);
                        // Reassigned so the row added below lands in this per-account container.
                        container = (LinearLayout) rowContainerLayout.findViewById(R.id.rows_container);
                        rowTitle.setText(nicknameDetails.getProductDescription().toUpperCase());
                        nicknamesContainer.addView(rowContainerLayout);
                    }
                    addNicknameRow(container, accountListItem,
                            (nickname, nicknameView) -> validateOuterNickname(nickname, nicknameView), 0);
                }
                index++;
            }
            if (isGrouped) {
                nicknamesContainer.addView(containerLayout);
            }
        }
        // Requires setPresenter to have run; only the non-hidden items reach the presenter.
        presenter.setItems(accountListItems);
    }

    /**
     * A new ErrorFeedbackListener is built on each call, so each validation result reports back to
     * the row that changed.
     */
    private void validateNickname(String nickname, NicknameView nicknameView) {
        presenter.validate(nicknameView.getModel(),
                new ErrorFeedbackListener(NicknamesView.this, nicknameView));
    }

    private void validateOuterNickname(String nickname, NicknameView nicknameView) {
        presenter.validate(nicknameView.getModel(),
                new ErrorFeedbackDelegate(NicknamesView.this, nicknameView));
    }

    /**
     * Scrolls only when the keyboard is judged visible and the row has a model; otherwise the row
     * is remembered and onMeasure retries. Example: view height 1000, row top at 900 and row
     * height 150 give offset 50. A selected row replaces that with its inline error height, and a
     * virtual-wallet row whose note is 80 tall uses 80. Then 10 dp more is added before smooth
     * scrolling.
     */
    private void scrollOrDeferRow(NicknameView nicknameView) {
        if (keyboardVisible && nicknameView.getModel() != null) {
            // Clearing the pending state first stops onMeasure from repeating this scroll.
            scrollPending = false;
            pendingView = null;
            int windowH = getHeight();
            int[] itemLocation = new int[2];
            nicknameView.getLocationOnScreen(itemLocation);

            if (itemLocation[1] + nicknameView.getMeasuredHeight() > windowH) {
                // Only scroll if the object is going to fall below the edge of the window, and then only far enough for the object to fit in.
                // For most displayed views, the whole object will scroll into view. The balance will scroll only as far as necessary to
                // display the top edge of the message or error label.
                int offset = itemLocation[1] + nicknameView.getMeasuredHeight() - windowH;
                if (nicknameView.getModel().isSelected()) {
                    // If there's an error message, move until we can see the whole row, including footnote and message
                    offset = nicknameView.inlineError.getMeasuredHeight();
                } else if (nicknameView.getModel().virtualWallet
                        && nicknameView.noteView.getMeasuredHeight() > offset) {
                    // Move until we can see the footnote's message
                    offset = nicknameView.noteView.getMeasuredHeight();
                }

                // The extra 10 dp leaves a margin below the row after scrolling.
                int scrollDistance = (int) (offset + ViewUtil.dpToPxTyped(context, 10.0F));
                nicknamesScrollview.smoothScrollBy(0, scrollDistance);
            }
        } else {
            scrollPending = true;
            pendingView = nicknameView;
        }
    }

    /**
     * style is 1 for ungrouped rows from setData and 0 for rows placed inside a group or
     * per-account container.
     */
    private void addNicknameRow(LinearLayout linearLayout,
                                AccountListItem accountListItem,
                                OnNicknameChangedListener listener,
                                @NicknameView.RowStyle int style) {
        NicknameView row = new NicknameView(context, style);
        // The watcher copies each edit into the account item before notifying the listener, so the
        // item handed to setModel holds the latest text when validation starts.
        row.nicknameEdit.addTextWatcher(
                new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        accountListItem.setNickname(s.toString());
                        listener.onNicknameChanged(s.toString(), row);
                    }
                });
        row.setModel(accountListItem);
        row.setFootnoteShownListener(getFootnoteShownListener());
        linearLayout.addView(row);
    }

    /**
     * Create an adapter primed with the user's current account list
     *
     * @param data The account list
     * @return An adapter for display
     */
    @NonNull
    public ArrayAdapter<AccountListItem> createAccountAdapter(List<AccountListItem> data) {
        // Each list row shows only the item's description.
        return new ArrayAdapter<AccountListItem>(context, R.layout.nickname_dialog_row, data) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = convertView;

                // convertView is reused when the list recycles a row, and a new one is inflated
                // only when none is given.
                if (view == null) {
                    view = LayoutInflater.from(getHostContext(NicknamesView.this)).inflate(R.layout.nickname_dialog_row, parent, false);
                }

                TextView textView = (EllipsizeAccountTextView) view.findViewById(R.id.nickname);
                AccountListItem item = getItem(position);
                // A null item yields an empty placeholder view instead of a row.
                if (item == null) {
                    return new View(parent.getContext());
                }
                textView.setText(item.description);

                return textView;
            }
        };
    }

    @Override
    public void showNicknamesUnavailable() {
        nicknameUnavailableMessage.setVisibility(VISIBLE);
        nicknamesContainer.setVisibility(GONE);
        saveButton.setVisibility(GONE);
    }

    /**
     * Hide the progress indicator
     */
    @Override
    public void hideProgress() {
        progressBar.setVisibility(GONE);
        progressBarBackground.setVisibility(GONE);
    }

    /**
     * Show the progress indicator
     */
    @Override
    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
        progressBarBackground.setVisibility(VISIBLE);
    }

    /**
     * Present the user with a dialog that they can view all the accounts which had their nickname changes applied
     * successfully. The results of this success dialog only shows the final state of the account's new nickname.
     * Confirming it shows the accounts whose change failed.
     *
     * @param successAccountList the accounts to present to the user with their new nickname
     * @param failureAccountList the accounts which failed to change their nickname
     */
    @Override
    public void showPartialSuccessDialog(List<AccountListItem> successAccountList, List<AccountListItem> failureAccountList) {
        // The failure list appears only after OK is pressed here, and the header is added after
        // create() so the dialog's list exists.
        AlertDialog dialog = new BottomSheetDialogs.DialogBuilder(context)
                .setProgressMode(false)
                .setTitle(R.string.nicknames_alert_success_title)
                .setAdapter(createAccountAdapter(successAccountList), null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok,
                        (dialog1, which) -> showPartialFailureDialog(failureAccountList, dialog1, which))
                .create();
        addDialogHeader(dialog, R.string.nicknames_alert_partial_success_msg);
        dialog.show();
    }

    /**
     * Show a dialog telling the user that the nickname changes could not be saved
     */
    @Override
    public void showSaveFailureDialog() {
        showErrorDialog(context.getString(R.string.nicknames_alert_failure_msg));
    }

    @Override
    public void setHiddenAccountsDisclaimerVisible(boolean show) {
        accountsHiddenDisclaimerView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void showSaveSuccessDialog() {
        GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(context)
                .setTitleRes(R.string.nicknames_alert_success_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.nicknames_alert_success_msg)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false);
        dialogBuilder.show();
    }

    /**
     * Display a generic error message.
     * Only an "OK" button is displayed that exits the dialog on click
     */
    @Override
    public void showErrorDialog(@NonNull final String message) {
        // Not cancelable and not closed by an outside touch, so only the OK button closes it.
        GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false);
        dialogBuilder.show();
    }

    @Override
    public void clearRows() {
        nicknamesContainer.removeAllViews();
    }

    /**
     * Set the loading state
     */
    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    /**
     * Set the presenter which will receive interaction events from the view
     *
     * @param presenter the presenter
     */
    @Override
    public void setPresenter(@NonNull NicknameContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses the same bottom-sheet list as the success dialog but has no title, only the
     * partial-failure header.
     */
    private void showPartialFailureDialog(List<AccountListItem> failureAccountList, DialogInterface dialog, int which) {
        AlertDialog dialog1 = new BottomSheetDialogs.DialogBuilder(context)
                .setProgressMode(false)
                .setAdapter(createAccountAdapter(failureAccountList), null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).create();
        addDialogHeader(dialog1, R.string.nicknames_alert_partial_failure_msg);
        dialog1.show();
    }

    /**
     * Get the view's root view object.
     *
     * @return Root view
     */
    @Override
    public ViewGroup getView() {
        return this;
    }

    @OnClick(R.id.save_button)
    public void onSaveButtonClicked() {
        // Hides the keyboard and disables save before calling the presenter, so a second tap
        // cannot start another save until enableSaveButton runs.
        PhoneUtils.hideKeyboardForView(context, this);
        disableSaveButton();
        presenter.save();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A soft keyboard is inferred when the root is more than 200 dp taller than this view.
        // Example: root 2400 px and view 1400 px at density 3 give 1000 > 600, so the keyboard
        // counts as visible.
        if (getRootView().getHeight() - getHeight() > ViewUtil.dpToPxTyped(context, 200.0F)) {
            // keyboard is probably visible
            keyboardVisible = true;
            // Because this runs during measurement, a scroll deferred while the keyboard was
            // hidden happens on the first measure pass after it appears.
            if (scrollPending && pendingView != null) {
                scrollOrDeferRow(pendingView);
            }
        } else {
            keyboardVisible = false;
        }
    }
}
