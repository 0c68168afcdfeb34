/*
 * Shows a money bar with three amount columns, their titles and the bar itself, and switches
 * between a few layouts. The constructor binds the views, queues text sizing for the next layout
 * pass, sets up the info tooltip, and then creates a MoneyBarPresenterImpl with this object as its
 * view. The loading and refresh callbacks go to that impl, which calls back into the show and hide
 * methods here. Amounts and bar segments come from the MoneyBarProvider. Amount text is bound at
 * once, but its size is set by one-shot global layout listeners, so it changes only after the next
 * layout pass.
 */
package SelvoFen.moneybar2;

import androidx.core.content.ContextCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.amounts.AmountSummary;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.analytics.MoneyBarEvent;
import SelvoFen.binding3.VwMoneyBarBalancesLayoutBinding;
import SelvoFen.chart.SegmentRule;
import SelvoFen.helpers.WalletUtils;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.dialog.InfotipCard;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.money_bar.view.MoneyBarView;

import java.math.BigDecimal;

public class MoneyBarPresenter implements MoneyBar.MoneyBarContract {
    /**
     * SIDE_PADDING is in dp. The three text sizes are in sp and are the upper and lower bounds
     * passed to fitTextSize.
     */
    public static final int SIDE_PADDING = 48;
    public static final int MAX_TEXT_SIZE = 20;
    public static final int MID_TEXT_SIZE = 14;
    public static final int MIN_TEXT_SIZE = 12;

    /**
     * Receives the loading and refresh events and decides which of this class's show and hide
     * methods to call.
     */
    public final MoneyBar.EligibleCardModel presenter;
    public final View rootView;
    public final TextView titleText, freeBalanceValueLabel, freeBalanceTitleLabel, amountPrimary, balanceText, amountSecondary;
    public final MoneyBarView moneyBarView;
    public final MoneyBarProvider provider;
    public final TextView container;
    public final TextView savingsText;
    public final TextView contentView;
    public final LinearLayout savingsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final FrameLayout overlayLayout;

    public final TooltipTextView infoTooltip;

    /**
     * The binding fields must be assigned before setupTextSizes and setupTooltip run, because
     * their listeners read those fields. The impl's constructor only stores this reference, so
     * creating it last is enough.
     */
    public MoneyBarPresenter(View rootView, TextView container, final MoneyBarProvider provider) {
        this.rootView = rootView;
        this.container = container;
        this.provider = provider;

        // Get Views
        final VwMoneyBarBalancesLayoutBinding binding = VwMoneyBarBalancesLayoutBinding.bind(rootView);
        this.constraintRoot = binding.widgetLayout;
        this.overlayLayout = binding.parentLayout;
        this.savingsLayout = binding.spendOnlyFtuView;
        this.titleText = binding.scheduledOutTitle;
        this.freeBalanceValueLabel = binding.freeBalanceTitle;
        this.freeBalanceTitleLabel = binding.savingsListTitle;
        this.amountPrimary = binding.scheduledOutValue;
        this.balanceText = binding.freeBalanceValue;
        this.amountSecondary = binding.savingsListValue;
        this.moneyBarView = binding.moneyBarView;
        this.savingsText = binding.reviewHintText;
        this.contentView = binding.unavailableLabel;
        this.infoTooltip = binding.moneyBarHelp;
        setupTextSizes();
        setupTooltip();
        this.presenter = new MoneyBarPresenterImpl(this);
    }

    /**
     * Draws the bars with animation. refreshMoneyBar draws them without it.
     */
    public final void updateMoneyBarInfo(SegmentRule moneyBarSchedule) {
        moneyBarView.updateBars(moneyBarSchedule, true);
    }
    public final void updateMoneyBarInfoDelayed(SegmentRule moneyBarSchedule) {
        moneyBarView.updateBars(moneyBarSchedule, true);
    }

    /**
     * Supplies the data the bar displays. getMoneyBarData and getCurrentMoneyBarData are used on
     * different paths: account details use the first, resume, refresh and delayed content use the
     * second.
     */
    public interface MoneyBarProvider {
        boolean isBalanceNegative();

        AmountSummary getMoneyBarData();

        SegmentRule getMoneyBarInfoFor(final AmountSummary amounts);

        SegmentRule getMoneyBarInfo();

        AmountSummary getCurrentMoneyBarData();
    }

    public void onRefresh() {
        presenter.onUpdateAmounts(provider.getCurrentMoneyBarData());
    }

