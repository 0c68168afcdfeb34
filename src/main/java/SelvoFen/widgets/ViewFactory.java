/*
 * Builds the Android views used across the account, bill-pay, transfer, rewards and
 * account-selector screens. Each public static method either creates a view in code or inflates a
 * layout, fills it from a model object or from strings, and returns it without adding it to a
 * parent; every inflate call passes false for attaching. Several creators share binders:
 * bindPaymentRow fills bill-payment rows, bindTransactionBalance and bindTransactionAmount fill
 * transaction rows, bindInternalTransferView fills transfer rows, and the divider builders all end
 * in createTintedDivider. Enrolled-account and selectable-destination rows send clicks to static
 * handlers, which recolour the row as selected before calling the caller's listener. The class
 * keeps no state between calls; colours come from ThemeColors, theme attributes and colour
 * resources.
 */
package SelvoFen.widgets;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.Px;
import androidx.annotation.CheckResult;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.viewbuilder.TextViewBuilder;
import SelvoFen.binding3.GenericAccountSelectorItemBinding;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfers.ui.TransferFormHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds only static methods and no fields, so each call depends only on its arguments, the
 * context's resources and the shared ThemeColors values.
 */
public class ViewFactory {

    /**
     * Scheduled rows use the scheduled layout and show the recurring icon whenever the payment
     * recurs. They also pass true for showEditIcon, so the edit icon gets a spoken label.
     * createRecentPaymentView differs on both points: it uses a narrower recurring test and passes
     * false for the edit icon.
     */
    @NonNull
    public static View createScheduledPaymentItem(ViewGroup viewGroup,
                                                  BillPayPayment payment,
                                                  boolean showAlert) {
        return bindPaymentRow(R.layout.pay_scheduled_item, viewGroup, payment, payment.isRecurringPayment(), showAlert, true);
    }

    /**
     * The view starts hidden (GONE), so the caller has to set its text and make it visible.
     * Padding is 10 dp on every side, and the text is italic. Both colours are read from theme
     * attributes, with ThemeColors values as fallbacks when the theme does not define them.
     */
    public static AppCompatTextView createErrorTextView(Context context) {
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setVisibility(View.GONE);

        int margin = (int) ViewUtil.dpToPx(context, 10);
        textView.setPadding(margin, margin, margin, margin);
        textView.setTypeface(null, Typeface.ITALIC);

        // LinearLayout params make the view full width and as tall as its text, so it is meant to
        // sit inside a LinearLayout parent.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textView.setLayoutParams(params);
        textView.setBackgroundColor(ThemeUtilsKt.getColorAttr(context, R.attr.errorTextBackgroundColor, ThemeColors.errorBackgroundColor));
        // The text-colour attribute comes from a library's resource class rather than the app's
        // own R, while the background attribute comes from the app's R.
        textView.setTextColor(ThemeUtilsKt.getColorAttr(context, com.qualtrics.R.attr.errorTextColor, ThemeColors.errorTextColor));

        return textView;
    }

