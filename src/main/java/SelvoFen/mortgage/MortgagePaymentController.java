/*
 * A navigation page that hosts a MortgagePageFragment inside a fragment container inflated from
 * MortgageContainerBinding. The binding and the fragment are both created lazily on first use. The
 * fragment reports events back: Cleared starts the move to the accounts summary, and Started
 * navigates back. The fragment is added when the page's animation is prepared, and removed once a
 * navigation set up through onFlowChanged completes. Toolbar and back-press actions either toggle
 * the navigation drawer or pass back handling to the fragment, depending on the icon shown.
 */
package SelvoFen.mortgage;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.navigation.PageData;
import SelvoFen.toolbar.ToolbarIcon;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.widgets.DialogManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.events3.Event;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.mortgage4.MortgageContainerBinding;
import SelvoFen.mortgage.page.MortgagePageFragment;
import SelvoFen.dialogs.DialogBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

public final class MortgagePaymentController extends BasePage implements DialogBuilder.BuilderProvider {
    @NotNull
    public final Lazy binding;
    @NotNull
    public final Lazy viewModel;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Both initializers are only captured here; nothing is inflated or created during
     * construction.
     */
    public MortgagePaymentController() {
        Lazy bindingLazy;
        Lazy viewModelLazy;
        final class BindingInitializer extends Lambda<MortgageContainerBinding> implements Function0<MortgageContainerBinding> {
            public BindingInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final MortgageContainerBinding invoke() {
                MortgageContainerBinding inflate = MortgageContainerBinding.inflate(MortgagePaymentController.this.getActivity().getLayoutInflater());
                return inflate;
            }
        }
        bindingLazy = LazyKt.lazy(new BindingInitializer());
        this.binding = bindingLazy;
        final class ViewModelInitializer extends Lambda<MortgagePageFragment> implements Function0<MortgagePageFragment> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final MortgagePageFragment invoke() {
                MortgagePaymentController mortgagePaymentController = MortgagePaymentController.this;
                // Events from the fragment are routed to viewModel_delegate$lambda$0, and dialogs
                // come from DialogManager's factory.
                return new MortgagePageFragment(mortgagePaymentController, event -> MortgagePaymentController.viewModel_delegate$lambda$0(mortgagePaymentController, event), MortgagePaymentController.this, DialogManager.dialogFactory());
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.viewModel = viewModelLazy;
    }

    @NotNull
    public final MortgageContainerBinding getBinding() {
        return (MortgageContainerBinding) this.binding.getValue();
    }

    @NotNull
    public final MortgagePageFragment getViewModel() {
        return (MortgagePageFragment) this.viewModel.getValue();
    }

    /**
     * Cleared leads to startPaymentFlow and Started to navigateBack; any other event is ignored.
     */
    public static final void viewModel_delegate$lambda$0(MortgagePaymentController this$0, Event event) {
        if (event instanceof Event.Cleared) {
            this$0.startPaymentFlow();
        } else if (event instanceof Event.Started) {
            this$0.navigateBack();
        }
    }

    @Override
    public boolean onBackPressed() {
        // A back press does the same as the toolbar's left action and is always reported as
        // consumed.
        getLeftAction().run();
        return true;
    }

    public final void navigateBack() {
        NavigationEngine.newAction().asBackward().prepare().navigate();
    }

    public final FragmentTransaction beginFragmentTransaction() {
        // Each call opens a new transaction that allows reordering and uses the same slide-in and
        // slide-out animations for both push and pop.
        FragmentTransaction u = getActivity().getSupportFragmentManager().beginTransaction();
        u.setReorderingAllowed(true);
        u.setCustomAnimations(com.sytarix.ecommerce.mobile.R.anim.fragment_slide_in, com.sytarix.ecommerce.mobile.R.anim.fragment_slide_out, com.sytarix.ecommerce.mobile.R.anim.fragment_slide_in, com.sytarix.ecommerce.mobile.R.anim.fragment_slide_out);
        return u;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // The child container and the page view are the same binding root.
        FragmentContainerView root = getBinding().getRoot();
        return root;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.mortgage_payment_page_controller_title);
        return string;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        FragmentContainerView root = getBinding().getRoot();
        return root;
    }

