/*
 * Base class for data-binding screens that share a toolbar, a dialog builder source and
 * navigation-scoped view models. pazeViewModels builds a lazy from three producers:
 * ViewModelStoreProvider picks the back stack entry's store, DefaultViewModelFactoryProvider the
 * factory, and the fragment's creationExtrasFactoryProducer the extras after
 * CreationExtrasConfigurerWrapper applies the caller's modifier. The $default statics fill omitted
 * arguments from a bit mask and then delegate. onStart pushes the title and icon getters onto the
 * shared toolbar, so subclasses override those getters rather than the final default fields.
 */
package SelvoFen.paze9;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogConfig;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import SelvoFen.screenstate2.ScreenState;
import SelvoFen.toolbar.ToolbarIcon;
import androidx.lifecycle.ViewModel;

import android.animation.Animator;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public abstract class PazeFragmentBase<VDB extends ViewDataBinding>
extends PazeDataBindingFragment<VDB> {
    /**
     * Destination whose back stack entry owns the view models when pazeViewModels is called
     * without an explicit id.
     */
    public final int navDestinationId;

    @NotNull
    public final Toolbar.ToolbarProvider toolbarProvider;

    @NotNull
    public final Function1<ScreenState, Unit> pazeNavigationInitializer;

    @NotNull
    public final DialogBuilder.BuilderProvider genericDialogBuilderProvider;

    /**
     * Default read by getTitleResId; subclasses change the title by overriding the getter, since
     * this field is final.
     */
    public final int titleResId = PazeResources.string.toolbar_title;

    @NotNull
    public final ToolbarIcon.NavigationIcon navigationIconType = ToolbarIcon.NavigationIcon.WEST_ARROW;

    @NotNull
    public final ToolbarIcon.OverflowIcon trailingIconType = ToolbarIcon.OverflowIcon.NONE;

    public PazeFragmentBase(@IdRes int navDestinationId, @NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull Function1<? super ScreenState, Unit> pazeNavigationInitializer, @NotNull DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider) {
        Intrinsics.checkNotNullParameter(toolbarProvider, "toolbarProvider");
        Intrinsics.checkNotNullParameter(pazeNavigationInitializer, "pazeNavigationInitializer");
        Intrinsics.checkNotNullParameter(genericDialogBuildHandlerProvider, "genericDialogBuildHandlerProvider");
        this.navDestinationId = navDestinationId;
        this.toolbarProvider = toolbarProvider;
        this.pazeNavigationInitializer = (Function1<ScreenState, Unit>) pazeNavigationInitializer;
        this.genericDialogBuilderProvider = genericDialogBuildHandlerProvider;
    }

    /**
     * Produces the extras function for createViewModelLazy by delegating to this fragment's
     * creationExtrasFactoryProducer with the wrapped modifier.
     */
    public static final /* synthetic */ Function0 wrapCreationExtras(PazeFragmentBase pazeFragmentBase, Function1 extrasModifier) {
        return pazeFragmentBase.creationExtrasFactoryProducer(extrasModifier);
    }

    public static final /* synthetic */ int getNavDestinationId(PazeFragmentBase pazeFragmentBase) {
        return pazeFragmentBase.navDestinationId;
    }

    /**
     * Fills omitted arguments of configureRecyclerView from the mask bits: 1 sets addDivider true,
     * 2 sets animateItems false, 4 uses the no-op configure. For example, mask 6 keeps the
     * caller's addDivider, turns animation off and skips extra configuration.
     */
    public static /* synthetic */ RecyclerView configureRecyclerView$default(PazeFragmentBase pazeFragmentBase, RecyclerView recyclerView, boolean addDivider, boolean animateItems, Function1 configure, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: configureRecyclerView");
        }
        if ((mask & 1) != 0) {
            addDivider = true;
        }
        if ((mask & 2) != 0) {
            animateItems = false;
        }
        if ((mask & 4) != 0) {
            configure = NoOpRecyclerViewConfigurer.NO_OP;
        }
        return pazeFragmentBase.configureRecyclerView(recyclerView, addDivider, animateItems, configure);
    }

    /**
     * Same mask scheme as configureRecyclerView$default: bit 1 scopes to the receiver fragment's
     * own navDestinationId, bit 2 uses the no-op extras modifier. With mask 3 the view model lives
     * in the fragment's own back stack entry with unmodified extras.
     */
    public static /* synthetic */ Lazy pazeViewModels$default(PazeFragmentBase pazeFragmentBase, PazeFragmentBase pazeFragmentBase2, int destinationId, Function1 creationsExtrasModifier, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pazeViewModels");
        }
        if ((mask & 1) != 0) {
            // Reads the id from pazeFragmentBase2, the fragment the view model is being created
            // for, not from pazeFragmentBase.
            destinationId = getNavDestinationId(pazeFragmentBase2);
        }
        if ((mask & 2) != 0) {
            creationsExtrasModifier = NoOpCreationExtrasConfigurer.NO_OP;
        }
        Intrinsics.checkNotNullParameter(pazeFragmentBase2, "<this>");
        Intrinsics.checkNotNullParameter(creationsExtrasModifier, "creationsExtrasModifier");
        Intrinsics.reifiedOperationMarker(4, "VM");
        return createViewModelLazy(pazeFragmentBase2, Reflection.getOrCreateKotlinClass(ViewModel.class), new ViewModelStoreProvider(pazeFragmentBase2, destinationId), wrapCreationExtras(pazeFragmentBase2, new CreationExtrasConfigurerWrapper(creationsExtrasModifier)), DefaultViewModelFactoryProvider.INSTANCE);
    }

    /**
     * The view-model lazy with an extras producer (fragment-ktx's five-argument createViewModelLazy,
     * which fragment-ktx 1.3.6 lacks): on first access the view model comes from a provider over the
     * produced store, factory and creation extras.
     */
    private static <VM extends ViewModel> Lazy<VM> createViewModelLazy(@NotNull PazeFragmentBase<?> owner, @NotNull KClass<VM> viewModelClass,
            @NotNull Function0<ViewModelStore> storeProducer, @NotNull Function0<? extends CreationExtras> extrasProducer,
            @NotNull Function0<ViewModelProvider.Factory> factoryProducer) {
        // Nothing runs until the lazy is first read, so the fragment must by then be attached to a
        // NavController with the destination on its back stack; ViewModelProvider.get then returns
        // the instance already in that store if one exists.
        return LazyKt.lazy(() -> new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke(), extrasProducer.invoke())
                .get(JvmClassMappingKt.getJavaClass(viewModelClass)));
    }

    @NotNull
    public final RecyclerView configureRecyclerView(@NotNull RecyclerView recyclerView, boolean addDivider, boolean animateItems, @NotNull Function1<? super RecyclerView, Unit> configure) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(configure, "configure");
        // Lets item additions or removals resize the list.
        recyclerView.setHasFixedSize(false);
        if (addDivider) {
            // Orientation 1 is DividerItemDecoration.VERTICAL. Each call adds another decoration,
            // so configuring the same RecyclerView twice with addDivider set draws two dividers.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        }
        if (animateItems) {
            // When animateItems is false the existing animator is left in place rather than
            // removed.
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        // Runs after the built-in steps, so the block can override the divider, animator or
        // fixed-size setting.
        configure.invoke(recyclerView);
        return recyclerView;
    }

    @NotNull
    public final DialogBuilder.BuilderProvider getGenericDialogBuilderProvider() {
        return this.genericDialogBuilderProvider;
    }

    @NotNull
    public final DialogBuilder createGenericDialogBuilder() {
        // Each call asks the provider for a new builder, so the settings below never leak between
        // dialogs.
        DialogBuilder dialogBuilder = this.genericDialogBuilderProvider.getNewBuildHandler();
        // Callers add the message and buttons after this baseline of a non-cancelable dialog with
        // an empty message and the shared message format.
        dialogBuilder.setCancelable(false);
        dialogBuilder.clearMessage();
        dialogBuilder.setFormat(new DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance(17, UiComponentsResources.ColorIds.dialog_message_color));
        return dialogBuilder;
    }

    @NotNull
    public ToolbarIcon.NavigationIcon getNavigationIconType() {
        return this.navigationIconType;
    }

    public final int getNavDestinationIdValue() {
        return this.navDestinationId;
    }

    @NotNull
    public final Function1<ScreenState, Unit> getPazeNavigationInitializer() {
        return this.pazeNavigationInitializer;
    }

    @NotNull
    public ToolbarIcon.OverflowIcon getTrailingIconType() {
        return this.trailingIconType;
    }

    @NotNull
    public final Toolbar.ToolbarProvider getToolbarProvider() {
        return this.toolbarProvider;
    }

    // Scopes the view model to the back stack entry of the given navigation destination.
    public final <VM extends ViewModel> Lazy<VM> pazeViewModels(PazeFragmentBase<VDB> pazeFragmentBase, @IdRes int destinationId, Function1<? super MutableCreationExtras, Unit> creationsExtrasModifier) {
        Intrinsics.checkNotNullParameter(pazeFragmentBase, "<this>");
        Intrinsics.checkNotNullParameter(creationsExtrasModifier, "creationsExtrasModifier");
        Intrinsics.reifiedOperationMarker(4, "VM");
        // Unlike pazeViewModels$default, every argument is required here and the lookup uses
        // destinationId as given.
        return createViewModelLazy(pazeFragmentBase, Reflection.getOrCreateKotlinClass(ViewModel.class), new ViewModelStoreProvider(pazeFragmentBase, destinationId), wrapCreationExtras(pazeFragmentBase, new CreationExtrasConfigurerWrapper(creationsExtrasModifier)), DefaultViewModelFactoryProvider.INSTANCE);
    }

    public final void invalidateAndLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // invalidate redraws the view with its current bounds, and requestLayout makes it be
        // measured and laid out again; both are needed when content and size change together.
        view.invalidate();
        view.requestLayout();
    }

    @StringRes
    public int getTitleResId() {
        return this.titleResId;
    }

    @NotNull
    public final NavController getNavController() {
        // Throws IllegalStateException if the fragment is not hosted under a NavHostFragment,
        // which ViewModelStoreProvider relies on.
        return NavHostFragment.findNavController(this);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // The toolbar is shared, so every start re-applies this screen's title and icons over
        // whatever the previous screen left.
        Toolbar toolbar = this.getToolbarProvider().getToolbar();
        toolbar.setTitle(this.getString(this.getTitleResId()));
        // The toolbar may return null when there is nothing to animate; only a non-null animator
        // is started.
        Animator animator = toolbar.animateLeftIcon(this.getNavigationIconType().getIcon());
        if (animator != null) {
            animator.start();
        }
        if ((animator = toolbar.animateRightIcon(this.getTrailingIconType().getIcon())) != null) {
            animator.start();
        }
    }
}
