/*
 * Hosts a NavHostFragment for the mortgage navigation graph inside the content container of an
 * inflated MortgageBinding. Four lazy holders build the nav host, its controller, a
 * MortgageFragmentFactory and a resume callback on first use. The factory and the resume callback
 * are installed on the child fragment manager in onCreate, before super.onCreate. onViewCreated
 * adds the nav host under this class's simple name as tag, commits synchronously, then registers
 * this fragment as destination listener, so every destination change triggers logNavigationState.
 * handleBackEvent pops the back stack while counted entries remain and otherwise sends
 * Event.Started to exitInitializer.
 */
package SelvoFen.mortgage.page;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mortgage4.MortgageBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.events3.Event;
import SelvoFen.events3.Listener;
import SelvoFen.mortgage6.MortgageFragmentFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import SelvoFen.dialog2.DialogListener;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.module.mortgage.MortgageResources;
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResources;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Page fragment to host the mortgage navigation graph
 */
@SourceDebugExtension({"SMAP\nMortgagePageFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MortgagePageFragment.kt\ncom/pnc/mbl/android/module/mortgage/ui/shared/page/MortgagePageFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 FragmentManager.kt\nandroidx/fragment/app/FragmentManagerKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,184:1\n1#2:185\n50#3,12:186\n1774#4,4:198\n1559#4:202\n1590#4,4:203\n*S KotlinDebug\n*F\n+ 1 MortgagePageFragment.kt\ncom/pnc/mbl/android/module/mortgage/ui/shared/page/MortgagePageFragment\n*L\n86#1:186,12\n137#1:198,4\n176#1:202\n176#1:203,4\n*E\n"})
public final class MortgagePageFragment extends Fragment implements NavController.OnDestinationChangedListener {

    // Lazy body for navController: asks whichever nav host getNavHostFragmentInstance returns at
    // that moment for its controller. It runs once, on the first getNavController call, which in
    // onViewCreated comes after commitNow has added the nav host.
    public final class NavControllerProvider extends Lambda<NavController> implements Function0<NavController> {
        public NavControllerProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final NavController invoke() {
            return MortgagePageFragment.this.getNavHostFragmentInstance().getNavController();
        }
    }

    // Lazy body for fragmentResumeCallback, producing the callback object that onCreate registers
    // with the child fragment manager.
    public final class FragmentResumeCallbackProvider extends Lambda<FragmentManager.FragmentLifecycleCallbacks> implements Function0<FragmentManager.FragmentLifecycleCallbacks> {
        public FragmentResumeCallbackProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final FragmentManager.FragmentLifecycleCallbacks invoke() {
            return new FragmentManager.FragmentLifecycleCallbacks() {
                // Registered with recursive set to true, so this runs whenever any child fragment
                // resumes, including ones nested deeper inside the nav host; each time it calls
                // focusLeftIcon on the toolbar fetched from toolbarProvider.
                @Override
                public void onFragmentResumed(@NotNull FragmentManager fm, @NotNull Fragment f) {
                    Intrinsics.checkNotNullParameter(fm, "fm");
                    Intrinsics.checkNotNullParameter(f, "f");
                    super.onFragmentResumed(fm, f);
                    MortgagePageFragment.this.toolbarProvider.getToolbar().focusLeftIcon();
                }
            };
        }
    }

    // Lazy body for genericDialogHandler: keeps the two constructor arguments that
    // MortgagePageFragment does not store itself, and combines them with the page's
    // toolbarProvider and exitInitializer into a MortgageFragmentFactory when first invoked.
    public final class GenericDialogHandlerProvider extends Lambda<MortgageFragmentFactory> implements Function0<MortgageFragmentFactory> {
        public final DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider;
        public final DialogListener loadingDialogHandler;

        public GenericDialogHandlerProvider(DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider, DialogListener loadingDialogHandler) {
            super(0);
            this.genericDialogBuildHandlerProvider = genericDialogBuildHandlerProvider;
            this.loadingDialogHandler = loadingDialogHandler;
        }

        @Override
        @NotNull
        public final MortgageFragmentFactory invoke() {
            return new MortgageFragmentFactory(this.genericDialogBuildHandlerProvider, MortgagePageFragment.this.toolbarProvider, this.loadingDialogHandler, MortgagePageFragment.this.exitInitializer);
        }
    }

    // Receives Event.Started from handleBackEvent when no counted back stack entry is left, and is
    // also handed to the MortgageFragmentFactory.
    @NotNull
    public final Listener exitInitializer;

    // Shared by the resume callback and the fragment factory; the callback looks its toolbar up
    // again on each resume rather than caching it.
    @NotNull
    public final Toolbar.ToolbarProvider toolbarProvider;

    // Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
    // exists; read it through getBinding.
    @Nullable
    public MortgageBinding mortgageBinding;

