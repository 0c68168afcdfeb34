/*
 * A banner that shows a danger-day overdraft message. It animates itself into view when it is not
 * already visible and animates out on hide. The message uses one date for a one-day danger day and
 * a from/to range otherwise. When the banner is already showing, it updates its text and click
 * listener at once; otherwise the text is applied only when the show animation ends. The view also
 * acts as a navigator, opening the danger-day fragment with the given page data.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import androidx.core.content.ContextCompat;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accountdetail.DangerDayFragment;
import SelvoFen.binding3.DangerBannerBinding;
import SelvoFen.gs.NavigationEngine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.virtualwalletbalance.DangerDayPageData;

import java.math.BigDecimal;

public class DangerDayBannerView extends LinearLayout implements DangerDayCallbacks.DangerDayNavigator {

    public TextView bannerTitle;

    /**
     * Duration in milliseconds, shared by the show and hide animations.
     */
    public final long animationDuration = 500;

    public DangerDayBannerView(Context context) {
        super(context);
        initViews();
    }

    public DangerDayBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DangerDayBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public DangerDayBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        DangerBannerBinding binding = DangerBannerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        bannerTitle = binding.dangerColorText;
    }

    public TextView getBannerTitle() {
        return bannerTitle;
    }

    /**
     * Places the arrow drawable to the right of the title text, with 10dp converted to pixels as
     * padding.
     */
    public void styleBanner() {
        bannerTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_white_right_arrow_indicator), null);
        bannerTitle.setCompoundDrawablePadding((int) ViewUtil.dpToPxTyped(bannerTitle.getContext(), 10.0F));
    }

    public void showBanner(final VirtualWalletBalance virtualWalletBalance, final OnClickListener listener) {
        // The absolute value is formatted, so an overdraft of -25.00 appears as 25.00.
        BigDecimal overdraftToRepay = virtualWalletBalance.dangerDayOverdraft();
        final String bannerText;
        // A one-day danger day formats only the from date; otherwise both the from and to dates
        // are filled into the string.
        if (virtualWalletBalance.isOneDayDangerDay()) {
            bannerText = getResources().getString(R.string.same_day_danger_banner_text, ModelViewUtil
                    .formatBalanceCurrency(overdraftToRepay.abs()),
                    virtualWalletBalance.fromDangerDayDate().format(DateUtils2.getMonthDayNameFormatter()));
        } else {
            bannerText = getResources().getString(R.string.danger_banner_text, ModelViewUtil
                            .formatBalanceCurrency(overdraftToRepay.abs()),
                    virtualWalletBalance.fromDangerDayDate().format(DateUtils2.getMonthDayNameFormatter()),
                    virtualWalletBalance.toDangerDayDate().format(DateUtils2.getMonthDayNameFormatter()));
        }

        // Only a banner that is not visible is animated in; a visible one skips straight to the
        // text update.
        if (getVisibility() != VISIBLE) {
            Animator animator = AnimationUtil.sequence(AnimationUtil.showAnimators(this));
            animator.setDuration(animationDuration);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The text and its accessibility label change only after the animation ends,
                    // so the title keeps its earlier text while the banner appears.
                    bannerTitle.setText(bannerText);
                    bannerTitle.setContentDescription(String.format(getContext().getString(R.string.alert_accessibility_text), bannerText));
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The view was not visible before, so it is made visible as the animation
                    // begins.
                    setVisibility(VISIBLE);
                }
            });
            animator.start();
        } else {
            bannerTitle.setText(bannerText);
            bannerTitle.setContentDescription(String.format(getContext().getString(R.string.alert_accessibility_text), bannerText));
        }
        // Runs on both paths and replaces any earlier click listener.
        setOnClickListener(listener);
    }

    /**
     * Does nothing unless the banner is visible; once the animation ends, it sets GONE, so the
     * banner no longer takes up layout space.
     */
    public void hide() {
        if (getVisibility() == VISIBLE) {
            Animator animator = AnimationUtil.sequence(AnimationUtil.hideAnimators(this));
            animator.setDuration(animationDuration);

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            animator.start();
        }
    }

    /**
     * Moves forward to DangerDayFragment, carrying the prepared page data.
     */
    @Override
    public void openDangerDayPage(DangerDayPageData pageData) {
        NavigationEngine.newAction()
                .forward()
                .withPageData(pageData)
                .toPage(DangerDayFragment.class)
                .navigate();
    }
}
