/*
 * Wraps one Material BadgeDrawable and lets a caller attach it to one of four hosts: a plain view
 * inside a FrameLayout, a navigation bar item, a tab or a toolbar menu item. After that, show,
 * hide, getNumber and setBadgeSize all act on that drawable. An attach method must run first,
 * because every other method throws an uninitialized-property exception while the badge is still
 * null. Only the plain-view path sets attached, adds the accessibility delegate and keeps the
 * badge positioned on layout changes. As a result, width changes driven by the number happen only
 * on that path.
 */
package SelvoFen.badge;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.annotation.IdRes;
import androidx.annotation.OptIn;
import com.google.android.material.color.MaterialColors;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.badge.ExperimentalBadgeUtils;
import com.google.android.material.navigation.NavigationBarView;
import SelvoFen.tabs2.WrapContentTabLayout;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.mbl.android.component.ui.R;

@OptIn(markerClass = {ExperimentalBadgeUtils.class}
)
public final class BadgeController {
    // Null until one of the attach methods assigns it, so every other method throws if called
    // before any attach.
    public BadgeDrawable badge;
    // Set only by attachToView and never cleared. updateSize resizes only while it is true, so
    // badges from the navigation, tab or toolbar paths keep their own width.
    public boolean attached;

    public static final int DEFAULT_WIDTH = 40;
    public static final int DEFAULT_HEIGHT = 40;

    // The width updateSize switches to once the number's text reaches DIGIT_LIMIT characters; the
    // literals used there match these constants.
    public static final int LARGE_WIDTH = 60;

    public static final int DIGIT_LIMIT = 3;

    @NotNull
    public static final String SEPARATOR = ", ";

    @NotNull
    public static final BadgeController.Companion Companion = new BadgeController.Companion(null);

    public BadgeController() {
    }

    // Creates a fresh badge, sizes it 40 by 40 and overlays it on anchorView within parent. Unlike
    // the other attach methods, it also installs the accessibility delegate and a layout listener,
    // and sets attached.
    public final void attachToView(@NotNull View anchorView, @NotNull FrameLayout parent) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.attached = true;
        Context context = anchorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.badge = this.createBadge(context);
        BadgeDrawable created = this.badge;
        if(created == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            created = null;
        }

        // Mask 3 sets both bits, so the 0, 0 arguments are replaced and setBadgeSize(40, 40) runs.
        BadgeController.setBadgeSizeDefaults(this, 0, 0, 3, null);
        this.setupAccessibility(anchorView);
        // The badge sits at the anchor's corner and can extend past the parent's bounds or
        // padding; turning clipping off keeps it drawn whole.
        parent.setClipChildren(false);
        parent.setClipToPadding(false);
        Unit unit = Unit.INSTANCE;
        BadgeUtils.attachBadgeDrawable(created, anchorView, parent);
        BadgeController controller = this;
        // Each layout change of the anchor recomputes the badge position against parent. The
        // listener is never removed, so each attachToView call adds one more.
        anchorView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> repositionBadge(controller, anchorView, parent, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    // Static target of the layout listener. It reads controller.badge at call time, so it follows
    // whichever badge the controller holds at that moment.
    public static final void repositionBadge(BadgeController controller, View anchorView, FrameLayout parent, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(anchorView, "$anchorView");
        Intrinsics.checkNotNullParameter(parent, "$parent");
        BadgeDrawable badge = controller.badge;
        if(badge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            badge = null;
        }

        badge.updateBadgeCoordinates(anchorView, parent);
    }

    // Takes the navigation item's own badge, reusing one already created for that id. It leaves
    // attached untouched, so updateSize will not resize this badge unless attachToView ran earlier
    // on this controller.
    public final void attachToNavigation(@NotNull NavigationBarView navView, @IdRes int id) {
        Intrinsics.checkNotNullParameter(navView, "navView");
        BadgeDrawable navBadge = navView.getOrCreateBadge(id);
        Intrinsics.checkNotNullExpressionValue(navBadge, "getOrCreateBadge(...)");
        this.badge = navBadge;
    }

    public final void attachToTabBar(@NotNull WrapContentTabLayout tabBarLayout, int index) {
        Intrinsics.checkNotNullParameter(tabBarLayout, "tabBarLayout");
        // getTabAt gives null for an index outside the tabs; then no badge is created and the
        // badge field keeps its previous value, if any.
        TabLayout.Tab tab = tabBarLayout.getTabAt(index);
        BadgeDrawable found;
        if(tab != null) {
            found = tab.getOrCreateBadge();
        } else {
            found = null;
        }

        BadgeDrawable candidate = found;
        if(candidate != null) {
            BadgeDrawable tabBadge = candidate;
            // Colors come from the tab layout's theme attributes and are applied only on this
            // path.
            candidate.setBackgroundColor(MaterialColors.getColor(tabBarLayout, R.attr.badgePrimaryColor));
            tabBadge.setBadgeTextColor(MaterialColors.getColor(tabBarLayout, R.attr.badgeSecondaryColor));
            this.badge = tabBadge;
        }

    }

    // Creates a new badge and hands it to BadgeUtils to anchor on the toolbar menu item with the
    // given id.
    public final void attachToToolbar(@NotNull Toolbar toolBar, @IdRes int id) {
        Intrinsics.checkNotNullParameter(toolBar, "toolBar");
        Context context = toolBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.badge = this.createBadge(context);
        BadgeDrawable toolbarBadge = this.badge;
        if(toolbarBadge == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            toolbarBadge = null;
        }

        BadgeUtils.attachBadgeDrawable(toolbarBadge, toolBar, id);
    }

    // Sets the size used while the badge shows text; a later updateSize call may overwrite the
    // width.
    public final void setBadgeSize(int width, int height) {
        BadgeDrawable current = this.badge;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            current = null;
        }

        current.setBadgeWithTextWidth(width);
        current.setBadgeWithTextHeight(height);
    }