    // Fallback nav host, created by NavHostFragmentProvider only when getNavHostFragmentInstance
    // finds no tagged NavHostFragment in the child fragment manager.
    @NotNull
    public final Lazy navHostFragment;

    // Cached controller; because it is resolved once, it stays tied to the nav host that existed
    // at first access.
    @NotNull
    public final Lazy navController;

    @NotNull
    public final Lazy genericDialogHandler;

    @NotNull
    public final Lazy fragmentResumeCallback;

    // Only exitInitializer and toolbarProvider become fields; the dialog builder provider and
    // loading dialog handler live inside the GenericDialogHandlerProvider. The lazies are only
    // declared here, so no child fragment or controller is touched before the fragment is
    // attached.
    public MortgagePageFragment(@NotNull DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider, @NotNull Listener exitInitializer, @NotNull Toolbar.ToolbarProvider toolbarProvider, @NotNull DialogListener loadingDialogHandler) {
        super(MortgageResources.Layouts.fragment_mortgage_page);
        Intrinsics.checkNotNullParameter(genericDialogBuildHandlerProvider, "genericDialogBuildHandlerProvider");
        Intrinsics.checkNotNullParameter(exitInitializer, "exitInitializer");
        Intrinsics.checkNotNullParameter(toolbarProvider, "toolbarProvider");
        Intrinsics.checkNotNullParameter(loadingDialogHandler, "loadingDialogHandler");
        this.exitInitializer = exitInitializer;
        this.toolbarProvider = toolbarProvider;
        this.navHostFragment = LazyKt.lazy(NavHostFragmentProvider.INSTANCE);
        this.navController = LazyKt.lazy(new NavControllerProvider());
        this.genericDialogHandler = LazyKt.lazy(new GenericDialogHandlerProvider(genericDialogBuildHandlerProvider, loadingDialogHandler));
        this.fragmentResumeCallback = LazyKt.lazy(new FragmentResumeCallbackProvider());
    }

    // Called by NavController for each destination change once onViewCreated registers the
    // listener; the destination and arguments are only null-checked, and only the controller is
    // used.
    @Override
    public void onDestinationChanged(@NotNull NavController navController, @NotNull NavDestination navDestination, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        logNavigationState(navController);
    }

