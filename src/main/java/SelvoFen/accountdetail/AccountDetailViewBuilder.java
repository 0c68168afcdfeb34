/*
 * Builds an account detail screen by appending rows to one container view in call order. Each add
 * method formats a typed value into text, adds nothing when the value is null, and passes the text
 * to addRow or addRowWithLink, which create the row through ViewFactory. Every method returns this
 * so calls can be chained. A row with a note gets a tap action that opens a dialog: a plain
 * message for addRow, or an inflated info tip with clickable HTML links for addRowWithLink. The
 * container also supplies the Context used for strings and dialogs.
 */
package SelvoFen.accountdetail;


import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.InfoTipDialogBinding;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.OffsetDateTime;

import java.math.BigDecimal;

/**
 * Adds labelled value rows, titles and dividers to a container view.
 */
public class AccountDetailViewBuilder {
    /** Log tag of the account detail page the rows are built for. */
    public static final String TAG = "AccountDetailController";
    /**
     * Receives every row through addView, so rows appear in the order the add methods are called.
     */
    @Nonnull
    public final ViewGroup container;
    /**
     * Created from the container's Context in the constructor and reused for the title and info
     * tip layouts.
     */
    public final LayoutInflater inflater;

    public AccountDetailViewBuilder(@Nonnull ViewGroup container) {
        inflater = LayoutInflater.from(container.getContext());
        this.container = container;
    }

    /**
     * Formats the amount with ModelViewUtil.formatBalanceCurrency and adds it as a row without a
     * note; a null amount adds nothing.
     */
    public AccountDetailViewBuilder addCurrencyRow(@StringRes int labelId, @Nullable BigDecimal value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addCurrencyRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }

