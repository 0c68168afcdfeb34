/*
 * Hosts the schedule-appointment page. When the page's entry animation is ready, it adds a
 * ScheduleAppointmentWebView fragment into the page container and passes it the web view URL and a
 * flag from the page data. When the navigation flow changes, it removes that fragment again by the
 * same tag. The toolbar title comes from the page data when that data is a PncWebViewPageData, and
 * the toolbar's right icon is wired to navigate back. Adding and removing both go through the
 * activity's support fragment manager, so the tag used in onAnimationPrepared must match the one
 * looked up in onFlowChanged.
 */
package SelvoFen.scheduleappointment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.ScheduleAppointmentPageBinding;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentWebView;

public final class ScheduleAppointmentFragment extends BasePage {
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    /**
     * Bundle key under which onAnimationPrepared stores the web view URL for the child fragment.
     */
    @NotNull
    public static final String WEB_VIEW_URL_KEY = "web-view-url";
    @NotNull
    public static final String SYSTEM_ID_SUFFIX = "&systemId=mbl";
    /**
     * Despite its name, onAnimationPrepared stores the isScheduleAppointment boolean under this
     * key, not a title string.
     */
    @NotNull
    public static final String WEB_VIEW_TITLE_KEY = "web-view-title";

    @NotNull
    public static final String SCHEDULE_APPOINTMENT_TAG = "schedule-an-appointment";


    public ScheduleAppointmentFragment() {
    }

    // Navigates back when the hub page's toolbar shows right icon type 4
    private static final void onRightIconClicked(View view) {
        // The icon type is read from whichever hub page is current at click time, and any value
        // other than 4 makes the click do nothing.
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getRightIcon() == 4) {
            NavigationEngine.newAction().asBackward().navigate();
        }
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // Only PncWebViewPageData supplies a title here; for null or other page data the toolbar
        // keeps whatever super.configureToolbar left.
        if (pageData instanceof PncWebViewPageData) {
            String pageTitle = ((PncWebViewPageData) pageData).getPageTitle();
            toolbar.setTitle(pageTitle);
        }
        // The listener is attached whatever pageData holds, so the right icon is wired even when
        // no title was applied.
        toolbar.getRightIconView().setOnClickListener((v) -> {
            onRightIconClicked(v);
        });
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldChangeToolbar) {
        super.onAnimationPrepared(pageData, shouldChangeToolbar);
        // An empty bundle is still passed when pageData is null or of another type, so the child
        // fragment then starts without a URL argument.
        Bundle bundle = new Bundle();
        if (pageData != null && pageData instanceof ScheduleAppointmentPageData) {
            bundle.putSerializable(WEB_VIEW_URL_KEY, ((ScheduleAppointmentPageData) pageData).getWebViewUrl());
            bundle.putBoolean(WEB_VIEW_TITLE_KEY, ((ScheduleAppointmentPageData) pageData).isScheduleAppointment());
        }
        // The web view is added as a separate fragment in R.id.fragment_page_view_container rather
        // than inflated into this page. Its simple class name serves as both the fragment tag and
        // the back-stack entry name, and onFlowChanged finds it by that tag.
        FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.fragment_page_view_container, ScheduleAppointmentWebView.class, bundle, Reflection.getOrCreateKotlinClass(ScheduleAppointmentWebView.class).getSimpleName());
        beginTransaction.addToBackStack(Reflection.getOrCreateKotlinClass(ScheduleAppointmentWebView.class).getSimpleName());
        beginTransaction.setReorderingAllowed(true);
        // commit schedules the transaction rather than running it immediately, so the web view
        // fragment is not yet attached when this method returns.
        beginTransaction.commit();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Each call goes through inflateBinding, so this returns a freshly inflated root that is
        // not shared with getPageView.
        return inflateBinding().getRoot();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        // Like getChildContainer, this inflates a new binding on every call.
        return inflateBinding().getRoot();
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.schedule_appointment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Inflates a new ScheduleAppointmentPageBinding from the activity's layout inflater with no
     * parent, so the returned root is attached to nothing.
     */
    public final ScheduleAppointmentPageBinding inflateBinding() {
        ScheduleAppointmentPageBinding scheduleAppointmentPageBinding = ScheduleAppointmentPageBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(scheduleAppointmentPageBinding, "inflate(...)");
        return scheduleAppointmentPageBinding;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        // Remove the web view fragment added for this page, if still present
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ScheduleAppointmentWebView.class).getSimpleName());
        // The fragment may already be gone, for example after its back-stack entry was popped, so
        // removal happens only when the tag lookup finds it.
        if (findFragmentByTag != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.remove(findFragmentByTag);
            beginTransaction.setReorderingAllowed(true);
            beginTransaction.commit();
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
