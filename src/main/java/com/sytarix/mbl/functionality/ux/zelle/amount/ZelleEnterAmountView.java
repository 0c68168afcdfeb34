/*
 * Renders the Zelle enter-amount screen as a passive view. It inflates its layout, binds widgets
 * and resources, and forwards typing, the Done key, the review button and the check-limits button
 * to a presenter set through setPresenter, so that presenter must be set before any input arrives.
 * The presenter keeps the amount: the text watcher sends it only the characters just typed or a
 * delete signal. The presenter pushes the formatted amount back through setValue, which mutes the
 * watcher while writing. The other public methods are presenter callbacks that fill in recipient,
 * account, balance, error and limits views, and navigateToReview hands the transaction to a review
 * controller.
 */
package com.sytarix.mbl.functionality.ux.zelle.amount;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.event.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.services.api.model.StatusNavigationInfo;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.util.EditTextStyler;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.account.AccountInfo;
import com.sytarix.mbl.functionality.common.zelle.ChipModel;
import com.sytarix.mbl.functionality.common.zelle.Transaction;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.zelle.review.ReviewController;
import com.sytarix.mbl.functionality.ux.zelle.review.split.SplitReviewController;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Map;

/**
 * The presenter drives this view through the View2 callbacks marked Override at class level; the
 * private handlers below only relay user actions back to it.
 */
public class ZelleEnterAmountView extends RelativeLayout implements ContextColorCompat.View2 {

    static final String TAG = "ZelleEnterAmountView";

