/*
 * Drives the Paze page: once the page animation is prepared, it adds a PazePageGraphFragment into
 * its container, picks a start action from the previous page controller and shows the page. The
 * host fragment reports screen states back through PazeActionHandler, which either loads offers or
 * navigates back. Loading offers takes one of three routes, and the offer callbacks call
 * showOffers, which moves forward to a shop page. When a new navigation flow starts, the host
 * fragment is removed after that navigation completes. The binding, the host fragment and the
 * storage are lazy and are created once, on first access.
 */
package SelvoFen.paze12;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import SelvoFen.navigation.PageData;
import SelvoFen.toolbar.ToolbarIcon;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.cardconnected.PncpayCardConnectedFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.collections.CollectionsKt;
import SelvoFen.offers2.DecisionNotifier;
import SelvoFen.offers2.OffersUtil;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.PazeStorage.PazeStorageHolder;
import SelvoFen.walletswitch.WalletSwitch;
import com.sytarix.mbl.android.module.paze.ui.page.PazePageGraphFragment;
import SelvoFen.paze8.PazePageViewModel;
import SelvoFen.paze4.PazeSettings;
import SelvoFen.actions2.CardAction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.shopoffers.ShopProductsFragment;
import SelvoFen.session.SessionStorage;
import SelvoFen.ads.AdRequestManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.paze.databinding.PazeFragmentContainerViewBinding;
import com.sytarix.mbl.android.module.shop.data.dto.OuterCimOffers;
import com.sytarix.mbl.android.module.shop.ui.model.SmallPodPageData;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

/**
 * Page controller for the Paze module UI.
 * Hosts the `PazePageGraphFragment` in its fragment container view.
 */
