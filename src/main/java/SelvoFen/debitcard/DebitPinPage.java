/*
 * Hosts the debit card PIN verification screen as a navigation page. The page's container and page
 * view are one lazily built DebitCardPinVerificationViewOuter. Its view model is built lazily from
 * the pinEnabled flag, a DebitCardPinVerifier over the DebitCardPinService, and the verification
 * callback. The factory copies the flag and the callback at the moment the view model is first
 * read, so callers must use the chaining setters before that. The view reaches its view model
 * through Companion.getValue, which resolves it from whatever page NavigationEngine reports as
 * current. The toolbar's right action asks for confirmation before going back, and the callback's
 * onSuccess runs when the page animation is prepared.
 */
package SelvoFen.debitcard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.deposits.ApiServicesKt;
import SelvoFen.debitcardpin.DebitCardPinService;
import SelvoFen.debitcardpin.DebitCardPinVerifier;
import SelvoFen.debitpin.DebitCardPinViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.listener.ResultListener;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import kotlin.reflect.KProperty;
import SelvoFen.widgets.GenericDialog;
import com.sytarix.ecommerce.mobile.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DebitPinPage extends BasePage {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Passed by value into the view model when it is first built, so later changes never reach an
     * existing view model.
     */
    public boolean pinEnabled;
    @NotNull
    public final Lazy pinView$delegate;
    @NotNull
    public final Lazy viewModel$delegate;
    @Nullable
    public ResultListener verificationCallBack;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final DebitCardPinViewModel getValue(@NotNull DebitCardPinVerificationViewOuter debitCardPinVerificationView, @NotNull KProperty<?> kProperty) {
            Intrinsics.checkNotNullParameter(debitCardPinVerificationView, "debitCardPinVerificationView");
            Intrinsics.checkNotNullParameter(kProperty, "property");
            Page currentPage = NavigationEngine.getInstance().getCurrentPage();
            DebitPinPage debitPinPage = currentPage instanceof DebitPinPage ? (DebitPinPage) currentPage : null;
            DebitCardPinViewModel viewModelOf = debitPinPage != null ? DebitPinPage.access$getViewModel(debitPinPage) : null;
            if (viewModelOf != null) {
                return viewModelOf;
            }
            throw new RuntimeException("Cannot get [DebitPinVerificationViewModelOuter] from CurrentPageController: " + currentPage);
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only wires the two lazy delegates; neither the view nor the view model exists yet, so the
     * setters can still take effect after construction.
     */
    public DebitPinPage() {
        final class PinViewFactory extends Lambda<DebitCardPinVerificationViewOuter> implements Function0<DebitCardPinVerificationViewOuter> {
            public PinViewFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final DebitCardPinVerificationViewOuter invoke() {
                Context context = DebitPinPage.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new DebitCardPinVerificationViewOuter(context);
            }
        }
        this.pinView$delegate = LazyKt.lazy(new PinViewFactory());
        final class ViewModelFactory extends Lambda<DebitCardPinViewModel> implements Function0<DebitCardPinViewModel> {
            public ViewModelFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final DebitCardPinViewModel invoke() {
                // The verifier wraps the DebitCardPinService looked up by its Kotlin class through
                // ApiServicesKt.getService.
                return new DebitCardPinViewModel(DebitPinPage.access$getPinEnabled$p(DebitPinPage.this),
                        new DebitCardPinVerifier((DebitCardPinService) ApiServicesKt.getService(Reflection.getOrCreateKotlinClass(DebitCardPinService.class))),
                        DebitPinPage.access$getVerificationCallBack$p(DebitPinPage.this));
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelFactory());
    }

    /**
     * Static accessors through which the inner factory classes read this page's state at build
     * time.
     */
    public static final boolean access$getPinEnabled$p(DebitPinPage debitPinPage) {
        return debitPinPage.pinEnabled;
    }

    public static final ResultListener access$getVerificationCallBack$p(DebitPinPage debitPinPage) {
        return debitPinPage.verificationCallBack;
    }

    public static final DebitCardPinViewModel access$getViewModel(DebitPinPage debitPinPage) {
        return debitPinPage.getViewModel();
    }

    public final DebitCardPinVerificationViewOuter getPinView() {
        return (DebitCardPinVerificationViewOuter) this.pinView$delegate.getValue();
    }

    /**
     * The first call runs ViewModelFactory; every later call returns the same instance.
     */
    public final DebitCardPinViewModel getViewModel() {
        return (DebitCardPinViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Confirmation dialog opened by the toolbar's right action. The positive button leaves the
     * page; the negative button is given no listener.
     */
    public static final void getRightAction$lambda$0(DebitPinPage debitPinPage) {
        Intrinsics.checkNotNullParameter(debitPinPage, "this$0");
        GenericDialog.Builder builder = new GenericDialog.Builder(debitPinPage.getContext());
        builder.setTitleRes(R.string.data_lost_dialog_title);
        builder.setTitleLayoutType(1);
        builder.setMessageRes(R.string.destruction_dialog_body);
        builder.setPositiveButton(R.string.continuar_continue, genericDialog -> DebitPinPage.getRightAction$lambda$0$lambda$0(genericDialog));
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.show();
    }

    /**
     * Dismisses the dialog first, then pops the current page through NavigationEngine.
     */
    public static final void getRightAction$lambda$0$lambda$0(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
        NavigationEngine.getInstance().goBack();
    }

    @NotNull
    public final DebitPinPage setPinEnabled(boolean z) {
        this.pinEnabled = z;
        return this;
    }

    @NotNull
    public final DebitPinPage setVerificationCallBack(@NotNull ResultListener resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "verificationCallBack");
        this.verificationCallBack = resultListener;
        return this;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // The child container and the page view are the same object, so whichever of these two
        // runs first creates the view.
        return getPinView();
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        return getPinView();
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        return new Runnable() {
            @Override
            public final void run() {
                DebitPinPage.getRightAction$lambda$0(DebitPinPage.this);
            }
        };
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.debit_card_pin_verification_title_outer);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        ResultListener resultListener = this.verificationCallBack;
        if (resultListener != null) {
            resultListener.onSuccess();
        }
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