    public void onLoadingStarted() {
        presenter.onCheckTutorial();
    }

    public void onLoadingFinished() {
        presenter.onShowSkeleton();
    }

    /**
     * Passing three nulls makes all amount sizes fall back to MAX_TEXT_SIZE. The amounts are then
     * reset to "$" placeholders.
     */
    public void onError() {
        fitAmountTextSizes(null, null, null);
        resetAmountColors();
        refreshMoneyBar();
    }

    /**
     * Rebinds the amounts and redraws the bars without animation, so the screen matches the
     * provider's current data after returning.
     */
    public void onResume() {
        bindMoneyBarData(provider.getCurrentMoneyBarData());
        refreshMoneyBar();
    }

    @Override
    public void showBalanceLayout() {
        amountSecondary.setVisibility(View.VISIBLE);
        freeBalanceTitleLabel.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams freeBalanceTitleLabelParams =
                (ConstraintLayout.LayoutParams) freeBalanceValueLabel.getLayoutParams();
        freeBalanceTitleLabelParams.setMargins(
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.margin_xxs),
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.margin_s),
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.margin_xxs),
                0);

        ConstraintLayout.LayoutParams freeBalanceParams =
                (ConstraintLayout.LayoutParams) balanceText.getLayoutParams();
        freeBalanceParams.setMargins(
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.margin_xxs),
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.mb_bar_margin_xxs),
                rootView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.margin_xxs),
                0);

        freeBalanceValueLabel.setLayoutParams(freeBalanceTitleLabelParams);
        balanceText.setLayoutParams(freeBalanceParams);
        // set Gravity
        freeBalanceValueLabel.setGravity(Gravity.CENTER);
        balanceText.setGravity(Gravity.CENTER);

        ConstraintSet set = new ConstraintSet();
        // Cloning first keeps every existing constraint in the layout. Only the connections set
        // below are replaced.
        set.clone(constraintRoot);

        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.END,
                R.id.spend_layer_end,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.START,
                com.qualtrics.R.id.guideline,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.END,
                R.id.spend_layer_end,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.START,
                com.qualtrics.R.id.guideline,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.TOP,
                R.id.vw_mb_free_balance_title,
                ConstraintSet.BOTTOM);
        set.applyTo(constraintRoot);

    }

    @Override
    public void showContainer() {
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideContainer() {
        if (this.container != null) {
            this.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSavingsListLayout() {
        amountSecondary.setVisibility(View.INVISIBLE);
        freeBalanceTitleLabel.setVisibility(View.INVISIBLE);
        freeBalanceValueLabel.setGravity(Gravity.END);
        balanceText.setGravity(Gravity.END);

        ConstraintSet set = new ConstraintSet();
        set.clone(constraintRoot);

        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.END,
                R.id.vw_mb_savings_list_title,
                ConstraintSet.END);
        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.START,
                R.id.vw_mb_savings_list_title,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_title,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.END,
                R.id.vw_mb_savings_list_value,
                ConstraintSet.END);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.START,
                R.id.vw_mb_savings_list_value,
                ConstraintSet.START);
        set.connect(
                R.id.vw_mb_free_balance_value,
                ConstraintSet.TOP,
                R.id.vw_mb_free_balance_title,
                ConstraintSet.BOTTOM);
        set.applyTo(constraintRoot);
    }

    @Override
    public void showSavingsLayout() {
        savingsLayout.setVisibility(View.VISIBLE);
        constraintRoot.setVisibility(View.GONE);
    }

    @Override
    public void hideSavingsLayout() {
        savingsLayout.setVisibility(View.GONE);
        constraintRoot.setVisibility(View.VISIBLE);
    }

    public final void refreshMoneyBar() {
        final SegmentRule moneyBarSchedule = provider.getMoneyBarInfo();
        moneyBarView.updateBars(moneyBarSchedule, /*animate*/ false);
    }

    /**
     * The colour comes from provider.isBalanceNegative(), not from the sign of the amount passed
     * in.
     */
    public final void setBalanceText(@NonNull final BigDecimal amount) {
        updateBalanceColor();

        balanceText.setText(ModelViewUtil.formatBalanceCurrency(amount));
    }

    /**
     * This is the full display width in pixels from the system resources, not the width of this
     * view. fitTextSize divides it into three columns.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;

    }

    /**
     * Sizes the title string resource between 14 and 12 sp once the parent has been laid out. The
     * same size goes to all three column titles so they match.
     */
    public final void setupTextSizes() {

        ((View) titleText.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((View) titleText.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int titleSize =
                        fitTextSize(
                                titleText,
                                rootView.getContext().getString(R.string.mb_scheduled_out),
                                MID_TEXT_SIZE,
                                MIN_TEXT_SIZE);
                titleText.setTextSize(titleSize);
                freeBalanceValueLabel.setTextSize(titleSize);
                freeBalanceTitleLabel.setTextSize(titleSize);
            }
        });
    }

    /**
     * Each call adds a new one-shot listener, and the sizes apply on the next layout pass. If any
     * amount is null, all three use MAX_TEXT_SIZE. Otherwise the smallest size that fits each
     * formatted amount is shared by all three columns.
     */
    public final void fitAmountTextSizes(BigDecimal amount1, BigDecimal amount2, BigDecimal amount3) {

        ((View) amountPrimary.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((View) amountPrimary.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int amountSize = MAX_TEXT_SIZE;
                if (amount1 != null && amount2 != null && amount3 != null) {
                    // All three amounts are measured with amountPrimary's paint. The sizes are
                    // therefore comparable, and the smallest one is used for every column.
                    amountSize = Math.min(
                            fitTextSize(amountPrimary, ModelViewUtil.formatBalanceCurrency(amount1), MAX_TEXT_SIZE, MIN_TEXT_SIZE),
                            Math.min(
                                    fitTextSize(amountPrimary, ModelViewUtil.formatBalanceCurrency(amount2), MAX_TEXT_SIZE, MIN_TEXT_SIZE),
                                    fitTextSize(amountPrimary, ModelViewUtil.formatBalanceCurrency(amount3), MAX_TEXT_SIZE, MIN_TEXT_SIZE)));
                }
                amountPrimary.setTextSize(amountSize);
                balanceText.setTextSize(amountSize);
                amountSecondary.setTextSize(amountSize);
            }
        });
    }

    /**
     * Text sizes are requested before the null check, so a partial summary still resets sizes to
     * MAX_TEXT_SIZE. For example, if getCount() is null, all three amounts show "$" at 20 sp.
     * Otherwise the average goes to the primary column, the count to the balance column, and the
     * total to the secondary column.
     */
    public final void bindMoneyBarData(@NonNull final AmountSummary amounts) {
        fitAmountTextSizes(amounts.getAverage(), amounts.getCount(), amounts.getTotal());
        if (amounts.getAverage() == null
                || amounts.getCount() == null
                || amounts.getTotal() == null) {
            resetAmountColors();
            return;
        }
        setBalanceText(amounts.getCount());
        setSecondaryAmount(amounts.getTotal(), amounts.getMaximum());
        setPrimaryAmount(amounts.getAverage());
    }

    /**
     * Steps down 1 sp at a time from maxTextSize until the text is narrower than a third of the
     * screen, less 48 dp of side padding and 80 dp between columns. For example, on a 1080 px
     * screen at density 3: (1080 - 144 - 240) / 3 = 232 px. If no size fits, minTextSize is
     * returned.
     */
    public final int fitTextSize(TextView textView, String text, int maxTextSize, int minTextSize) {
        final Resources resources = textView.getResources();
        int sidePadding = (int) ViewUtil.dpToPxTyped(textView.getContext(), SIDE_PADDING);
        float availableWidth = (getScreenWidth() - sidePadding - ViewUtil.dpToPxTyped(textView.getContext(), 80)/*padding between columns */)/3;
        Rect bounds = new Rect();

        // Measuring is done on a copy so that changing its size does not change the TextView's own
        // paint.
        Paint textPaint = new Paint(textView.getPaint());
        int size = maxTextSize;
        for (; size >= minTextSize; size--) {
            // Converting sp through the display metrics means the user's font scale is included in
            // the measured width.
            textPaint.setTextSize(
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, size, resources.getDisplayMetrics()));
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            if (bounds.width() < availableWidth) {
                break;
            }
        }
        // If no size fits, the loop ends with size one below minTextSize, and this max brings it
        // back up to minTextSize.
        return Math.max(size, minTextSize);
    }

    public final void updateBalanceColor() {
        if (provider.isBalanceNegative()) {
            balanceText.setTextColor(
                    ContextCompat.getColor(
                            rootView.getContext(), R.color.pnc_warning_red));
        } else {
            balanceText.setTextColor(
                    ContextCompat.getColor(rootView.getContext(), R.color.pnc_green_base));
        }
    }

    public final void setPrimaryAmount(final BigDecimal total) {
        amountPrimary.setText(ModelViewUtil.formatBalanceCurrency(total));
    }

    /**
     * When maximum is null, the secondary text is left as it was, either the last amount or the
     * "$" placeholder.
     */
    public final void setSecondaryAmount(final BigDecimal total, final BigDecimal maximum) {
        if (maximum != null) {
            amountSecondary.setText(ModelViewUtil.formatBalanceCurrency(total));
        }
    }

    /**
     * Restores the positive colour and puts a bare "$" placeholder in each amount column.
     */
    public final void resetAmountColors() {
        balanceText.setTextColor(
                ContextCompat.getColor(rootView.getContext(), R.color.pnc_green_base));
        balanceText.setText("$");
        amountSecondary.setText("$");
        amountPrimary.setText("$");
    }

    /**
     * Shows the unavailable label, dims the overlay to the given alpha, and records an analytics
     * action for the unavailable state. hideContent resets the alpha to fully opaque.
     */
    public void showContent(final float endAlphaLevel) {
        contentView.setVisibility(View.VISIBLE);
        overlayLayout.setAlpha(endAlphaLevel);
        trackMoneyBarView();
    }

    public void hideContent() {
        contentView.setVisibility(View.GONE);
        overlayLayout.setAlpha(1.0f);
    }

    /**
     * The bar segments are computed now from the same summary that is bound. They are drawn 100 ms
     * later on a Handler tied to the calling thread's looper, so this must be called from a looper
     * thread such as the main thread.
     */
    public void onShowAccountDetails() {
        final AmountSummary amounts = provider.getMoneyBarData();
        final SegmentRule infoBall = provider.getMoneyBarInfoFor(amounts);
        bindMoneyBarData(amounts);
        new Handler().postDelayed(() -> updateMoneyBarInfoDelayed(infoBall), 100);
    }

    /**
     * Works like onShowAccountDetails but reads getCurrentMoneyBarData instead of getMoneyBarData.
     */
    public void showContentDelayed() {
        final AmountSummary amounts = provider.getCurrentMoneyBarData();
        final SegmentRule infoBall = provider.getMoneyBarInfoFor(amounts);
        bindMoneyBarData(amounts);
        new Handler().postDelayed(() -> updateMoneyBarInfo(infoBall), 100);
    }

    public final void trackMoneyBarView() {
        AdobeAnalytics.trackAction(MoneyBarEvent.moneyBarUnavailable(null));
    }


    public void hideSavings() {
        savingsText.setVisibility(View.GONE);
    }

    /**
     * The animation runs only when the hint is not already visible.
     */
    public void hideSavingsText() {
        if (savingsText.getVisibility() != View.VISIBLE) {
            WalletUtils.animateVisibility(savingsText, View.VISIBLE);
        }
    }
    /**
     * The right-hand tooltip icon gets a spoken description in the form "<money bar title>, <more
     * information>". Tapping it opens showInfoDialog.
     */
    public final void setupTooltip() {
        infoTooltip.getRightToolTip().setContentDescription(
                String.format(
                        "%s, %s",
                        rootView.getContext().getString(R.string.vw_money_bar),
                        rootView.getContext()
                                .getString(R.string.more_information_accessibility)));

        infoTooltip.setDrawableRightClickListener(this::showInfoDialog);
    }
    /**
     * The body is inflated without a parent and handed to the dialog. Its two header texts are
     * then marked as accessibility headings, which can be done after show because they are found
     * in the body view already held here.
     */
    public final void showInfoDialog() {
        final View dialogContainer =
                View.inflate(
                        rootView.getContext(), R.layout.vw_moneybar_info_dialog_body, null);

        new InfotipCard.Builder(rootView.getContext())
                .setTitle(rootView.getContext().getString(R.string.vw_money_bar))
                .setBodyView(dialogContainer)
                .setLeftButton(R.string.close, Dialog::dismiss)
                .build()
                .populate()
                .show();

        ViewCompat.setAccessibilityHeading(
                dialogContainer.findViewById(R.id.infotip_dialog_header_top_txt), /*enable*/ true);
        ViewCompat.setAccessibilityHeading(
                dialogContainer.findViewById(
                        R.id.infotip_dialog_header_bottom_txt),
                        /*enable*/ true);
    }


    public void showTooltip() {
        infoTooltip.setVisibility(View.VISIBLE);
    }

}
