/*
 * Shows the mobile-number enrollment page of the OTP flow. onCreateView inflates the layout, hides
 * the verify view and wires the two buttons. The negative button opens a lazily built dialog whose
 * OK dismisses it and navigates back through the navigation listener. The positive button fetches
 * AddMobileNumberFragment from the plugin registry, hands it the same listener and navigates
 * forward to it while popping this page. The toolbar's left action and the back key both navigate
 * back through that listener and do nothing when it is null.
 */
package SelvoFen.otp4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.addmobile.AddMobileNumberFragment;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.binding3.LayoutOtpEnrollMobileNumberBinding;
import SelvoFen.otp6.OtpListener;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

@SourceDebugExtension({"SMAP\nEnrollMobileNumberPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EnrollMobileNumberPageController.kt\ncom/pnc/mbl/functionality/ux/otp/EnrollMobileNumberPageController\n+ 2 View.kt\nandroidx/core/view/ViewKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,82:1\n262#2,2:83\n1#3:85\n*S KotlinDebug\n*F\n+ 1 EnrollMobileNumberPageController.kt\ncom/pnc/mbl/functionality/ux/otp/EnrollMobileNumberPageController\n*L\n50#1:83,2\n*E\n"})
public final class EnrollMobileNumberPageController extends BasePage {

    // Null until onCreateView runs; getChildContainer requires it, while getPageView returns null
    // without it.
    @Nullable
    public LayoutOtpEnrollMobileNumberBinding binding;

    // Read at the moment each back action runs, so a listener set after the dialog builder exists
    // is still used; with none set, back actions do nothing.
    @Nullable
    public OtpListener navigationListener;

    // Kotlin's lazy defaults to synchronized initialization, so the builder is created once, on
    // the first getDialogBuilder call, and reused after.
    @NotNull
    public final Lazy dialogBuilder;

