/*
 * Builds an onboarding bottom sheet inside a host container and drives a dimming overlay,
 * accessibility hiding and analytics around it. The constructor only stores views, listeners and
 * two pixel heights. setupSheet must run next, because it inflates the sheet binding and creates
 * the BottomSheetBehavior that every other method reads through getSheetBinding and getBehavior. A
 * behavior callback ties sheet state to the overlay: expanding or settling shows it, collapsing
 * hides it, plays the slide animation and restores the other views' accessibility, and hiding
 * hides it. Clicks on the overlay, drawer icon, continue, close and opt-out controls collapse the
 * sheet or report back through the two listeners.
 */
package SelvoFen.bottomsheet;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.OnboardingEvent;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.viewutils.AnimationUtil;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.views.ViewGroupChildren;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.OnboardingExpandableBinding;
import SelvoFen.gs.NavigationEngine;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sytarix.ecommerce.mobile.R;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Controls an onboarding bottom sheet and the overlay behind it.
 */
public final class SheetOverlayController {

    /**
     * Set by setupSheet; read it through getSheetBinding, which throws while it is still null.
     */
    public OnboardingExpandableBinding sheetBinding;

    /**
     * Created in setupSheet from the sheet's container view; it is null until then, and
     * getBehavior throws in that case.
     */
    public BottomSheetBehavior<ViewGroup> behavior;

    /**
     * Accessibility importance of each container child, captured when views are hidden and keyed
     * by the child view; created lazily by setOtherViewsHidden and used to restore only the
     * children that were recorded.
     */
    @Nullable
    public HashMap<View, Integer> savedImportance;

    /**
     * Called with the sheet root from notifyDismiss, which the continue and close buttons use;
     * null means dismissal is not reported.
     */
    @Nullable
    public View.OnClickListener dismissListener;

    /**
     * Called with the sheet root only after the user confirms the opt-out dialog; when null,
     * confirming just closes the dialog.
     */
    @Nullable
    public View.OnClickListener optOutListener;

    @Nonnull
    public RelativeLayout overlay;

    /**
     * Parent the sheet is inflated into; its other children are the views hidden from
     * accessibility while the sheet is expanded.
     */
    @Nonnull
    public ViewGroup container;
    /**
     * View whose bottom margin reserves room for the collapsed sheet; the margin is reset to zero
     * when the sheet is hidden.
     */
    @Nonnull
    public ViewGroup contentContainer;

    @Nonnull
    public Context context;

    /**
     * Pixel height of the collapsed sheet, used both as peek height and as the content container's
     * bottom margin, so the content ends where the peek begins.
     */
    public final int collapsedHeight;
    /**
     * Initial bottom margin of the overlay in pixels; it is replaced by the sheet's measured
     * height once the sheet expands or settles.
     */
    public final int overlayHeight;

    /**
     * Only the exact value WELCOME opens the sheet expanded; any other value, including null,
     * starts it collapsed.
     */
    @Nullable
    public String sheetType;

    /**
     * Toolbar importance saved when views are hidden and put back when they are restored.
     */
    public int toolbarImportance;

    public SheetOverlayController(
            @Nullable String sheetType,
            @Nonnull Context context,
            @Nonnull ViewGroup viewGroup,
            @Nonnull ViewGroup containerViewGroup,
            @Nonnull RelativeLayout overlay,
            @Nullable View.OnClickListener dismissListener,
            @Nullable View.OnClickListener optOutListener
    ) {
        this.context = context;
        container = viewGroup;
        this.contentContainer = containerViewGroup;
        this.overlay = overlay;
        this.dismissListener = dismissListener;
        this.optOutListener = optOutListener;
        this.sheetType = sheetType;
        // Both heights are resolved once from dimension resources and never change afterwards.
        collapsedHeight = context.getResources().getDimensionPixelSize(R.dimen.padding_margin_130);
        overlayHeight = this.context.getResources().getDimensionPixelSize(R.dimen.padding_margin_265);
    }

