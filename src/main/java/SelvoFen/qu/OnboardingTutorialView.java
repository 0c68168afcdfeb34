/*
 * Hosts the tutorial pager, two buttons and a circle page indicator, and forwards each page
 * selection and button press to the presenter, which pushes content and titles back through the
 * setters. setPresenter must run before the first page event or click, or an
 * UninitializedPropertyAccessException is thrown. Calls can re-enter: showPageIndicator calls
 * presenter.onTutorialModeChanged(false), and that calls showNextPage here again before returning.
 */
package SelvoFen.qu;

import kotlin.jvm.JvmOverloads;
import SelvoFen.theme2.ThemeUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.viewhelpers.ViewHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.LcmTutorialViewBinding;
import SelvoFen.tutorial3.TutorialPage;
import SelvoFen.tutorial3.TutorialPagerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.util.List;

@SourceDebugExtension("SMAP\nLCMOnboardingTutorialView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LCMOnboardingTutorialView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/tutorial/onboarding/LCMOnboardingTutorialView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,122:1\n262#2,2:123\n262#2,2:125\n262#2,2:127\n*S KotlinDebug\n*F\n+ 1 LCMOnboardingTutorialView.kt\ncom/pnc/mbl/functionality/ux/account/lowcashmode/tutorial/onboarding/LCMOnboardingTutorialView\n*L\n64#1:123,2\n88#1:125,2\n94#1:127,2\n*E\n")
public final class OnboardingTutorialView extends LinearLayout implements LowCashModeOnboarding.OnboardingView {
    @NotNull
    public final LcmTutorialViewBinding binding;

    /**
     * Unselected dot radius of 8, while the selected dot uses 16; showNextPage applies both to the
     * indicator.
     */
    public final float dotRadius;

    public final float selectedDotRadius;

    public LowCashModeOnboarding.OnboardingPresenter presenter;

