/*
 * Builds Paze fragments that need constructor arguments, so a FragmentManager using this factory
 * can create them and recreate them when restoring state. instantiate compares the requested class
 * name with each known Paze fragment and passes the three dependencies held in the fields to
 * whichever one matches. Any other name goes to the default FragmentFactory. As a result, all
 * fragments it creates share one toolbar provider, one navigation initializer and one dialog
 * builder provider.
 */
package SelvoFen.paze13;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.screenstate2.ScreenState;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.sytarix.mbl.android.module.paze.internal.ui.addcard.PazeAddCardFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.addcard.PazeAddCardResultFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.error.PazeErrorFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.hub.PazeHubFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.loading.PazeLoadingFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.loading.PazeNoEligibleCardsFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.manage.PazeManageCardFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.manage.remove.PazeRemoveCardResultFragment;
import com.sytarix.mbl.android.module.paze.internal.ui.tutorial.PazeTutorialFragment;
import com.sytarix.mbl.android.module.paze.ui.page.PazePageGraphFragment;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

/**
 * Factory that instantiates the Paze fragments, which need the toolbar provider, the Paze
 * navigation initializer and the dialog builder provider as constructor params.
 */
public final class PazeFragmentFactory extends FragmentFactory {

    /**
     * Shared by every fragment this factory creates and passed as each fragment's first
     * constructor argument.
     */
    @NotNull
    private final Toolbar.ToolbarProvider toolbarProvider;

    /**
     * Takes a ScreenState and returns Unit; each Paze fragment receives this same function as its
     * navigation initializer.
     */
    @NotNull
    private final Function1<? super ScreenState, Unit> navigationInitializer;

    @NotNull
    private final DialogBuilder.BuilderProvider dialogHandlerProvider;

    /**
     * The parameter names differ from the fields: pazeNavigationInitializer is stored as
     * navigationInitializer and genericDialogBuildHandlerProvider as dialogHandlerProvider.
     */
    public PazeFragmentFactory(@NotNull final Toolbar.ToolbarProvider toolbarProvider,
                        @NotNull final Function1<? super ScreenState, Unit> pazeNavigationInitializer,
                        @NotNull final DialogBuilder.BuilderProvider genericDialogBuildHandlerProvider) {
        this.toolbarProvider = toolbarProvider;
        this.navigationInitializer = pazeNavigationInitializer;
        this.dialogHandlerProvider = genericDialogBuildHandlerProvider;
    }

    @NotNull
    @Override
    public Fragment instantiate(@NotNull final ClassLoader classLoader,
                                @NotNull final String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Logged on every call, before any matching, including for names that end up on the
        // default path.
        SelvoFen.zM.b.e("className instantiation attempt: " + className + " vs " + PazeLoadingFragment.class.getName());
        // Matching uses the exact fully qualified name, and areEqual also handles null. The names
        // are distinct, so branch order decides only how many comparisons run. For example, the
        // name of PazeHubFragment fails the first test and builds a PazeHubFragment in the second.
        if (Intrinsics.areEqual(className, PazePageGraphFragment.class.getName())) {
            return new PazePageGraphFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeHubFragment.class.getName())) {
            return new PazeHubFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeLoadingFragment.class.getName())) {
            return new PazeLoadingFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeTutorialFragment.class.getName())) {
            return new PazeTutorialFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeErrorFragment.class.getName())) {
            return new PazeErrorFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeAddCardFragment.class.getName())) {
            return new PazeAddCardFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeAddCardResultFragment.class.getName())) {
            return new PazeAddCardResultFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeManageCardFragment.class.getName())) {
            return new PazeManageCardFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeRemoveCardResultFragment.class.getName())) {
            return new PazeRemoveCardResultFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else if (Intrinsics.areEqual(className, PazeNoEligibleCardsFragment.class.getName())) {
            return new PazeNoEligibleCardsFragment(toolbarProvider, navigationInitializer, dialogHandlerProvider);
        } else {
            // The default factory creates the class through its no-argument constructor, so a
            // fragment that needs these three dependencies must have its own branch above to get
            // them.
            return super.instantiate(classLoader, className);
        }
    }
}