        String formattedCurrency = ModelViewUtil.formatBalanceCurrency(value);
        return addRow(labelId, formattedCurrency, null);
    }

    /**
     * Uses the same currency formatting as addCurrencyRow but goes through addRowWithLink, so a
     * non-null note, read as HTML, becomes a tappable info tip.
     */
    public AccountDetailViewBuilder addCurrencyRowWithNote(@StringRes int labelId, @Nullable BigDecimal value, @Nullable String note) {
        if (value == null) {
            return this;
        }

        String formattedCurrency = ModelViewUtil.formatBalanceCurrency(value);
        return addRowWithLink(labelId, formattedCurrency, note);
    }

    /**
     * Uses formatInterest, while addInterestRow uses formatInterestFiveDecimals; a null value adds
     * no row.
     */
    public AccountDetailViewBuilder addPercentRow(@StringRes int labelId, @Nullable BigDecimal value) {
        if (value == null) {
            return this;
        }

        String formattedInterest = ModelViewUtil.formatInterest(value);
        return addRow(labelId, formattedInterest, null);
    }

    public AccountDetailViewBuilder addInterestRow(@StringRes int labelId, @Nullable BigDecimal value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addInterestRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }
        String formattedInterest = ModelViewUtil.formatInterestFiveDecimals(value);
        return addRow(labelId, formattedInterest, null);
    }

    public AccountDetailViewBuilder addInterestRowWithNote(@StringRes int labelId, @Nullable BigDecimal value, @Nullable String note) {
        if (value == null) {
            return this;
        }

        String formattedInterest = ModelViewUtil.formatInterestFiveDecimals(value);
        return addRowWithLink(labelId, formattedInterest, note);
    }

    /**
     * Formats with the numeric date formatter from DateUtils2, while addOptionalDateRow uses the
     * month-year formatter.
     */
    public AccountDetailViewBuilder addDateRow(@StringRes int labelId, @Nullable OffsetDateTime value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addDateRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }
        String formattedDate = value.format(DateUtils2.getNumericDateFormatter());
        return addRow(labelId, formattedDate, null);
    }

    /**
     * Adds a divider that spans the container's width and wraps its own height.
     */
    public AccountDetailViewBuilder addDividerRow() {
        View v = ViewFactory.createDivider(getContext());
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(v);
        return this;
    }

    public AccountDetailViewBuilder addOptionalDateRow(@StringRes int labelId, @Nullable OffsetDateTime value) {
        if (value == null) {
            return this;
        }
        String formattedDate = value.format(DateUtils2.getMonthYearFormatter());
        return addRow(labelId, formattedDate, null);
    }

    /**
     * Treats the value as basis points. Dividing by 100 to five decimal places with half-up
     * rounding turns it into a percent before formatInterest, so 125 becomes 1.25000 and 3 becomes
     * 0.03000.
     */
    public AccountDetailViewBuilder addBasisPointRow(@StringRes int labelId, @Nullable BigDecimal value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addInterestRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }
        String formattedInterest = ModelViewUtil.formatInterest(value.divide(new BigDecimal("100"), 5, BigDecimal.ROUND_HALF_UP));
        return addRow(labelId, formattedInterest, null);
    }


    /**
     * Adds one row that combines a basis-point rate with its expiration date; if either is null,
     * nothing is added.
     */
    public AccountDetailViewBuilder addIntroductoryPurchaseAprRow(@StringRes int labelId, @Nullable BigDecimal bpsValue, @Nullable OffsetDateTime expirationDate) {
        if (bpsValue == null || expirationDate == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addIntroductoryPurchaseAprInterestRow Empty value or Empty expirationDate for row: ").append(getContext().getString(labelId));
            return this;
        }
        BigDecimal percentValue = bpsValue.divide(new BigDecimal("100"), 5, BigDecimal.ROUND_HALF_UP);
        String formattedInterest = ModelViewUtil.formatInterest(percentValue);
        String formattedDate = expirationDate.format(DateUtils2.getNumericDateFormatter());
        // The localized template account_detail_introductory_purchase_value receives the formatted
        // rate first and the numeric date second, so its placeholders must follow that order. For
        // 1500 basis points, the rate passed in is formatInterest of 15.00000.
        final String formattedValue = String.format(getContext().getString(R.string.account_detail_introductory_purchase_value), formattedInterest, formattedDate);
        return addRow(labelId, formattedValue, null);
    }

    /**
     * Uses String.valueOf, so the number appears exactly as its toString gives it, without locale
     * grouping or rounding.
     */
    public AccountDetailViewBuilder addNumberRow(@StringRes int labelId, @Nullable Number value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addNumberRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }
        String formattedValue = String.valueOf(value);
        return addRow(labelId, formattedValue, null);
    }

    /**
     * Most add methods end here. The label is resolved from the resource id before the null check,
     * and a null value returns before any view is created.
     */
    public AccountDetailViewBuilder addRow(@StringRes int labelId, @Nullable CharSequence value, @Nullable CharSequence note) {
        final String label = getContext().getString(labelId);
        StringBuilder sb = new StringBuilder();
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addRow Empty value for row: ").append(label);
            return this;
        }
        sb.append(value);
        // The lambda captures the note and calls showTooltip only when the row's action runs;
        // without a note, no action is passed to ViewFactory.
        container.addView(ViewFactory.createAccountRow(container, label, value, false, note != null ? () -> showTooltip(note) : null));
        return this;
    }

    /**
     * Appends a prepared view unchanged, so callers can mix custom views into the chain.
     */
    public AccountDetailViewBuilder addView(View view) {
        container.addView(view);
        return this;
    }

    /**
     * Unlike addRow, this method uses the label with every colon removed as the dialog title. It
     * inflates the info tip layout once, when the row is built, and the row reuses that layout on
     * every tap.
     */
    public AccountDetailViewBuilder addRowWithLink(@StringRes int labelId, @Nullable CharSequence value, @Nullable String note) {
        final String label = getContext().getString(labelId);
        String onlyLabel = label.replace(":", "");
        StringBuilder sb = new StringBuilder();
        if (value == null) {
            return this;
        }
        final InfoTipDialogBinding binding = InfoTipDialogBinding.inflate(inflater, null, false);
        if (note != null) {
            binding.infotipMessage.setText(TextFormatter.fromHtml(note));
            // LinkMovementMethod makes the links in the HTML note clickable inside the dialog.
            binding.infotipMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        sb.append(label).append(value);
        // Replaces the container's content description with this row's label and value, so after
        // several such rows only the last one is held by the container.
        container.setContentDescription(sb.toString());
        container.addView(ViewFactory.createAccountRow(container, label, value, false, note != null ? () -> showLinkDialog(onlyLabel, binding) : null));
        return this;
    }

    /**
     * Adds the string as given; a null string adds nothing.
     */
    public AccountDetailViewBuilder addTextRow(@StringRes int labelId, @Nullable String value) {
        if (value == null) {
            String str = TAG;
            new StringBuilder().append("AccountDetailViewBuilder#addNumberRow Empty value for row: ").append(getContext().getString(labelId));
            return this;
        }
        return addRow(labelId, value, null);
    }

    /**
     * Inflates with the container as parent but not attached, so the container's layout params
     * apply, then adds the view explicitly. The cast requires the root of
     * global_title_card_view_title to be a TextView.
     */
    public AccountDetailViewBuilder addTitleRow(@StringRes int labelId) {
        TextView titleTextView = (TextView) inflater.inflate(R.layout.global_title_card_view_title, container, false);
        titleTextView.setText(labelId);
        container.addView(titleTextView);
        return this;
    }

    /**
     * Strings and dialogs are resolved against the container's Context, so the builder stores no
     * Context of its own.
     */
    public final Context getContext() {
        return container.getContext();
    }

    /**
     * Builds a GenericDialog with the note as plain text and one OK button that has no click
     * listener; cancelling, including by an outside touch, is turned off.
     */
    public final void showTooltip(CharSequence note) {
        new GenericDialog.Builder(getContext())
                .setMessage(note.toString())
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    /**
     * Builds a dialog titled with the colon-free label that shows the prepared info tip view. The
     * OK button is wired to GenericDialog::dismiss, and cancelling is turned off as in
     * showTooltip.
     */
    public final void showLinkDialog(String label, InfoTipDialogBinding binding) {
        new GenericDialog.Builder(getContext())
                .setTitle(label)
                .setCustomView(binding.getRoot())
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }
}
