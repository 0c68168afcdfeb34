/*
 * Runs the animated page transitions of the transfer flow on a full-screen overlay added over the
 * activity content. Going forward, setupOverlayButton places a copy of the source page's account
 * selector card over the original, hides the original and stores the copy's Y offset as a tag on
 * the source button; animateOverlayForward then animates the copy, fades the content and toolbar
 * icons, and navigateForwardToLayout swaps in the new page through restoreHostPage. navigateBack
 * reads that stored offset from the destination page's account selector to animate the copy back
 * before removing the overlay. restoreHostPage makes the new page root in NavigationEngine, clears
 * its pending action and calls onAnimationPrepared, so every path relies on NavigationEngine's
 * singleton state and the current hub page's toolbar.
 */
package SelvoFen.transfer3;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.NonNull;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowPageView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.transfers.ui.TransferFormHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.ui.MainActivity;

public class TransferFlowAnimationUtil {
    public static final String TAG = "M";

    /** createOverlayLayout under the name the bill-pay edit overlay calls it. */
    @NonNull
    public static FrameLayout setupOverlayContentView(@NonNull ViewGroup pageView) {
        return createOverlayLayout(pageView);
    }

    @NonNull
    public static FrameLayout createOverlayLayout(@NonNull ViewGroup pageView) {
        // The page view's context is cast to MainActivity, so callers must pass a view hosted in
        // that activity.
        Context context = pageView.getContext();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Match-parent layout params make the overlay cover the whole content area, on top of the
        // existing page.
        FrameLayout overlayLayout = new FrameLayout(context);
        ((MainActivity)context).addContentView(overlayLayout, params);

        return overlayLayout;
    }

    @NonNull
    public static ObjectAnimator createButtonTranslationAnimation(Context context, @NonNull CardView button, @NonNull AnimatedPage animatedPage) {
        Toolbar toolbar = animatedPage.getToolbar();
        new StringBuilder().append("TransferFlowAnimationUtil.buildNewButtonTranslationAnimation AndroidUtil.getToolbarBottom(toolbar) = ").append(ViewUtil.getToolbarHeightWithStatusBar(toolbar));
        // translationY is animated to the value returned by getAnimationDuration; the 180 ms set
        // below is replaced when this animator plays in animateOverlayForward's set, whose
        // setDuration(400) applies to all its children.
        float toTranslation = animatedPage.getAnimationDuration(context);
        ObjectAnimator buttonAnimator = ObjectAnimator.ofFloat(button, "translationY", toTranslation);
        buttonAnimator.setDuration(180);
        return buttonAnimator;
    }