    // Intrinsics.checkNotNull throws a NullPointerException when this is called before
    // onCreateView or after onDestroyView.
    @NotNull
    public final MortgageBinding getBinding() {
        MortgageBinding binding = this.mortgageBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final FragmentManager.FragmentLifecycleCallbacks getFragmentResumeCallback() {
        return (FragmentManager.FragmentLifecycleCallbacks) this.fragmentResumeCallback.getValue();
    }

    public final MortgageFragmentFactory getGenericDialogHandler() {
        return (MortgageFragmentFactory) this.genericDialogHandler.getValue();
    }

    // Prefers a NavHostFragment already in the child fragment manager under this class's simple
    // name, the same tag onViewCreated uses, so a nav host restored after recreation is reused
    // instead of the lazy one. The getHost check keeps the child fragment manager, which throws
    // before attachment, untouched while detached; then, or when the tag finds no NavHostFragment,
    // the lazy instance is returned.
    public final NavHostFragment getNavHostFragmentInstance() {
        Fragment existing = getHost() != null ? getChildFragmentManager().findFragmentByTag(Reflection.getOrCreateKotlinClass(MortgagePageFragment.class).getSimpleName()) : null;
        if (existing instanceof NavHostFragment) {
            return (NavHostFragment) existing;
        }
        return (NavHostFragment) this.navHostFragment.getValue();
    }

    // The parameter acts as a receiver. Nothing happens while the current destination is
    // back_disabled_destination; a null current destination counts as not disabled and goes on to
    // the back stack check.
    public final void handleBackEvent(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination currentDestination = navController.getCurrentDestination();
        Integer currentId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
        int backDisabledId = MortgageResources.Ids.back_disabled_destination;
        if ((currentId != null && currentId.intValue() == backDisabledId) ? false : true) {
            // With a counted entry left, the controller pops its back stack. With none, exitInitializer
            // receives Event.Started instead.
            if (hasBackableEntries(navController)) {
                navController.popBackStack();
            } else {
                this.exitInitializer.onEvent(Event.Started.INSTANCE);
            }
        }
    }

    // Example: a stack of the graph, a start destination and back_excluded_destination skips the
    // graph and the excluded entry, counts 1 and returns true; the graph plus the excluded
    // destination counts 0 and returns false. An empty stack returns false straight away.
    public final boolean hasBackableEntries(NavController navController) {
        Iterable<NavBackStackEntry> iterable = (Iterable) navController.getBackStack();
        if ((iterable instanceof Collection) && ((Collection<?>) iterable).isEmpty()) {
            return false;
        }
        // Counts back stack entries that are neither graphs nor the excluded destination
        int count = 0;
        for (NavBackStackEntry entry : iterable) {
            NavDestination destination = entry.getDestination();
            // Short-circuiting means count rises only for matching entries; ++count turning
            // negative would mean int overflow, which throwCountOverflow reports.
            if (!(destination instanceof NavGraph) && destination.getId() != MortgageResources.Ids.back_excluded_destination && ++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        if (count <= 0) {
            return false;
        }
        return true;
    }

    // Produces one line per entry; each element is a one-entry map from position to text, so it
    // prints as, for example, {0=Dest Home | Is Graph? false}. A null label prints as null.
    public final String formatBackStack(List<NavBackStackEntry> list) {
        // Presized to the list's size when it is a Collection, otherwise to 10.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            NavBackStackEntry entry = (NavBackStackEntry) item;
            CharSequence label = entry.getDestination().getLabel();
            boolean isGraph = entry.getDestination() instanceof NavGraph;
            collection.add(MapsKt.mapOf(TuplesKt.to(Integer.valueOf(index), "Dest " + label + " | Is Graph? " + isGraph)));
            index = nextIndex;
        }
        // Joined with a newline plus "| " and no prefix, suffix or limit (-1), so two entries give
        // {0=...}, a line break, then | {1=...}; the leading | lets trimMargin in
        // logNavigationState strip these lines like the template's own.
        return CollectionsKt.joinToString(collection, "\n| ", "", "", -1, "...", null);
    }

    // Reverses the controller's back stack, which runs from root to top, so index 0 in the output
    // is the topmost entry.
    public final String getBackStackDescription(NavController navController) {
        return formatBackStack(CollectionsKt.reversed((Iterable) navController.getBackStack()));
    }

    // Builds a multi-line report of controller class, graph label, current destination label,
    // hasBackableEntries and the reversed back stack, and hands it to j on the object q returns
    // for the tag Mortgage. A null graph label becomes the text null; a missing destination or
    // label becomes NO LABEL.
    public final void logNavigationState(NavController navController) {
        CharSequence destinationLabel;
        String controllerName = Reflection.getOrCreateKotlinClass(navController.getClass()).getSimpleName();
        String graphLabel = String.valueOf(navController.getGraph().getLabel());
        NavDestination currentDestination = navController.getCurrentDestination();
        CharSequence label = currentDestination != null ? currentDestination.getLabel() : null;
        if (label == null) {
            destinationLabel = "NO LABEL";
        } else {
            destinationLabel = label;
        }
        SelvoFen.zM.b.c logger = SelvoFen.zM.b.q("Mortgage");
        // trimMargin with | drops each line's leading whitespace up to and including the |, and
        // removes the blank first and last lines, so every remaining line starts with one space.
        logger.j(StringsKt.trimMargin("\n        |\n        | " + controllerName + "\n        | Current Graph " + graphLabel + "\n        | Current Destination - " + destinationLabel + "\n        | Handles Back Event From Here? - " + hasBackableEntries(navController) + "\n        |\n        | Backstack\n        | " + getBackStackDescription(navController) + "\n        |\n        ", "|"));
    }

    // The first call fixes the controller; onViewCreated makes it after commitNow so the nav host
    // has already created its controller.
    @NotNull
    public final NavController getNavController() {
        return (NavController) this.navController.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The factory and recursive resume callback go in before super.onCreate, which restores
        // child fragments from saved state, so restored children are built by the factory and
        // their resumes are seen.
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.setFragmentFactory(getGenericDialogHandler());
        childFragmentManager.registerFragmentLifecycleCallbacks(getFragmentResumeCallback(), true);
        super.onCreate(bundle);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToParent false; the returned root is attached by the framework.
        this.mortgageBinding = MortgageBinding.inflateWithGroup(layoutInflater, viewGroup, false);
        MortgageBinding binding = getBinding();
        // Ties the binding's lifecycle to the view lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view from being held; getBinding throws until
        // the next onCreateView.
        this.mortgageBinding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
        // Reordering is allowed, and the same enter and exit pair serves both the forward and the
        // pop animations.
        transaction.setReorderingAllowed(true);
        int enterAnimation = UiComponentsResources.Anims.enter_animation;
        int exitAnimation = UiComponentsResources.Anims.exit_animation;
        transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation);
        // Skipped when the nav host found by tag is already added, as after recreation, so a
        // second copy is never added; the tag matches the lookup in getNavHostFragmentInstance.
        if (!getNavHostFragmentInstance().isAdded()) {
            transaction.add(getBinding().mortgageContainer.contentContainer.getId(), getNavHostFragmentInstance(), Reflection.getOrCreateKotlinClass(MortgagePageFragment.class).getSimpleName());
        }
        // commitNow runs the transaction synchronously, so the nav host is created before
        // getNavController resolves the controller on the next line.
        transaction.commitNow();
        // From here each destination change calls onDestinationChanged.
        getNavController().addOnDestinationChangedListener(this);
    }
}
