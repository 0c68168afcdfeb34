/*
 * Review screen for a single money transfer: it inflates its layout, binds child views and
 * resources, then shows a transaction's details and collects an optional memo. The presenter
 * pushes data in through showTransferDetails, setInstructions and clearNote. The view calls back
 * with onSendMoney when the send button is tapped. A text watcher checks the memo on every edit,
 * disabling the send button and showing an inline error for bad input, and updates a
 * remaining-character counter. Showing an error, or being measured shorter than its current
 * height, schedules a delayed scroll to the bottom of the scroll view.
 */
package com.sytarix.mbl.functionality.ux.zelle.review;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.PhoneNumberFormatter;
import com.sytarix.mbl.framework.ux.components.CriteriaComponents;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.zelle.ChipModel;
import com.sytarix.mbl.functionality.data.zelle.ZelleTransaction;

public class ZelleReviewView extends RelativeLayout implements ZelleReviewContract.View2
{

    @BindView(R.id.page_header)
    TextView pageHeader;

    @BindView(R.id.optional_note)
    EditText optionalNote;

    @BindView(R.id.send_instructions)
    TextView sendInstructions;

    @BindView(R.id.user_name)
    TextView toUserName;

    @BindView(R.id.zelle_send_to_contact_circle)
    TextView sendContactCircle;

    @BindView(R.id.zelle_review_token)
    TextView tokenView;

    @BindView(R.id.zelle_send_money)
    RippleButton zelleSendMoney;

    @BindView(R.id.zelle_memo_inline_error_view)
    InlineErrorView zelleMemoInlineErrorView;

    @BindView(R.id.zelle_memo_countdown_text)
    TextView zelleMemoCountdownText;

    @BindColor(R.color.pnc_grey_sub_title_text)
    int zelleMemoCountdownMessageDefaultTextColor;

    @BindColor(R.color.pnc_red_countdown)
    int zelleMemoCountdownMessageRedTextColor;

    /**
     * Format string that receives the remaining memo character count as an int.
     */
    @BindString(R.string.zelle_review_memo_countdown_message)
    String zelleMemoCountdownMessage;

    @BindView(R.id.zelle_review_scrollview)
    ScrollView zelleReviewScrollview;

    /**
     * Assigned through setPresenter and must be set before the send button is tapped, since
     * sendMoney calls it with no null check.
     */
    protected ZelleReviewContract.Presenter presenter;

    /**
     * The memoWatcher field initializer has already run when initViews executes here, so the
     * listener it registers is non-null.
     */
    public ZelleReviewView(Context context) {
        super(context);
        initViews();
    }

    /**
     * An empty memo goes to the presenter as null rather than as an empty string.
     */
    private void sendMoney(View view) {
        String note = optionalNote.getText().toString();
        presenter.onSendMoney(note.isEmpty() ? null : note);
    }

    private void initViews() {
        // The layout must be inflated into this view before binding, because binding looks up the
        // child views by id and fails on any that are missing.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_review, this);
        ButterKnife.bind(this);

        optionalNote.addTextChangedListener(memoWatcher);
        zelleSendMoney.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        zelleSendMoney.setOnClickListener(view -> sendMoney(view));
    }

    /**
     * Runs after each edit, including programmatic setText calls from clearNote and
     * showTransferDetails. Invalid characters are checked first, so a memo with both bad
     * characters and a URL shows the character error. A valid memo hides the error and re-enables
     * the button only when an error is currently shown.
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
                    zelleSendMoney.setEnabled(true);
                }
            } else {
                showMemoError(R.string.zelle_review_memo_url_not_allowed_error_message);
            }

            // The memo is limited to 70 characters
            int remainingCharacters = 70 - s.length();
            // For example, 65 typed characters leave 5; red is used only when the count is exactly
            // zero.
            if(remainingCharacters == 0) {
                zelleMemoCountdownText.setTextColor(zelleMemoCountdownMessageRedTextColor);
            } else{
                zelleMemoCountdownText.setTextColor(zelleMemoCountdownMessageDefaultTextColor);
            }
            zelleMemoCountdownText.setText(String.format(zelleMemoCountdownMessage, remainingCharacters));
        }
    };

    /**
     * Keeps sending disabled until the watcher sees a valid memo again, then schedules a scroll to
     * the bottom 501 ms later.
     */
    private void showMemoError(int errorMessage) {
        zelleSendMoney.setEnabled(false);
        zelleMemoInlineErrorView.showError(errorMessage);
        setViewsToScrollBottom(501);
    }

    private void scrollToBottom(){
        zelleReviewScrollview.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * The Handler posts to the calling thread's looper with the delay in milliseconds, and each
     * call queues its own separate scroll.
     */
    private void setViewsToScrollBottom(int delayForEaseOfUse) {
        new Handler().postDelayed(()-> scrollToBottom(), delayForEaseOfUse);
    }

    @Override
    public void clearNote() {
        // Clearing the field fires the memo watcher, which resets the counter to 70 and hides any
        // error that is showing.
        optionalNote.setText("");
    }

    @Override
    public void setInstructions(int instructionsId) {
        sendInstructions.setText(instructionsId);
    }

    /**
     * The error is hidden and the button enabled before the memo is set, so in the send case the
     * watcher's check of that memo has the final say on the button state. Only the send case
     * copies the transaction's memo; the request case leaves the field as it is and uses the
     * "from" wording instead of "to".
     */
    @Override
    public void showTransferDetails(ZelleTransaction transaction) {
        sendContactCircle.setText(transaction.getInitials());
        String formatedAmt = CurrencyFormatter.formatAmount(transaction.getAmount());

        zelleMemoInlineErrorView.hide();
        zelleSendMoney.setEnabled(true);
        RippleButton sendButtonText = zelleSendMoney;
        TextView headerText = pageHeader;
        if(transaction.isSendMoney()){
            optionalNote.setText(transaction.getMemo());
            toUserName.setText(getContext().getString(R.string.zelle_review_to, transaction.getFirstName(),
                    transaction.getLastName()));
            headerText.setText(getContext().getString(R.string.zelle_review_send_money_lowercase,
                    formatedAmt));
            sendButtonText.setText(getContext().getString(R.string.zelle_review_send_money,
                    formatedAmt));
        } else {
            toUserName.setText(getContext().getString(R.string.zelle_review_from, transaction.getFirstName(),
                    transaction.getLastName()));
            headerText.setText(getContext().getString(
                    R.string.zelle_review_request_money_lowercase, formatedAmt));
            sendButtonText.setText(getContext().getString(R.string.zelle_review_request_money,
                    formatedAmt));
        }
        ChipModel.Token token = transaction.getRecipient().getToken();
        // The token type is compared with "Mobile" ignoring case; only that type goes through the
        // phone formatter, and every other type is shown raw.
        String tokenValue =  token.getType().equalsIgnoreCase("Mobile") ? PhoneNumberFormatter.format(token.getValue()) : token.getValue();
        this.tokenView.setText(tokenValue);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * When the offered height is below the view's current height, a scroll to the bottom is
     * scheduled 100 ms later; super.onMeasure must still run to record the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (getHeight() > height){
            setViewsToScrollBottom(100);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPresenter(ZelleReviewContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
