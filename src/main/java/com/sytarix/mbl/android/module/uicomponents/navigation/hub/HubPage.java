package com.sytarix.mbl.android.module.uicomponents.navigation.hub;

import SelvoFen.binding2.ToolbarCardBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

/**
 * Element to represent a single hub page. It is a card with an visible toolbar and contains
 * a container in which another view is put into.
 */
public class HubPage extends CardView implements Toolbar.ToolbarProvider {
    /**
     * Hub modules for which {@link #isVisibleModule()} returns true.
     */
    public static final int MODULE_MASK = 131;

    /**
     * Set by initLayout in every constructor, so it is non-null once construction ends.
     */
    public ToolbarCardBinding binding;

    public int hubModule;

    private boolean elevated;

    private int restingTopMargin;

    public HubPage(final Context context) {
        super(context);

        initLayout();
    }

    public HubPage(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initLayout();
    }

    public HubPage(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initLayout();
    }

    /**
     * Creates a page with given parameters
     *
     * @param context        The context
     * @param layoutParams   Layoutparams
     * @param cardElevation  Elevation
     * @param cornerRadius   Corner Radius
     * @param hubPageElement Hub module
     * @return Page instance
     */
    public static HubPage create(final Context context,
            final ViewGroup.LayoutParams layoutParams,
            final float cardElevation,
            final float cornerRadius,
            int hubPageElement) {
        HubPage hubPage = new HubPage(context);

        hubPage.setHubModule(hubPageElement);
        hubPage.setLayoutParams(layoutParams);
        // cardElevation is applied only as the maximum card elevation.
        hubPage.setMaxCardElevation(cardElevation);
        hubPage.setRadius(cornerRadius);

        return hubPage;
    }

    /**
     * Inflates the layout into this card and applies the toolbar's default colors
     */
    private void initLayout() {
        // Attaching makes the inflated views children of this card. Every constructor runs this,
        // so binding exists before any other method is called.
        binding = ToolbarCardBinding.inflate(
                LayoutInflater.from(getContext()), this, true);

        // The right icon starts outside accessibility; Toolbar.animateRightIcon sets it back to
        // YES when the right icon state changes.
        binding.toolbar.getRightIconView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        binding.toolbar.applyDefaultColors();
    }

    /**
     * Makes screen and toolbar accessible
     */
    public void makeAccessible() {
        binding.relativeLayout.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        binding.toolbar.getTitleTextView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        setElevated(false);
    }

    /**
     * When elevated, raises the toolbar and pulls the content container up by a negative top margin
     */
    public final void setElevated(boolean flag) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.frameLayout.getLayoutParams();
        // True writes the top margin (-2 px) after storing the current one; false brings the
        // stored top margin back.
        if (flag && !elevated) {
            restingTopMargin = params.topMargin;
        }
        params.setMargins(params.leftMargin, flag ? -2 : (elevated ? restingTopMargin : params.topMargin),
                params.rightMargin, params.bottomMargin);
        elevated = flag;
        binding.frameLayout.setLayoutParams(params);

        // Elevation is in pixels: 5 when raised, 0 otherwise.
        binding.toolbar.setElevation(flag ? 5f : 0f);
    }

    /**
     * Returns whether the hub module of this page is part of {@link #MODULE_MASK}
     *
     * @return visible / invisible
     */
    public boolean isVisibleModule() {
        // Java keeps only the low five bits of the shift count, so 32 tests bit 0 and 39 tests bit
        // 7. 131 = 128 + 2 + 1 makes modules 0, 1 and 7 visible.
        return ((1 << this.hubModule) & MODULE_MASK) > 0;
    }

    /**
     * Disables all elements for accessibility
     */
    public void makeInaccessible() {
        // Hiding descendants removes the whole overlay subtree from accessibility, not just the
        // layout itself.
        binding.relativeLayout.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        );
        binding.toolbar.getTitleTextView().setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        );

        setElevated(true);
    }

    public int getHubModule() {
        return hubModule;
    }

    public void setHubModule(final int hubModule) {
        this.hubModule = hubModule;
    }

    /**
     * Returns Layout that fills the Content Container
     *
     * @return Layout that fills the Container
     */
    public ViewGroup getPageContentContainer() {
        return binding.frameLayout;
    }

    /**
     * Returns ScreenOverlay
     *
     * @return the overlay RelativeLayout of this page
     */
    public RelativeLayout getScreenOverlay() {
        return binding.relativeLayout;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }
}