    public final void setupSheet() {
        // Inflating with attachToRoot true adds the sheet to container, which is why
        // setOtherViewsHidden has to skip the sheet root among the container's children.
        sheetBinding =
                OnboardingExpandableBinding.inflate(LayoutInflater.from(context), container, true);
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(getSheetBinding().onboardingContainer);
        setBehavior(sheetBehavior);
        // With hiding and dragging turned off, the sheet moves only through the setState calls
        // made here and in collapseSheet and hideWithBehavior.
        this.behavior.setFitToContents(true);
        this.behavior.setHideable(false);
        this.behavior.setDraggable(false);

        this.behavior.setPeekHeight(collapsedHeight);

        // Margins are set before any state change, so the content never sits under the peeked
        // sheet.
        MarginUtils.setMarginBottom(collapsedHeight, contentContainer);
        MarginUtils.setMarginBottom(overlayHeight, overlay);

        // Registered before the initial setState below, so a state reported by that call reaches
        // this handling too.
        behavior.addBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onSlide(@Nonnull View bottomSheet, float slideOffset) {
                        // Sliding needs no handling.
                    }

                    @Override
                    public void onStateChanged(@Nonnull View bottomSheet, int newState) {

                        switch (newState) {
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                getOverlay().setVisibility(View.GONE);
                                // Every collapse path, such as the overlay, drawer icon or
                                // continue, ends here, so the collapsed content is animated in and
                                // the other views become accessible again.
                                animateSlideOut();
                                break;
                            case BottomSheetBehavior.STATE_HIDDEN:
                                getOverlay().setVisibility(View.GONE);
                                break;
                            case BottomSheetBehavior.STATE_EXPANDED:
                            // Settling is treated like expanded, so the overlay appears as soon as
                            // the sheet starts moving, even toward collapsed; the collapsed state
                            // then hides it again.
                            case BottomSheetBehavior.STATE_SETTLING:
                                getOverlay().setVisibility(View.VISIBLE);
                                // Sizing the overlay's bottom margin to the sheet's actual height
                                // keeps the overlay over the area above the sheet, even when that
                                // height differs from overlayHeight.
                                MarginUtils.setMarginBottom(bottomSheet.getHeight(), getOverlay());
                                break;
                        }
                    }
                });
        // WELCOME starts expanded with the expanded content and hides the rest of the container
        // from accessibility; other types start collapsed and leave accessibility untouched.
        if ("WELCOME".equals(sheetType)) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            overlay.setVisibility(View.VISIBLE);
            getSheetBinding().onboardingExpandContainer.setVisibility(View.VISIBLE);
            getSheetBinding().onboardingCollapseContainer.setVisibility(View.GONE);
            setOtherViewsHidden(true);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            overlay.setVisibility(View.GONE);
            getSheetBinding().onboardingExpandContainer.setVisibility(View.GONE);
            getSheetBinding().onboardingCollapseContainer.setVisibility(View.VISIBLE);
        }
        // Tapping the dimmed area collapses the sheet, just as the drawer icon does.
        overlay.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(@Nullable View v) {
                        collapseSheet(getBehavior(), getOverlay());
                    }
                });
        // Touches on the sheet that no child handles are consumed here, so they do not reach the
        // views behind it.
        getSheetBinding().onboardingContainer.setOnTouchListener(new TouchBlocker());
        getSheetBinding().onboardingDrawerIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(@Nullable View v) {
                        collapseSheet(getBehavior(), getOverlay());
                    }
                });
        getSheetBinding().onboardingOptout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(@Nullable View v) {
                        // The dialog cannot be cancelled, so the user must pick a button; only the
                        // positive button notifies optOutListener, and it does so after dismissing
                        // the dialog.
                        new GenericDialog.Builder(getContext())
                                .setTitleRes(R.string.bbva_optout_title)
                                .setMessageRes2(R.string.bbva_optout_description)
                                .setPositiveButton(
                                        R.string.bbva_remove,
                                        (d) -> {
                                            final SheetOverlayController sheet = SheetOverlayController.this;
                                            d.dismiss();
                                            View.OnClickListener listener =
                                                    sheet.getOptOutListener();
                                            if (listener != null) {
                                                listener.onClick(
                                                        sheet.getSheetBinding().getRoot());
                                            }
                                        })
                                .setNegativeButton(
                                        R.string.bbva_optout_go_back,
                                        (d) -> {
                                            d.dismiss();
                                        })
                                .setButtonMode(1)
                                .setCancelable2(false)
                                .setCanceledOnTouchOutside(false)
                                .show();
                    }
                });
        // Continue collapses the sheet, reports dismissal, then logs the continue event followed
        // by the dismissal event.
        getSheetBinding().onboardingContinue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(@Nullable View v) {
                        collapseSheet(getBehavior(), getOverlay());
                        notifyDismiss();
                        trackOtherAction();
                        trackAction();
                    }
                });

        // Close only reports dismissal: the sheet is not collapsed and no analytics are sent.
        getSheetBinding()
                .onboardingClose.setOnClickListener(
                v1 -> notifyDismiss());
    }

    public final void trackAction() {
        AdobeAnalytics.trackAction(OnboardingEvent.halfSheetDismissalEvent());
    }

    public final void trackOtherAction() {
        AdobeAnalytics.trackAction(OnboardingEvent.halfSheetContinueLaunch());
    }

    /**
     * Hides or restores every container child except the sheet, for accessibility. Example with
     * children content and sheet root: calling with true records content's current importance in
     * savedImportance and gives it the no-hide-descendants value; calling with false later gives
     * content its recorded value back. On restore, children that were never recorded are skipped,
     * and the toolbar gets toolbarImportance back only if at least one recorded child is visited.
     * The toolbar is fetched from the navigation engine's current hub page on every call.
     */
    public final void setOtherViewsHidden(boolean hidden) {
        View toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        if (savedImportance == null) {
            // Sized from the child count at first use; the map is never cleared, so entries from
            // earlier hides remain.
            savedImportance = new HashMap<>(container.getChildCount());
        }
        if (hidden) {
            // Saved once, so later children do not overwrite it with the hidden value
            toolbarImportance = toolbar.getImportantForAccessibility();
        }
        for (Iterator<View> iterator = ViewGroupChildren.childrenOf(container).iterator(); iterator.hasNext(); ) {
            View child = iterator.next();
            if (!Intrinsics.areEqual(child, getSheetBinding().getRoot())) {
                final int importance;
                if (hidden) {
                    if (savedImportance != null) {
                        savedImportance.put(child, child.getImportantForAccessibility());
                    }

                    // Set inside the loop, so when the sheet is the only child the toolbar keeps
                    // its importance.
                    toolbar.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    importance = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
                } else if (savedImportance.containsKey(child)) {
                    toolbar.setImportantForAccessibility(toolbarImportance);
                    importance = savedImportance.get(child);
                } else {
                    continue;
                }

                ViewUtils2.setImportance(child, importance);
            }
        }
    }

    /**
     * Hides the sheet completely, using this controller's own behavior, content container and
     * overlay.
     */
    public final void hideSheet() {
        hideWithBehavior(getBehavior(), contentContainer, overlay);
    }

    public final void hideWithBehavior(
            BottomSheetBehavior<ViewGroup> behavior, ViewGroup contentContainer, View overlay) {
        // Hiding must be turned on first, since setupSheet made the sheet non-hideable and the
        // behavior does not enter STATE_HIDDEN otherwise.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // A zero margin lets the content use the space the collapsed sheet occupied.
        MarginUtils.setMarginBottom(0, contentContainer);
        overlay.setVisibility(View.GONE);
    }

    /**
     * Hides the overlay right away instead of waiting for the collapsed callback, which hides it
     * again when the sheet arrives.
     */
    public final void collapseSheet(BottomSheetBehavior<ViewGroup> behavior, RelativeLayout overlay) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        overlay.setVisibility(View.GONE);
    }

    /**
     * Called from the collapsed-state callback; plays the transition from the expanded to the
     * collapsed content built by AnimationUtil, then restores accessibility for the other views
     * without waiting for the animation to end.
     */
    public final void animateSlideOut() {
        final AnimatorSet slideOut =
                AnimationUtil.buildSlideOutInAnimator(
                        getSheetBinding().onboardingExpandContainer,
                        getSheetBinding().onboardingCollapseContainer,
                        4);

        final AnimatorSet combinedAnimatorSet = new AnimatorSet();
        combinedAnimatorSet.play(slideOut);
        combinedAnimatorSet.start();
        setOtherViewsHidden(false);
    }

    @Nonnull
    public final BottomSheetBehavior<ViewGroup> getBehavior() {
        // Returns the behavior created by setupSheet; before that call it throws, so the trailing
        // return is never reached.
        BottomSheetBehavior<ViewGroup> bottomSheetBehavior = behavior;
        if (bottomSheetBehavior != null) {
            return bottomSheetBehavior;
        }
        Intrinsics.throwUninitializedPropertyAccessException("behavior");
        return null;
    }

    public final void setBehavior(@Nonnull BottomSheetBehavior<ViewGroup> bottomSheetBehavior) {
        // The setters for non-null properties reject null through checkNotNullParameter.
        Intrinsics.checkNotNullParameter(bottomSheetBehavior, "<set-?>");
        this.behavior = bottomSheetBehavior;
    }

    @Nonnull
    public final OnboardingExpandableBinding getSheetBinding() {
        // Returns the binding inflated by setupSheet; before that call it throws, so the trailing
        // return is never reached.
        OnboardingExpandableBinding onboardingExpandableBinding = this.sheetBinding;
        if (onboardingExpandableBinding != null) {
            return onboardingExpandableBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetView");
        return null;
    }

    public final void setSheetBinding(@Nonnull OnboardingExpandableBinding onboardingExpandableBinding) {
        Intrinsics.checkNotNullParameter(onboardingExpandableBinding, "<set-?>");
        this.sheetBinding = onboardingExpandableBinding;
    }

    @Nonnull
    public final ViewGroup getContentContainer() {
        return this.contentContainer;
    }

    public final void setContentContainer(@Nonnull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
        this.contentContainer = viewGroup;
    }

    @Nonnull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nonnull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final int getOverlayHeight() {
        return this.overlayHeight;
    }

    @Nullable
    public final HashMap<View, Integer> getSavedImportance() {
        return this.savedImportance;
    }

    public final void setSavedImportance(@Nullable HashMap<View, Integer> hashMap) {
        this.savedImportance = hashMap;
    }

    @Nullable
    public final View.OnClickListener getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(@Nullable View.OnClickListener onClickListener) {
        this.dismissListener = onClickListener;
    }

    @Nullable
    public final View.OnClickListener getOptOutListener() {
        return this.optOutListener;
    }

    public final void setOptOutListener(@Nullable View.OnClickListener onClickListener) {
        this.optOutListener = onClickListener;
    }

    @Nonnull
    public final RelativeLayout getOverlay() {
        return this.overlay;
    }

    public final void setOverlay(@Nonnull RelativeLayout relativeLayout) {
        Intrinsics.checkNotNullParameter(relativeLayout, "<set-?>");
        this.overlay = relativeLayout;
    }

    public final int getCollapsedHeight() {
        return this.collapsedHeight;
    }

    @Nullable
    public final String getSheetType() {
        return this.sheetType;
    }

    public final void setSheetType(@Nullable String string) {
        this.sheetType = string;
    }

    public final int getToolbarImportance() {
        return this.toolbarImportance;
    }

    public final void setToolbarImportance(int i) {
        this.toolbarImportance = i;
    }

    @Nonnull
    public final ViewGroup getContainer() {
        return this.container;
    }

    public final void setContainer(@Nonnull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
        this.container = viewGroup;
    }

    /**
     * Passes the sheet root to dismissListener; nothing happens when no listener is set.
     */
    public final void notifyDismiss() {
        View.OnClickListener onClickListener = this.dismissListener;
        if (onClickListener == null) {
            return;
        }
        onClickListener.onClick(getSheetBinding().getRoot());
    }
}
