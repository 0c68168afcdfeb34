/*
 * Base class for bill-pay data-binding fragments that sets up the shared toolbar and provides view
 * models scoped to a navigation back-stack entry. Each instance keeps the toolbar provider and
 * navigation callback it was built with. On every start it writes a title and start and end icons
 * to the toolbar; subclasses can change those by overriding the three non-final getters.
 * billPayRFPViewModels returns a Lazy that, on first read, finds the back-stack entry for
 * layoutResId and gets the view model from that entry's store. It uses the shared ViewModelFactory
 * and extras copied from the activity's defaults, then adjusted by the caller, so fragments
 * reading the same entry get the same view model.
 */
package SelvoFen.billpay9;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import org.jetbrains.annotations.NotNull;
import SelvoFen.screenstate.ScreenState;
import SelvoFen.toolbar.ToolbarIcon;
import SelvoFen.viewmodel.ViewModelFactory;

import android.animation.Animator;

import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public abstract class BillPayFragmentBase<VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB> {
    /**
     * Used only as the destination id passed to getBackStackEntry, so it must name a destination
     * on the back stack when a view model is first read.
     */
    public final int layoutResId;
    @NotNull
    public final Toolbar.ToolbarProvider toolbarProvider;
    @NotNull
    public final Function1<ScreenState, Unit> navigationInitializer;

    @NotNull
    public final ToolbarIcon.NavigationIcon startIcon;

    @NotNull
    public final ToolbarIcon.OverflowIcon endIcon;

    public final int titleResId;

    /**
     * Icons and title are fixed final fields set here, so a subclass changes them by overriding
     * getStartIcon, getEndIcon or getTitleResId, which onStart reads instead of the fields.
     */
    public BillPayFragmentBase(@IdRes int layoutResId, @NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull Function1<? super ScreenState, Unit> navigationInitializer) {
        Intrinsics.checkNotNullParameter(toolbarProvider, "toolbarProvider");
        Intrinsics.checkNotNullParameter(navigationInitializer, "navigationInitializer");
        this.layoutResId = layoutResId;
        this.toolbarProvider = toolbarProvider;
        // A function that accepts any supertype of ScreenState also accepts a ScreenState, so
        // storing it under the narrower type only limits what callers may pass in.
        this.navigationInitializer = (Function1<ScreenState, Unit>) navigationInitializer;
        this.startIcon = ToolbarIcon.NavigationIcon.WEST_ARROW;
        this.endIcon = ToolbarIcon.OverflowIcon.NONE;
        this.titleResId = BillPayResources.Strings2.billPayTitle;
    }

    /**
     * The back-stack scope defaults to the bill-pay nav graph, as for the Kotlin subclasses that
     * pass only the toolbar provider and the navigation callback.
     */
    public BillPayFragmentBase(@NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull Function1<? super ScreenState, Unit> navigationInitializer) {
        this(BillPayResources.Ids.billPayNavGraph, toolbarProvider, navigationInitializer);
    }

    /**
     * Entry point for calls that omit the handler argument. Bit 1 of mask means it was left out,
     * so a no-op is used; for example, mask 1 installs the no-op and mask 0 keeps the given
     * function. A non-null last argument is rejected with UnsupportedOperationException.
     */
    public static Function0 creationExtrasFactoryProducer$default(BillPayFragmentBase billPayFragmentBase, Function1 extraConfigHandler, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: creationExtrasFactoryProducer");
        }
        if ((mask & 1) != 0) {
            extraConfigHandler = extras -> Unit.INSTANCE;
        }
        return billPayFragmentBase.creationExtrasFactoryProducer(extraConfigHandler);
    }

    /**
     * Same default handling as above. It then builds the same Lazy as billPayRFPViewModels, with
     * the store taken from this fragment's back-stack entry and the shared factory.
     */
    public static Lazy billPayRFPViewModels$default(BillPayFragmentBase billPayFragmentBase, Function1 creationExtrasModifier, Class viewModelClass, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: billPayRFPViewModels");
        }
        if ((mask & 1) != 0) {
            creationExtrasModifier = extras -> Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(creationExtrasModifier, "creationExtrasModifier");
        return createViewModelLazy(billPayFragmentBase, Reflection.getOrCreateKotlinClass(viewModelClass),
                () -> billPayFragmentBase.findNavController().getBackStackEntry(billPayFragmentBase.getLayoutResId()).getViewModelStore(),
                billPayFragmentBase.creationExtrasFactoryProducer(creationExtrasModifier),
                () -> ViewModelFactory.instance);
    }

    /**
     * The view-model lazy with an extras producer (fragment-ktx's five-argument createViewModelLazy,
     * which fragment-ktx 1.3.6 lacks): on first access the view model comes from a provider over the
     * produced store, factory and creation extras.
     */
    private static <VM extends ViewModel> Lazy<VM> createViewModelLazy(@NotNull BillPayFragmentBase<?> owner, @NotNull KClass<VM> viewModelClass,
            @NotNull Function0<ViewModelStore> storeProducer, @NotNull Function0<? extends CreationExtras> extrasProducer,
            @NotNull Function0<ViewModelProvider.Factory> factoryProducer) {
        // LazyKt.lazy is synchronized by default, so the three producers run once, on first read,
        // left to right: store, factory, extras. ViewModelProvider.get returns the instance
        // already in that store under the class's default key, and only calls the factory when
        // none exists.
        return LazyKt.lazy(() -> new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), extrasProducer.invoke())
                .get(JvmClassMappingKt.getJavaClass(viewModelClass)));
    }

    @NotNull
    public final Function0<MutableCreationExtras> creationExtrasFactoryProducer(@NotNull Function1<? super MutableCreationExtras, Unit> extraConfigHandler) {
        Intrinsics.checkNotNullParameter(extraConfigHandler, "extraConfigHandler");
        return new Function0<MutableCreationExtras>() {
            @Override
            @NotNull
            public final MutableCreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(defaultViewModelCreationExtras);
                // The handler runs after the activity defaults are copied, so any key it sets
                // replaces a default with the same key.
                extraConfigHandler.invoke(mutableCreationExtras);
                return mutableCreationExtras;
            }
        };
    }

    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @NotNull
    public ToolbarIcon.NavigationIcon getStartIcon() {
        return this.startIcon;
    }

    @NotNull
    public final Function1<ScreenState, Unit> getNavigationInitializer() {
        return this.navigationInitializer;
    }

    @NotNull
    public ToolbarIcon.OverflowIcon getEndIcon() {
        return this.endIcon;
    }

    @NotNull
    public final Toolbar.ToolbarProvider getToolbarProvider() {
        return this.toolbarProvider;
    }

    @StringRes
    public int getTitleResId() {
        return this.titleResId;
    }

    @NotNull
    public final NavController findNavController() {
        // NavHostFragment.findNavController throws IllegalStateException if this fragment is not
        // inside a navigation host.
        return NavHostFragment.findNavController(this);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        Toolbar toolbar = this.toolbarProvider.getToolbar();
        toolbar.setTitle(getString(getTitleResId()));
        Animator animateLeftIcon = toolbar.animateLeftIcon(getStartIcon().getIcon());
        // A null animator is skipped; only a returned animator is started.
        if (animateLeftIcon != null) {
            animateLeftIcon.start();
        }
        Animator animateRightIcon = toolbar.animateRightIcon(getEndIcon().getIcon());
        if (animateRightIcon != null) {
            animateRightIcon.start();
        }
    }

    /**
     * The back-stack lookup is deferred to the first read of the Lazy. If no entry with
     * getLayoutResId is on the back stack then, getBackStackEntry throws IllegalArgumentException.
     */
    public final <VM extends ViewModel> Lazy<VM> billPayRFPViewModels(Function1<? super MutableCreationExtras, Unit> creationExtrasModifier, Class<VM> viewModelClass) {
        Intrinsics.checkNotNullParameter(creationExtrasModifier, "creationExtrasModifier");
        return createViewModelLazy(this, Reflection.getOrCreateKotlinClass(viewModelClass),
                () -> findNavController().getBackStackEntry(getLayoutResId()).getViewModelStore(),
                creationExtrasFactoryProducer(creationExtrasModifier),
                () -> ViewModelFactory.instance);
    }

    /**
     * Bit 1 of mask replaces layoutResId with the bill-pay nav graph id; for example, mask 1 with
     * any layoutResId scopes to billPayNavGraph. The marker only sets this signature apart and is
     * never read.
     */
    public BillPayFragmentBase(int layoutResId, Toolbar.ToolbarProvider toolbarProvider, Function1 navigationInitializer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? BillPayResources.Ids.billPayNavGraph : layoutResId, toolbarProvider, navigationInitializer);
    }
}