    @JvmOverloads
    public OnboardingTutorialView(@androidx.annotation.NonNull @NotNull Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public OnboardingTutorialView(@androidx.annotation.NonNull @NotNull Context context, @androidx.annotation.Nullable @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflates the layout with this view as parent, so the bound views become children of this
        // LinearLayout.
        LcmTutorialViewBinding inflatedBinding = LcmTutorialViewBinding.bind(View.inflate(context, R.layout.lcm_tutorial_view, this));
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "bind(...)");
        binding = inflatedBinding;

        dotRadius = 8.0f;
        selectedDotRadius = 16.0f;

        // onPageSelected fires when the pager settles on a new page, including after the animated
        // move in showContent.
        inflatedBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                LowCashModeOnboarding.OnboardingPresenter onboardingPresenter = OnboardingTutorialView.getPresenter(OnboardingTutorialView.this);
                if (onboardingPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    onboardingPresenter = null;
                }
                onboardingPresenter.onPageChanged(i);
            }
        });

        // The primary button sends the next index, and the secondary button sends
        // onPrimaryClicked, which ends in the dialog closing.
        inflatedBinding.lcmTutorialPrimaryBtn.setOnClickListener(view -> onNextButtonClick(binding, this, view));
        inflatedBinding.lcmTutorialSecondaryBtn.setOnClickListener(view -> onSkipButtonClick(this, view));
    }

    /**
     * Index one past the current page, e.g. 2 while page 1 is shown.
     */
    private final int getNextItem() {
        return binding.viewPager.getCurrentItem() + 1;
    }

    public static final void onNextButtonClick(LcmTutorialViewBinding lcmTutorialViewBinding, OnboardingTutorialView tutorialView, View view) {
        Intrinsics.checkNotNullParameter(lcmTutorialViewBinding, "$this_with");
        Intrinsics.checkNotNullParameter(tutorialView, "this$0");
        // Computed the same way as getNextItem; on the last of 3 pages this is 3, which makes the
        // presenter close in the regular mode.
        int currentItem = lcmTutorialViewBinding.viewPager.getCurrentItem() + 1;
        LowCashModeOnboarding.OnboardingPresenter onboardingPresenter = tutorialView.presenter;
        if (onboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            onboardingPresenter = null;
        }
        onboardingPresenter.onNextClicked(currentItem);
    }

    public static final void onSkipButtonClick(OnboardingTutorialView tutorialView, View view) {
        Intrinsics.checkNotNullParameter(tutorialView, "this$0");
        LowCashModeOnboarding.OnboardingPresenter onboardingPresenter = tutorialView.presenter;
        if (onboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            onboardingPresenter = null;
        }
        // The skip button maps to onPrimaryClicked, which marks the tutorial viewed in the initial
        // mode and then closes.
        onboardingPresenter.onPrimaryClicked();
    }

    @Override
    public void setPresenter(@NotNull LowCashModeOnboarding.OnboardingPresenter onboardingPresenter) {
        Intrinsics.checkNotNullParameter(onboardingPresenter, "presenter");
        this.presenter = onboardingPresenter;
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPageViewerContent(@NotNull List<? extends TutorialPage> list) {
        Intrinsics.checkNotNullParameter(list, "tutorialContents");
        ViewPager viewPager = binding.viewPager;
        // Each call installs a new adapter built from the given list with the onboarding page
        // layout, replacing the list shown before.
        viewPager.setAdapter(new TutorialPagerAdapter(viewPager.getContext(), (List) list, R.layout.lcm_onboarding_tutorial_content_view));
    }

    @Override
    public void setPrimaryBtnTitle(int i) {
        // Resolves the string resource with no format arguments.
        binding.lcmTutorialPrimaryBtn.setText(getString(i, new Object[0]));
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void setSecondaryBtnTitle(int i) {
        binding.lcmTutorialSecondaryBtn.setText(getString(i, new Object[0]));
    }

    @Override
    public void setSecondaryBtnVisibility(boolean isVisible) {
        // INVISIBLE keeps the button's space, so the layout does not shift when it hides on the
        // last page.
        binding.lcmTutorialSecondaryBtn.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setPageIndicatorVisibility(boolean isVisible) {
        View viewPageIndicator = binding.viewPageIndicator;
        Intrinsics.checkNotNullExpressionValue(viewPageIndicator, "viewPageIndicator");
        // GONE, unlike the secondary button's INVISIBLE, frees the indicator's space when it is
        // hidden.
        viewPageIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent() {
        // Animates to the next page; the presenter calls this only while that index is below the
        // list size.
        binding.viewPager.setCurrentItem(getNextItem(), true);
    }

    @Override
    public void showNextPage() {
        // Leaves the page unchanged: it hides the indicator, binds it to the pager, applies theme
        // dot colors with fallback defaults, and sets the two radii.
        int color = getContext().getColor(R.color.pncpay_page_indicator_dark);
        PncpayCirclePageIndicator pncpayCirclePageIndicator = binding.viewPageIndicator;
        Intrinsics.checkNotNull(pncpayCirclePageIndicator);
        pncpayCirclePageIndicator.setVisibility(View.GONE);
        pncpayCirclePageIndicator.setViewPager(binding.viewPager);
        Context context = pncpayCirclePageIndicator.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        pncpayCirclePageIndicator.setFillColor(ThemeUtilsKt.getColorAttr(context, R.attr.pageCarouselActiveDotOrangeColor, color));
        Context context2 = pncpayCirclePageIndicator.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        pncpayCirclePageIndicator.setPageColor(ThemeUtilsKt.getColorAttr(context2, R.attr.pageCarouselInactiveDotColor, ThemeColors.defaultDotColor));
        pncpayCirclePageIndicator.setRadius(dotRadius);
        pncpayCirclePageIndicator.setSelectedRadius(selectedDotRadius);
    }

    @Override
    public void showPageIndicator() {
        // Shows the indicator, then hands control to the presenter, whose
        // onTutorialModeChanged(false) calls showNextPage and hides it again.
        View view = binding.viewPageIndicator;
        Intrinsics.checkNotNull(view);
        view.setVisibility(View.VISIBLE);
        LowCashModeOnboarding.OnboardingPresenter onboardingPresenter = presenter;
        if (onboardingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            onboardingPresenter = null;
        }
        onboardingPresenter.onTutorialModeChanged(false);
    }

    /**
     * Static accessor the page listener uses; returns null while no presenter is set.
     */
    public static final LowCashModeOnboarding.OnboardingPresenter getPresenter(OnboardingTutorialView tutorialView) {
        return tutorialView.presenter;
    }
}