    // Uses 40 for each argument whose bit is set in mask
    public static void setBadgeSizeDefaults(BadgeController controller, int width, int height, int mask, Object marker) {
        controller.setBadgeSize((mask & 1) != 0 ? 40 : width, (mask & 2) != 0 ? 40 : height);
    }

    public final void updateSize() {
        if(this.attached) {
            BadgeDrawable current = this.badge;
            BadgeDrawable target = null;
            if(current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badge");
                current = null;
            }

            // For number 99 the text "99" has 2 characters, giving 40; for 100 it has 3, giving
            // 60. A negative number such as -10 also counts its minus sign and gets 60.
            int size = String.valueOf(current.getNumber()).length() >= 3?60:40;
            BadgeDrawable latest = this.badge;
            if(latest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badge");
            } else {
                target = latest;
            }

            // Only the value setBadgeSize passes as width is changed, so height stays as last set.
            target.setBadgeWithTextWidth(size);
        }

    }

    // Returns a new, unattached badge styled from the context's theme; each call makes a separate
    // drawable.
    public final BadgeDrawable createBadge(Context context) {
        BadgeDrawable created = BadgeDrawable.create(context);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        return created;
    }

    public final int getNumber() {
        BadgeDrawable current = this.badge;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            current = null;
        }

        return current.getNumber();
    }

    public final void hide() {
        BadgeDrawable current = this.badge;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            current = null;
        }

        // Only visibility changes here; the stored number is left as is until the next show
        // replaces it.
        current.setVisible(false);
    }

    public final void show(int number) {
        BadgeDrawable current = this.badge;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badge");
            current = null;
        }

        // The number is set before updateSize so the width is chosen from the new digit count.
        current.setVisible(true);
        current.setNumber(number);
        this.updateSize();
    }

    // Installed only by attachToView, and it replaces any delegate already set on view.
    public final void setupAccessibility(final View view) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                // The badge is read on every call rather than captured, so a later reassignment of
                // the field is picked up.
                Drawable drawable = getBadge(BadgeController.this);
                BadgeDrawable described = null;
                if(drawable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("badge");
                    drawable = null;
                }

                if(drawable.isVisible()) {
                    CharSequence contentDescription = host.getContentDescription();
                    // With a null or empty host description the node is left unchanged, so the
                    // badge is never announced on its own. A hidden badge adds nothing either.
                    if(contentDescription != null && contentDescription.length() != 0) {
                        String description = host.getContentDescription().toString();
                        BadgeDrawable current = getBadge(BadgeController.this);
                        if(current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("badge");
                        } else {
                            described = current;
                        }

                        // For a host described as Inbox, this yields Inbox, then a comma and
                        // space, then the badge's own description.
                        info.setContentDescription(description + ", " + described.getContentDescription());
                    }
                }

            }
        });
    }

    // Static accessor used by the delegate; it returns the field as is, which is null before any
    // attach.
    public static final BadgeDrawable getBadge(BadgeController controller) {
        return controller.badge;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
