/*
 * A page in the navigation engine that shows a PIN verification view and owns the view model that
 * drives it. The view and the view model are both built lazily, on first access. The view model
 * reads verificationRequired and verificationCallback only at that moment, so the two fluent
 * setters must run before anything first calls getViewModel. Whenever onAnimationPrepared runs, it
 * reports success to the callback if one is set. The right toolbar action opens a confirmation
 * dialog whose Continue button pops back to the hub root. The companion's getValue finds the view
 * model through the navigation engine's current page.
 */
package SelvoFen.debitpin2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import SelvoFen.deposits.ApiServicesKt;
import SelvoFen.debitcardpin2.DebitCardPinRepository;
import SelvoFen.debitcardpin2.PinVerificationService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.listener.ResultListener;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.debitcard2.DebitCardPinViewModel;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * An individual page within the debit card pin flow.
 */
public final class DebitCardPinPage extends BasePage {

    /**
     * Holds getValue, which looks up the view model of whichever DebitCardPinPage is currently
     * shown.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Built on the first call to getPinView, getPageView or getChildContainer. getContext() must
     * already return a context by then.
     */
    @NotNull
    public final Lazy pinViewLazy;

    /**
     * Created on the first getViewModel call. Changing verificationRequired or
     * verificationCallback after that point does not reach the existing view model.
     */
    @NotNull
    public final Lazy viewModelLazy;

    /**
     * Defaults to false when no setter is called before the view model is created.
     */
    public boolean verificationRequired;

    /**
     * Stays null unless setVerificationCallback is called; every use checks for null first.
     */
    @Nullable
    public ResultListener verificationCallback;


    @NotNull
    @Override
    public ViewGroup getPageView() {
        // The page view and the child container are one and the same lazy instance.
        return getPinView();
    }

    @NotNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.debit_card_pin_verification_title);
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }


    @NotNull
    @Override
    public Runnable getRightAction() {
        // Returns a new Runnable on each call; the dialog opens only when the Runnable runs.
        return () -> showDataLostDialog(DebitCardPinPage.this);
    }


    public DebitCardPinPage(){
        final class PinViewInitializer extends Lambda<DebitCardPinVerificationView> implements Function0<DebitCardPinVerificationView> {
            public PinViewInitializer() {
                super(0);
            }

            @NotNull
            @Override
            public final DebitCardPinVerificationView invoke() {
                Context context = DebitCardPinPage.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new DebitCardPinVerificationView(context);
            }
        }
        // LazyKt.lazy with no mode argument synchronizes the first initialization, so concurrent
        // first calls still build only one view.
        pinViewLazy = LazyKt.lazy(new PinViewInitializer());

        final class ViewModelInitializer extends Lambda<DebitCardPinViewModel> implements Function0<DebitCardPinViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final DebitCardPinViewModel invoke() {
                // The repository wraps the PinVerificationService instance that
                // ApiServicesKt.getService returns for that Kotlin class. The current values of
                // the two page fields are passed in at this point.
                return new DebitCardPinViewModel(
                        DebitCardPinPage.this.verificationRequired,
                        new DebitCardPinRepository((PinVerificationService) ApiServicesKt.getService(
                                Reflection.getOrCreateKotlinClass(PinVerificationService.class))),
                        DebitCardPinPage.this.verificationCallback);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only checks its arguments; the content view comes from the lazy pin view, not from the
        // inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isAnimating) {
        // Copies the field into a local once, so the null check and the call use the same
        // reference. onSuccess fires on every call, whatever pageData and isAnimating are.
        ResultListener resultListener = verificationCallback;
        if (resultListener != null) {
            resultListener.onSuccess();
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        return getPinView();
    }

    public final DebitCardPinVerificationView getPinView() {
        // The cast matches the type that PinViewInitializer returns.
        return (DebitCardPinVerificationView) pinViewLazy.getValue();
    }

    public final DebitCardPinViewModel getViewModel() {
        return (DebitCardPinViewModel) viewModelLazy.getValue();
    }


    /**
     * Sets whether the view model is created with verification required.
     *
     * @param verificationRequired passed to the view model
     * @return fluent
     */
    @NotNull
    public final DebitCardPinPage setVerificationRequired(boolean verificationRequired) {
        // Takes effect only if called before the view model is first created.
        this.verificationRequired = verificationRequired;
        return this;
    }

    /**
     * Use this to get the result of the DebitCardPinPage.
     *
     * @param verificationCallBack Implement this call back to receive the result.
     *
     * @return fluent
     */
    @NotNull
    public final DebitCardPinPage setVerificationCallback(@NotNull ResultListener
            verificationCallBack) {
        Intrinsics.checkNotNullParameter(verificationCallBack, "verificationCallBack");
        // Like setVerificationRequired, this must be called before the first getViewModel to reach
        // the view model.
        this.verificationCallback = verificationCallBack;
        return this;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Its signature has the shape of a Kotlin property delegate's getValue. Both arguments are
         * only null-checked. It throws RuntimeException when the current page controller is not a
         * DebitCardPinPage, for example when another page is on top.
         */
        @NotNull
        public final DebitCardPinViewModel getValue(@NotNull DebitCardPinVerificationView
                debitCardPinVerificationView, @NotNull KProperty<?> property) {
            Intrinsics.checkNotNullParameter(debitCardPinVerificationView, "debitCardPinVerificationView");
            Intrinsics.checkNotNullParameter(property, "property");

            Page currentPageController =
                    NavigationEngine.getInstance().getCurrentPageController();
            DebitCardPinPage debitCardPinPage = currentPageController instanceof DebitCardPinPage ?
                    (DebitCardPinPage) currentPageController : null;
            if (debitCardPinPage != null) {
                DebitCardPinViewModel pinViewModel = debitCardPinPage.getViewModel();
                if (pinViewModel != null) {
                    return pinViewModel;
                }
            }
            throw new RuntimeException("Cannot get [DebitPinVerificationViewModel] from " +
                    "CurrentPageController: " + currentPageController);
        }

        /**
         * The marker argument is ignored; this delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }


    /**
     * Static, so it takes the page explicitly as this$0 and uses that page's context for the
     * dialog.
     */
    public static final void showDataLostDialog(final DebitCardPinPage this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GenericDialog.Builder builder = new GenericDialog.Builder(this$0.getContext());
        builder.setTitleRes(R.string.data_lost_dialog_title);
        builder.setTitleLayoutType(1);
        builder.setMessageRes2(R.string.destruction_dialog_body);
        // Continue dismisses the dialog first, then discards the navigation stack back to the hub
        // root.
        builder.setPositiveButton(R.string.continuar_continue, (dialog) -> {
            Intrinsics.checkNotNullParameter(dialog, "it");
            dialog.dismiss();
            NavigationEngine.getInstance().popToHubPageRoot();
        });
        // Cancel passes no listener, so the page stays where it is.
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.show();
    }
}
