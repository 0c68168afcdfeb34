/*
 * Custom vertical layout for the split review screen: header and button text showing the total, a
 * list with the requester's share first and one equal share per recipient, and an optional memo
 * that is checked as it is typed. The presenter set through setPresenter calls showSplitReview,
 * which resets the memo and rebuilds the list. A click on the split button either sends the memo
 * and the list's responders to the presenter or, when the shares are too small, shows a dialog.
 * Memo checks only enable or disable the button, while the amount rule lives in canSplit and is
 * checked on click.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.splitreview.ZelleRecipientViewHolder;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.ListItem;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.resources4.InputValidator;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle9.ZelleSplitRequest;
import SelvoFen.zelle9.ZelleSplitReviewItem;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Map;

public class ZelleSplitReviewView extends LinearLayout implements SplitReviewContract.SplitReviewView {

    /**
     * Recipient count that picks the single-recipient subheader; any other count, zero included,
     * gets the multiple-recipient subheader.
     */
    public static final int SINGLE_RECIPIENT = 1;
    public static final int MULTIPLE_RECIPIENTS = 2;

    @BindString(R.string.zelle_review_split_main_header)
    String mainHeaderString;

    @BindString(R.string.zelle_review_split_sub_header_multiple)
    String subHeaderStringMultiple;

    @BindString(R.string.zelle_review_split_sub_header_single)
    String subHeaderStringSingle;

    @BindString(R.string.zelle_review_split_button)
    String buttonString;

    @BindString(R.string.zelle_review_request_split_money_instructions)
    String instructionsString;

    @BindString(R.string.zelle_review_split_amount_low)
    String insufficientAmountString;

    @BindString(com.qualevik.fidosdklib.R.string.ok)
    String okString;

    @BindView(R.id.zelle_review_split_main_header)
    TextView mainHeaderView;

    @BindView(R.id.zelle_review_split_sub_header)
    TextView subHeaderView;

    @BindView(R.id.zelle_review_split_recycler)
    RecyclerView recipientListView;

    @BindView(R.id.zelle_review_split_optional_note)
    EditText optionNoteView;

    @BindView(R.id.zelle_review_split_send_instructions)
    TextView instructionsView;

    @BindView(R.id.zelle_review_split_send_money)
    RippleButton splitButton;

    /**
     * Must be set through setPresenter before the split button or the validation dialog is used,
     * since both call it without a null check.
     */
    public SplitReviewContract.SplitReviewPresenter presenter;
    public RecipientAdapter recipientAdapter;
    /**
     * Set only by populateSplit: true when each recipient's share is at least 1.00. onSplitClicked
     * reads it to choose between sending and the low-amount dialog.
     */
    public boolean canSplit;


    @BindView(R.id.zelle_split_memo_inline_error_view)
    InlineErrorView zelleMemoInlineErrorView;

    @BindView(R.id.zelle_split_memo_countdown_text)
    TextView zelleMemoCountdownText;

    @BindString(R.string.zelle_review_memo_countdown_message)
    String zelleMemoCountdownMessage;

    @BindColor(R.color.pnc_grey_sub_title_text)
    int zelleMemoCountdownMessageDefaultTextColor;

    @BindColor(R.color.pnc_red_countdown)
    int zelleMemoCountdownMessageRedTextColor;

    /**
     * Runs after every memo edit, including the programmatic clear in setPageText. It updates the
     * inline error together with the split button state, and refreshes the remaining-characters
     * countdown.
     */
    public TextWatcher memoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before,
                final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            boolean hasInvalidInputChars = InputValidator.containsInvalidChars(s.toString());
            boolean hasTemplateChars = InputValidator.containsTemplateChars(s.toString());

            // Checks run in priority order. Template and invalid characters together give
            // zelle_review_memo_non_latin_character, and template characters alone give the
            // not-allowed-char message. Next come invalid characters alone, then a URL. Only text
            // passing all of them hides the error and enables the button.
            if (hasTemplateChars) {
                showMemoError(hasInvalidInputChars ? R.string.zelle_review_memo_non_latin_character :
                        R.string.zelle_review_memo_not_allowed_char_error_message);
            } else if (hasInvalidInputChars) {
                showMemoError(R.string.zelle_review_memo_non_latin_character);
            } else if (InputValidator.containsUrl(s.toString())) {
                showMemoError(R.string.zelle_review_memo_url_not_allowed_error_message);
            } else {
                zelleMemoInlineErrorView.hideError();
                splitButton.setEnabled(true);
            }

            // Set the character countdown view with the remaining characters.
            final int remainingCharacters = 140 - s.length();

            zelleMemoCountdownText.setTextColor(remainingCharacters == 0
                    ? zelleMemoCountdownMessageRedTextColor : zelleMemoCountdownMessageDefaultTextColor);
            zelleMemoCountdownText.setText(
                    String.format(zelleMemoCountdownMessage, remainingCharacters));

            // Accessibility. When the user is editing the memo field, read the remaining characters.
            if (optionNoteView.hasFocus()) {
                ZelleSplitReviewView.this.announceForAccessibility(zelleMemoCountdownText.getText());
            }
        }

        // Disables the button before showing the error, so an invalid memo cannot be sent until a
        // later edit passes every check.
        public final void showMemoError(@StringRes final int stringId) {
            splitButton.setEnabled(false);
            zelleMemoInlineErrorView.showErrorResource(stringId);
        }
    };

    /**
     * Every constructor calls init, so the view is wired the same way whether it is created in
     * code or inflated from XML.
     */
    public ZelleSplitReviewView(Context context) {
        super(context);
        init();
    }

    public ZelleSplitReviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZelleSplitReviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public ZelleSplitReviewView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is inflated into this view before ButterKnife.bind, because binding looks up
        // those child ids and fails if they are absent.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_review_split, this);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);

        // The adapter and layout manager are attached after binding, since recipientListView is
        // null until then.
        recipientAdapter = new RecipientAdapter();
        recipientListView.setAdapter(recipientAdapter);
        recipientListView.setLayoutManager(new LinearLayoutManager(getContext()));
        optionNoteView.addTextChangedListener(memoWatcher);

        splitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        splitButton.setOnClickListener(this::onSplitClicked);
    }


    private void onSplitClicked(View view) {
        if (canSplit) {
            // An empty memo is sent as null; the responders are built from the list rows at click
            // time.
            String memo = optionNoteView.getText().toString();
            memo = memo.isEmpty() ? null : memo;
            presenter.sendSplit(memo, getResponders());
        } else {
            // Shown when canSplit is false. The builder turns off cancelling and outside-touch
            // dismissal, and OK runs dismissDialog.
            new GenericDialog.Builder(getContext())
                    .setMessage(insufficientAmountString)
                    .setPositiveButton(okString, ZelleSplitReviewView::dismissDialog)
                    .setButtonMode(1)
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    /**
     * Ignores the dialog it receives and starts a new action from NavigationEngine.
     */
    public static void dismissDialog(GenericDialog iGenericDialog) {
        NavigationEngine.newAction()
                .prepare()
                .start();
    }

    /**
     * Asks each list row's ZelleSplitRequest for a responder and keeps the non-null ones in list
     * order. The cast expects every row model to be that type, as populateSplit adds them.
     */
    public final ArrayList<ZelleResponder> getResponders() {
        ArrayList<ZelleResponder> responder = new ArrayList<>();
        ZelleResponder responderHolder;
        for (ListItem i : recipientAdapter.getItems()) {
            responderHolder = ((ZelleSplitRequest) i.getModel()).createResponder();
            if (responderHolder != null) {
                responder.add(responderHolder);
            }
        }
        return responder;
    }


    /**
     * Worked example: 100.00 split with 2 recipients uses a divisor of 3, giving 33.33 per
     * recipient after rounding down. The requester gets 100.00 - 99.99 + 33.33 = 33.34, so the
     * shares add up to the total. With 2.50 and 2 recipients each share is 0.83, below 1.00, so
     * canSplit stays false.
     */
    public final void populateSplit(@Nullable final CustomerInfoResponse requester,
            @NonNull Map<String, ZelleRecipient> recipients, BigDecimal amount) {
        // Reset first, so a true value from an earlier call cannot hide a failed threshold check
        // in this one.
        canSplit = false;
        String subHeaderText = recipients.size() == SINGLE_RECIPIENT ?
             String.format(subHeaderStringSingle, recipients.size())
                : String.format(subHeaderStringMultiple, recipients.size());
        subHeaderView.setText(subHeaderText);
        // Each share is rounded down; the requester's share takes the remainder.
        BigDecimal splitAmount = amount.divide(BigDecimal.valueOf(recipients.size() + 1), 2, RoundingMode.DOWN);
        BigDecimal requesterAmount = amount.subtract(splitAmount.multiply(BigDecimal.valueOf(recipients.size() + 1))).add(splitAmount);
        if (splitAmount.compareTo(BigDecimal.ONE) >= 0) {
            canSplit = true;
        }
        // The list is cleared before it is refilled, so a repeat call replaces rows instead of
        // appending them; the requester row is always first.
        recipientAdapter.clearItems();
        recipientAdapter.addItem(new ZelleSplitReviewItem(new ZelleSplitRequest(requester, requesterAmount)));
        for(Map.Entry<String, ZelleRecipient> entry : recipients.entrySet()) {
            ZelleRecipient recipient = entry.getValue();
            recipientAdapter.addItem(new ZelleSplitReviewItem(new ZelleSplitRequest(recipient, splitAmount)));
        }
        recipientAdapter.notifyDataSetChanged();
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    @Override
    public void showRecipientValidationError() {
        // Choosing OK calls onValidationDismissed, which reports the dismissal to the presenter.
        new GenericDialog.Builder(getContext())
                .setMessageRes2(R.string.mbl_zelle_recipient_validation_error_dialog_text)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onValidationDismissed)
                .setButtonMode(1)
                .show();
    }

    public final void onValidationDismissed(GenericDialog dialog) {
        presenter.onValidationErrorDismissed();
    }

    @Override
    public void showSplitReview(@NonNull Map<String, ZelleRecipient> recipients,
            @Nullable CustomerInfoResponse requester, @NonNull BigDecimal amount) {
        // Clears any memo error and re-enables the button before setPageText clears the memo; the
        // watcher then runs again on the empty text.
        zelleMemoInlineErrorView.hideError();
        splitButton.setEnabled(true);
        setPageText(amount);
        populateSplit(requester, recipients, amount);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull SplitReviewContract.SplitReviewPresenter presenter) {
        this.presenter = presenter;
    }


    private void setPageText(@NonNull BigDecimal amount) {
        mainHeaderView.setText(String.format(mainHeaderString, ModelViewUtil.formatBalanceCurrency(amount)));
        splitButton.setText(String.format(buttonString, ModelViewUtil.formatBalanceCurrency(amount)));
        instructionsView.setText(instructionsString);
        // Clearing the memo fires memoWatcher, which resets the countdown to 140 remaining.
        optionNoteView.setText("");
    }




    /**
     * Inner adapter, so it can inflate with the outer view's context. It treats viewType as a
     * layout resource id and makes a ZelleRecipientViewHolder for every row.
     */
    public class RecipientAdapter extends ItemListAdapter {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(ZelleSplitReviewView.this.getContext()).inflate(viewType, parent, false);
            return new ZelleRecipientViewHolder(view);
        }
    }
}