    public EnrollMobileNumberPageController() {
        super();
        // Creates the "manage mobile number" dialog builder on first use
        final class DialogBuilderInitializer extends Lambda<GenericDialog.Builder> implements Function0<GenericDialog.Builder> {
            public DialogBuilderInitializer() {
                super(0);
            }

            /**
             * Dismisses the dialog first, then navigates back only when a listener is set, reading
             * it through getNavigationListener at click time.
             */
            public static final void onOkClicked(EnrollMobileNumberPageController enrollMobileNumberPageController, GenericDialog genericDialog) {
                Intrinsics.checkNotNullParameter(enrollMobileNumberPageController, "this$0");
                Intrinsics.checkNotNullParameter(genericDialog, "it");
                genericDialog.dismiss();
                OtpListener navigationListener = EnrollMobileNumberPageController.getNavigationListener(enrollMobileNumberPageController);
                if (navigationListener != null) {
                    NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asBackward();
                    Intrinsics.checkNotNullExpressionValue(navigationAction, "back(...)");
                    navigationListener.navigate(navigationAction);
                }
            }

            @Override
            @NotNull
            public final GenericDialog.Builder invoke() {
                // Uses the page's context at first use, so the first getDialogBuilder call has to
                // happen once the context is available.
                GenericDialog.Builder builder = new GenericDialog.Builder(EnrollMobileNumberPageController.this.getContext());
                final EnrollMobileNumberPageController enrollMobileNumberPageController = EnrollMobileNumberPageController.this;
                builder.setTitleRes(R.string.otp_enroll_manage_mobile_number_title);
                builder.setMessage(TextFormatter.fromHtml(enrollMobileNumberPageController.getContext().getString(R.string.otp_enroll_manage_mobile_number_msg)));
                builder.setMessageType(1);
                // Touching outside does not cancel, so the dialog closes only through OK.
                builder.setCanceledOnTouchOutside(false);
                builder.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onOkClicked(enrollMobileNumberPageController, genericDialog));
                return builder;
            }
        }
        this.dialogBuilder = LazyKt.lazy(new DialogBuilderInitializer());
    }

    public final GenericDialog.Builder getDialogBuilder() {
        return (GenericDialog.Builder) this.dialogBuilder.getValue();
    }

    // Backs the toolbar's left action with the same backward navigation as onBackPressed, without
    // a return value.
    public static final void navigateBack(EnrollMobileNumberPageController enrollMobileNumberPageController) {
        Intrinsics.checkNotNullParameter(enrollMobileNumberPageController, "this$0");
        OtpListener otpListener = enrollMobileNumberPageController.navigationListener;
        if (otpListener != null) {
            NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asBackward();
            Intrinsics.checkNotNullExpressionValue(navigationAction, "back(...)");
            otpListener.navigate(navigationAction);
        }
    }

    // Each call builds a new dialog from the one shared builder.
    public final void showDialog() {
        getDialogBuilder().build().show();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        return new Runnable() {
            @Override
            public final void run() {
                EnrollMobileNumberPageController.navigateBack(EnrollMobileNumberPageController.this);
            }
        };
    }

    // Static accessor that the dialog's OK handler uses to read the current listener.
    public static final OtpListener getNavigationListener(EnrollMobileNumberPageController enrollMobileNumberPageController) {
        return enrollMobileNumberPageController.navigationListener;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.otp_add_mobile_number_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    // Returns true on both paths, so back is always consumed here even when no listener is set and
    // nothing navigates.
    @Override
    public boolean onBackPressed() {
        OtpListener otpListener = this.navigationListener;
        if (otpListener != null) {
            NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().asBackward();
            Intrinsics.checkNotNullExpressionValue(navigationAction, "back(...)");
            otpListener.navigate(navigationAction);
            return true;
        }
        return true;
    }

    public final void setNavigationListener(@Nullable OtpListener otpListener) {
        this.navigationListener = otpListener;
    }

    // Inflates without attaching to the parent; binding is stored last, after the header text, the
    // hidden verify view and both click listeners are set.
    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutOtpEnrollMobileNumberBinding inflate = LayoutOtpEnrollMobileNumberBinding.inflate(layoutInflater, viewGroup, false);
        inflate.mobileNumberHeader.setText(R.string.otp_enroll_mobile_number_title);
        View view = inflate.addMobileNumberVerify;
        Intrinsics.checkNotNullExpressionValue(view, "addMobileNumberVerify");
        view.setVisibility(View.GONE);
        HorizontalButtons horizontalButtons = inflate.mobileNumberButtons;
        horizontalButtons.getNegativeBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                EnrollMobileNumberPageController.onCancelClicked(EnrollMobileNumberPageController.this, view2);
            }
        });
        horizontalButtons.getPositiveBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                EnrollMobileNumberPageController.onPositiveClicked(EnrollMobileNumberPageController.this, view2);
            }
        });
        this.binding = inflate;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        LayoutOtpEnrollMobileNumberBinding layoutOtpEnrollMobileNumberBinding = this.binding;
        // Throws if called before onCreateView has set the binding.
        Intrinsics.checkNotNull(layoutOtpEnrollMobileNumberBinding);
        ScrollView root = layoutOtpEnrollMobileNumberBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        ScrollView root;
        LayoutOtpEnrollMobileNumberBinding layoutOtpEnrollMobileNumberBinding = this.binding;
        if (layoutOtpEnrollMobileNumberBinding != null) {
            root = layoutOtpEnrollMobileNumberBinding.getRoot();
        } else {
            root = null;
        }
        return root;
    }

    // Cancel does not leave directly; it asks through the dialog, and only OK goes back.
    public static final void onCancelClicked(EnrollMobileNumberPageController enrollMobileNumberPageController, View view) {
        Intrinsics.checkNotNullParameter(enrollMobileNumberPageController, "this$0");
        enrollMobileNumberPageController.showDialog();
    }

    public static final void onPositiveClicked(EnrollMobileNumberPageController enrollMobileNumberPageController, View view) {
        Intrinsics.checkNotNullParameter(enrollMobileNumberPageController, "this$0");
        AddMobileNumberFragment addMobileNumberFragment = PluginRegistry.getPlugin(AddMobileNumberFragment.class);
        // The fragment gets this page's listener, which may be null.
        addMobileNumberFragment.setBackListener(enrollMobileNumberPageController.navigationListener);
        addMobileNumberFragment.setExitDirectly(false);
        // Pops this page's class while pushing the fragment's class with an enter animation, so
        // the enrollment page is removed from the stack as the add-number page opens.
        NavigationEngine.newAction().asForward().setPopPageControllerClasses(CollectionsKt.listOf(EnrollMobileNumberPageController.class)).withToPageControllerClass(addMobileNumberFragment.getClass()).withEnterAnimationFlag(true).navigate();
    }
}
