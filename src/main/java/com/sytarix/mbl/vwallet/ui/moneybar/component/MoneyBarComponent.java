/*
 * Drives the money bar widget: it fills three value text views (scheduled out, free balance,
 * savings) and their titles from data pulled through MoneyBarSource, and passes states to
 * MoneyBarView. The constructor binds views and resources with ButterKnife, so every later field
 * read depends on that bind having run first. Text sizes are picked only after layout, through
 * one-shot global layout listeners that measure text against the parent's width. The update calls
 * write the text at once and post the animated state change 100 ms later, while refresh and reset
 * set the current state without animation.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.component;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.AnalyticsEvents3;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.functionality.format.CurrencyFormatter;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.ui.moneybar.component.data.MoneyBarData;
import SelvoFen.moneybar3.MoneyBarContract;
import com.sytarix.mbl.vwallet.ui.moneybar.component.contract.StateRefresher;
import com.sytarix.mbl.vwallet.ui.moneybar.component.state.MoneyBarState;
import com.sytarix.mbl.vwallet.ui.view.money_bar.view.MoneyBarView;

import java.math.BigDecimal;

public class MoneyBarComponent implements MoneyBarContract {
    @BindView(R.id.mb_widget_layout) public ConstraintLayout moneyBarContainerLayout;
    @BindView(R.id.vw_mb_scheduled_out_title) public TextView scheduledOutTitleTxtView;
    @BindView(R.id.vw_mb_free_balance_title) public TextView freeBalanceTitleTxtView;
    @BindView(R.id.vw_mb_savings_list_title) public TextView savingsListTitleTxtView;
    @BindView(R.id.vw_mb_scheduled_out_value) public TextView scheduledOutValueTxtView;
    @BindView(R.id.vw_mb_free_balance_value) public TextView freeBalanceValueTxtView;
    @BindView(R.id.vw_mb_savings_list_value) public TextView savingsListValueTxtView;
    @BindView(R.id.vw_money_bar_view) public MoneyBarView moneyBarView;
    @BindView(R.id.vw_money_bar_review_hint_text) public TextView moneyBarReviewHintText;
    /**
     * Package-private rather than public; the binding class can still assign it because it is in
     * the same package.
     */
    @BindView(R.id.money_bar_unavailable_label_tv) TextView moneyBarUnavailableTv;

    /**
     * Normal color for the free balance value; showUnavailableValues also restores it so a danger
     * color does not linger on the placeholder.
     */
    @BindColor(R.color.pnc_green_dark) int freeBalanceColor;
    @BindColor(R.color.pnc_warning_red) int dangerBalanceColor;
    /**
     * These four margins are pixel sizes and are read only by showSavingsList.
     */
    @BindDimen(R.dimen.margin_xxs) int marginStart;
    @BindDimen(R.dimen.margin_xxs) int marginEnd;
    @BindDimen(R.dimen.margin_s) int marginTop;
    @BindDimen(R.dimen.mb_bar_margin_xxs) int marginTop2;
    /**
     * The title string that watchTitleTextSize measures to choose one size for all three titles.
     */
    @BindString(R.string.mb_scheduled_out) public String scheduleOutTitle;

    private MoneyBarSource presenter;
    private View rootView;
    /**
     * Built with this component, and requestRefresh delegates to it.
     */
    private StateRefresher stateRefresher;

    /**
     * The bind must come first: watchTitleTextSize reads the bound title view's parent, and
     * MoneyBarRefresher gets this component only after its fields are set.
     */
    public MoneyBarComponent(View rootView, MoneyBarSource presenter) {
        ButterKnife.bind(this, rootView);

        this.rootView = rootView;
        this.presenter = presenter;
        this.watchTitleTextSize();
        this.stateRefresher = new MoneyBarRefresher(this);
    }

    @Override
    public void hideSavingsList() {
        savingsListValueTxtView.setVisibility(View.INVISIBLE);
        savingsListTitleTxtView.setVisibility(View.INVISIBLE);
        freeBalanceTitleTxtView.setGravity(Gravity.END);
        freeBalanceValueTxtView.setGravity(Gravity.END);

        // clone copies the layout's current constraints, so constraints not changed here survive
        // applyTo.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(moneyBarContainerLayout);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.END, R.id.vw_mb_savings_list_title, ConstraintSet.END);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.START, R.id.vw_mb_savings_list_title, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.END, R.id.vw_mb_savings_list_value, ConstraintSet.END);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.START, R.id.vw_mb_savings_list_value, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.TOP, R.id.vw_mb_free_balance_title, ConstraintSet.BOTTOM);
        constraintSet.applyTo(moneyBarContainerLayout);
    }

    @Override
    public void showSavingsList() {
        savingsListValueTxtView.setVisibility(View.VISIBLE);
        savingsListTitleTxtView.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams paramsTitle = (ConstraintLayout.LayoutParams) freeBalanceTitleTxtView.getLayoutParams();
        paramsTitle.setMargins(marginStart, marginTop, marginEnd, 0);
        ConstraintLayout.LayoutParams paramsValue = (ConstraintLayout.LayoutParams) freeBalanceValueTxtView.getLayoutParams();
        paramsValue.setMargins(marginStart, marginTop2, marginEnd, 0);
        freeBalanceTitleTxtView.setLayoutParams(paramsTitle);
        freeBalanceValueTxtView.setLayoutParams(paramsValue);
        freeBalanceTitleTxtView.setGravity(Gravity.CENTER);
        freeBalanceValueTxtView.setGravity(Gravity.CENTER);

        // The margins are set before clone, which copies each child's layout params, so applyTo
        // keeps the new margins instead of writing back the old ones.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(moneyBarContainerLayout);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.END, R.id.spend_layer_end, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.START, R.id.guideline, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_title, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.END, R.id.spend_layer_end, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.START, R.id.guideline, ConstraintSet.START);
        constraintSet.connect(R.id.vw_mb_free_balance_value, ConstraintSet.TOP, R.id.vw_mb_free_balance_title, ConstraintSet.BOTTOM);
        constraintSet.applyTo(moneyBarContainerLayout);
    }

    /**
     * Binds scheduled-out data but shows the presenter's current state, not one derived from that
     * data, and shows it without animation or delay.
     */
    public void refreshScheduled() {
        bindData(presenter.getScheduledOutData());
        refreshMoneyBarState();
    }

    /**
     * The null arguments make the pending layout pass fall back to 20sp, and all three values show
     * the "$" placeholder.
     */
    public void resetAll() {
        applyValueTextSize(null, null, null);
        showUnavailableValues();
        refreshMoneyBarState();
    }

    /**
     * The state is derived from the same data that is bound. It is shown animated 100 ms later on
     * a Handler tied to the calling thread's Looper, so the calling thread must have a Looper,
     * normally the main thread.
     */
    public void updateFreeBalance() {
        MoneyBarData data = presenter.getSavingsData();
        MoneyBarState state = presenter.toState(data);
        bindData(data);
        new Handler().postDelayed(() -> showFreeState(state), 100);
    }

    public void updateScheduledOut() {
        MoneyBarData data = presenter.getScheduledOutData();
        MoneyBarState state = presenter.toState(data);
        bindData(data);
        new Handler().postDelayed(() -> showScheduledState(state), 100);
    }

    /**
     * Dims the bar to 25% opacity under the label. Each call sends an analytics event, so repeated
     * calls report repeatedly.
     */
    public void showUnavailable() {
        moneyBarUnavailableTv.setVisibility(View.VISIBLE);
        moneyBarContainerLayout.setAlpha(0.25f);
        reportAnalytics();
    }

    /**
     * Reverses showUnavailable but sends no analytics.
     */
    public void hideUnavailable() {
        moneyBarUnavailableTv.setVisibility(View.GONE);
        moneyBarContainerLayout.setAlpha(1f);
    }

    /**
     * Starts the animation only when the hint is not already visible, so repeated calls do not
     * restart it.
     */
    public void showReviewHint() {
        if (moneyBarReviewHintText.getVisibility() != View.VISIBLE) {
            CalendarDateUtils.animateVisibility(moneyBarReviewHintText, 0);
        }
    }

    /**
     * INVISIBLE keeps the hint's space, so the layout does not shift.
     */
    public void hideReviewHint() {
        moneyBarReviewHintText.setVisibility(View.INVISIBLE);
    }

    public void requestRefresh() {
        stateRefresher.refresh();
    }

    /**
     * Returns the largest sp size from maxSize down to minSize at which the text is narrower than
     * a third of the parent's width minus the converted 80f. For example, with a 1080 px parent
     * and a conversion of 240 px, the limit is 280 px, and sizes 20, 19 and so on are tried until
     * one measures under 280 px. Before layout the width is 0, the limit is negative, and the loop
     * falls through to minSize.
     */
    private int fitTextSize(TextView textView, String text, int maxSize, int minSize) {
        Resources resources = textView.getResources();
        View containerView = (View)textView.getParent();
        float allowedWidth = (containerView.getWidth() - KeyboardUtils.dpToPx(textView.getContext(), 80f)) / 3f;
        Rect bounds = new Rect();
        // A copy of the view's paint, so trying sizes here does not change how the view itself
        // draws.
        Paint paint = new Paint(textView.getPaint());
        for (int i = maxSize; i >= minSize; i--) {
            // Each size is converted from sp with the display metrics, so the measurement follows
            // the user's font scale.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, i, resources.getDisplayMetrics()));
            paint.getTextBounds(text, 0, text.length(), bounds);
            // A strict comparison: text exactly as wide as the limit does not fit.
            if (bounds.width() < allowedWidth) {
                return i;
            }
        }
        // Nothing fits: the minimum size
        return minSize;
    }

    /**
     * Sizing is queued even when data is incomplete, and it then uses 20sp. The values are written
     * only when all three amounts are present, otherwise every field shows "$". The savings flag
     * plays no part in this check.
     */
    private void bindData(MoneyBarData data) {
        applyValueTextSize(data.getScheduledOut(), data.getFreeBalance(), data.getSavings());
        if (data.getScheduledOut() != null && data.getFreeBalance() != null && data.getSavings() != null) {
            setFreeBalanceValue(data.getFreeBalance());
            setSavingsValue(data.getSavings(), data.getSavingsFlag());
            setScheduledOutValue(data.getScheduledOut());

        } else {
            showUnavailableValues();
        }
    }

    /**
     * Non-animated, unlike showScheduledState and showFreeState.
     */
    private void refreshMoneyBarState() {
        MoneyBarState currentState = presenter.getCurrentState();
        moneyBarView.setState(currentState, false);
    }

    private void showScheduledState(MoneyBarState state) {
        moneyBarView.setState(state, true);
    }

    private void setScheduledOutValue(BigDecimal scheduledOutValue) {
        scheduledOutValueTxtView.setText(CurrencyFormatter.format(scheduledOutValue));
    }

    /**
     * When the flag is null, the savings text keeps whatever it last showed, which is either an
     * earlier amount or "$".
     */
    private void setSavingsValue(BigDecimal value, BigDecimal flag) {
        if (flag != null) {
            savingsListValueTxtView.setText(CurrencyFormatter.format(value));
        }
    }

    /**
     * Adds a listener that removes itself on its first callback, so each call sizes the text once.
     * Calls made before a layout pass queue separate listeners, and each applies its own captured
     * values.
     */
    private void applyValueTextSize(BigDecimal scheduledOutValue, BigDecimal freeBalanceValue, BigDecimal savingsValue) {
        ((View)scheduledOutValueTxtView.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((View)scheduledOutValueTxtView.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textSize = 20;
                // If any value is null, the text falls back to 20sp. Otherwise each formatted
                // value is measured, and all three value views share the smallest fitting size so
                // the columns stay uniform.
                if (scheduledOutValue != null && freeBalanceValue != null && savingsValue != null) {
                    // All three strings are measured with the scheduled-out view's paint and
                    // parent, between 20 and 12 sp.
                    textSize = Math.min(fitTextSize(scheduledOutValueTxtView, CurrencyFormatter.format(scheduledOutValue), 20, 12),
                            Math.min(fitTextSize(scheduledOutValueTxtView, CurrencyFormatter.format(freeBalanceValue), 20, 12),
                                    fitTextSize(scheduledOutValueTxtView, CurrencyFormatter.format(savingsValue), 20, 12)));
                }

                // setTextSize with a bare number is read as sp, the same unit that fitTextSize
                // returns.
                scheduledOutValueTxtView.setTextSize(textSize);
                freeBalanceValueTxtView.setTextSize(textSize);
                savingsListValueTxtView.setTextSize(textSize);
            }
        });
    }

    private void showFreeState(MoneyBarState state) {
        moneyBarView.setState(state, true);
    }

    /**
     * The color is set together with the text, so the danger state and the shown amount change
     * together.
     */
    private void setFreeBalanceValue(BigDecimal freeValue) {
        applyBalanceColor(freeValue);
        freeBalanceValueTxtView.setText(CurrencyFormatter.format(freeValue));
    }

    private void applyBalanceColor(BigDecimal freeValue) {
        // The color depends on the presenter's danger flag: the danger color when it is true, the
        // normal free-balance color otherwise.
        if (presenter.isDanger()) {
            freeBalanceValueTxtView.setTextColor(dangerBalanceColor);
        } else {
            freeBalanceValueTxtView.setTextColor(freeBalanceColor);
        }
    }

    /**
     * After the first layout, sizes the titles between 14 and 12 sp. Only the scheduled-out title
     * string is measured, and the result is applied to all three titles.
     */
    private void watchTitleTextSize() {
        ((View)scheduledOutTitleTxtView.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ((View)scheduledOutTitleTxtView.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textSize = fitTextSize(scheduledOutTitleTxtView, scheduleOutTitle, 14, 12);
                scheduledOutTitleTxtView.setTextSize(textSize);
                freeBalanceTitleTxtView.setTextSize(textSize);
                savingsListTitleTxtView.setTextSize(textSize);
            }
        });
    }

    private void showUnavailableValues() {
        freeBalanceValueTxtView.setTextColor(freeBalanceColor);
        freeBalanceValueTxtView.setText("$");
        savingsListValueTxtView.setText("$");
        scheduledOutValueTxtView.setText("$");
    }

    private void reportAnalytics() {
        AnalyticsTracker.track(AnalyticsEvents3.buildEvent(null));
    }

    /**
     * Everything the component pulls from its owner: the two data sets, conversion of data into a
     * bar state, the current state and the danger flag.
     */
    public interface MoneyBarSource {
        MoneyBarData getSavingsData();
        MoneyBarData getScheduledOutData();
        MoneyBarState toState(MoneyBarData data);
        MoneyBarState getCurrentState();
        boolean isDanger();
    }
}
