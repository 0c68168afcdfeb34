/*
 * Builds a row of icon-and-label buttons from the navigation items that PluginRegistry returns for
 * a module class, inflating one contextual_action_button layout per item. Each button's colors,
 * accessibility text and, for rewards or menu items while logged in, a fetched offers badge follow
 * the bar's fields. initAttributes runs from every constructor: it reads the divider color and
 * theme colors, and only in the layout editor fills the bar from a class name attribute. The color
 * setters also repaint buttons already present, so they work before or after populateMenu.
 * equalizeButtonWidths and findButtonByText act on whatever children the bar holds when called,
 * and onDraw paints a top divider whenever topDividerPaint is set.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.menuactions.AtmAccessMenuAction;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.bootstrap.ComponentRegistrar;
import androidx.core.graphics.drawable.DrawableCompat;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navitems.MenuNavItem;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.rewards7.DeviceInfoReporter;
import SelvoFen.navigation7.RewardsNavItem;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.rewards.RewardsCardDetails;
import com.sytarix.mbl.android.module.models.rewards.RewardsOffersBadgeResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HorizontalMenuBar extends LinearLayout {
    /**
     * Height of the top divider strip drawn by onDraw, in raw pixels with no density scaling.
     */
    public static final float DIVIDER_HEIGHT_PX = 2f;
    @ColorInt
    public int buttonTextColor;
    @ColorInt
    public int buttonImageColor;
    /**
     * Largest new-offers count shown as a number; above it loadRewardsBadge shows
     * overflowBadgeText, e.g. 12 offers give "9+" while 9 offers give "9".
     */
    public int maxBadgeCount = 9;
    public String overflowBadgeText = "9+";
    /**
     * Null while the divider color is transparent; setTopDividerColor creates or clears it, and
     * onDraw draws only when it is set.
     */
    public Paint topDividerPaint;
    @ColorInt
    public int topDividerColor;

    public HorizontalMenuBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public HorizontalMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public HorizontalMenuBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public HorizontalMenuBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    /**
     * Appends one button per navigation item after any children already in the bar; setActionType
     * clears the bar first when the buttons are to be replaced. Each button's tag holds its item,
     * which setButtonImageColor reads to skip ATM access items. An item without an icon throws
     * Resources.NotFoundException and leaves the buttons added earlier in this loop in place.
     */
    public void populateMenu(@NonNull final Class<?> module) {

        final List<NavigationItem> items = PluginRegistry.getPlugins(module);

        int position = 0;
        for (final NavigationItem navItem : items) {

            // One-based position captured per item for the accessibility text, e.g. the second of
            // three items is announced as position 2 of 3.
            final int pos = ++position;
            // prepare runs before the item's icon, label and click listener are read.
            navItem.prepare(getContext());

            // Inflating with this as root attaches the layout as the bar's last child, so the next
            // line finds it by index.
            inflate(getContext(), R.layout.contextual_action_button, this);
            ViewGroup viewGroup = (ViewGroup) getChildAt(getChildCount() - 1);

            final RippleButton button = viewGroup.findViewById(R.id.contextual_icon);
            final TextView badgeView = viewGroup.findViewById(R.id.rewards_cards_badge_number);

            // fetch the icon for this navItem
            final Drawable icon = navItem.getIcon(getContext());

            // A missing icon stops the whole population instead of adding a button without one.
            if (icon == null) {
                throw new Resources.NotFoundException(
                        "Icon for " + navItem.getLabel(getContext()) + " not found");
            }

            // mutate gives this button its own drawable state, so the tint applied below does not
            // reach other users of the same icon resource.
            final Drawable image = DrawableCompat.wrap(icon.mutate());
            button.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);

            button.setText(navItem.getLabel(getContext()));
            button.setTextColor(buttonTextColor);
            button.setOnClickListener(navItem.getClickListener());

            button.setTag(navItem);
            // Rebuilds the node description on each accessibility refresh, so the selected wording
            // follows host.isSelected at that moment.
            ViewCompat.setAccessibilityDelegate(button, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);

                    boolean isSelectable = false;

                    // Only BaseFlowHelper items can be announced as selected, and only when they
                    // report being selectable at the hub module that NavigationEngine returns.
                    if (navItem instanceof BaseFlowHelper) {
                        isSelectable = ((BaseFlowHelper) navItem).isSelectableAt(
                                NavigationEngine.getInstance().ensureHubModule());
                    }

                    String tabbedStatus = host.isSelected() && isSelectable ?
                            getContext().getString(R.string.nav_menu_selected_accessibility) :
                            getContext().getString(R.string.nav_menu_not_selected_accessibility);

                    // The format string receives the selected wording, this button's position and
                    // the item count, e.g. "selected", 2, 3.
                    String contentDescription = String.format(getContext().getString(R.string
                            .nav_menu_horizontal_content_desc), tabbedStatus, pos, items.size());

                    // Selection is spoken through the content description instead, so the node's
                    // own selected flag is cleared to avoid announcing it a second way.
                    info.setSelected(false);
                    info.setContentDescription(contentDescription);
                }

            });

            // Exact class comparison, so subclasses of AtmAccessMenuAction are still tinted.
            if (navItem.getClass() != AtmAccessMenuAction.class) {

                // tint buttons to the icon color with the passed params
                DrawableCompat.setTint(image, buttonImageColor);
            }

            // The badge is fetched only for exactly these two classes and only while a session is
            // logged in; every other button keeps its badge view as inflated.
            if (navItem.getClass() == RewardsNavItem.class || navItem.getClass() == MenuNavItem.class) {
                if (SessionManager.isLoggedIn()) {
                    loadRewardsBadge(button, badgeView);
                }
            }
        }
    }

    /**
     * Shows the actions of one module (the plugin slot whose navigation items populateMenu
     * inflates) in place of the bar's current buttons.
     */
    public void setActionType(@NonNull final Class<?> module) {
        // Clearing before populating stops the previous module's buttons from staying ahead of the
        // new ones.
        clearActions();
        populateMenu(module);
    }

    /** The sub-navigation module of the bar; the same as setActionType. */
    public void setSubNavigationClass(@NonNull final Class<?> module) {
        setActionType(module);
    }

    /** The same as setActionType. */
    public void setActionClass(@NonNull final Class<?> module) {
        setActionType(module);
    }

    /** Removes every button of the bar. */
    public void clearActions() {
        removeAllViews();
    }

    /**
     * Appends one text button, laid out as the module buttons (contextual_action_button) but
     * without icon or badge, and returns it so the caller sets its click listener.
     */
    @NonNull
    public RippleButton addAction(@NonNull final String text) {
        inflate(getContext(), R.layout.contextual_action_button, this);
        // Same last-child lookup as populateMenu; the returned button has no tag, so
        // setButtonImageColor treats it as tintable.
        final ViewGroup viewGroup = (ViewGroup) getChildAt(getChildCount() - 1);
        final RippleButton button = viewGroup.findViewById(R.id.contextual_icon);
        final TextView badgeView = viewGroup.findViewById(R.id.rewards_cards_badge_number);
        if (badgeView != null) {
            badgeView.setVisibility(View.GONE);
        }
        button.setText(text);
        button.setTextColor(buttonTextColor);
        return button;
    }

    /** The same as addAction. */
    @NonNull
    public RippleButton addTextButton(@NonNull final String text) {
        return addAction(text);
    }

    /**
     * Resolves the class by name and fills the bar from it; a missing class is logged and then
     * rethrown wrapped in a RuntimeException.
     */
    public void populateFromClassName(@NonNull String name) {
        try {
            populateMenu(Class.forName(name));
        } catch (ClassNotFoundException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Defers the work to the next pre-draw pass, when the bar has been measured, then gives each
     * button an equal share of the measured width. For example, 1080 px over 4 buttons makes each
     * 270 px, and integer division drops any remainder. The button list is taken at call time, so
     * buttons added afterwards are not resized.
     */
    public void equalizeButtonWidths() {
        final Button[] allButtons = getAllHorizontalButtons();

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes this a one-time adjustment rather than one
                // that runs before every frame.
                getViewTreeObserver().removeOnPreDrawListener(this);

                int width = getMeasuredWidth();
                final int eachButtonWidth = width / allButtons.length;

                for (final Button button : allButtons) {
                    button.setTextAlignment(TEXT_ALIGNMENT_CENTER);
                    button.setLayoutParams(new ConstraintLayout.LayoutParams(eachButtonWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    button.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                setGravity(Gravity.CENTER_HORIZONTAL);

                // Returning true lets the current draw go ahead with the new layout params.
                return true;
            }
        });
    }

    /**
     * Requests the offers badge on an io thread and handles the result on the main thread. The
     * result sets the badge text and appends it to the button's content description. The onboarded
     * flag is read once here and captured by the lambda, so later changes do not affect this
     * request.
     */
    public void loadRewardsBadge(final RippleButton rippleButton, final TextView badgeView) {
        final boolean hasRewardsOnboarded = SessionStorageKt.getSessionStorage().isRewardsOnboarded();

        new RewardsRepositoryImpl(ApiClient.getInstance(), () -> hasRewardsOnboarded)
                .getOffersBadge("MobileApp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<RewardsOffersBadgeResponse>() {
                    @Override
                    public void onSuccess(@NonNull RewardsOffersBadgeResponse rewardsOffersBadgeResponse) {
                        final int totalNewOffers = rewardsOffersBadgeResponse.totalNewOffers();

                        // 12 offers show overflowBadgeText, 0 clears the text without changing
                        // visibility, and 3 shows "3" and makes the badge visible.
                        if (totalNewOffers > maxBadgeCount) {
                            badgeView.setText(overflowBadgeText);
                            badgeView.setVisibility(View.VISIBLE);
                        } else if (totalNewOffers == 0) {
                            badgeView.setText("");
                        } else {
                            badgeView.setText(String.valueOf(totalNewOffers));
                            badgeView.setVisibility(View.VISIBLE);
                        }

                        // The description is the label followed by the badge text, e.g. a label
                        // then ", 3"; with zero offers the badge part is empty.
                        rippleButton.setContentDescription(
                                String.format("%s, %s", rippleButton.getText(), badgeView.getText())
                        );

                        // Beacons are sent only after a successful response, one per returned
                        // card.
                        sendPageLoadBeacons(rewardsOffersBadgeResponse.rewardsCards());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On failure only the badge text is emptied; its visibility and the
                        // content description stay as they were.
                        badgeView.setText("");
                    }
                });
    }

    /**
     * Compares each child's contextual_icon text with buttonText by exact, case-sensitive equality
     * and returns the first match, or null when none matches.
     */
    public Button findButtonByText(@NonNull String buttonText) {
        final int numChildren = getChildCount();
        for (int i = 0; i < numChildren; i++) {
            final Button button = getChildAt(i).findViewById(R.id.contextual_icon);
            if (button.getText().equals(buttonText)) {
                return button;
            }
        }

        return null;
    }

    /**
     * Reads the divider color and the module class name by styleable index, and the button image
     * and text colors from theme attributes with the given fallback. The setters act only when a
     * value differs from the current field, which starts at 0; a transparent divider therefore
     * does no work and leaves topDividerPaint null.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Load attributes
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.sytarix.mbl.android.module.uicomponents.R.styleable.HorizontalMenuBar);
        final int topDividerColor =
                typedArray.getColor(3, 0);
        final int buttonImageColor =
                ThemeUtilsKt.getColorAttr(context, R.attr.buttonImageColor, 0xFFFFFFFF);
        final int buttonTextColor =
                ThemeUtilsKt.getColorAttr(context, R.attr.buttonTextColor, 0xFFFFFFFF);
        final String fullyQualifiedIden =
                typedArray.getString(2);
        // Recycled before the setters run; the needed values are already copied into locals.
        typedArray.recycle();

        setTopDividerColor(topDividerColor);
        setButtonImageColor(buttonImageColor);
        setButtonTextColor(buttonTextColor);

        // Only in the layout editor are the registry reset and the components registered, so the
        // preview can resolve plugins for the named class; at runtime the bar stays empty until a
        // caller populates it.
        if (fullyQualifiedIden != null && isInEditMode()) {
            PluginRegistry.clearRegistry();
            ComponentRegistrar.registerComponents();
            populateFromClassName(fullyQualifiedIden);
        }
    }

    /**
     * All cards share one DeviceInfoReporter, and each card's page load beacon is sent in list
     * order; a null or empty list sends nothing.
     */
    public final void sendPageLoadBeacons(@Nullable List<RewardsCardDetails> rewardsCards) {
        if (rewardsCards != null && !rewardsCards.isEmpty()) {
            final DeviceInfoReporter reporter = new DeviceInfoReporter(getContext());
            for (RewardsCardDetails card : rewardsCards) {
                reporter.sendDeviceReport(card.pageLoadBeacon());
            }
        }
    }

    /**
     * @return All buttons in the horizontal bar layout.
     */
    public Button[] getAllHorizontalButtons() {
        // Index i holds the button found inside child i, so the order follows the bar's children.
        final Button[] buttons = new Button[getChildCount()];

        for (int i = 0; i < getChildCount(); i++) {
            buttons[i] = getChildAt(i).findViewById(R.id.contextual_icon);
        }

        return buttons;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (topDividerPaint != null) {
            // Spans the full canvas width from the top edge. Because it is drawn in onDraw,
            // children are drawn over it where they overlap.
            canvas.drawRect(0f, 0f, canvas.getWidth(), DIVIDER_HEIGHT_PX, topDividerPaint);
        }
    }

    /**
     * Retints the top drawable of every existing button except those tagged with an
     * AtmAccessMenuAction, so a color change also reaches earlier buttons; an unchanged color does
     * nothing.
     */
    public void setButtonImageColor(@ColorInt int buttonImageColor) {
        if (this.buttonImageColor != buttonImageColor) {
            this.buttonImageColor = buttonImageColor;

            for (int i = 0; i < getChildCount(); i++) {
                final View view = getChildAt(i).findViewById(R.id.contextual_icon);
                // ATM access icons keep their own colors, as in populateMenu.
                if (view instanceof RippleButton && (view.getTag() == null
                        || view.getTag().getClass() != AtmAccessMenuAction.class)) {
                    // Index 1 of getCompoundDrawables is the top drawable, where populateMenu
                    // places the icon.
                    final Drawable drawable = ((RippleButton) view).getCompoundDrawables()[1];
                    if (drawable != null) {
                        DrawableCompat.setTint(drawable, buttonImageColor);
                    }
                }
            }
        }
    }

    /**
     * Recolors the label of every existing button; an unchanged color skips the loop.
     */
    public void setButtonTextColor(@ColorInt int buttonTextColor) {
        if (this.buttonTextColor != buttonTextColor) {
            this.buttonTextColor = buttonTextColor;

            for (int i = 0; i < getChildCount(); i++) {
                final View view = getChildAt(i).findViewById(R.id.contextual_icon);
                if (view instanceof RippleButton) {
                    ((RippleButton) view).setTextColor(buttonTextColor);
                }
            }
        }
    }

    public void setTopDividerColor(@ColorInt int topDividerColor) {
        if (this.topDividerColor != topDividerColor) {
            this.topDividerColor = topDividerColor;

            // Transparent turns drawing off so onDraw is skipped and drops the paint; any other
            // color enables onDraw and builds a new paint in that color.
            if (topDividerColor != Color.TRANSPARENT) {
                setWillNotDraw(false);

                topDividerPaint = new Paint();
                topDividerPaint.setColor(this.topDividerColor);
            } else {
                setWillNotDraw(true);
                topDividerPaint = null;
            }

            // Forces a redraw so that adding, recoloring or removing the divider shows at once.
            invalidate();
        }
    }
}