    @Override
    @NotNull
    public DialogBuilder getNewBuildHandler() {
        // Dialogs are built with GenericDialog's builder on the page's context.
        return new GenericDialog.Builder(getContext());
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        return new Runnable() {
            @Override
            public final void run() {
                MortgagePaymentController.getLeftAction$lambda$1(MortgagePaymentController.this);
            }
        };
    }

    public static final void getLeftAction$lambda$1(MortgagePaymentController this$0) {
        // The hamburger icon toggles the navigation drawer; any other icon goes back inside the flow
        if (CollectionsKt.listOf(new Integer[]{Integer.valueOf(ToolbarIcon.NavigationIcon.HAMBURGER.getIcon()), 0}).contains(this$0.getToolbar().getLeftIcon())) {
            // If the drawer is already open, it closes and the left icon's accessibility state is
            // set to 0; otherwise it opens with state 1.
            if (this$0.getActivity().getSlidingLayout().isOpen()) {
                this$0.getToolbar().setAccessibilityToLeftIconView(0);
                this$0.getActivity().getSlidingLayout().close();
                return;
            }
            this$0.getToolbar().setAccessibilityToLeftIconView(1);
            this$0.getActivity().getSlidingLayout().open();
            // Opening the drawer also hides the keyboard and tells the current page that the
            // drawer opened.
            PhoneUtils.hideKeyboard(this$0.getActivity());
            NavigationEngine.getInstance().getCurrentPage().onDrawerOpened();
            return;
        }
        // For any other left icon, the fragment handles back using its own navigation controller.
        MortgagePageFragment viewModel = this$0.getViewModel();
        viewModel.handleBackEvent(viewModel.getNavController());
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        return new Runnable() {
            @Override
            public final void run() {
                MortgagePaymentController.getRightAction$lambda$2(MortgagePaymentController.this);
            }
        };
    }

    public static final void getRightAction$lambda$2(MortgagePaymentController this$0) {
        // Only the listed right-icon values start the payment flow; any other icon does nothing.
        if (CollectionsKt.listOf(new Integer[]{Integer.valueOf(ToolbarIcon.OverflowIcon.X.getIcon()), 1, Integer.valueOf(ToolbarIcon.OverflowIcon.EXIT.getIcon()), 4}).contains(this$0.getToolbar().getRightIcon())) {
            this$0.startPaymentFlow();
        }
    }

    public final void startPaymentFlow() {
        // Goes forward with an enter animation to the AccountsSummaryFragment page taken from
        // PluginRegistry, clearing the stack with that class as the exclusive page.
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true).withToPageController((BasePage) PluginRegistry.getPlugin(AccountsSummaryFragment.class)).setClearStackWithDataToExclusivePageControllerClass(AccountsSummaryFragment.class).navigate();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // A null action is ignored. Otherwise the completion listener is attached before prepare,
        // so it is in place when that navigation finishes.
        if (action != null) {
            action.setNavigationCompleteListener(new Runnable() {
                @Override
                public final void run() {
                    MortgagePaymentController.onFlowChanged$lambda$3(MortgagePaymentController.this);
                }
            });
            action.prepare();
        }
    }

    public static final void onFlowChanged$lambda$3(MortgagePaymentController this$0) {
        // commitNow removes the fragment synchronously, so it is gone when the navigation-complete
        // callback returns.
        this$0.beginFragmentTransaction().remove(this$0.getViewModel()).commitNow();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        super.onAnimationPrepared(pageData, isForward);
        FragmentTransaction beginFragmentTransaction = beginFragmentTransaction();
        // Adds the fragment to the container by view ID, tagged with its simple class name, then
        // shows it and commits synchronously so it is in place when this method returns.
        beginFragmentTransaction.add(com.sytarix.ecommerce.mobile.R.id.mortgage_payment_nav_fragment_container_view, getViewModel(), Reflection.getOrCreateKotlinClass(MortgagePageFragment.class).getSimpleName());
        beginFragmentTransaction.show(getViewModel());
        beginFragmentTransaction.commitNow();
    }
}