    @NonNull
    public static ValueAnimator createCollapseAnimation(LinearLayout container, View child) {
        // The container's top margin grows as the child shrinks; example: measured height 200 and
        // animated value 50 give child height 50 and top margin original + 150.
        final ViewGroup.MarginLayoutParams containerLayoutParams = (ViewGroup.MarginLayoutParams) ViewUtil.getTypedLayoutParams(container);
        final int originalTopMargin = containerLayoutParams.topMargin;

        // Measuring first gives a real pixel height even when the layout param is WRAP_CONTENT or
        // MATCH_PARENT.
        ViewUtil.measureView(child);
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Saved so the end listener can restore the original param, which may be a WRAP_CONTENT or
        // MATCH_PARENT constant rather than pixels.
        final int originalHeight = layoutParams.height;
        final int measuredHeight = child.getMeasuredHeight();
        // Animates the height from its measured pixels down to 1.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(measuredHeight, 1);

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final int updatedHeight = (Integer) valueAnimator.getAnimatedValue();
                layoutParams.height = updatedHeight;
                child.requestLayout();

                // reducing the height lets the height change but leaves an area above the view ...
                final int heightChange = measuredHeight - updatedHeight;

                containerLayoutParams.topMargin = originalTopMargin + heightChange;

                container.requestLayout();
            }
        });

        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Pins the height to the measured pixels before the first update, so the animation
                // starts from the child's current size instead of its layout constant.
                layoutParams.height = measuredHeight;
                child.requestLayout();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After hiding the child, its original height param is restored so it lays out at
                // its normal size when made visible again; the container's top margin is left at
                // its final value.
                child.setVisibility(View.GONE);
                layoutParams.height = originalHeight;
                child.requestLayout();
            }
        });

        return heightAnimator;
    }

    public static void navigateBack(@NonNull FlowPageView toPageController, @NonNull Page fromPageController, @NonNull View buttonOnFromScreen) {
        ViewGroup fromPageView = fromPageController.getPageView();
        Context context1 = fromPageView.getContext();
        FrameLayout overlayLayout = TransferFlowAnimationUtil.createOverlayLayout(fromPageView);

        // The copy sits at the button's position on the leaving page, so it can be animated while
        // the pages are swapped below the overlay.
        CardView buttonOnToScreen = setupOverlayButton(fromPageController, overlayLayout, buttonOnFromScreen);
        CardView buttonOnOverlayScreen = buttonOnToScreen;
        new StringBuilder().append("TransferFlowAnimationUtil.navigateBack buttonOnOverlayScreen = ").append(buttonOnOverlayScreen.getTranslationY());

        // move ui elements, restore view hierarchy
        ViewGroup parentView = (ViewGroup)fromPageView.getParent();
        parentView.removeView(fromPageView);
        ViewGroup toPageView = toPageController.getPageView();
        if (toPageView == null) {
            throw new RuntimeException("FIXME this was cleaned up, so we need to recreate the pageView or ?");
        }
        parentView.addView(toPageView);

        // reveal toPageController content
        ValueAnimator contentViewFadeInAnimator = AnimationUtil.createFadeAnimator(toPageController.getContentView2(), false);

        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        Toolbar toolbar = navigationEngine.getCurrentHubPage().getToolbar();
        Animator leftIconAnimator = toolbar.animateLeftIcon(0);
        Animator rightIconAnimator = toolbar.animateRightIcon(2);
        toolbar.setTitle(toPageController.getTitleText());
        // This Float tag is written by setupOverlayButton when this page was left going forward,
        // and holds the Y offset its selector card had then.
        Object tag = toPageController.getAccountSelector().getTag(R.id.FLOW_TRANSITION_TRANSLATION_Y);
        View headerView1 = toPageController.getHeaderView();
        new StringBuilder().append("TransferFlowAnimationUtil.navigateBack toPageController.getCardView() = ").append(toPageController.getFooterView());
        new StringBuilder().append("TransferFlowAnimationUtil.navigateBack tag = ").append(tag);
        ObjectAnimator buttonTranslationAnimator = null;
        // Without the tag the copied button is not animated and the header stays where it is until
        // the reset animator runs.
        if (tag != null) {
            float dy = (Float)tag;
            // Starts the header below the toolbar and the destination content; the
            // translation-reset animator then brings it back to 0.
            float toTranslation = ViewUtil.getToolbarHeightWithStatusBar(toolbar) + toPageController.getContentView2().getMeasuredHeight();
            headerView1.setTranslationY(toTranslation);
            buttonTranslationAnimator = ObjectAnimator.ofFloat(buttonOnOverlayScreen, "translationY", dy);
        }

        Animator labelFadeInAnimator = AnimationUtil.createTranslationResetAnimator(headerView1);
        headerView1.setVisibility(View.VISIBLE);

        // Null animators are skipped, so a missing tag still leaves a valid set, and
        // setDuration(200) applies to every animator in it.
        AnimatorSet animatorSet = AnimationUtil.playTogetherIgnoringNull(
            leftIconAnimator, rightIconAnimator, buttonTranslationAnimator, contentViewFadeInAnimator, labelFadeInAnimator);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the overlay also removes the copied button, so the real footer card is
                // shown at once to take its place.
                ViewUtil.removeView2(overlayLayout);

                // reset toPageController button to standard look and position
                View cardView = toPageController.getFooterView();
                cardView.setVisibility(View.VISIBLE);
                AccountSelectorView accountSelector = toPageController.getAccountSelector();
                // The selector moves to state 0 before the navigation completes; the pending
                // action is cleared and onAnimationPrepared runs only after this inner animation
                // ends.
                ValueAnimator buttonStateAnimation = accountSelector.createStateAnimator(0);
                buttonStateAnimation.setDuration(accountSelector.stateChangeDuration);
                buttonStateAnimation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        NavigationEngine.getInstance().setPendingActionValue(null);
                        toPageController.onAnimationPrepared(null, false);
                    }
                });
                buttonStateAnimation.start();
                Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
                toPageController.configureToolbar(toolbar, null);
                toPageController.setLoadingVisible(false);
                // The listener removes itself so a later start of the same set does not repeat
                // this cleanup.
                animator.removeListener(this);
            }
        });

        animatorSet.start();
    }

    public static void navigateForwardSimple(@NonNull BasePage fromPageController, @NonNull final AnimatedPage animatedPageController) {
        // Binding to the activity has to happen before restoreHostPage calls onAnimationPrepared
        // on this page.
        animatedPageController.bindToActivity(fromPageController.getActivity());
        ViewGroup fromPageView = fromPageController.getPageView();
        FrameLayout overlayLayout = createOverlayLayout(fromPageView);
        // The swap happens before any animation, so the open and close animators run on the new
        // page already attached.
        restoreHostPage(fromPageView, overlayLayout, animatedPageController);

        ValueAnimator loadingCloseAnimator = animatedPageController.createCloseAnimator();
        ValueAnimator pageOpenAnimation = animatedPageController.createOpenAnimator();
        // Only the open animator gets 300 ms with easing; the set has no duration of its own, so
        // the close animator keeps its own timing.
        pageOpenAnimation.setDuration(300);
        pageOpenAnimation.setInterpolator(Interpolators.easeInOutCubic);
        AnimatorSet animatorSet = AnimationUtil.playTogetherIgnoringNull(pageOpenAnimation, loadingCloseAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onDetach runs once both animators have finished.
                animatedPageController.onDetach();
                animation.removeListener(this);
            }
        });
        animatorSet.start();
    }

    public static void navigateForwardToLayout(final ViewGroup hostPageView, FrameLayout overlayLayout, @NonNull final AnimatedPage animatedPageController) {
        Context context1 = hostPageView.getContext();
        // The host page's context is cast to MainActivity, so the host view must belong to that
        // activity.
        animatedPageController.bindToActivity((MainActivity)context1);
        restoreHostPage(hostPageView, overlayLayout, animatedPageController);

        ValueAnimator loadingCloseAnimator = animatedPageController.createCloseAnimator();
        ValueAnimator pageOpenAnimation = animatedPageController.createOpenAnimator();
        pageOpenAnimation.setDuration(300);
        pageOpenAnimation.setInterpolator(Interpolators.easeInOutCubic);
        AnimatorSet animatorSet = AnimationUtil.playTogetherIgnoringNull(loadingCloseAnimator, pageOpenAnimation);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animatedPageController.onDetach();
                animation.removeListener(this);
            }
        });
        animatorSet.start();
    }

    public static void animateOverlayForward(@NonNull final ViewGroup fromPageView, View fromContentView, View headerView, @NonNull final FrameLayout overlayLayout, @NonNull final CardView buttonOnOverlayScreen, @NonNull final AnimatedPage animatedPageController) {
        Context context = fromPageView.getContext();
        ObjectAnimator buttonTranslationYAnimator = createButtonTranslationAnimation(context, buttonOnOverlayScreen, animatedPageController);
        ObjectAnimator labelFadeOutAnimator = AnimationUtil.createAlphaAnimator(headerView, 1);
        ValueAnimator contentViewFadeOutAnimator = AnimationUtil.createFadeAnimator(fromContentView, true);

        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        Toolbar toolbar = navigationEngine.getCurrentHubPage().getToolbar();
        Animator leftIconTransition = toolbar.animateLeftIcon(2);
        Animator rightIconTransition = toolbar.animateRightIcon(2);

        // The first child of the global scroll view is moved into the overlay and pushed below the
        // toolbar and content, so it stays on screen while the source page fades.
        ViewGroup scrollViewContainer = fromPageView.findViewById(R.id.global_scroll_view);
        View globalScrollView = null;
        if (scrollViewContainer != null) {
            globalScrollView = scrollViewContainer.getChildAt(0);
            scrollViewContainer.removeView(globalScrollView);
            overlayLayout.addView(globalScrollView);
            float toTranslation = ViewUtil.getToolbarHeightWithStatusBar(toolbar) + fromContentView.getMeasuredHeight();
            globalScrollView.setTranslationY(toTranslation);
        }

        AnimatorSet overlayFormAnimatorSet = AnimationUtil.playTogetherInterpolated(buttonTranslationYAnimator, contentViewFadeOutAnimator, leftIconTransition, rightIconTransition, labelFadeOutAnimator);
        // 400 ms applies to every animator in the set, including the button animator's own 180 ms.
        overlayFormAnimatorSet.setDuration(400);
        final View finalGlobalScrollView = globalScrollView;
        overlayFormAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                headerView.setVisibility(View.GONE);
                // Must run before the scroll child is re-added: restoreHostPage removes all views
                // from the overlay, and addView would throw IllegalStateException if the child
                // still had the overlay as parent.
                navigateForwardToLayout(fromPageView, overlayLayout, animatedPageController);
                if (finalGlobalScrollView != null) {
                    scrollViewContainer.addView(finalGlobalScrollView);
                    finalGlobalScrollView.setTranslationY(0);
                }
                animation.removeListener(this);
            }
        });

        overlayFormAnimatorSet.start();
    }

    public static void navigateForward(@NonNull FlowPageView fromPageController, @NonNull final AnimatedPage animatedPageController) {
        ViewGroup pageView = fromPageController.getPageView();
        View contentView = fromPageController.getContentView2();
        View cardViewX = fromPageController.getHeaderView();
        AccountSelectorView accountSelectorButton = fromPageController.getAccountSelector();

        // Links the new page to the page it came from before any views are moved.
        animatedPageController.setFlowPage(fromPageController);

        FrameLayout overlayLayout = createOverlayLayout(pageView);

        // Creating the copied button before animateOverlayForward also records the tag that
        // navigateBack later reads from this page's account selector.
        final CardView buttonOnToScreen = setupOverlayButton(fromPageController, overlayLayout, accountSelectorButton);

        CardView buttonOnOverlayScreen = buttonOnToScreen;
        animateOverlayForward(pageView, contentView, cardViewX, overlayLayout, buttonOnOverlayScreen, animatedPageController);
    }

    @NonNull
    public static CardView setupOverlayButton(@NonNull Page fromPageController, FrameLayout overlayLayout, View buttonOnFromScreen) {
        ViewGroup fromPageView = fromPageController.getPageView();
        Context fromContext = fromPageView.getContext();

        // create button on new page
        LayoutInflater inflater = LayoutInflater.from(fromContext);
        // Inflated without attaching so the copy can be filled in from the source before it is
        // added to the overlay.
        CardView buttonOnToScreen = (CardView)inflater.inflate(R.layout.select_account_view, overlayLayout, false);
        AccountSelectorView accountSelectButtonOnToScreen = buttonOnToScreen.findViewById(R.id.account_selection_button);
        BaseSelectorItem selectedItem;
        // Accordion sources give label, title and subtitle from their selected item, with no title
        // or subtitle when nothing is selected; plain selectors give the label, and a payee title
        // and subtitle only in a pay flow.
        if (buttonOnFromScreen instanceof ItemSelectorAccordionView) {
            AccountSelectorAccordionView accountSelectButtonOnFromScreen = (AccountSelectorAccordionView)buttonOnFromScreen;
            accountSelectButtonOnToScreen.setLabelText(accountSelectButtonOnFromScreen.getItemSelectorView().getLabelText());
            if (accountSelectButtonOnFromScreen.getSelectedItem() != null) {
                accountSelectButtonOnToScreen.setPrimaryText(accountSelectButtonOnFromScreen.getSelectedItem().getTitle());
                selectedItem = accountSelectButtonOnFromScreen.getSelectedItem();
                accountSelectButtonOnToScreen.setSecondaryText(selectedItem.getSubtitle());
            }
        } else {
            AccountSelectorView ars = (AccountSelectorView)buttonOnFromScreen;
            accountSelectButtonOnToScreen.setLabelText(ars.getLabelText());
            FlowModel flowModel = fromPageController.getFlowModel();
            if (flowModel instanceof PayFlowModel) {
                selectedItem = TransferFormHelper.buildPayeeItem(((PayFlowModel)flowModel).getToPayee());
                accountSelectButtonOnToScreen.setPrimaryText(selectedItem.getTitle());
                accountSelectButtonOnToScreen.setSecondaryText(selectedItem.getSubtitle());
            }
        }
        // The copy is set to state 2 without animation; navigateBack later animates the real
        // selector back to state 0.
        accountSelectButtonOnToScreen.setState(2, false);
        overlayLayout.addView(buttonOnToScreen);

        CardView cardViewContainingButtonOnFromScreen = ViewUtil.findAncestorOfType(buttonOnFromScreen, CardView.class);
        int[] locationOfButtonOnOverlay = new int[2];
        buttonOnToScreen.getLocationOnScreen(locationOfButtonOnOverlay);

        int[] locationOnFromScreenAccountButton = new int[2];
        cardViewContainingButtonOnFromScreen.getLocationOnScreen(locationOnFromScreenAccountButton);
        new StringBuilder().append("TransferFlowAnimationUtil.setupButtonForOverlayView locationOnFromScreenAccountButton[1] = ").append(locationOnFromScreenAccountButton[1]);
        new StringBuilder().append("TransferFlowAnimationUtil.setupButtonForOverlayView locationOfButtonOnOverlay[1] = ").append(locationOfButtonOnOverlay[1]);
        ViewGroup.LayoutParams lp = cardViewContainingButtonOnFromScreen.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)lp;
        new StringBuilder().append("TransferFlowAnimationUtil.setupButtonForOverlayView ((ViewGroup.MarginLayoutParams)cardViewContainingButtonOnFromScreen.getLayoutParams()).topMargin = ").append(marginLayoutParams.topMargin);
        // Example: a source card at screen Y 480 with a top margin of 16 places the copy at
        // translation 464.
        float targetTranslationY = locationOnFromScreenAccountButton[1] - marginLayoutParams.topMargin;
        buttonOnToScreen.setTranslationY(targetTranslationY);
        // Stored as a float, boxed as Float, which is what navigateBack casts the tag to.
        buttonOnFromScreen.setTag(R.id.FLOW_TRANSITION_TRANSLATION_Y, targetTranslationY);
        new StringBuilder().append("TransferFlowAnimationUtil.setupButtonForOverlayView buttonOnFromScreen = ").append(buttonOnFromScreen);
        new StringBuilder().append("TransferFlowAnimationUtil.setupButtonForOverlayView targetTranslationOfButton(tag) = ").append(targetTranslationY);

        // INVISIBLE rather than GONE keeps the card's space, so the source page does not reflow
        // while the copy is on top.
        cardViewContainingButtonOnFromScreen.setVisibility(View.INVISIBLE);
        return buttonOnToScreen;
    }

    public static void restoreHostPage(@NonNull ViewGroup hostPageView, @NonNull FrameLayout overlayLayout, @NonNull Page fromPageController) {
        // The page's view is cast to GlobalPage, so restoreHostPage requires a page whose view is
        // that type.
        GlobalPage toGlobalPage = (GlobalPage)fromPageController.getPageView();
        // The parent is captured before the host is removed, for the same reason as in
        // navigateBack.
        ViewGroup parentView = (ViewGroup)hostPageView.getParent();
        ViewUtil.removeView2(hostPageView);
        // Clearing the overlay also detaches any view moved into it, such as the scroll child from
        // animateOverlayForward, so that view can be attached elsewhere afterwards.
        overlayLayout.removeAllViews();
        ViewUtil.removeView2(overlayLayout);
        parentView.addView(toGlobalPage);

        NavigationEngine navigationEngine = NavigationEngine.getInstance();
        navigationEngine.setRootPage(fromPageController);
        // The parent is measured right after the new root is added, so the page has measured sizes
        // when onAnimationPrepared runs.
        ViewUtil.measureView(parentView);
        // these lines complete the navigation
        navigationEngine.setPendingActionValue(null);
        fromPageController.onAnimationPrepared(null, true);
    }
}
