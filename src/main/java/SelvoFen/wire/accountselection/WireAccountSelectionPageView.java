/*
 * Builds the wire transfer account selection page. The constructor inflates the layout, caches its
 * child views, disables the next button and installs a WireAccountSelectionPagePresenter; start()
 * then fills the accordion with the presenter's accounts and sets up the description, limit
 * tooltip and fees. Nearly every decision (domestic or international, wealth, small business,
 * limits, metadata) is read from the shared presenter field, so setPresenter has to run first,
 * which the constructor does. User actions reach the presenter through the static helpers, and the
 * presenter answers through the overridden view methods to toggle the button and show dialogs or
 * loading.
 */
package SelvoFen.wire.accountselection;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.StringCompanionObject;
import SelvoFen.Helpers.TextFormatter;
import kotlin.Unit;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.animation.RotatingArcDrawable;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;
import SelvoFen.session.SessionStorage;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.content.ContextCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.wire.WireComponentCreator;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * LinearLayout for the Wire transfer Account Selection page
 */
@SourceDebugExtension({"SMAP\nWireAccountSelectionPageView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireAccountSelectionPageView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/accountselection/WireAccountSelectionPageView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,363:1\n262#2,2:364\n*S KotlinDebug\n*F\n+ 1 WireAccountSelectionPageView.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/initiation/adapterviews/accountselection/WireAccountSelectionPageView\n*L\n137#1:364,2\n*E\n"})
public final class WireAccountSelectionPageView
extends LinearLayout
implements WireTransferContract.WireTransferPresenter,
ReviewPageView {
    // Shows the HTML description chosen by updateDescription.
    @NotNull
    public WebView webView;
    // Accordion listing the eligible accounts; its selection view supplies the accessibility text
    // and carries the chevron drawable.
    @NotNull
    public AccordionSelectorView<WireTransferEligibleAccount, SelectableAccordionItem<WireTransferEligibleAccount>, PncAccordionDefaultSelectionView<WireTransferEligibleAccount>> accountSelectorView;
    // Domestic-limit tooltip that updateLimitTooltip hides for non-domestic transfers; its text
    // view is cached in limitTooltipTextView.
    @NotNull
    public LinearLayout limitTooltipView;
    @NotNull
    public TextView limitTooltipTextView;
    
    // A tap runs onSelectorToggle, which collapses the accordion and asks the presenter for the
    // next page.
    @NotNull
    public RippleButton nextButton;
    
    // Fees tooltip that onAccountSelected makes visible for domestic transfers; its text view
    // holds the clickable fee link.
    @NotNull
    public LinearLayout feesTooltipView;
    
    @NotNull
    public TextView feesTooltipTextView;
    
    // Chevron drawable width and height in pixels, read from a dimension resource.
    public final int iconSize;
    
    // Assigned through setPresenter in the constructor; every other method dereferences it
    // directly.
    public WireTransferContract.WireTransferView presenter;
    // Chevron rotation time in milliseconds for expand and collapse.
    public final int animationDuration;
    // The four description strings are built once in the constructor, each filling a template with
    // a wire type name and its bank id; updateDescription picks one of them.
    public final String debitCardVerificationDescription;
    public final String domesticOtpDescription;
    public final String internationalDebitCardDescription;
    public final String internationalOtpDescription;

    /**
     * Inflates the account selection layout, binds its views and prepares the description texts.
     *
     * @param context context used to inflate the layout and resolve resources
     */
    public WireAccountSelectionPageView(@NotNull Context context) {
        super(context);
        this.iconSize = context.getResources().getDimensionPixelSize(R.dimen.width_height_18);
        this.animationDuration = 150;
        // Inflating with this as root attaches the layout's views to this LinearLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.wire_transfer_account_selection_page_view, this);
        this.webView = ((WebView)this.findViewById(R.id.wire_transfer_required_info_web_view));
        this.accountSelectorView = (AccordionSelectorView<WireTransferEligibleAccount, SelectableAccordionItem<WireTransferEligibleAccount>, PncAccordionDefaultSelectionView<WireTransferEligibleAccount>>)this.findViewById(R.id.wire_account_selection_view);
        this.limitTooltipView = (LinearLayout)this.findViewById(R.id.todays_wire_limit_tooltip_view);
        this.limitTooltipTextView = (TextView)this.limitTooltipView.findViewById(R.id.wire_tool_tip_text_view);
        this.nextButton = (RippleButton)this.findViewById(R.id.next_button);
        this.feesTooltipView = (LinearLayout)this.findViewById(R.id.fees_and_limits_information_tooltip_view);
        this.feesTooltipTextView = (TextView)this.feesTooltipView.findViewById(R.id.wire_tool_tip_text_view);
        // The next button stays off until the presenter calls setContinueEnabled(true).
        this.nextButton.setEnabled(false);
        this.nextButton.setOnClickListener(view -> WireAccountSelectionPageView.onSelectorToggle(this, view));
        // The presenter is created with this view and stored before any method can read it; the
        // description strings below need only resources.
        this.setPresenter(new WireAccountSelectionPagePresenter(this));
        this.debitCardVerificationDescription = this.getString(R.string.wire_account_selection_description_debit_card_verification, this.getString(R.string.domestic_wire), this.getString(R.string.domestic_wire_bank_id));
        this.domesticOtpDescription = this.getString(R.string.wire_account_selection_description_domestic_otp, this.getString(R.string.domestic_wire), this.getString(R.string.domestic_wire_bank_id));
        this.internationalDebitCardDescription = this.getString(R.string.wire_account_selection_description_debit_card_verification, this.getString(R.string.international_wire), this.getString(R.string.international_wire_bank_id));
        this.internationalOtpDescription = this.getString(R.string.wire_account_selection_description_international_otp, this.getString(R.string.international_wire), this.getString(R.string.international_wire_bank_id));
    }

    
    // Bound to taps on the limit tooltip text in setLimitTooltip: records the selection action,
    // then asks for a fee and limit refresh with false, as the fee links do, unlike the true
    // passed from start.
    public static final void handleNextClick(WireAccountSelectionPageView wireAccountSelectionPageView, View view) {
        wireAccountSelectionPageView.presenter.trackAccountSelectionAction();
        wireAccountSelectionPageView.presenter.refreshFeesAndLimits(false);
    }

    // Positive-button handler for the balance error dialog.
    public static void dismissDialog(GenericDialog genericDialog) {
        genericDialog.dismiss();
    }

    // Bound to the next button: the accordion is collapsed before the presenter moves to the next
    // page.
    public static void onSelectorToggle(WireAccountSelectionPageView wireAccountSelectionPageView, View view) {
        wireAccountSelectionPageView.accountSelectorView.collapse();
        wireAccountSelectionPageView.presenter.goToNextPage();
    }

    // Joins hint, label and both sub texts with commas for screen readers, with " ," before the
    // last one. For hint "Account", label "Checking", sub texts "x1234" and "$10.00" it gives
    // "Account,Checking,x1234 ,$10.00".
    private final String getGetWireAccountSelectionViewContentDesc() {
        return this.accountSelectorView.getSelectionView().getHintText() + "," + this.accountSelectorView.getSelectionView().getLabelText() + "," + this.accountSelectorView.getSelectionView().getSubText() + " ," + this.accountSelectorView.getSelectionView().getSubText2();
    }

    // Static accessors that let the anonymous listener classes read this view's fields.
    public static int getAnimationDuration(WireAccountSelectionPageView wireAccountSelectionPageView) {
        return wireAccountSelectionPageView.animationDuration;
    }

    public static String getSelectionDescription(WireAccountSelectionPageView wireAccountSelectionPageView) {
        return wireAccountSelectionPageView.getGetWireAccountSelectionViewContentDesc();
    }

    public static WireTransferContract.WireTransferView getPresenter(WireAccountSelectionPageView wireAccountSelectionPageView) {
        return wireAccountSelectionPageView.presenter;
    }

    public static AccordionSelectorView getAccountSelectorView(WireAccountSelectionPageView wireAccountSelectionPageView) {
        return wireAccountSelectionPageView.accountSelectorView;
    }

    // Continue in the data loss dialog: the dialog closes first, then the presenter leaves for the
    // transfers screen.
    public static void onContinueClicked(WireAccountSelectionPageView wireAccountSelectionPageView, GenericDialog genericDialog) {
        genericDialog.dismiss();
        wireAccountSelectionPageView.presenter.exitToTransfers();
    }

    // Delegates to the presenter, so the answer follows whatever mode and account it currently
    // holds.
    private final boolean isDomesticTransfer() {
        return this.presenter.isDomestic();
    }

    // Back action: with an account selected the user must confirm losing it in a dialog; with none
    // the presenter exits at once.
    public static void handleBackClick(WireAccountSelectionPageView wireAccountSelectionPageView) {
        if (wireAccountSelectionPageView.presenter.hasSelectedAccount()) {
            String string = wireAccountSelectionPageView.getContext().getString(R.string.data_loss_popup_x_btn_title);
            String string2 = wireAccountSelectionPageView.getContext().getString(R.string.data_loss_popup_x_btn_message);
            wireAccountSelectionPageView.showDataLossDialog(string, string2);
            return;
        }
        wireAccountSelectionPageView.presenter.exitToTransfers();
    }

    // Item-selected handler registered by initSelectionListener.
    public static void onAccountSelected(WireAccountSelectionPageView wireAccountSelectionPageView, SelectableAccordionItem selectableAccordionItem) {
        WireTransferEligibleAccount wireTransferEligibleAccount = (WireTransferEligibleAccount)selectableAccordionItem.getValue();
        wireTransferEligibleAccount.getAccountId();
        // The account is stored in the presenter first, before the presenter updates the selection
        // view and validates it.
        wireAccountSelectionPageView.presenter.setSelectedAccount(wireTransferEligibleAccount);
        wireAccountSelectionPageView.presenter.onAccountSelected(wireTransferEligibleAccount, (PncAccordionDefaultSelectionView)wireAccountSelectionPageView.accountSelectorView.getSelectionView());
        wireAccountSelectionPageView.presenter.validateSelectedAccount(wireTransferEligibleAccount);
        // Only domestic transfers touch the fees tooltip; for other transfers its visibility and
        // text stay as they were.
        if (wireAccountSelectionPageView.presenter.isDomestic()) {
            wireAccountSelectionPageView.feesTooltipView.setVisibility(View.VISIBLE);
            Object feeText;
            // Small business and standard clients get a fee sentence with the domestic fee in
            // whole dollars, passed to setSpannableLink, which needs one "_" marker in that text;
            // wealth accounts get a fixed text made clickable as a whole, and the method returns
            // early.
            if (wireAccountSelectionPageView.presenter.isSmallBusiness()) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                feeText = wireAccountSelectionPageView.getContext().getString(R.string.wire_fee_charged_small_business, ModelViewUtil.formatUsdWhole(wireTransferEligibleAccount.getDomestic().getFeeAmount()));
                feeText = String.format((String)feeText, Arrays.copyOf(new Object[0], 0));
            } else if (wireAccountSelectionPageView.presenter.isWealthAccountSelected()) {
                feeText = wireAccountSelectionPageView.getContext().getString(R.string.wire_fee_span_text);
                wireAccountSelectionPageView.setSpanClickForFeeAndLimits((String)feeText);
                return;
            } else {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                feeText = wireAccountSelectionPageView.getContext().getString(R.string.wire_fee_charged, ModelViewUtil.formatUsdWhole(wireTransferEligibleAccount.getDomestic().getFeeAmount()));
                feeText = String.format((String)feeText, Arrays.copyOf(new Object[0], 0));
            }
            wireAccountSelectionPageView.setSpannableLink((String)feeText);
            Unit unit = Unit.INSTANCE;
            unit.toString();
        }
    }

    // Makes the whole fee text one underlined link by passing it both as the full text and as the
    // part to highlight. The content description puts the attention string first so screen readers
    // announce it before the text.
    private void setSpanClickForFeeAndLimits(String string) {
        TextView textView = this.feesTooltipTextView;
        // LinkMovementMethod is what delivers taps on the text to its ClickableSpan.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        textView.setContentDescription(this.getString(R.string.attention) + ", " + string);
        Context context = textView.getContext();
        textView.setText(TextFormatter.highlightPlainClickable(string, ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor), string, new ClickableSpan() {

            @Override
            public void onClick(@NotNull View view) {
                // A tap on the link asks the presenter to refresh fees and limits.
                WireAccountSelectionPageView.getPresenter(WireAccountSelectionPageView.this).refreshFeesAndLimits(false);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint textPaint) {
                // Colour and underline are applied after the default drawing state so they
                // override it.
                super.updateDrawState(textPaint);
                Context context = textView.getContext();
                textPaint.setColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor));
                textPaint.setUnderlineText(true);
            }
        }));
    }

    // Turns the part of a fee sentence after its "_" marker into a link that refreshes fees and
    // limits.
    private void setSpannableLink(String string) {
        TextView textView = this.feesTooltipTextView;
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // The text from the "_" marker to the end becomes the link; the marker itself is dropped
        int value = StringsKt.indexOf((CharSequence)string, "_", 0, false);
        // Removing the marker shortens the text by one character, so the span end below,
        // string.length() - 1 on the original, meets the end of the new text only with exactly one
        // marker; with none the start is -1 and setSpan throws. For "Fee $30 _details" (16 chars)
        // the start is 8, the text becomes "Fee $30 details" and the span covers 8 to 15, the word
        // details.
        CharSequence charSequence = StringsKt.replace((String)string, "_", "", false);
        SpannableString spannableString = new SpannableString(charSequence);
        spannableString.setSpan(new ClickableSpan(){

            @Override
            public void onClick(@NotNull View view) {
                WireAccountSelectionPageView.getPresenter(WireAccountSelectionPageView.this).refreshFeesAndLimits(false);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                Context context = textView.getContext();
                textPaint.setColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor));
                textPaint.setUnderlineText(true);
            }
        }, value, string.length() - 1, 33);
        textView.setText((CharSequence)spannableString);
    }

    // Gives the accordion a chevron drawable and a listener that keeps the chevron angle and the
    // accessibility text in step with the expanded state.
    private void initAccordion() {
        RotatingArcDrawable rotatingArcDrawable = new RotatingArcDrawable(this.iconSize, this.iconSize);
        rotatingArcDrawable.setColor(ContextCompat.getColor(this.getContext(), R.color.pnc_blue_base));
        // 180 degrees is the collapsed position; onExpanded turns it to 0 and onCollapsed back to
        // 180 over animationDuration.
        rotatingArcDrawable.setRotation(180.0f);
        this.accountSelectorView.getSelectionView().setChevronIcon(rotatingArcDrawable);
        this.accountSelectorView.setStateChangeListener(new AccordionSelectorView.StateChangeListener(){

            // The content description is rebuilt on each change so it carries the current
            // selection text plus the collapsed or expanded word.
            @Override
            public void onCollapsed() {
                WireAccountSelectionPageView.getAccountSelectorView(WireAccountSelectionPageView.this).setContentDescription(WireAccountSelectionPageView.this.getContext().getString(R.string.accessibility_dropdown_state, WireAccountSelectionPageView.getSelectionDescription(WireAccountSelectionPageView.this), WireAccountSelectionPageView.this.getContext().getString(R.string.collapsed)));
                rotatingArcDrawable.animateToWithDuration(180.0f, WireAccountSelectionPageView.getAnimationDuration(WireAccountSelectionPageView.this));
            }

            @Override
            public void onExpanded() {
                WireAccountSelectionPageView.getAccountSelectorView(WireAccountSelectionPageView.this).setContentDescription(WireAccountSelectionPageView.this.getContext().getString(R.string.accessibility_dropdown_state, WireAccountSelectionPageView.getSelectionDescription(WireAccountSelectionPageView.this), WireAccountSelectionPageView.this.getContext().getString(R.string.expanded)));
                rotatingArcDrawable.animateToWithDuration(0.0f, WireAccountSelectionPageView.getAnimationDuration(WireAccountSelectionPageView.this));
            }
        });
    }

    /**
     * Shows the domestic transfer limit in the tooltip, or hides the tooltip for other transfers
     */
    public final void updateLimitTooltip() {
        // Within this class it runs only from start, so the text shows the available limit the
        // presenter holds at that moment.
        if (!this.isDomesticTransfer()) {
            this.limitTooltipView.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout = this.limitTooltipView;
            ImageView imageView = (ImageView)linearLayout.findViewById(R.id.wire_tool_tip_image_view);
            // The tooltip icon is hidden, leaving only the domestic limit text.
            imageView.setVisibility(View.GONE);
            TextView textView = (TextView)linearLayout.findViewById(R.id.wire_tool_tip_text_view);
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            Context context = linearLayout.getContext();
            Object[] arrobject = new Object[1];
            arrobject[0] = ModelViewUtil.formatBalanceCurrency(this.presenter.getAvailableLimit());
            String string = context.getString(R.string.wire_limit_domestic, arrobject);
            string = String.format(string, Arrays.copyOf(new Object[0], 0));
            textView.setText((CharSequence)string);
        }
    }

    @Override
    public void setContinueEnabled(boolean bl) {
        this.nextButton.setEnabled(bl);
    }

    // Underlines string inside string2 in the theme link colour. A tap anywhere on the text view,
    // not only on the highlighted part, runs handleNextClick, and the content description wraps
    // the final text.
    public final void setLimitTooltip(String string, String string2) {
        this.limitTooltipTextView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        TextView textView = this.limitTooltipTextView;
        Context context = this.getContext();
        textView.setText((CharSequence)TextFormatter.highlightUnderlined(string2, ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.defaultColor), string));
        this.limitTooltipTextView.setOnClickListener(view -> WireAccountSelectionPageView.handleNextClick(this, view));
        this.limitTooltipTextView.setContentDescription(this.getContext().getString(R.string.wire_transfer_tooltip_a11y, (Object)this.limitTooltipTextView.getText()));
    }

    // Picks one of the four prepared descriptions from the presenter's flags and feature switches
    // and shows it in the web view as a small HTML page.
    public final void updateDescription() {
        this.webView.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.grey_static));
        boolean bl = false;
        boolean bl2 = this.presenter.isDomestic();
        // Debit card PIN validation applies when the app config or the domestic / international feature flag enables it
        if (bl2 ? SessionStorage.SHARED.getConfig().isPinValidationEnabled() || Feature.DOM_DEBIT_CARD_PIN_VALIDATION.isEnabled() : (SessionStorage.SHARED.getConfig().isPinValidationEnabled() || Feature.INTL_DEBIT_CARD_PIN_VALIDATION.isEnabled())) {
            bl = true;
        }
        // bl3 feeds the choice below: a wealth client that is not small business gets the domestic
        // or international debit card text when the wealth PIN feature is on; otherwise bl3 does
        // the same for non-small-business clients; every case left gets the domestic or
        // international OTP text by isDomestic.
        boolean bl3 = bl;
        // When the amount is valid and no account is selected, the wealth flag picks the debit
        // card description and eligibility picks domestic or international. Otherwise PIN
        // validation without a selected account picks the debit card description by eligibility.
        // Any other domestic transfer gives domestic OTP. Every remaining case gives
        // internationalOtpDescription.
        String string = this.presenter.isWealthClient() && !this.presenter.isSmallBusiness() ? ((Feature.MBL_WEALTH_DEBIT_CARD_PIN_VALIDATION.isEnabled() && this.presenter.isDomestic()) ? this.debitCardVerificationDescription : ((Feature.MBL_WEALTH_DEBIT_CARD_PIN_VALIDATION.isEnabled() && !this.presenter.isDomestic()) ? this.internationalDebitCardDescription : (this.presenter.isDomestic() ? this.domesticOtpDescription : this.internationalOtpDescription))) : (bl3 && this.presenter.isDomestic() && !this.presenter.isSmallBusiness() ? this.debitCardVerificationDescription : (bl3 && !this.presenter.isDomestic() && !this.presenter.isSmallBusiness() ? this.internationalDebitCardDescription : (this.presenter.isDomestic() ? this.domesticOtpDescription : this.internationalOtpDescription)));
        // The chosen text goes into the body as is, so any markup in it is rendered; the style
        // sets a 14px font, no margin and 12px padding.
        String string2 = "<!DOCTYPE html><html><body style=\"font-size:14px; margin:0px; padding:12px\">" + string + "</body></html>";
        // No base or history URL is given; the data is declared as UTF-8 HTML.
        this.webView.loadDataWithBaseURL(null, string2, "text/html", StandardCharsets.UTF_8.name(), null);
    }

    // Resolves resources through ViewHelper; the constructor uses it to build the description
    // templates.
    @Override
    public String getString(int messageRes, Object ... object) {
        return ViewHelper.getString(this, messageRes, object);
    }

    // Reads three international limits from the presenter's metadata: daily maximum, monthly
    // maximum and monthly available. Each is reached through null-safe steps and rounded to two
    // places with HALF_UP, so 2500.005 becomes 2500.01, and a missing step leaves that value null
    // before formatting. The dialog also gets the two caller strings, the domestic flag and
    // BooleanSetter.INSTANCE, which saves the boolean it receives into the domestic limits
    // preference.
    @Override
    public void showFeeLimitsDialog(@NotNull String string, @NotNull String string2) {
        BigDecimal bigDecimal = null;
        WireTransferAccountsAndMetaData.MetaData metaData = this.presenter.getMetaData();
        WireTransferAccountsAndMetaData.Info info = metaData != null ? metaData.getInternational() : null;
        WireTransferAccountsAndMetaData.Limit limit = info != null ? info.getDaily() : null;
        BigDecimal bigDecimal3 = limit != null ? limit.getMaximumLimit() : null;
        if (bigDecimal3 != null) {
            bigDecimal = bigDecimal3.setScale(2, RoundingMode.HALF_UP);
        }
        String string3 = ModelViewUtil.formatBalanceCurrency(bigDecimal);
        metaData = this.presenter.getMetaData();
        info = metaData != null ? metaData.getInternational() : null;
        // Reset so that a missing monthly available limit is formatted as null instead of
        // repeating the daily maximum still held here.
        bigDecimal = null;
        BigDecimal bigDecimal4 = null;
        WireTransferAccountsAndMetaData.Limit limit2 = info != null ? info.getMonthly() : null;
        BigDecimal bigDecimal5 = limit2 != null ? limit2.getMaximumLimit() : null;
        if (bigDecimal5 != null) {
            bigDecimal4 = bigDecimal5.setScale(2, RoundingMode.HALF_UP);
        }
        String string4 = ModelViewUtil.formatBalanceCurrency(bigDecimal4);
        metaData = this.presenter.getMetaData();
        info = metaData != null ? metaData.getInternational() : null;
        WireTransferAccountsAndMetaData.Limit limit3 = info != null ? info.getMonthly() : null;
        BigDecimal bigDecimal7 = limit3 != null ? limit3.getAvailableLimit() : null;
        if (bigDecimal7 != null) {
            bigDecimal = bigDecimal7.setScale(2, RoundingMode.HALF_UP);
        }
        String string5 = ModelViewUtil.formatBalanceCurrency(bigDecimal);
        WireComponentCreator.Companion companion = WireComponentCreator.Companion;
        boolean bl = this.isDomesticTransfer();
        WireComponentCreator.Companion.showFeesLimit$default(companion, this, string, string2, false, bl, string3, string4, string5, BooleanSetter.INSTANCE, 8, null);
    }

    // Error dialog that closes only through its Close button, since back presses and outside taps
    // are disabled.
    @Override
    public void showBalanceError(@StringRes int messageRes, @NotNull String string) {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.getContext());
        builder.setTitleRes(messageRes);
        builder.setMessage(string);
        builder.setPositiveButton(R.string.close, WireAccountSelectionPageView::dismissDialog);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    // Back presses go to handleBackClick so the data loss prompt can step in when an account is
    // selected.
    @Override
    @NotNull
    public Runnable getBackAction() {
        return () -> WireAccountSelectionPageView.handleBackClick(this);
    }

    // Forwards teardown to the presenter.
    @Override
    public void onDestroy() {
        this.presenter.onDestroy();
    }

    // Confirmation shown by handleBackClick: Continue dismisses it and exits to transfers, Cancel
    // gets no listener, and back presses and outside taps are disabled.
    public final void showDataLossDialog(String string, String string2) {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.getContext());
        builder.setTitle(string);
        builder.setTitleLayoutType(1);
        builder.setMessage(string2);
        builder.setPositiveButton(R.string.continue_button, dialog -> WireAccountSelectionPageView.onContinueClicked(this, dialog));
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }

    // Keeps the ReviewPageView defaults for footnote, coming back and stop.
    @Override
    public CharSequence getFootnote() {
        return ReviewPageView.super.getFootnote();
    }

    @Override
    public void onComingBack() {
        ReviewPageView.super.onComingBack();
    }

    // Called from start after the items are set; each selection runs onAccountSelected.
    public final void initSelectionListener() {
        this.accountSelectorView.setItemSelectedListener(selectableAccordionItem -> WireAccountSelectionPageView.onAccountSelected(this, selectableAccordionItem));
    }

    // Forwards to the presenter, so setPresenter must already have run, as the constructor
    // ensures.
    @Override
    public void setBaseViewPresenter(@Nullable SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter basePresenter) {
        this.presenter.setBasePresenter(basePresenter);
    }

    @Override
    public void setLoading(boolean bl) {
        ViewHelper.setViewLoading(this, bl);
    }

    @Override
    public void setPresenter(@NotNull WireTransferContract.WireTransferView presenter) {
        this.presenter = presenter;
    }

    // Runs each time the page starts: collapses the sidebar, loads the presenter's account items
    // into the accordion, requests virtual wallet balances for those items, attaches the chevron
    // and selection listeners, fills the description and limit tooltip, and finally refreshes fees
    // and limits with true, the only call in this class that passes true.
    @Override
    public void start() {
        this.accountSelectorView.getSidebar().collapse();
        List<SelectableAccordionItem<WireTransferEligibleAccount>> list = this.presenter.getAccountItems();
        this.accountSelectorView.setItems(list, list.size());
        this.presenter.loadVirtualWalletBalances(list);
        this.initAccordion();
        this.initSelectionListener();
        this.updateDescription();
        this.updateLimitTooltip();
        this.presenter.refreshFeesAndLimits(true);
    }

    @Override
    public void stop() {
        ReviewPageView.super.stop();
    }

    // Plain message dialog with one OK button and no listener; back presses and outside taps
    // cannot cancel it.
    @Override
    public void showError(@Nullable String string) {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.getContext());
        builder.setMessage(string);
        builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null);
        builder.setButtonMode(1);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }
}