    /**
     * Annotated fields are filled by ButterKnife.bind in setupViews, after inflation; before that
     * the views are null and the ints are 0. defaultColor_grey is the currency symbol's normal
     * colour, which clearError restores.
     */
    @BindColor(R.color.pnc_zelle_grey_text)
    int defaultColor_grey;
    @BindString(R.string.zelle_enter_amount_name)
    String basicNameString;
    @BindString(R.string.zelle_enter_amount_name_for_send)
    String basicNameStringForSend;
    @BindView(R.id.zelle_enter_amount_direction)
    TextView directionView;
    @BindView(R.id.zelle_enter_amount_name)
    TextView nameView;
    @BindView(R.id.zelle_recipient_members_view)
    TextView zelleRecipientMembersView;
    @BindView(R.id.zelle_recipient_members_container)
    LinearLayout zelleRecipientMemberContainerView;
    @BindView(R.id.zelle_enter_amount_token)
    TextView tokenView;
    @BindView(R.id.zelle_enter_amount_currency_symbol)
    TextView currencyView;
    @BindView(R.id.zelle_enter_amount_value)
    EditText valueView;
    @BindView(R.id.zelle_enter_amount_error)
    TextView errorView;
    @BindView(R.id.zelle_enter_amount_account)
    TextView accountView;
    @BindView(R.id.zelle_enter_amount_balance)
    TextView balanceView;
    @BindView(R.id.zelle_enter_amount_review)
    TextView reviewView;
    @BindView(R.id.check_limits)
    View checkMyLimitsView;
    @BindView(R.id.check_limits_tooltip)
    ImageView checkLimitsQuestionMark;
    @BindView(R.id.free_balance_dot_loading)
    InlineLoadingIndicator loadingIndicator;
    @BindView(R.id.freebalance_text)
    TextView freeBalanceText;
    @BindColor(R.color.pnc_blue_base)
    int defaultColor;
    @BindColor(R.color.pnc_red_base)
    int errorColor;
    @BindDimen(R.dimen.padding_margin_10)
    int paddingMargin10;
    @BindDimen(R.dimen.padding_margin_20)
    int paddingMargin20;
    @BindDimen(R.dimen.padding_margin_4)
    int paddingMargin4;
    @BindDimen(R.dimen.zelle_activity_circle_drawable_size)
    int eventInitialsDrawableSize;
    @BindDimen(R.dimen.zelle_activity_event_count_font_size)
    int eventCountFontSize;
    @BindString(R.string.zelle_enter_amount_available_balance)
    String availableBalanceString;
    @BindString(R.string.zelle_limit_remaining)
    String remainingLimitString;
    @BindString(R.string.you)
    String you;
    @BindString(R.string.zelle_enter_amount_view_text)
    String viewText;
    @BindString(R.string.zelle_enter_amount_hide_text)
    String hideText;
    @BindView(R.id.accounts_hidden_disclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;
    @BindView(R.id.info_container)
    LinearLayout infoContainer;
    @BindView(R.id.amount_container)
    View amountContainer;
    @BindView(R.id.scroll_view_layout)
    ScrollView scrollView;
    /**
     * Gate for the amount text watcher; setValue clears it around its own setText so programmatic
     * updates are not reported back to the presenter as typing.
     */
    boolean inputListenerEnabled = true;

    /**
     * Receives all user input; the listeners, setRecipientName and setDirection dereference it, so
     * it must be set before any of them run.
     */
    private ContextColorCompat.Presenter presenter;
    /**
     * Static, so every instance shares it; setupViews blanks its currency symbol so setValue
     * produces only the number while currencyView shows the symbol separately. It follows the
     * default locale at class load.
     */
    private static final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
    /**
     * Holds the limits dialog last built by showLimitsDialog so the Close button can dismiss it.
     */
    private Dialog2 dialog;
    private final int mode = 1;
    /**
     * Becomes true once the info padding has been applied, after which the layout listener does
     * nothing further.
     */
    private boolean limitsPositioned = false;

    //region EventListners
    private void onCheckLimitsClicked(View v) {
        presenter.showLimits();
    }

    /**
     * Handles the keyboard action key: Done starts review and returns true to consume the event;
     * any other action returns false so the platform handles it.
     */
    private boolean onAmountEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.review();
            return true;
        }
        return false;
    }

    private void onReviewClicked(View v) {
        presenter.review();
    }

    /**
     * Expands or collapses the group member list under the label. Expanding rebuilds the rows from
     * scratch: the current user comes first when session account info exists, then each contact in
     * map iteration order, then the view scrolls up. Collapsing removes all rows, so repeated
     * toggles never duplicate entries.
     */
    private void toggleRecipientMembers(Map<String, ChipModel> selectedContacts, View view) {
        if (zelleRecipientMemberContainerView.getVisibility() != View.VISIBLE) {
            zelleRecipientMembersView.setText(hideText);
            zelleRecipientMemberContainerView.setVisibility(View.VISIBLE);
            AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
            if (accountInfo != null) {
                addRecipientMember(accountInfo.getInitials(), you);
            }
            for (Map.Entry<String, ChipModel> entry : selectedContacts.entrySet()) {
                addRecipientMember(entry.getValue().getInitials(), entry.getValue().getName());
            }
            scrollTo(FOCUS_UP);
        } else {
            zelleRecipientMembersView.setText(viewText);
            zelleRecipientMemberContainerView.removeAllViews();
            zelleRecipientMemberContainerView.setVisibility(View.GONE);
        }
    }

    //endregion

    private void addRecipientMember(String initials, String name) {
        // Builds one row, a circular initials image sized by width_height_30 and a single-line
        // name cut with an ellipsis, then appends it to the members container.
        LinearLayout parentLayout = new LinearLayout(getContext());
        parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        parentLayout.setPadding(paddingMargin20, paddingMargin4, 0, 0);
        parentLayout.setGravity(Gravity.CENTER);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(ViewUtils.createInitialsDrawable(initials, getContext().getResources().getDimensionPixelSize(R.dimen.width_height_30), getContext().getResources().getDimensionPixelSize(R.dimen.width_height_30), getContext().getResources().getDimensionPixelSize(R.dimen.text_size_12), ContextCompat.getColor(getContext(), R.color.pnc_thistle), ContextCompat.getColor(getContext(), R.color.pnc_grey_text)));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(paddingMargin10, 0, paddingMargin10, 0);
        TextView textView = new TextView(getContext());
        ViewUtils.setTextSizeRes(textView, R.dimen.text_size_12);
        textView.setText(name);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        parentLayout.addView(imageView);
        parentLayout.addView(textView, params);

        zelleRecipientMemberContainerView.addView(parentLayout);
    }

    // Remove the currency symbol from the formatter
    private static void stripCurrencySymbol(NumberFormat currencyFormat) {
        // getDecimalFormatSymbols returns a copy, so the changed symbols must be set back for the
        // change to take effect; the cast requires the locale's currency instance to be a
        // DecimalFormat.
        DecimalFormat formatter = (DecimalFormat) currencyFormat;
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
    }

    public ZelleEnterAmountView(Context context) {
        super(context);
        setupViews();
    }

    /**
     * Order matters: the layout is inflated before ButterKnife.bind so the bound ids exist, and
     * binding comes before the listener and drawable setup that use the bound views and
     * dimensions.
     */
    private void setupViews() {
        stripCurrencySymbol(currencyFormat);
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_enter_amount, this);
        ButterKnife.bind(this);
        EditTextStyler.apply(valueView);
        valueView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Keeps the amount visible by scrolling down on every change, including
                // programmatic ones from setValue.
                scrollTo(FOCUS_DOWN);
                if (inputListenerEnabled) {
                    // count is the number of characters inserted at start; zero means a pure
                    // deletion, which is reported without detail.
                    if (text == null || 0 == count) {
                        presenter.onAmountDeleted();
                    } else {
                        // Only the newly inserted characters go to the presenter, which assembles
                        // the amount. For example, typing 5 after 12 gives start 2 and count 1, so
                        // just "5" is sent; a paste sends the whole pasted run.
                        CharSequence reduced = text.subSequence(start, start + count);
                        presenter.onAmountInput(reduced);
                    }
                }
            }
        });
        valueView.setOnEditorActionListener(this::onAmountEditorAction);
        reviewView.setOnClickListener(this::onReviewClicked);
        checkMyLimitsView.setOnClickListener(this::onCheckLimitsClicked);

        // Draws the question-mark hint beside check limits as a text drawable in the default blue.
        Drawable drawable = ViewUtils.createTextDrawable(getResources().getString(R.string.question_mark), eventInitialsDrawableSize, eventInitialsDrawableSize, eventCountFontSize, defaultColor);
        checkLimitsQuestionMark.setImageDrawable(drawable);

        adjustInfoPadding();
    }


    /**
     * Despite its name it only records the check-limits analytics event; it runs when the limits
     * dialog shows.
     */
    private void dispatchNavigation() {
        AnalyticsTracker.track((AnalyticsEvents.checkLimitsEvent(null)));
    }

    /**
     * Registers a global layout listener that, once its conditions hold, spreads the gap between
     * the check-limits view and the review button as equal top padding across infoContainer's
     * children.
     */
    private void adjustInfoPadding() {
        //adjust the padding around information
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // applied once, when the space below the review button is between 30% and 50% of the screen height
                int rootViewHeight = getRootView().getHeight();
                // Screen coordinates: reviewViewBottomPos is the review button's bottom edge, and
                // rootViewHeight minus it is the space below the button.
                int[] reviewViewPos = new int[2];
                reviewView.getLocationOnScreen(reviewViewPos);
                int reviewViewTopPos = reviewViewPos[1];
                int reviewViewBottomPos = reviewViewTopPos + reviewView.getMeasuredHeight();

                // Requires the view's context to be an Activity in order to read the display size.
                Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int visibleScreenHeight = size.y;

                // Example: display height 2000, root height 2000 and review bottom 1200 leave 800
                // below, inside 600 to 1000, so padding is applied; with review bottom 1500 only
                // 500 remain and nothing happens. Until both this and the visibility check pass,
                // the listener stays registered and re-checks on every layout.
                if ((visibleScreenHeight * 0.5) > (rootViewHeight - reviewViewBottomPos) && visibleScreenHeight * 0.3 < (rootViewHeight - reviewViewBottomPos) && !limitsPositioned) {
                    if (checkMyLimitsView.getVisibility() == View.VISIBLE) {
                        int checkMyLimitsViewBottomPos[] = new int[2];
                        checkMyLimitsView.getLocationOnScreen(checkMyLimitsViewBottomPos);
                        // The gap runs from the bottom of check limits to the top of the review
                        // button: e.g. review bottom 1200, review height 100 and limits bottom 900
                        // give 200.
                        int padding = reviewViewBottomPos - (checkMyLimitsViewBottomPos[1] + checkMyLimitsView.getMeasuredHeight()) - reviewView.getHeight();
                        // Each child gets an equal integer share as top padding, e.g. 200 over 3
                        // children is 66 each; with no children the loop body never runs, so no
                        // division happens.
                        for (int i = 0; i < infoContainer.getChildCount(); i++) {
                            infoContainer.getChildAt(i).setPadding(0, padding / infoContainer.getChildCount(), 0, 0);
                        }
                        limitsPositioned = true;
                        invalidate();
                        // Removing the listener stops later layout passes, including those the new
                        // padding triggers, from applying it again.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });

    }

    private void showKeyboard() {
        KeyboardUtils.setKeyboardVisible(getContext(), true);
    }

    /**
     * Runs when the limits dialog shows: hides the soft keyboard from the amount field and logs
     * the analytics event.
     */
    private void closeKeyboardAndNavigate() {
        KeyboardUtils.hideKeyboard(getContext(), valueView);
        dispatchNavigation();
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not jump as
     * errors come and go.
     */
    @Override
    public void clearError() {
        currencyView.setTextColor(defaultColor_grey);
        valueView.setTextColor(defaultColor);
        errorView.setText(null);
        errorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void scrollTo(int direction) {
        // Posting defers the scroll until pending layout finishes, so it uses the updated content
        // height; directions other than FOCUS_UP and FOCUS_DOWN are ignored.
        if (direction == FOCUS_DOWN)
            scrollView.post(this::scrollToBottom);
        else if (direction == FOCUS_UP)
            scrollView.post(this::scrollToTop);
    }

    private void scrollToTop() {
        // A zero-velocity fling replaces any fling in progress before the jump to the top.
        scrollView.fling(0);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void scrollToBottom() {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }


    /**
     * Same styling as setError, but the message is formatted with formatArgs through
     * Context.getString.
     */
    @Override
    public void showError(int stringResourceId, Object... formatArgs) {
        currencyView.setTextColor(errorColor);
        valueView.setTextColor(errorColor);
        errorView.setText(getContext().getString(stringResourceId, formatArgs));
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToReview(Transaction transaction, StatusNavigationInfo statusNavigationInfo) {
        NavigationListener reviewController;

        if (transaction.isSplit()) {
            reviewController = ControllerFactory.create(SplitReviewController.class);
            ((SplitReviewController) reviewController).setStatusNavigationInfo(statusNavigationInfo);
        } else {
            reviewController = ControllerFactory.create(ReviewController.class);
        }

        Navigator
                .getInstance()
                .newRequest()
                .withData(transaction)
                .withController(reviewController)
                .navigate();
    }

    @Override
    public void setRecipientName(CharSequence firstName, CharSequence lastInitial) {
        if (zelleRecipientMembersView.getVisibility() == View.VISIBLE)
            zelleRecipientMembersView.setVisibility(View.GONE);
        final String nameViewText;
        if (presenter.isSendNameEnabled() && presenter.isSendFlow()) {
            nameViewText = String.format(basicNameStringForSend, firstName, lastInitial);
            nameView.setText(nameViewText);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_20));
            accountView.setTypeface(null, Typeface.BOLD);
        } else {
            setLoading(false);
            nameViewText = String.format(basicNameString, firstName, lastInitial);
            nameView.setText(nameViewText);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_text_size_zelle_enter_amount));
            accountView.setTypeface(null, Typeface.NORMAL);
        }
        checkMyLimitsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFreeBalance(String freeBalance, String memberBankName) {
        String freeBalanceString = getResources().getString(R.string.zelle_free_balance_text, memberBankName, freeBalance);
        final CharSequence text = KeyboardUtils.fromHtml(freeBalanceString);
        freeBalanceText.setText(text);
        AnimatorUtils.together(new Animator[]{AnimatorUtils.fade(loadingIndicator, true), AnimatorUtils.fade(freeBalanceText, false)}).start();

    }

    @Override
    public void showLimitsDialog(String accountName, BigDecimal balance, BigDecimal dailyLimit, BigDecimal monthlyLimit) {
        View dialogContent = LayoutInflater.from(getContext()).inflate(R.layout.zelle_limits_modal_dialog, null);
        LinearLayout accountDetails = dialogContent.findViewById(R.id.account_details);
        TextView accountNameTextView = accountDetails.findViewById(R.id.text_view_1);
        accountNameTextView.setText(accountName);
        TextView amountTextView = accountDetails.findViewById(R.id.text_view_2);
        amountTextView.setText(String.format(availableBalanceString, CurrencyFormatter.format(balance)));

        //Attach Daily limit view
        LinearLayout dailyLimits = dialogContent.findViewById(R.id.daily_limits);
        TextView dailyLimitTitle = dailyLimits.findViewById(R.id.text_view_1);
        dailyLimitTitle.setText(R.string.zelle_daily_limit);
        TextView dailyLimitView = dailyLimits.findViewById(R.id.text_view_2);
        dailyLimitView.setText(String.format(remainingLimitString, CurrencyFormatter.format(dailyLimit)));

        //Attach Monthly limit view
        LinearLayout monthlyLimits = dialogContent.findViewById(R.id.monthly_limits);
        TextView totalMonthlyLimitTitle = monthlyLimits.findViewById(R.id.text_view_1);
        totalMonthlyLimitTitle.setText(R.string.zelle_monthly_limit);
        TextView totalMonthlyLimitView = monthlyLimits.findViewById(R.id.text_view_2);
        totalMonthlyLimitView.setText(String.format(remainingLimitString, CurrencyFormatter.format(monthlyLimit)));

        // The dialog is stored for dismissDialog; showing it hides the keyboard and logs
        // analytics, and dismissing it brings the keyboard back.
        dialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_limits_dialog_title)
                .setContentView(dialogContent)
                .setButton(R.string.close, this::dismissDialog)
                .setOnShowListener(this::closeKeyboardAndNavigate)
                .setOnDismissListener(this::showKeyboard)
                .show();
    }

    @Override
    public void setLoading(boolean newState) {
        if (newState) {
            AnimatorUtils.animateVisibility(loadingIndicator, true);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            freeBalanceText.setVisibility(View.GONE);
        }
    }

    @Override
    public void focusAmount() {
        // Focus is requested before the keyboard is shown so that the keyboard targets the amount
        // field.
        valueView.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), valueView, true);
    }

    @Override
    public void clearRecipientMembers() {
        if (zelleRecipientMembersView != null && zelleRecipientMemberContainerView.getVisibility() == VISIBLE) {
            zelleRecipientMembersView.setText(viewText);
            zelleRecipientMemberContainerView.removeAllViews();
            zelleRecipientMemberContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAccount(CharSequence accountDescription) {
        accountView.setText(accountDescription);
    }

    @Override
    public void setAvailableBalance(BigDecimal balance) {
        balanceView.setText(String.format(availableBalanceString, CurrencyFormatter.format(balance)));
    }

    @Override
    public void setDirection(int directionResId) {
        if (R.string.zelle_enter_amount_direction_send == directionResId && presenter.isSendFlow()) { // hide top section
            directionView.setVisibility(View.GONE);
        } else {
            directionView.setVisibility(View.VISIBLE);
            directionView.setText(directionResId);
        }
    }

    @Override
    public void setDisclaimerVisibility(int visibility) {
        accountsHiddenDisclaimerView.setVisibility(visibility);
    }

    @Override
    public void setError(int stringResourceId) {
        currencyView.setTextColor(errorColor);
        valueView.setTextColor(errorColor);
        errorView.setText(stringResourceId);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRecipientToken(String token) {
        if (tokenView.getVisibility() != VISIBLE) {
            tokenView.setVisibility(VISIBLE);
        }
        tokenView.setText(token);
    }

    @Override
    public void setReviewEnabled(boolean enabled) {
        reviewView.setEnabled(enabled);
    }

    @Override
    public void setSendFlowViewVisibility(int visibility) {
        balanceView.setVisibility(visibility);
        accountView.setVisibility(visibility);
    }

    @Override
    public void setSplitName(Map<String, ChipModel> selectedContacts) {
        final int spareAttendees = selectedContacts.size();
        if (tokenView.getVisibility() == View.VISIBLE) { // hide token for multiple members
            tokenView.setVisibility(View.GONE);
        }
        final String mainAttendeeName;
        final int nameFormatResource;

        if (1 == spareAttendees) {
            nameFormatResource = R.string.zelle_enter_amount_name_one_split;
        } else {
            nameFormatResource = R.string.zelle_enter_amount_name_multiple_split;
        }
        setLoading(false);
        if (zelleRecipientMembersView.getVisibility() != VISIBLE) {
            zelleRecipientMembersView.setVisibility(VISIBLE);
        }
        zelleRecipientMembersView.setOnClickListener(view -> toggleRecipientMembers(selectedContacts, view));
        mainAttendeeName = getContext().getString(nameFormatResource, Integer.toString(spareAttendees));
        nameView.setText(mainAttendeeName);
        checkMyLimitsView.setVisibility(View.GONE);
    }

    @Override
    public void setValue(BigDecimal value) {
        CharSequence valueText;
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            valueText = "0";
        } else {
            valueText = currencyFormat.format(value);
        }
        inputListenerEnabled = false;
        valueView.setText(valueText);
        inputListenerEnabled = true;
        valueView.setSelection(valueText.length());
    }
}
