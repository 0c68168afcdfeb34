/*
 * Review screen for splitting one amount between the user's default account and several chosen
 * recipients. showReview fills the header, button and instructions, then divides the amount into
 * equal shares rounded down to cents. It gives the remainder to the default account and lists
 * every share in a RecyclerView. The same computation sets a flag that the split button checks.
 * With a large enough share, the button passes the memo and collected payees to the presenter;
 * otherwise it shows a modal dialog whose OK goes back. A text watcher checks the memo as it is
 * edited and drives the button's enabled state and a character counter.
 */
package com.sytarix.mbl.functionality.ux.zelle.review.split;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.CriteriaComponents;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.spendingbudget2.ListItem;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.account.AccountInfo;
import com.sytarix.mbl.functionality.data.zelle.ChipModel;
import com.sytarix.mbl.functionality.data.zelle.SplitPayee;
import com.sytarix.mbl.functionality.ux.zelle.review.split.items.SplitPaymentItem;
import com.sytarix.mbl.functionality.ux.zelle.review.split.items.SplitRecipientItem;
import com.sytarix.mbl.functionality.ux.zelle.review.split.viewholders.PaymentResponderViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class ZelleSplitReviewView extends LinearLayout implements ZelleSplitContract.View2
{

    /**
     * Format string that takes the formatted total; the result serves as both the header and the
     * button label.
     */
    @BindString(R.string.zelle_review_split_money)
    String mainHeaderString;

    @BindString(R.string.zelle_review_request_split_money_instructions)
    String instructionsString;

    @BindString(R.string.ok)
    String okString;

    @BindString(R.string.zelle_review_split_amount_low)
    String insufficientAmountString;

    @BindString(R.string.zelle_review_memo_countdown_message)
    String zelleMemoCountdownMessage;

    @BindView(R.id.zelle_review_split_main_header)
    TextView mainHeaderView;

    @BindView(R.id.zelle_review_split_send_instructions)
    TextView instructionsView;

    @BindView(R.id.zelle_review_split_recycler)
    RecyclerView recipientListView;

    @BindView(R.id.zelle_review_split_optional_note)
    EditText optionNoteView;

    @BindView(R.id.zelle_review_spit_send_money)
    RippleButton splitButton;

    @BindView(R.id.zelle_split_memo_inline_error_view)
    InlineErrorView zelleMemoInlineErrorView;

    @BindView(R.id.zelle_split_memo_countdown_text)
    TextView zelleMemoCountdownText;

    @BindColor(R.color.pnc_grey_sub_title_text)
    int zelleMemoCountdownMessageDefaultTextColor;

    @BindColor(R.color.pnc_red_countdown)
    int zelleMemoCountdownMessageRedTextColor;

    /**
     * Shares keep two decimal places and round down, so for a positive amount the equal shares sum
     * to at most the amount, and the default account takes the remainder.
     */
    private final int scale = 2;

    private final int roundingMode = BigDecimal.ROUND_DOWN;

    private ZelleSplitContract.Presenter presenter;

    private RecipientAdapter recipientAdapter;

    /**
     * Recomputed by each populateRecipients call; it stays false until then, so a tap before
     * showReview opens the insufficient-amount dialog.
     */
    private boolean hasSufficientAmount = false;

    /**
     * The memoWatcher field initializer runs before this body, so initViews registers a non-null
     * listener.
     */
    public ZelleSplitReviewView(Context context)
    {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_review_split, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        // The adapter is attached only after binding, since recipientListView is null until
        // ButterKnife.bind assigns it.
        recipientAdapter = new RecipientAdapter();
        recipientListView.setAdapter(recipientAdapter);
        recipientListView.setLayoutManager(new LinearLayoutManager(getContext()));
        optionNoteView.addTextChangedListener(memoWatcher);
        splitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        splitButton.setOnClickListener(view -> onSplitClicked(view));
    }
    
    /**
     * Same rules as the single-transfer screen: invalid characters are checked before URLs, and a
     * valid memo re-enables the split button only when an error was showing. The setText call in
     * setPageText also passes through here.
     */
    private TextWatcher memoWatcher = new TextWatcher(){

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String memo = s.toString();

            if (CriteriaComponents.containsInvalidCharacters(memo)) {
                showMemoError(R.string.zelle_review_memo_not_allowed_char_error_message);
            } else if (!CriteriaComponents.containsUrl(memo)){
                if (zelleMemoInlineErrorView.isErrorShown()){
                    zelleMemoInlineErrorView.hide();
                    splitButton.setEnabled(true);
                }
            } else {
                showMemoError(R.string.zelle_review_memo_url_not_allowed_error_message);
            }

            // The memo is limited to 70 characters
            int remainingCharacters = 70 - s.length();
            // For example, 68 characters leave 2; red is used only when the count is exactly zero.
            if(remainingCharacters == 0) {
                zelleMemoCountdownText.setTextColor(zelleMemoCountdownMessageRedTextColor);
            } else{
                zelleMemoCountdownText.setTextColor(zelleMemoCountdownMessageDefaultTextColor);
            }
            zelleMemoCountdownText.setText(String.format(zelleMemoCountdownMessage, remainingCharacters));
        }
    };

    /**
     * Keeps splitting disabled until the watcher accepts the memo again; no scroll is scheduled
     * here.
     */
    private void showMemoError(int errorMessage) {
        splitButton.setEnabled(false);
        zelleMemoInlineErrorView.showError(errorMessage);
    }

    /**
     * Inflates the viewType value as a layout resource id, so item view types must be layout ids;
     * every row becomes a PaymentResponderViewHolder.
     */
    private class RecipientAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(viewType, parent, false);
            return new PaymentResponderViewHolder(view);
        }
    }

    /**
     * With a large enough share, an empty memo goes to the presenter as null, together with the
     * payees in list order. Otherwise a dialog that can't be cancelled or closed by an outside
     * touch leaves OK as the only way out, and OK navigates back.
     */
    private void onSplitClicked(View view) {
        if (hasSufficientAmount) {
            String note = optionNoteView.getText().toString();
            presenter.onSplitMoney(note.isEmpty()? null : note, collectCards());
        } else {
            new Dialog2.DialogBuilder(getContext())
                    .setMessage(insufficientAmountString)
                    .setPositiveButton(okString, ZelleSplitReviewView::navigateHome)
                    .setStyle(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    /**
     * The divisor counts the recipients plus the default payee. For 100.00 and two recipients,
     * 100.00 / 3 rounds down to 33.33, and the default gets 100.00 - 99.99 + 33.33 = 33.34. For
     * 2.00 and two recipients each share is 0.66, below 1, so the flag stays false. With an empty
     * map the divisor is 1 and the default payee takes the whole amount.
     */
    private void populateRecipients(AccountInfo defaultPayee, Map<String, ChipModel> recipientMap, BigDecimal amount) {
        hasSufficientAmount = false;
        BigDecimal splitAmount = amount.divide(new BigDecimal(recipientMap.size() + 1), scale, roundingMode);
        // The default account takes its share plus whatever is left over from rounding down
        BigDecimal defaultAccountSplitAmount = amount.subtract(splitAmount.multiply(new BigDecimal(recipientMap.size() + 1))).add(splitAmount);
        if (splitAmount.compareTo(BigDecimal.ONE) >=0 ) {
            hasSufficientAmount = true;
        }
        BaseRecyclerAdapter adapter = recipientAdapter;
        // Old items are cleared, so a repeated showReview replaces the list instead of appending
        // to it.
        adapter.clearItems();

        // The default payee is always the first item; recipients follow in the map's iteration
        // order.
        adapter.addItem(new SplitRecipientItem(new SplitPaymentItem(defaultPayee, defaultAccountSplitAmount)));

        for (Map.Entry<String, ChipModel> entry : recipientMap.entrySet()) {
            ChipModel recipient = entry.getValue();
            adapter.addItem(new SplitRecipientItem(new SplitPaymentItem(recipient, splitAmount)));
        }
        adapter.notifyItemsChanged();
    }

    /**
     * Reads the payee back from each item's SplitPaymentItem and skips null payees, so the order
     * matches the adapter's items.
     */
    private ArrayList<SplitPayee> collectCards() {
        ArrayList<SplitPayee> payees = new ArrayList<>();
        for (ListItem listItem : recipientAdapter.getItems()) {
            SplitPayee payee = ((SplitPaymentItem) listItem.getData()).getPayee();
            if (payee != null) {
                payees.add(payee);
            }
        }
        return payees;
    }

    /**
     * Static so it can serve as the dialog's positive-button callback; it calls back() on the
     * navigator's current flow.
     */
    private static void navigateHome(){
        Navigator.getInstance().getFlow().back();
    }

    private void setPageText(BigDecimal amount) {
        String formatedAmt = String.format(mainHeaderString, CurrencyFormatter.formatAmount(amount));
        mainHeaderView.setText(formatedAmt);
        instructionsView.setText(instructionsString);
        splitButton.setText(formatedAmt);
        // Clearing the memo fires the watcher, which resets the counter and hides any error that
        // is showing.
        optionNoteView.setText("");
    }

    @Override
    public void showReview(Map<String, ChipModel> recipients, AccountInfo defaultPayee, BigDecimal amount) {
        // Text is set before the list is rebuilt, and the inline error is hidden last.
        setPageText(amount);
        populateRecipients(defaultPayee, recipients, amount);
        zelleMemoInlineErrorView.hide();
    }

    @Override
    public void setPresenter(ZelleSplitContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