public final class PazeFragment
        extends BasePage
        implements DialogBuilder.BuilderProvider, OffersUtil.OffersCallback, OffersUtil.DecisionWithErrorCallback {

    /**
     * Inflated on the first getBinding call with the activity's layout inflater, so getActivity
     * must be non-null by then; the root serves as both child container and page view.
     */
    @NotNull
    public final Lazy<PazeFragmentContainerViewBinding> binding = LazyKt.lazy(
            new Function0<PazeFragmentContainerViewBinding>() {
                @Override
                public PazeFragmentContainerViewBinding invoke() {
                    final PazeFragmentContainerViewBinding binding =
                            PazeFragmentContainerViewBinding.inflate(PazeFragment.this.getActivity().getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return binding;
                }
            }
    );

    @Override
    public boolean onBackPressed() {
        // A back press runs the left toolbar action, which reloads the host's current page type,
        // and the event is always reported as consumed.
        getLeftAction().run();
        return true;
    }

    @NotNull
    @Override
    public CreationExtras transform(@Nullable CreationExtras creationExtras) {
        // Starts from the base page's extras and copies them into a mutable set, so the
        // WalletSwitch entry is added without losing the defaults.
        final CreationExtras withDefaultExtras = super.transform(creationExtras);
        final MutableCreationExtras extras = new MutableCreationExtras(withDefaultExtras);
        // The entry is keyed by the WalletSwitch companion and built from a supplier of the
        // MBL_PAZE_ACTIVATE_WALLET feature flag.
        extras.set(WalletSwitch.Companion,
                WalletSwitch.Companion.createFromSupplier(PazeFragment::isWalletEnabled));
        return extras;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean b) {
        // commitNow runs the add synchronously, so the host is attached before navigateToStartPage
        // calls requireContext and reads its view model store; the fragment tag is the host
        // class's simple name.
        beginSlideTransaction()
                .add(R.id.paze_nav_fragment_container_view, getViewModel(), Reflection.getOrCreateKotlinClass(PazePageGraphFragment.class).getSimpleName())
                .show(getViewModel())
                .commitNow();

        navigateToStartPage();
    }

    private FragmentTransaction beginSlideTransaction() {
        // Reordering is allowed, and the same slide animations are used for enter, exit, pop-enter
        // and pop-exit; both adding and removing the host use this setup.
        final FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(R.anim.fragment_slide_in, R.anim.fragment_slide_out, R.anim.fragment_slide_in, R.anim.fragment_slide_out);
        Intrinsics.checkNotNullExpressionValue(t, "setCustomAnimations(...)");
        return t;
    }

    public final void navigateToStartPage() {
        final PazePageGraphFragment host = getViewModel();
        // The view model is scoped to the host's own store and built with the activity's default
        // extras and the shared factory; it is created only if a branch below asks for its value.
        final Lazy<PazePageViewModel> pazeViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                host,
                Reflection.getOrCreateKotlinClass(PazePageViewModel.class),
                new ViewModelStoreProvider(host),
                new CreationExtrasProvider(host),
                ViewModelFactoryProvider.INSTANCE
        );
        // The start action depends on the page the user came from: the card-connected and card-hub
        // pages save LOADING, the accounts summary saves TUTORIAL, and any other class, null
        // included, saves nothing. For example, arriving from AccountsSummaryFragment saves
        // TUTORIAL and sets the hub intro popup flag to false before showPage.
        final Class<?> pageControllerClass = NavigationEngine.getInstance().getPreviousPageControllerClass();
        if (Objects.equals(pageControllerClass, PncpayCardConnectedFragment.class)) {
            getViewModelFrom(pazeViewModel).save(CardAction.LOADING.getPageNavAction());
        } else if (Objects.equals(pageControllerClass, AccountsSummaryFragment.class)) {
            // show introductory tutorial
            getViewModelFrom(pazeViewModel).save(CardAction.TUTORIAL.getPageNavAction());
            final Context context = host.requireContext();
            new PazeSettings(context).setHubIntroPopupShown(false);
        } else {
            if (Objects.equals(pageControllerClass, CardHubFragment.class)) {
                getViewModelFrom(pazeViewModel).save(CardAction.LOADING.getPageNavAction());
            }
        }
        // showPage runs on every path, whether or not an action was saved.
        host.showPage();
    }

    /**
     * Resolves the lazy, creating the view model on the first call and returning the same one
     * afterwards.
     */
    public static PazePageViewModel getViewModelFrom(final Lazy<PazePageViewModel> pazeViewModel) {
        return pazeViewModel.getValue();
    }

    /**
     * Boxed result for the WalletSwitch supplier; the feature flag is read on each call.
     */
    public static Boolean isWalletEnabled() {
        return Feature.MBL_PAZE_ACTIVATE_WALLET.isEnabled();
    }

    @Override
    public void onCreateView(
            @NotNull final LayoutInflater inflater,
            @NotNull final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        // Same root as getPageView; the first access inflates the binding.
        final FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        final FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @NotNull
    @Override
    public String getTitleText() {
        final String string = getContext().getString(R.string.paze_bank_paze_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NotNull
    @Override
    public Runnable getLeftAction() {
        // Reloads whatever page type the host is showing at that moment; onBackPressed runs this
        // same action.
        return () -> retryLoad(PazeFragment.this);
    }

    public static void retryLoad(final PazeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final PazePageGraphFragment host = fragment.getViewModel();
        host.loadPage(host.getPageType());
    }

    @NotNull
    @Override
    public Runnable getRightAction() {
        return () -> handleToolbarIcon(this);
    }

    public static void handleToolbarIcon(final PazeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Four accepted right-icon values, matched by equality against the toolbar's current right
        // icon.
        final List<Integer> validToolbarIcons = CollectionsKt.listOf(new Integer[]{
                ToolbarIcon.OverflowIcon.X.getIcon(),
                1,
                ToolbarIcon.OverflowIcon.EXIT.getIcon(),
                4
        });
        // The tap goes back only when the right icon matches one of these values; any other icon
        // is ignored.
        if (validToolbarIcons.contains(fragment.getToolbar().getRightIcon())) {
            handleGoBack(fragment);
        }
    }

    public static void handleGoBack(final PazeFragment fragment) {
        fragment.goBack();
    }

    private void goBack() {
        // Builds a backward navigation action, commits it and then navigates.
        NavigationEngine.newAction()
                .asBackward()
                .commit()
                .navigate();
    }

    @NotNull
    @Override
    public DialogBuilder getNewBuildHandler() {
        // Returns a new builder on each call, bound to this page's context.
        return new GenericDialog.Builder(getContext());
    }


    public final PazeFragmentContainerViewBinding getBinding() {
        return binding.getValue();
    }

    @NotNull
    public final Lazy<PazePageGraphFragment> viewModel = LazyKt.lazy(
            new Function0<PazePageGraphFragment>() {
                @Override
                public PazePageGraphFragment invoke() {
                    // Created on the first getViewModel call; this page fills two of the host's
                    // arguments, and PazeActionHandler receives the host's screen-state reports.
                    return new PazePageGraphFragment(PazeFragment.this, new PazeActionHandler(PazeFragment.this), PazeFragment.this);
                }
            }
    );

    public final PazePageGraphFragment getViewModel() {
        return viewModel.getValue();
    }

    @NotNull
    public final Lazy<PazeStorageHolder.PazeStorage> pazeHelper = LazyKt.lazy(
            new Function0<PazeStorageHolder.PazeStorage>() {
                @Override
                public PazeStorageHolder.PazeStorage invoke() {
                    // Built from the default storage factory with this page's context on the first
                    // getPazeHelper call.
                    final PazeStorageHolder.PazeStorage.DefaultStorageFactory create = PazeStorageHolder.PazeStorage.DEFAULT;
                    final Context context = PazeFragment.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    return create.create(context);
                }
            }
    );

    public final PazeStorageHolder.PazeStorage getPazeHelper() {
        return pazeHelper.getValue();
    }

    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * clear disposes the held requests but leaves the container usable, so a later loadOffers can
     * add to it again; all other lifecycle events are ignored.
     */
    private final LifecycleEventObserver offersObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.clear();
        }
    };

    @Override
    public void onOffersHandled() {
        // When offers are handled without pod data, showOffers is called with an empty list and
        // podIsEmpty set to false.
        showOffers(false, CollectionsKt.emptyList());
    }

    @Override
    public void onDecisionsWithPodsLoaded(@Nullable String s, @NotNull List<OuterCimOffers> list) {
        // podIsEmpty follows the list: an empty result gives true with an empty list, while three
        // offers give false with those three offers.
        showOffers(list.isEmpty(), CollectionsKt.toList(list));
    }

    public final void showOffers(final boolean podIsEmpty, final List<OuterCimOffers> cimOffersList) {
        // Both plugins are looked up first, though each branch uses only one of them.
        final ShopProductsFragment pageController = PluginRegistry.getPlugin(ShopProductsFragment.class);
        final ShopPNCPageController pazePageController = PluginRegistry.getPlugin(ShopPNCPageController.class);
        final NavigationEngine.NavigationAction navigationAction;
        // With the checkout banner on, navigation goes to the ShopProductsFragment plugin with a
        // SmallPodPageData, but only if SHOP_MY_OFFERS_AND_PRODUCTS is enabled; otherwise the
        // method returns without navigating. With the banner off, it goes to the
        // ShopPNCPageController plugin with no page data.
        if(SessionStorage.SHARED.getPazeSettings().isBankCheckoutBannerEnabled()){
            if (!Feature.SHOP_MY_OFFERS_AND_PRODUCTS.isEnabled()){
                return;
            }
             navigationAction = NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withPageData(new SmallPodPageData(podIsEmpty, cimOffersList))
                    .withToPageController(pageController);
        } else{
             navigationAction = NavigationEngine.newAction()
                    .asForward()
                    .withEnterAnimationFlag(true)
                    .withToPageController(pazePageController);
        }
        navigationAction.navigate();

    }

    public final void navigateToShop() {
        // Navigates forward to the ShopPNCPageController class directly, rather than through the
        // plugin registry as showOffers does.
        NavigationEngine.newAction()
                .asForward()
                .withTransitionType(0)
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(ShopPNCPageController.class)
                .navigate();
    }

    @Override
    public void onDecisionsFailed() {
        // A failed decision load only clears through DecisionNotifier; no navigation happens here.
        DecisionNotifier.clear(this);
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        // A null action is ignored; otherwise the listener is set before commit, so the host
        // fragment is removed once this navigation completes.
        if (navigationAction != null) {
            navigationAction.setNavigationCompleteListener(() -> {
                commitWalletFragment(PazeFragment.this);
            });
            navigationAction.commit();
        }
    }

    public static void commitWalletFragment(final PazeFragment fragment) {
        // Removes the host synchronously, with the same slide animations that were used to add it.
        fragment.beginSlideTransaction()
                .remove(fragment.getViewModel())
                .commitNow();
    }

    public final void loadOffers() {
        // Three routes: paused ad requests navigate at once with no offers; the checkout-banner
        // route requests decisions only when SHOP_MY_OFFERS_AND_PRODUCTS is on and otherwise does
        // nothing; in all other cases a plain offers request is made.
        if (AdRequestManager.getInstance().isPaused()) {
            showOffers(false, CollectionsKt.emptyList());
        } else if(SessionStorage.SHARED.getPazeSettings().isBankCheckoutBannerEnabled()){
            if (Feature.SHOP_MY_OFFERS_AND_PRODUCTS.isEnabled()){
                // This page is passed as the callback, so the results come back through its
                // decision callbacks.
                OffersUtil.loadDecisionsWithError("MyOffers", this);
            }
        }else {
            // Kept in disposables, cleared when the host is destroyed; results come back through
            // this page's offers callbacks.
            getViewModel().getLifecycle().addObserver(offersObserver);
            disposables.add(OffersUtil.loadOffers("MyOffers", this));
        }
    }
}
