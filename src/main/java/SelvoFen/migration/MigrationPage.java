/*
 * Page that shows the migration screen, supplying a MigrationView as both its page view and its
 * child container. The view is created lazily from the page's context on first request and then
 * reused. One MigrationActions instance lives in a static field and is exposed through Companion.
 * MigrationView reads it when it is built, so every view shares that single actions object.
 * onCreateView inflates nothing, since the content comes from the lazy view. The toolbar stays
 * visible, and its title is marked as an accessibility heading; the title text comes from a string
 * resource.
 */
package SelvoFen.migration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class MigrationPage extends BasePage {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created with new rather than through a ViewModel provider, so it lasts as long as the class
     * does, not one screen.
     */
    @NotNull
    public static final MigrationActions actions = new MigrationActions();
    @NotNull
    public final Lazy lazyView;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final MigrationActions getActions() {
            return MigrationPage.actions;
        }
    }

    public final class MigrationContentInitializer extends Lambda<MigrationView> implements Function0<MigrationView> {
        public MigrationContentInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        @NotNull
        public final MigrationView invoke() {
            Context context = MigrationPage.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Passing mask 2 with a null marker selects MigrationView's default-arguments
            // constructor, which replaces the attribute set with null.
            return new MigrationView(context, null, 2, null);
        }
    }

    public MigrationPage() {
        // Deferring creation means the page's context is read on the first getPageContentView
        // call, not in the constructor.
        this.lazyView = LazyKt.lazy(new MigrationContentInitializer());
    }

    public final MigrationView getPageContentView() {
        return (MigrationView) this.lazyView.getValue();
    }

    @Override // SelvoFen.pages.BasePage
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // A null toolbar yields a null title view, and the heading step is skipped.
        TextView titleTextView = toolbar != null ? toolbar.getTitleTextView() : null;
        if (titleTextView != null) {
            // Marking the title as an accessibility heading lets screen readers jump to it by
            // heading.
            ViewCompat.setAccessibilityHeading(titleTextView, true);
        }
    }

    @Override // SelvoFen.pages.BasePage
    @NotNull
    public ViewGroup getChildContainer() {
        MigrationView pageContentView = getPageContentView();
        // The lazy initializer always builds a new view, so this check cannot fail once the value
        // exists.
        Intrinsics.checkNotNull(pageContentView);
        return pageContentView;
    }

    @Override // SelvoFen.pages.BasePage
    public int getLayoutType() {
        return 3;
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public ViewGroup getPageView() {
        return getPageContentView();
    }

    @Override // SelvoFen.pages.BasePage
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.migration_enhancement_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // SelvoFen.pages.BasePage
    public int getToolbarType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // No layout is inflated here; the content comes from getPageContentView through
        // getPageView and getChildContainer.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    }

    @Override // SelvoFen.pages.BasePage
    public boolean shouldHideToolbar() {
        // false keeps the toolbar shown for this page.
        return false;
    }
}