    /**
     * Fills a TransferItemView from an external transfer. The amount is formatted as currency and
     * the date with the numeric formatter. The source label goes into the from template, and the
     * destination label is used as it is. The edit icon is shown when the transfer can be modified
     * or deleted.
     */
    public static View createExternalTransferView(Context context,
                                                  ExternalTransferModel transfer) {
        TransferItemView transferItemView = new TransferItemView(context);
        transferItemView.setAmountText(ModelViewUtil.formatBalanceCurrency(transfer.getAmount()));
        transferItemView.setDateText(transfer.getDate().format(DateUtils2.getNumericDateFormatter()));
        transferItemView.setFromText(String.format(context.getString(R.string.from_var), ModelViewUtil.getExternalAccountLabel(transfer, true)));
        transferItemView.setToText(ModelViewUtil.getExternalAccountLabel(transfer, false));
        transferItemView.setShowEditIcon(transfer.getCanModify() || transfer.getCanDelete());

        // Only editable transfers give the edit icon a spoken label. It is built from the edit
        // word, the destination, the amount, the from word, the source and the date. Each part is
        // followed by a space, so the label ends with a trailing space.
        if (transfer.getCanModify() || transfer.getCanDelete()) {
            String edit = context.getString(R.string.edit);
            String to = ModelViewUtil.getExternalAccountLabel(transfer, false);
            String amount = ModelViewUtil.formatBalanceCurrency(transfer.getAmount());
            String from = context.getString(R.string.from_);
            String fromAccount = ModelViewUtil.getExternalAccountLabel(transfer, true);
            String date = transfer.getDate().format(DateUtils2.getNumericDateFormatter());
            String description = edit + " " + to + " " + amount + " " + from + " " + fromAccount + " " + date + " ";
            transferItemView.getEditIcon().setContentDescription(description);
        }
        // A held transfer swaps the edit icon's image for the hold icon. This check does not
        // depend on editability, so whether the icon is visible is still decided by
        // setShowEditIcon above.
        if (transfer.getTransferHold()) {
            transferItemView.setEditIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_transaction_hold_icon));
        }

        return transferItemView;
    }

    /**
     * Has the same hidden, padded, italic, full-width shape as createErrorTextView, but uses fixed
     * info colours from ThemeColors instead of theme attributes with fallbacks.
     */
    public static TextView createEmptyTextView(Context c) {
        AppCompatTextView tv = new AppCompatTextView(c);
        tv.setVisibility(View.GONE);
        int margin = (int) ViewUtil.dpToPx(c, 10);
        tv.setPadding(margin, margin, margin, margin);
        tv.setTypeface(null, Typeface.ITALIC);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        tv.setLayoutParams(params);

        tv.setBackgroundColor(ThemeColors.infoBackgroundColor);
        tv.setTextColor(ThemeColors.infoTextColor);
        return tv;
    }

    /**
     * The pixel size is divided by the display density and the result is applied in sp units. For
     * example, 48 px on a density-3 screen becomes 16, which is set as 16 sp and so also follows
     * the user's font scale. Padding comes from the text_view_margins dimension, and the text is
     * centred horizontally.
     */
    public static TextView createTextView(Context context, String text, int textSizePx, int textColor) {
        AppCompatTextView textView = new AppCompatTextView(context);
        ViewUtil.setPaddingFromDimen(textView, R.dimen.text_view_margins);
        float textSizeDp = textSizePx / context.getResources().getDisplayMetrics().density;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeDp);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return textView;
    }

    /** A padded text view with the text; the caller sets its colour and style. */
    public static TextView createTextView(Context context, String text) {
        AppCompatTextView textView = new AppCompatTextView(context);
        ViewUtil.setPaddingFromDimen(textView, R.dimen.text_view_margins);
        textView.setText(text);
        return textView;
    }

    /**
     * Builds an italic label from a string resource. Its text size and padding come from dimension
     * resources, and its colour from ThemeColors.labelTextColor.
     */
    public static TextView createLabelTextView(Context context, @StringRes int labelText) {
        TextView labelTextView = new AppCompatTextView(context);
        labelTextView.setText(labelText);
        ViewUtil.setTextSizeFromDimen(labelTextView, R.dimen.label_text_size);
        labelTextView.setTypeface(null, Typeface.ITALIC);
        ViewUtil.setPaddingFromDimen(labelTextView, R.dimen.text_view_margins);
        labelTextView.setTextColor(ThemeColors.labelTextColor);
        return labelTextView;
    }

    /** createLabelTextView, as the transfer form calls it. */
    public static TextView createLabelView(Context context, @StringRes int labelText) {
        return createLabelTextView(context, labelText);
    }

    public static View createDividerView(Context c) {
        View divider = new View(c);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Both dp values are cast to int, so any fractional pixel from the conversion is dropped.
        dividerParams.height = (int) ViewUtil.dpToPx(divider.getContext(), 1);
        int margin = (int) ViewUtil.dpToPx(divider.getContext(), 10);
        dividerParams.setMargins(margin, margin, margin, margin);
        divider.setBackgroundColor(c.getResources().getColor(R.color.pnc_medium_grey_background));
        divider.setLayoutParams(dividerParams);
        return divider;
    }

    /**
     * Inflates a review row that cannot be clicked. The label keeps the case it was given and is
     * never ellipsized. The first value line is cut with an ellipsis at the end when it is too
     * long. The second value line is left as the layout defines it.
     */
    @NonNull
    public static View createBillPayReviewItem(LayoutInflater inflater,
                                               CharSequence label,
                                               CharSequence value,
                                               ViewGroup parent) {
        View reviewRow = inflater.inflate(R.layout.bill_pay_review_item, parent, false);
        reviewRow.setClickable(false);

        TextView labelTextView = reviewRow.findViewById(R.id.item_label);
        TextView valueTextView = reviewRow.findViewById(R.id.item_value_line_1);

        labelTextView.setText(label);
        labelTextView.setAllCaps(false);
        labelTextView.setEllipsize(null);

        valueTextView.setText(value);
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);

        // A TextViewHolder is attached to the row for the value view, as in the other label/value
        // creators in this class.
        new TextViewHolder(valueTextView).attachTo(reviewRow);

        return reviewRow;
    }

    /**
     * Uses the same layout as createBillPayReviewItem but casts its root to SidebarLinearLayout,
     * so that layout's root must be of that type or the cast throws ClassCastException. Unlike
     * createBillPayReviewItem, it leaves all-caps and clickability as the layout sets them.
     */
    @NonNull
    @CheckResult
    public static View createSidebarBillPayReviewItem(LayoutInflater inflater,
                                                      CharSequence label,
                                                      CharSequence value,
                                                      @Nullable CharSequence value2,
                                                      ViewGroup parent, boolean setSidebar) {
        SidebarLinearLayout reviewRow = (SidebarLinearLayout) inflater.inflate(R.layout.bill_pay_review_item, parent, false);

        TextView labelTextView = reviewRow.findViewById(R.id.item_label);
        labelTextView.setText(label);
        labelTextView.setEllipsize(null);

        TextView valueTextView = reviewRow.findViewById(R.id.item_value_line_1);
        valueTextView.setText(value);
        valueTextView.setEllipsize(TextUtils.TruncateAt.END);

        // The second value line is made visible only when value2 is non-null; when value2 is null,
        // that line keeps the visibility the layout gives it.
        if (value2 != null) {
            TextView value2TextView = reviewRow.findViewById(R.id.item_value_line_2);
            value2TextView.setText(value2);
            value2TextView.setVisibility(View.VISIBLE);
        }

        // The sidebar is shown or hidden on every call to match setSidebar, so true shows it and
        // false hides it.
        reviewRow.getSidebar().setVisible(setSidebar);

        new TextViewHolder(valueTextView).attachTo(reviewRow);

        return reviewRow;
    }

    /**
     * Recent rows show the recurring icon only for a payment that is both still in process and
     * recurring. They pass false for showEditIcon, so the edit icon gets no spoken label here.
     */
    @NonNull
    public static View createRecentPaymentView(ViewGroup viewGroup,
                                               BillPayPayment payment,
                                               boolean showAlert) {
        return bindPaymentRow(R.layout.pay_recent_payment, viewGroup, payment, payment.isPaymentInProcess() && payment.isRecurringPayment(), showAlert, false);
    }

    /**
     * Inflates a simple label/value row, sets both strings exactly as given, and attaches a
     * TextViewHolder for the value view.
     */
    public static View createPayeeListItem(LayoutInflater inflater,
                                           ViewGroup parent,
                                           String label,
                                           String value) {
        View widget = inflater.inflate(R.layout.payee_list_item, parent, false);
        TextView labelView = widget.findViewById(R.id.label);
        labelView.setText(label);
        TextView textView = widget.findViewById(R.id.value);
        textView.setText(value);
        TextViewHolder holder = new TextViewHolder(textView);
        holder.attachTo(widget);

        return widget;
    }

    /**
     * Shared binder for bill-payment rows. The parameter named pay_recent_payment is whatever
     * layout resource the caller passes. That layout must contain the to-account, from-account,
     * amount and date text views, plus an edit_icon view when showEditIcon is true. The row is
     * inflated without being attached and is filled from the payment.
     */
    @NonNull
    public static View bindPaymentRow(@LayoutRes int pay_recent_payment, ViewGroup viewGroup, BillPayPayment payment, boolean isRecurringPayment, boolean showAlert, boolean showEditIcon) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                pay_recent_payment, viewGroup, false);

        TextView toAccountTextView = view.findViewById(R.id.transaction_to_account);
        String payeeName = ModelViewUtil.getPayeeLabel(payment);
        toAccountTextView.setText(payeeName);
        // A recurring row gets the tinted recurring icon at the start of the payee text. It also
        // gets a spoken label that puts the recurring-payment text before the payee name.
        if (isRecurringPayment) {
            toAccountTextView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.tintResourceDrawable(viewGroup.getContext(), R.drawable.ic_recurring, ThemeColors.iconTintColor),
                    null, null, null);
            toAccountTextView.setContentDescription(String.format("%s %s", viewGroup.getContext().getString(R.string.bill_pay_recurring_payment_text), payeeName));
        }

        // Makes the edit icon reachable by accessibility services and labels it with the edit
        // string. The icon's visibility is left to the layout.
        if (showEditIcon) {
            ImageView imageView = view.findViewById(R.id.edit_icon);
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            imageView.setContentDescription(viewGroup.getContext().getString(R.string.edit));

        }

        TextView fromAccountTextView = view.findViewById(R.id.transaction_from_account);

        // The from line takes the first case that matches. First comes an alert, when requested
        // for a cancellable payment whose source account is blank or not eligible. Then come
        // declined, then expired, and otherwise the source account label. The order matters: a
        // declined payment that passes the alert test shows the alert, not the decline message.
        String fromAccount;
        // For example, with showAlert true, a cancellable payment and a blank source id, the alert
        // title is shown in dark red on a rose row background. With a non-blank, eligible source
        // the test fails, and the declined, expired and normal cases are tried in turn.
        if (showAlert && payment.isPaymentCancellable() && (TextFormatter.isBlank(payment.srcAccountId()) || !payment.isSrcAccBillPayEligibleForNewOrEdit())) {
            fromAccount = viewGroup.getContext().getString(R.string.bill_pay_choose_payment_alert_title);
            view.setBackgroundColor(viewGroup.getContext().getColor(R.color.rose));
            fromAccountTextView.setTextColor(viewGroup.getContext().getColor(R.color.red_dark));
        } else if (payment.isDeclined()) {
            fromAccount = viewGroup.getContext().getString(R.string.bill_pay_decline_in_recent_message);
        } else if (payment.isPaymentExpired()) {
            fromAccount = viewGroup.getContext().getString(R.string.bill_pay_expired_in_recent_message);
        } else {
            String fromAcc = ModelViewUtil.getSourceAccountLabel(payment);
            fromAccount = String.format(viewGroup.getContext().getString(R.string.from_with_number), fromAcc);
        }

        fromAccountTextView.setText(fromAccount);

        TextView amount = view.findViewById(R.id.transaction_amount);
        // The amount and date use the same currency formatter and numeric date formatter as the
        // transfer rows, so all these lists look alike.
        String amountText = ModelViewUtil.formatBalanceCurrency(payment.amount());
        amount.setText(amountText);

        TextView dateTextView = view.findViewById(R.id.transaction_date);
        dateTextView.setText(payment.date().format(DateUtils2.getNumericDateFormatter()));

        return view;
    }

    /**
     * Inflates the reward-offer card, hides its title view and sets the expiration line from the
     * offer's expiration value. The card is returned even when that value cannot be parsed.
     */
    @NonNull
    public static View createRewardOfferCard(ViewGroup viewGroup, RewardOfferResponse rewardOfferResponse) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.global_reward_offer_card_view, viewGroup, false);

        TitleCardView titleCardView = view.findViewById(R.id.rewards_offer_container);
        // The title is styled at 15 sp, single line, end ellipsis and centred, even though it is
        // hidden right after. The styling takes effect only if the view is later made visible.
        TextView rewardTitle = titleCardView.getTitleView();
        rewardTitle.setTextSize(15);
        rewardTitle.setAllCaps(false);
        rewardTitle.setSingleLine();
        rewardTitle.setEllipsize(TextUtils.TruncateAt.END);
        titleCardView.getTitleView().setVisibility(View.GONE);

        titleCardView.getTitleView().setGravity(Gravity.CENTER);

        TextView rewardExpiration = titleCardView.findViewById(R.id.rewards_offer_expiration);

        // The raw expiration value is parsed as year-month-day and reformatted as month/day/year.
        // The expiration line changes only if that parse succeeds.
        String raw = rewardOfferResponse.expirationDate();

        String expirationDate;

        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        // Both date formats and Calendar.getInstance use the device's default locale and time
        // zone, so "today" means the device's current day.
        Calendar calendar = Calendar.getInstance();

        try {
            String formattedDate = outputFormat.format(inputFormat.parse(raw));
            String lowercaseDate = viewGroup.getContext().getString(R.string.offer_expiration_text_rewards_tile, formattedDate).toLowerCase();
            // The filled template is lower-cased in full, and then only its first character is
            // upper-cased, so every later letter ends up in lower case.
            expirationDate = Character.toString(lowercaseDate.charAt(0)).toUpperCase() + lowercaseDate.substring(1);
            // Today and tomorrow are formatted with the same output pattern as the offer date, so
            // a plain string comparison decides which wording to use.
            String now = outputFormat.format(calendar.getTime());

            calendar.add(Calendar.DAY_OF_YEAR, 1);
            String nextDay = outputFormat.format(calendar.getTime());

            rewardExpiration.setTextColor(ThemeColors.primaryTextColor);

            // An offer date equal to today's formatted date shows the expires-today text. One
            // equal to tomorrow's shows the expires-tomorrow text. Any other date, earlier or
            // later, shows the capitalised template text in the primary text colour.
            if (now.equals(formattedDate)) {
                rewardExpiration.setText(R.string.expires_today);
            } else if (nextDay.equals(formattedDate)) {
                rewardExpiration.setText(R.string.expires_tomorrow);
            } else {
                rewardExpiration.setText(expirationDate);
            }
        } catch (ParseException ex) {
            UndeliverableErrorLogger.logUndeliverable(ex);
            new StringBuilder().append("Error: ").append(ex.getMessage());
        }
        return view;
    }

    /**
     * styleResId is passed as the third argument of the three-argument RippleButton constructor.
     * The text size is read in pixels from a dimension resource and applied in PX units, so it is
     * not scaled a second time.
     */
    @NonNull
    public static RippleButton createRippleButton(@NonNull Context context,
                                                  int styleResId,
                                                  @NonNull String buttonText,
                                                  boolean enabled) {
        RippleButton button = new RippleButton(context, null, styleResId);
        button.setEnabled(enabled);
        button.setText(buttonText);
        Resources resources = context.getResources();
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_16));
        button.setGravity(Gravity.CENTER);

        return button;
    }

    /**
     * The search_payee_row layout's root must itself be a TextView, because the inflated view is
     * cast to TextView directly.
     */
    public static View createSearchPayeeRow(LayoutInflater inflater,
                                            ViewGroup parent,
                                            String payeeName) {
        TextView textView = (TextView) inflater.inflate(R.layout.search_payee_row, parent, false);
        textView.setText(payeeName);
        return textView;
    }

    /**
     * The text is end-aligned, has 10 dp padding and uses the info text colour. The background is
     * the primary text colour at 20 percent opacity, from the withAlpha factor 0.2f.
     */
    public static TextView createRightAlignedTextView(Context context, CharSequence text) {
        AppCompatTextView tv = new AppCompatTextView(context);
        int padding = (int) ViewUtil.dpToPx(context, 10);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.END);
        tv.setTextColor(ThemeColors.infoTextColor);
        tv.setText(text);
        tv.setBackgroundColor(ThemeColors.withAlpha(ThemeColors.primaryTextColor, 0.2f));
        return tv;
    }

    /**
     * Binds one account-transaction row: the description with an optional check icon, the balance
     * or status, the amount and the date. It then fills in any spoken labels still missing.
     */
    @NonNull
    public static View createAccountTransactionView(@NonNull ViewGroup parent,
                                                    @NonNull AccountTransaction transaction,
                                                    boolean isFirstOnDate) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.account_detail_transaction, parent, false);

        AppCompatTextView descriptionTextView = view.findViewById(R.id.account_detail_transaction_description);
        AppCompatTextView balanceTextView = view.findViewById(R.id.account_detail_transaction_status);
        AppCompatTextView amountTextView = view.findViewById(R.id.account_detail_transaction_amount);
        AppCompatTextView dateTextView = view.findViewById(R.id.account_detail_transaction_date);
        String line1 = transaction.descriptionLine1();
        String line2 = transaction.descriptionLine2();
        // descriptionLine2 is added after a space only when it is non-null. For example, line1 "A"
        // and line2 "B" give "A B", while a null line2 leaves just "A".
        String description = line2 != null ? line1 + " " + line2 : line1;
        // Boolean.TRUE.equals treats a null image flag as false. A drawable id of 0 means the
        // description gets no start icon.
        int checkIndicatorDrawable = Boolean.TRUE.equals(transaction.isImageAvailable()) ? R.drawable.deposit_check : 0;
        new TextViewBuilder<>(view, descriptionTextView, parent.getContext())
                .setText(description)
                .setCompoundDrawablesIntrinsicBounds(checkIndicatorDrawable, 0, 0, 0);

        // The balance and amount binders may set content descriptions themselves. That is why the
        // fallbacks below copy the text only when no description is set yet.
        bindTransactionBalance(balanceTextView, transaction, isFirstOnDate);

        bindTransactionAmount(transaction, amountTextView);

        dateTextView.setText(transaction.date().format(DateUtils2.getNumericDateFormatter()));

        // The description's spoken label is its text. When a check image is available, this is
        // replaced by the check accessibility string, a comma, and then the text.
        descriptionTextView.setContentDescription(descriptionTextView.getText().toString());
        if (Boolean.TRUE.equals(transaction.isImageAvailable())) {
            descriptionTextView.setContentDescription(String.format("%s, %s", descriptionTextView.getContext().getString(
                    R.string.transaction_check_accessibility), descriptionTextView.getText()));
        }
        // The status case of bindTransactionBalance sets no content description, so this copies
        // the status text. For numeric balances, the label the binder set is kept.
        if (balanceTextView.getContentDescription() == null) {
            balanceTextView.setContentDescription(balanceTextView.getText().toString());
        }
        if (amountTextView.getContentDescription() == null) {
            amountTextView.setContentDescription(amountTextView.getText().toString());
        }
        dateTextView.setContentDescription(dateTextView.getText().toString());

        return view;
    }

    /**
     * Creates a TransferItemView and fills it through bindInternalTransferView, which holds all
     * the binding rules for internal transfers.
     */
    public static View createInternalTransferView(Context context, InternalTransferActivityResponse.InternalTransfer internalTransfer) {
        TransferItemView transferItemView = new TransferItemView(context);
        bindInternalTransferView(context, transferItemView, internalTransfer);

        return transferItemView;
    }

    /**
     * Starts from the loader variant of the selector item, so the free-balance value is hidden and
     * its loader shown. isDisabled only changes colours. Disabled rows get a light grey background
     * and keep the layout's text colours. Enabled rows get a blue background with white label,
     * free-balance and value text.
     */
    public static View createSelectableDestinationView(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       TransferDestination destination,
                                                       boolean isDisabled,
                                                       @Nullable View.OnClickListener clickListener) {
        View view = createGenericAccountSelectorItemWithLoader(inflater, parent, destination);
        TextView label = view.findViewById(R.id.label);
        TextView freeBalanceLabel = view.findViewById(R.id.free_balance_value);
        TextView value = view.findViewById(R.id.value);

        if (isDisabled) {
            view.setBackgroundColor(parent.getContext().getColor(R.color.pnc_white_smoke));
        } else {
            view.setBackgroundColor(parent.getContext().getColor(R.color.pnc_blue_base));
            label.setTextColor(parent.getContext().getColor(R.color.pnc_white));
            freeBalanceLabel.setTextColor(parent.getContext().getColor(R.color.pnc_white));
            value.setTextColor(parent.getContext().getColor(R.color.pnc_white));
        }

        // The click handler is attached even to disabled rows. The handler recolours and forwards
        // the click only when a caller listener was supplied.
        view.setOnClickListener(v -> selectZelleAccount(clickListener, view, parent, v));
        return view;
    }

    /**
     * Shows white text, from a theme attribute with the white colour resource as fallback, at 16
     * sp with 12 dp padding. The text is centred horizontally at the top. The FrameLayout params
     * suit a FrameLayout parent.
     */
    public static TextView createWhiteTextView(Context context, @StringRes int textId) {
        TextView view = new TextView(context);
        view.setTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncWhiteTextViewColor, ContextCompat.getColor(context, R.color.pnc_white)));
        view.setText(textId);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        int padding = (int) ViewUtil.dpToPxTyped(context, 12);
        view.setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        view.setLayoutParams(fl);

        return view;
    }

    /**
     * Fills a label/value detail row. The ellipsize flag is set on the EllipsizeTextView before
     * its text, so the flag is already in place when the value arrives.
     */
    @NonNull
    public static View createAccountsDetailItem(
            ViewGroup viewGroup,
            String labelText,
            String valueText,
            boolean shouldEllipsizeAccountNumber) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xt_accounts_detail_item,
                viewGroup, false);
        TextView label = view.findViewById(R.id.xt_account_detail_item_text);
        EllipsizeTextView value = view.findViewById(R.id.xt_account_detail_value_text);

        value.setShouldEllipsizeAccountNumber(shouldEllipsizeAccountNumber);

        label.setText(labelText);
        value.setText(valueText);

        return view;
    }

    /**
     * Builds a row for an enrolled account. The special styling and the blocked-selection dialog
     * apply only when the destination is a business account and isVSA is true. All other enabled
     * rows use white text on a blue background.
     */
    @NonNull
    public static View createZelleEnrolledAccountRow(LayoutInflater inflater, ViewGroup parent, boolean isDisabled, @Nullable View.OnClickListener clickListener, boolean isVSA, String accountUnavailable, TransferDestination transferDestination) {
        Context context = parent.getContext();

        // For example, a business account with isVSA true gets dark text and a dark icon tint on a
        // grey background. The same flag on a non-business account gives false here, so that row
        // gets the normal colours.
        boolean isVSA3 = transferDestination.isBusinessAccount() && isVSA;

        View view =
                inflater.inflate(R.layout.zelle_selector_enrolled_account_row, parent, false);
        int primaryTextColor = parent.getContext().getColor(isVSA3 ? R.color.pnc_black_text : R.color.pnc_white);
        int tintedColor = parent.getContext().getColor(isVSA3 ? R.color.pnc_black_light : R.color.pnc_white);

        TextView label = view.findViewById(R.id.account_name);
        label.setVisibility(View.VISIBLE);
        TextView value = view.findViewById(R.id.account_number);
        value.setVisibility(View.VISIBLE);
        TextView freeBalanceLabel = view.findViewById(R.id.zelle_enter_amount_balance);
        freeBalanceLabel.setVisibility(View.VISIBLE);
        ImageView itemIcon = view.findViewById(R.id.icon_right);
        // The right-side icon is shown only for business accounts. For other accounts it is GONE
        // but still receives the colour filter below.
        itemIcon.setVisibility(transferDestination.isBusinessAccount() ? View.VISIBLE : View.GONE);

        // The last five characters of the display name are shown on their own line
        if (transferDestination.zelleDisplayName() != null && transferDestination.zelleDisplayName().length() > 5) {
            // For example, a 14-character name keeps characters 0 to 8 in the label, and the last
            // five go into the display-name template on the second line. A null name, or one of
            // five characters or fewer, goes entirely into the label, and the second line is
            // hidden.
            label.setText(transferDestination.zelleDisplayName().substring(0, transferDestination.zelleDisplayName().length() - 5));
            value.setText(String.format(context.getString(R.string.zelle_selector_display_name), (transferDestination.zelleDisplayName().substring(transferDestination.zelleDisplayName().length() - 5))));
        } else {
            label.setText(transferDestination.zelleDisplayName());
            value.setVisibility(View.GONE);
        }

        // The available-balance line is set in every case: the balance, formatted as currency,
        // placed inside the available-balance template.
        freeBalanceLabel.setText(String.format(context.getString(R.string.zelle_enter_amount_available_balance), ModelViewUtil.formatBalanceCurrency(transferDestination.balance())));

        final PorterDuffColorFilter colorFilter;
        // Disabled rows only tint the icon, using the light-black colour; their background and
        // text colours stay as the layout defines them. Enabled rows get the background and text
        // colours chosen above and the matching icon tint.
        if (isDisabled) {
            colorFilter = new PorterDuffColorFilter(
                    parent.getContext().getColor(R.color.pnc_black_light),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            view.setBackgroundColor(parent.getContext().getColor(isVSA3 ? R.color.pnc_zelle_group_icon_grey : R.color.pnc_blue_base));
            freeBalanceLabel.setTextColor(primaryTextColor);
            label.setTextColor(primaryTextColor);
            value.setTextColor(primaryTextColor);
            colorFilter = new PorterDuffColorFilter(tintedColor, PorterDuff.Mode.SRC_ATOP);
        }

        itemIcon.setColorFilter(colorFilter);

        boolean finalIsVSA = isVSA3;
        // The click handler receives the combined business-and-flag value. So a business account
        // with isVSA true takes the dialog path instead of being selected.
        view.setOnClickListener(v -> onZelleAccountClicked(finalIsVSA, context, accountUnavailable, clickListener, view, parent, v));
        return view;
    }

    /**
     * Forwards a row click to the listener's full-view callback. A null listener would throw
     * NullPointerException, so the caller registers this only after checking the listener is
     * non-null, as createAccountRow does.
     */
    public static void dispatchTooltipClick(TooltipTextView.FullViewClickListener tooltipTextFullViewClickListener, View view) {
        tooltipTextFullViewClickListener.onFullViewClick();
    }

    /**
     * With a listener, the row is first recoloured to the selected blue and then the listener
     * runs, so the listener finds the row already marked. Without a listener, the click changes
     * nothing.
     */
    public static void selectZelleAccount(View.OnClickListener clickListener, View view, ViewGroup parent, View v) {
        if (clickListener != null) {
            view.setBackgroundColor(parent.getContext().getColor(R.color.zelle_account_selector_selected_blue));
            clickListener.onClick(v);
        }
    }

    /**
     * isVSA here is the combined value computed by the row builder: true only for a business
     * account whose row was built with the flag set.
     */
    public static void onZelleAccountClicked(boolean isVSA, Context context, String accountUnavailable, View.OnClickListener clickListener, View view, ViewGroup parent, View v) {
        // Such accounts can't be selected; an explanatory dialog is shown instead
        if (isVSA) {
            // Builds a dialog whose description template is filled with accountUnavailable. It is
            // set as not cancellable and not closed by outside touches. Its only button, the
            // positive one, dismisses it.
            new GenericDialog.Builder(context)
                    .setTitleRes(R.string.zelle_vsa_mca_card_message_title)
                    .setTitleLayoutType(1)
                    .setMessage(String.format(context.getString(R.string.zelle_vsa_mca_card_message_description), accountUnavailable))
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        } else {
            // The normal path behaves like the selectable-destination handler: it recolours the
            // row to the selected blue and then calls the listener, but only when a listener
            // exists.
            if (clickListener != null) {
                view.setBackgroundColor(parent.getContext().getColor(R.color.zelle_account_selector_selected_blue));
                clickListener.onClick(v);
            }
        }
    }

    /**
     * Chooses one of three displays for the balance view: the transaction's status text, the
     * formatted current balance, or nothing, with the view hidden.
     */
    public static void bindTransactionBalance(@NonNull TextView balanceTextView, @NonNull AccountTransaction transaction, boolean isFirstOnDate) {
        // Pending transactions, and posted ones without a balance when requested, show their status
        if ("PENDING".equals(transaction.status()) || (transaction.currentBalance() == null && "POSTED".equals(transaction.status()) && isFirstOnDate)) {
            // For example, a PENDING transaction shows its status in italic secondary colour even
            // if it has a balance. A POSTED one with no balance shows its status only when it is
            // first on its date; otherwise it falls through and is hidden.
            balanceTextView.setText(ModelViewUtil.getTransactionStatusStringRes(transaction.status()));
            balanceTextView.setVisibility(View.VISIBLE);
            balanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            balanceTextView.setTextColor(ThemeColors.secondaryTextColor);
        } else if (transaction.currentBalance() != null) {
            balanceTextView.setVisibility(View.VISIBLE);
            balanceTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            balanceTextView.setText(ModelViewUtil.formatBalanceCurrency(transaction.currentBalance()));
            balanceTextView.setTextColor(ThemeColors.primaryTextColor);
            // A negative balance gets a spoken label built from the minus-sign template and the
            // absolute value. For example, a balance of minus 25.50 is spoken through the template
            // around the formatted 25.50, while the visible text keeps the signed value.
            if (transaction.currentBalance().compareTo(BigDecimal.ZERO) < 0) {
                balanceTextView.setContentDescription(balanceTextView.getResources().getString(R.string.a11y_minus_sign
                        , ModelViewUtil.formatBalanceCurrency(transaction.currentBalance().abs())));
            } else {
                balanceTextView.setContentDescription(ModelViewUtil.formatBalanceCurrency(transaction.currentBalance()));
            }
        } else {
            // Reached only when there is no balance and the status case did not apply, for example
            // a posted transaction that is not first on its date.
            balanceTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The amount is shown only when present; a null amount hides the view and sets nothing else.
     */
    public static void bindTransactionAmount(@NonNull AccountTransaction transaction, TextView amountTextView) {
        if (transaction.amount() != null) {
            amountTextView.setVisibility(View.VISIBLE);
            // A debit/credit indicator of "C" selects the credit colour. Any other value,
            // including null, uses the secondary text colour.
            amountTextView.setTextColor("C".equals(transaction.debitCreditIndicator()) ? ThemeColors.creditTextColor : ThemeColors.secondaryTextColor);
            // As with balances, a negative amount is spoken through the minus-sign template with
            // the absolute value, while the visible text keeps the sign.
            if (transaction.amount().compareTo(BigDecimal.ZERO) < 0) {
                amountTextView.setContentDescription(amountTextView.getResources().getString(R.string.a11y_minus_sign
                        , ModelViewUtil.formatBalanceCurrency(transaction.amount().abs())));
            } else {
                amountTextView.setContentDescription(ModelViewUtil.formatBalanceCurrency(transaction.amount()));
            }
            amountTextView.setText(ModelViewUtil.formatBalanceCurrency(transaction.amount()));
        } else {
            amountTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a TransferItemView for an internal transfer. createInternalTransferView calls it, and
     * it can also rebind a view that already exists.
     */
    public static void bindInternalTransferView(Context context, TransferItemView view, InternalTransferActivityResponse.InternalTransfer internalTransfer) {
        view.setAmountText(ModelViewUtil.formatBalanceCurrency(internalTransfer.getAmount()));
        view.setDateText(internalTransfer.getDate().format(DateUtils2.getNumericDateFormatter()));
        // Each account label comes from TransferFormHelper by account id. When the helper returns
        // null, the account's display name is used instead.
        String fromLabel = TransferFormHelper.getAccountLabel(internalTransfer.getFromAccount().id());
        if (fromLabel == null) {
            fromLabel = internalTransfer.getFromAccount().displayName();
        }

        String toLabel = TransferFormHelper.getAccountLabel(internalTransfer.getToAccount().id());
        if (toLabel == null) {
            toLabel = internalTransfer.getToAccount().displayName();
        }

        view.setFromText(String.format(context.getString(R.string.from_var), fromLabel));
        view.setToText(toLabel);

        // Edit-icon rule: for a savings-rule transfer that can be modified or deleted, the icon is
        // shown when the savings-rules feature is enabled and reset when it is not. Every other
        // transfer shows the icon exactly when it can be modified or deleted. For example, a
        // deletable savings-rule transfer with the feature off calls resetEditIcon.
        if (internalTransfer.getSavingsRule() == Boolean.TRUE && (internalTransfer.getCanModify() || internalTransfer.getCanDelete())) {
            if (!Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled()) {
                view.resetEditIcon();
            } else {
                view.setShowEditIcon(true);
            }
        } else {
            view.setShowEditIcon(internalTransfer.getCanModify() || internalTransfer.getCanDelete());
        }

        // The payment-type line is set only when the helper returns a label for the payment type;
        // a null label leaves the view as it was.
        String paymentType = TransferFormHelper.getOptionLabel(internalTransfer.getPaymentType(), context);
        if (paymentType != null) {
            view.setPaymentType(paymentType);
        }

        // The status is passed on to the item view unchanged, and the item view decides how to
        // display it.
        view.setInternalTransferStatus(internalTransfer.getTransferStatus());

        // The edit icon's spoken label is set on every call, even when the icon is hidden. Its
        // order is edit, destination, amount, from, source, date, each followed by a space.
        String edit = context.getString(R.string.edit);
        String amount = ModelViewUtil.formatBalanceCurrency(internalTransfer.getAmount());
        String from = context.getString(R.string.from_);
        String date = internalTransfer.getDate().format(DateUtils2.getNumericDateFormatter());
        String description = edit + " " + toLabel + " " + amount + " " + from + " " + fromLabel + " " + date + " ";
        view.getEditIcon().setContentDescription(description);
    }

    /**
     * Takes string resource ids for both texts. The root of account_list_item is cast to
     * SidebarLinearLayout, so that layout must keep that root type.
     */
    @NonNull
    public static View createAccountListItem(LayoutInflater inflater,
                                             int labelRes,
                                             int selectedRes,
                                             ViewGroup parent) {
        SidebarLinearLayout view = (SidebarLinearLayout) inflater.inflate(R.layout.account_list_item, parent, false);
        TextView textView = view.findViewById(R.id.account_name);
        textView.setText(labelRes);

        TextView selected = view.findViewById(R.id.account_selected);
        selected.setText(selectedRes);

        TextViewHolder holder = new TextViewHolder(selected);
        holder.attachTo(view);

        return view;
    }

    /**
     * Uses the same layout, but types the value view as EllipsizeAccountTextView, keeps the label
     * out of all-caps and makes the row non-clickable.
     */
    @NonNull
    public static View createAccountListRow(LayoutInflater inflater,
                                            CharSequence label,
                                            CharSequence value,
                                            ViewGroup parent) {
        View reviewRow = inflater.inflate(R.layout.account_list_item, parent, false);

        TextView labelTextView = reviewRow.findViewById(R.id.account_name);
        EllipsizeAccountTextView valueTextView = reviewRow.findViewById(R.id.account_selected);

        labelTextView.setText(label);
        labelTextView.setAllCaps(false);

        valueTextView.setText(value);
        reviewRow.setClickable(false);

        TextViewHolder holder = new TextViewHolder(valueTextView);
        holder.attachTo(reviewRow);

        return reviewRow;
    }

    /**
     * Builds an account row from plain text that can also show an available amount and a sidebar.
     */
    @NonNull
    @CheckResult
    public static SidebarLinearLayout createAccountListItemWithAmount(LayoutInflater inflater,
                                                                      CharSequence label,
                                                                      CharSequence value,
                                                                      @Nullable CharSequence value2,
                                                                      ViewGroup parent, boolean setSidebar) {
        SidebarLinearLayout view = (SidebarLinearLayout)
                inflater.inflate(R.layout.account_list_item, parent, false);

        TextView textView = view.findViewById(R.id.account_name);
        textView.setText(label);

        TextView selected = view.findViewById(R.id.account_selected);
        selected.setText(value);

        // The available-amount view becomes visible only when value2 is non-null; otherwise it
        // keeps its layout visibility.
        if (value2 != null) {
            TextView amount = view.findViewById(R.id.available_amount);
            amount.setText(value2);
            amount.setVisibility(View.VISIBLE);
        }

        // Without a sidebar the row is made non-clickable. With a sidebar, clickability stays as
        // the layout sets it and the sidebar is shown.
        if (!setSidebar) {
            view.setClickable(false);
        }

        view.getSidebar().setVisible(setSidebar);

        TextViewHolder holder = new TextViewHolder(selected);
        holder.attachTo(view);

        return view;
    }

    /**
     * Builds a plain label/value row from account_numbers_detail_item, with no extra styling or
     * accessibility setup.
     */
    @NonNull
    public static View createAccountNumberDetailItem(
            ViewGroup viewGroup,
            String labelText,
            String valueText) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_numbers_detail_item, viewGroup, false);
        TextView label = view.findViewById(R.id.account_number_type_title);
        TextView value = view.findViewById(R.id.account_number_type_value);

        label.setText(labelText);
        value.setText(valueText);

        return view;
    }

    /**
     * Builds a label/value account row that accessibility services read as one unit. When a
     * tooltip listener is given, the row shows a tooltip icon and can be tapped for more
     * information.
     */
    @NonNull
    @CheckResult
    public static View createAccountRow(@NonNull ViewGroup viewGroup,
                                        @NonNull CharSequence labelText,
                                        @NonNull CharSequence valueText,
                                        boolean isTappable,
                                        @Nullable TooltipTextView.FullViewClickListener tooltipTextFullViewClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_row, viewGroup, false);

        TooltipTextView label = view.findViewById(R.id.account_row_label);
        label.getTextView().setGravity(Gravity.START);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        TextView value = view.findViewById(R.id.account_row_value);
        LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) value.getLayoutParams();
        // A tappable row gives the value weight 1, so the value takes the spare width and the
        // label fits its content; a non-tappable row does the opposite. Both views' params must be
        // LinearLayout params for these casts to work.
        labelParams.weight = isTappable ? 0 : 1;
        valueParams.weight = isTappable ? 1 : 0;
        label.setLayoutParams(labelParams);
        value.setLayoutParams(valueParams);

        label.setText(labelText);
        value.setText(valueText);

        // Each time accessibility node info is built for the value view, the view is made
        // non-focusable and non-clickable. Accessibility focus then lands on the whole row rather
        // than on the value alone.
        ViewCompat.setAccessibilityDelegate(value, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                host.setFocusable(false);
                host.setFocusableInTouchMode(false);
                host.setClickable(false);
            }
        });

        // The label and its inner text view are also hidden from accessibility. The row's combined
        // content description, set below, speaks both texts.
        label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        label.getTextView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        label.getToolTipLayout().setClickable(false);
        label.getRightToolTip().setClickable(false);
        // The tooltip icon is shown only when a listener is given. The icon and its layout are
        // non-clickable, so taps go through to the row.
        label.getRightToolTip().setVisibility(tooltipTextFullViewClickListener != null ? View.VISIBLE : View.GONE);

        // For example, label "Rate" and value "2%" give the spoken label "Rate 2%". With a
        // listener, the more-information text is added at the end, and the row becomes clickable
        // and forwards clicks to the listener.
        view.setContentDescription(String.format("%s %s", labelText, valueText));
        view.setFocusable(true);
        view.setClickable(false);

        if (tooltipTextFullViewClickListener != null) {
            label.setToolTipTextViewFullViewClickListener(tooltipTextFullViewClickListener);
            view.setContentDescription(String.format("%s %s %s", labelText, valueText, viewGroup.getContext().getString(R.string.more_information_accessibility)));
            view.setClickable(true);
            view.setOnClickListener(v -> ViewFactory.dispatchTooltipClick(tooltipTextFullViewClickListener, v));
        }


        return view;
    }

    /**
     * Sets only the label and makes the loader visible. Nothing here hides the loader again, so
     * other code must do that once the value is ready.
     */
    public static View createAccountRowWithLoader(@NonNull ViewGroup viewGroup,
                                                  @NonNull CharSequence labelText) {
        View container = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_row_with_loader, viewGroup, false);

        TextView label = container.findViewById(R.id.account_row_label);
        View loader = container.findViewById(R.id.account_row_loader);

        label.setText(labelText);
        loader.setVisibility(View.VISIBLE);

        return container;
    }

    /**
     * The value text is the R.string.value template filled with the balance label for the account
     * id and the formatted balance. It is then parsed as HTML, so markup in the template or in the
     * labels is rendered rather than shown as text.
     */
    public static View createGenericAccountSelectorItem(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        TransferDestination destination) {
        View view = inflater.inflate(R.layout.generic_account_selector_item, parent, false);
        TextView label = view.findViewById(R.id.label);
        label.setAllCaps(false);
        label.setText(destination.transfersDisplayName());
        TextView value = view.findViewById(R.id.value);

        String formattedString = String.format(parent.getContext().getString(R.string.value),
                TransferFormHelper.getBalanceLabel(destination.id()),
                ModelViewUtil.formatBalanceCurrency(destination.balance()));
        value.setText(TextFormatter.fromHtml(formattedString));
        TextViewHolder holder = new TextViewHolder(value);
        holder.attachTo(view);

        return view;
    }

    /**
     * Same as createGenericAccountSelectorItem, except that the free-balance loader is shown and
     * the free-balance value hidden until other code changes them.
     */
    public static View createGenericAccountSelectorItemWithLoader(LayoutInflater inflater,
                                                                  ViewGroup parent,
                                                                  TransferDestination destination) {
        View view = inflater.inflate(R.layout.generic_account_selector_item, parent, false);
        TextView label = view.findViewById(R.id.label);
        label.setAllCaps(false);

        TextView freeBalanceLabel = view.findViewById(R.id.free_balance_value);
        View freeBalanceLoader = view.findViewById(R.id.free_balance_loader);
        TextView value = view.findViewById(R.id.value);

        label.setText(destination.transfersDisplayName());
        freeBalanceLoader.setVisibility(View.VISIBLE);
        freeBalanceLabel.setVisibility(View.GONE);

        String formattedString = String.format(parent.getContext().getString(R.string.value),
                TransferFormHelper.getBalanceLabel(destination.id()),
                ModelViewUtil.formatBalanceCurrency(destination.balance()));
        value.setText(TextFormatter.fromHtml(formattedString));
        TextViewHolder holder = new TextViewHolder(value);
        holder.attachTo(view);

        return view;
    }

    /**
     * View-binding variant: the loader state is applied only when the last flag is true. It uses
     * getBalanceLabelForAccount instead of getBalanceLabel and passes the format arguments to
     * getString directly. The binding's root view is returned.
     */
    public static View createGenericAccountSelectorView(LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        TransferDestination destination,
                                                        boolean isZelleDestination) {
        GenericAccountSelectorItemBinding binding = GenericAccountSelectorItemBinding.inflate(inflater, parent, false);

        binding.label.setAllCaps(false);

        if (isZelleDestination) {
            binding.freeBalanceLoader.setVisibility(View.VISIBLE);
            binding.freeBalanceValue.setVisibility(View.GONE);
        }

        binding.label.setText(destination.transfersDisplayName());

        String balanceLabel = TransferFormHelper.getBalanceLabelForAccount(destination.id());
        String freeBalanceLabel = ModelViewUtil.formatBalanceCurrency(destination.balance());

        binding.value.setText(TextFormatter.fromHtml(parent.getContext().getString(R.string.value, balanceLabel, freeBalanceLabel)));

        new TextViewHolder(binding.value).attachTo(binding.getRoot());

        return binding.getRoot();
    }

    /**
     * The CardView takes its look from the theme attribute defaultCardViewStyle, which is passed
     * as its default style attribute.
     */
    public static CardView createDefaultCardView(Context context) {
        return new CardView(context, null, R.attr.defaultCardViewStyle);
    }

    /**
     * The text size is a pixel dimension applied in PX units. Passing the current typeface to
     * setTypeface adds italic while keeping the font family. The label is focusable so that
     * accessibility services can reach it.
     */
    @NonNull
    public static View createNoTransactionsLabel(@NonNull ViewGroup viewGroup,
                                                 @StringRes int titleTextId) {
        TextView view = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.no_transactions_label, viewGroup, false);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.text_size_16));
        view.setTypeface(view.getTypeface(), Typeface.ITALIC);
        view.setText(titleTextId);

        view.setFocusable(true);
        return view;
    }

    /**
     * Uses the same weight rule as createAccountRow and sets the value colour from
     * ThemeColors.valueTextColor. Unlike createAccountRow, it adds no accessibility, tooltip or
     * click setup.
     */
    @NonNull
    @SuppressLint("ResourceAsColor")
    public static View createAccountValueRow(@NonNull ViewGroup viewGroup,
                                             @NonNull CharSequence labelText,
                                             @NonNull CharSequence valueText,
                                             boolean isTappable) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.account_row, viewGroup, false);
        TooltipTextView label = view.findViewById(R.id.account_row_label);
        LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) label.getLayoutParams();
        TextView value = view.findViewById(R.id.account_row_value);
        LinearLayout.LayoutParams valueParams = (LinearLayout.LayoutParams) value.getLayoutParams();
        labelParams.weight = isTappable ? 0 : 1;
        valueParams.weight = isTappable ? 1 : 0;
        value.setTextColor(ThemeColors.valueTextColor);

        label.setText(labelText);
        value.setText(valueText);

        return view;
    }

    /**
     * The root of deposit_limit_item must be a ConstraintLayout, because the inflated view is cast
     * to ConstraintLayout.
     */
    public static View createDepositLimitItem(LayoutInflater inflater,
                                              CharSequence label,
                                              CharSequence value,
                                              ViewGroup parent) {
        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.deposit_limit_item, parent, false);

        TextView accountName = view.findViewById(R.id.account_name);
        accountName.setText(label);
        accountName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        TextView selectedAccount = view.findViewById(R.id.account_selected);
        selectedAccount.setText(value);

        TextViewHolder holder = new TextViewHolder(selectedAccount);
        holder.attachTo(view);

        // Removes the click action and the clickable flag from the row's accessibility node only.
        // Services then do not announce the row as actionable, while touch handling is unchanged.
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                info.setClickable(false);
            }
        });

        return view;
    }

    /**
     * Creates an ImageView with no layout params or padding, so its size and position come from
     * the parent it is added to.
     */
    @NonNull
    public static ImageView createIconImageView(@NonNull Context context, @DrawableRes int drawable) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawable);

        return imageView;
    }

    /**
     * Builds the default divider: the grey colour on the horizontal divider drawable, by way of
     * createDividerWithColor and then createTintedDivider.
     */
    @NonNull
    public static ImageView createDivider(@NonNull Context context) {
        return createDividerWithColor(context, R.color.grey_static);
    }

    @NonNull
    public static ImageView createDividerWithColor(@NonNull Context context, @ColorRes int color) {
        return createTintedDivider(context, color, R.drawable.divider_horizontal);
    }

    /**
     * ImageView.setColorFilter(int) tints in SRC_ATOP mode, so the drawable's visible pixels take
     * the colour while its shape and transparency stay. The colour resource is resolved through
     * ContextCompat.
     */
    @NonNull
    public static ImageView createTintedDivider(@NonNull Context context, @ColorRes int color, @DrawableRes int drawable) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawable);
        imageView.setColorFilter(ContextCompat.getColor(context, color));

        return imageView;
    }

    /**
     * Uses the padded variant of the divider drawable, so any spacing comes from the drawable
     * itself and no view padding is set.
     */
    @NonNull
    public static ImageView createPaddedDivider(@NonNull Context context) {
        return createTintedDivider(context, R.color.grey_static, R.drawable.divider_horizontal_padding);
    }

    /**
     * Takes padding in dp and passes it on with the grey colour and the plain horizontal divider
     * drawable.
     */
    @NonNull
    public static ImageView createDividerWithPadding(@NonNull Context context,
                                                     float paddingStart,
                                                     float paddingTop,
                                                     float paddingEnd,
                                                     float paddingBottom
    ) {
        return createDividerWithPaddingDp(context, R.color.grey_static, R.drawable.divider_horizontal, paddingStart, paddingTop,
                paddingEnd, paddingBottom);
    }

    /**
     * Each dp value is converted to pixels and cast to int, so fractions are dropped. For example,
     * a conversion result of 26.25 px becomes 26 px of padding on that side.
     */
    @NonNull
    public static ImageView createDividerWithPaddingDp(@NonNull Context context,
                                                       @ColorRes int resourceId,
                                                       @DrawableRes int res,
                                                       float paddingStart,
                                                       float paddingTop,
                                                       float paddingEnd,
                                                       float paddingBottom) {
        return createPaddedImageView(context, resourceId, res,
                (int) ViewUtil.dpToPxTyped(context, paddingStart), (int) ViewUtil.dpToPxTyped(context, paddingTop),
                (int) ViewUtil.dpToPxTyped(context, paddingEnd), (int) ViewUtil.dpToPxTyped(context, paddingBottom));
    }

    /**
     * Takes padding already in pixels and uses the light-white divider drawable tinted with the
     * given colour.
     */
    @NonNull
    public static ImageView createLightDivider(@NonNull Context context,
                                               @ColorRes int resourceId,
                                               @Px int paddingStart, @Px int paddingTop,
                                               @Px int paddingEnd, @Px int paddingBottom) {
        return createPaddedImageView(context, resourceId, R.drawable.divider_light_white, paddingStart, paddingTop, paddingEnd,
                paddingBottom);
    }

    /**
     * Builds a tinted divider through createTintedDivider and then applies the four pixel paddings
     * in start, top, end, bottom order.
     */
    @NonNull
    public static ImageView createPaddedImageView(@NonNull Context context,
                                                  @ColorRes int resourceId,
                                                  @DrawableRes int drawable,
                                                  @Px int paddingStart, @Px int paddingTop,
                                                  @Px int paddingEnd, @Px int paddingBottom) {
        ImageView imageView = createTintedDivider(context, resourceId, drawable);
        imageView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        return imageView;
    }

    /**
     * Builds a centred due-date banner on a grey background, with its text size taken in pixels
     * from a dimension resource.
     */
    public static TextView createEbillDueDateView(Context context,
                                                  OffsetDateTime ebillDueDate) {
        TextView due = new TextView(context);
        ViewUtil.setPaddingFromDimen(due, R.dimen.text_view_margins);
        due.setGravity(Gravity.CENTER_HORIZONTAL);
        due.setBackgroundColor(context.getResources().getColor(R.color.grey_static));
        due.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_17));

        // The long month-day-year formatter supplies the date that is placed into either template.
        String ebillDue = DateUtils2.getLongMonthDayYearFormatter().format(ebillDueDate);

        String message;
        // Past due means strictly before the current moment. A due time equal to now, or any later
        // time, uses the normal due template in black.
        if (ebillDueDate.isBefore(OffsetDateTime.now())) {
            due.setTextColor(context.getResources().getColor(R.color.pnc_warning_red));
            message = String.format(context.getResources().getString(R.string.ebill_past_due), ebillDue);
        } else {
            due.setTextColor(context.getResources().getColor(com.qualevik.fidosdklib.R.color.black));
            message = String.format(context.getResources().getString(R.string.ebill_due),
                    ebillDue);
        }
        due.setText(message);

        return due;
    }
}
