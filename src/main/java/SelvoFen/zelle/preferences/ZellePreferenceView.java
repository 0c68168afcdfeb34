/*
 * Renders the preferences screen inside a ConstraintLayout: a tab row over a ViewPager2, opt-out
 * and error dialogs, and an external business link. User input flows back through the presenter
 * field as page changes, tab titles and the opt-out choice. setPresenter must run before
 * setupPager, tab setup or dialog clicks, because each read of an unset field throws
 * UninitializedPropertyAccessException.
 */
package SelvoFen.zelle.preferences;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.binding3.ZellePreferenceBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.errordialog.ErrorDialogs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.zelle.preferences.ZellePreferenceContract.Presenter;
import SelvoFen.zelle.preferences.ZellePreferenceContract;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle14.ZelleLink;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

@SourceDebugExtension({"SMAP\nZellePreferenceView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferenceView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,103:1\n262#2,2:104\n304#2,2:106\n*S KotlinDebug\n*F\n+ 1 ZellePreferenceView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/ZellePreferenceView\n*L\n35#1:104,2\n35#1:106,2\n*E\n"})
public final class ZellePreferenceView extends ConstraintLayout implements ZellePreferenceContract.View {
    // Inflated with attachToParent true, so the layout's views are children of this view from
    // construction on.
    @NotNull
    public ZellePreferenceBinding binding;
    public Presenter presenter;

    public ZellePreferenceView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ZellePreferenceBinding inflate = ZellePreferenceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    // Lets the anonymous page callback read the field. It returns null if setPresenter has not
    // run, and the caller then throws.
    public static final Presenter presenterOf(ZellePreferenceView zellePreferenceView) {
        return zellePreferenceView.presenter;
    }

    // Runs from the delayed post in setupPager and hands the index directly to setCurrentItem.
    public static final void setupPager$lambda$5(ViewPager2 viewPager2, int i) {
        Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
        viewPager2.setCurrentItem(i);
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString10(this, i, objArr);
    }

    @Override // SelvoFen.viewhelpers.LoadableView
    public void setLoading(boolean z) {
        ViewHelper.setViewLoading(this, z);
    }

    @Override // SelvoFen.viewhelpers.LoadableView
    public void setPresenter(@NotNull Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void setupPager(int selectedOption, boolean onboardingMode) {
        TabLayout tabLayout = this.binding.zellePreferencesTab;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "zellePreferencesTab");
        Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. For example, a tab count of 1 removes the row from
        // layout and a count of 2 shows it.
        tabLayout.setVisibility(presenter.getTabCount() > 1 ? 0 : 8);
        ViewPager2 viewPager2 = this.binding.zellePreferencesViewPager;
        Presenter presenter2 = this.presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter2 = null;
        }
        // A new adapter built on the current presenter replaces any earlier one.
        viewPager2.setAdapter(new ZellePreferencesPagerAdapter(presenter2));
        // Keeps one page on each side of the current one alive off screen.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is allowed only when the second argument is true. Tab taps still change pages
        // through the mediator.
        viewPager2.setUserInputEnabled(onboardingMode);
        // Each call registers one more callback, so calling setupPager twice makes
        // presenter.onPageSelected fire twice per change.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageSelected(int i) {
                Presenter presenter = presenterOf(ZellePreferenceView.this);
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }
                presenter.onPageSelected(i);
            }
        });
        Intrinsics.checkNotNullExpressionValue(viewPager2, "apply(...)");
        // The mediator links tabs to pages and asks configureTab for each title. attach needs the
        // adapter set above, or it throws.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> configureTab(this, tab, position)).attach();
        // Handler() uses the calling thread's Looper. After 100 ms the pager moves to the first
        // argument, and if that page differs from the current one, the callback above reports it
        // to the presenter.
        new Handler().postDelayed(() -> setupPager$lambda$5(viewPager2, selectedOption), 100L);
    }

    // The message template receives the text of resource i2 and the account number. The click
    // listener handed to the bottom sheet calls presenter.selectTab(i, false); for example, i = 1
    // leads to selectTab(1, false).
    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void showOptOutConfirmation(int i, @StringRes int i2, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "accountNumber");
        String string = getContext().getString(R.string.zelle_preferences_opt_out_message, getContext().getString(i2), str);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BottomSheetDialogs.showEditFilterDialog(getContext(), null, string, 17, R.string.zelle_preferences_opt_out_agree,
                com.qualevik.fidosdklib.R.string.cancel, view -> showOptOutConfirmation$lambda$6(this, i, view), null, null);
    }

    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void openZelleForBusinessUrl() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CustomBrowserTabs.openUrl(context, ZelleLink.ZELLE_FOR_BUSINESS.getUrl());
    }

    // Only the message text comes from the caller. The title, the OK button with no listener, and
    // the non-cancelable settings are fixed.
    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void showError(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.zelle_preferences_error_title).setTitleLayoutType(1).setMessage(str).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void showPncError(@NotNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "error");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The title is fixed, and a new GenericDialog.Builder is passed for ErrorDialogs to build
        // with.
        ErrorDialogs.showPhoneErrorDialog(context, pncError, R.string.zelle_preferences_error_title, new GenericDialog.Builder(getContext()));
    }

    // TabLayoutMediator calls this once for each tab position; the presenter supplies the title
    // resource id for that position.
    public static final void configureTab(ZellePreferenceView zellePreferenceView, TabLayout.Tab iVar, int i) {
        Intrinsics.checkNotNullParameter(zellePreferenceView, "this$0");
        Intrinsics.checkNotNullParameter(iVar, "tab");
        Context context = zellePreferenceView.getContext();
        Presenter presenter = zellePreferenceView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        iVar.setText(context.getString(presenter.getTabTitleResId(i)));
    }

    // Captures the view and the first argument of showOptOutConfirmation. The presenter must be
    // set by the time the listener fires.
    public static final void showOptOutConfirmation$lambda$6(ZellePreferenceView zellePreferenceView, int i, View view) {
        Intrinsics.checkNotNullParameter(zellePreferenceView, "this$0");
        Presenter presenter = zellePreferenceView.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        presenter.selectTab(i, false);
    }

    @Override // SelvoFen.preferences.ZellePreferenceContract.View
    public void refreshItem(int i) {
        // getAdapter returns null until setupPager has run, so the call does nothing then. After
        // that, only the page at index i is rebound.
        RecyclerView.Adapter adapter = this.binding.zellePreferencesViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(i);
        }
    }
}
