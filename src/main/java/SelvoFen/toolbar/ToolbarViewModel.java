/*
 * Keeps the toolbar's display state in paired holders: each value lives in a MutableLiveData that
 * the setters write, and callers observe a LiveData view of it. The values are a configuration,
 * visibility, an icon text resource, a title, navigation and overflow icons, and a content state.
 * updateIcon sends an icon to the matching holder and, for navigation icons, also sets the content
 * state. Most views are wrapped in distinctUntilChanged so observers see only real changes, while
 * configuration and visible expose their holders directly.
 */
package SelvoFen.toolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

public final class ToolbarViewModel extends ViewModel {
    @NotNull
    public final LiveData<ToolbarItem> configuration;
    @StringRes
    @NotNull
    public final LiveData<Integer> iconRes;
    @NotNull
    public final LiveData<ToolbarViewState> intent;
    @NotNull
    public final LiveData<ToolbarIcon.NavigationIcon> navigationIcon;
    /**
     * Holds the icon resource MutableLiveData, created on the first getValue call. The constructor
     * forces that creation when it builds iconRes, so the holder exists for the whole life of the
     * instance.
     */
    @NotNull
    public final kotlin.Lazy lazyIconRes;
    @NotNull
    public final MutableLiveData<ToolbarItem> mutableConfiguration;
    @NotNull
    public final MutableLiveData<ToolbarViewState> mutableIntent;
    @NotNull
    public final MutableLiveData<ToolbarIcon.NavigationIcon> mutableNavigationIcon;
    @NotNull
    public final MutableLiveData<ToolbarIcon.OverflowIcon> mutableMenuIcon;
    @NotNull
    public final MutableLiveData<String> mutableTitle;
    @NotNull
    public final MutableLiveData<Boolean> mutableVisible;
    @NotNull
    public final LiveData<ToolbarIcon.OverflowIcon> menuIcon;
    public final int defaultIconRes;
    @NotNull
    public final LiveData<String> title;
    @NotNull
    public final LiveData<Boolean> visible;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Both factory() and Companion.getFactory() return this one shared producer; invoking it
     * yields a new ViewModelProvider.Factory.
     */
    @NotNull
    public static final Function0<ViewModelProvider.Factory> factoryProducer = FactoryProducer.INSTANCE;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Function0<ViewModelProvider.Factory> getFactory() {
            return ToolbarViewModel.factory();
        }
    }

    public ToolbarViewModel() {
        // Creates the icon resource holder on first use, seeded with the default resource.
        final class DefaultIconRes extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
            public DefaultIconRes() {
                super(0);
            }

            @Override
            @NotNull
            public final MutableLiveData<Integer> invoke() {
                // Reads defaultIconRes through the outer instance at the moment the lazy value is
                // first requested, not when DefaultIconRes is created.
                return new MutableLiveData<>(Integer.valueOf(ToolbarViewModel.this.getDefaultIconRes()));
            }
        }
        // Created with no value, so configuration observers receive nothing until setConfiguration
        // is first called.
        MutableLiveData<ToolbarItem> mutableState = new MutableLiveData<>();
        this.mutableConfiguration = mutableState;
        // configuration and mutableConfiguration are the same object, with no distinctUntilChanged call between
        // them.
        this.configuration = mutableState;
        // visible starts false and, like configuration, is the holder itself, so setting the same
        // value twice notifies observers twice.
        MutableLiveData<Boolean> mutableState2 = new MutableLiveData<>(Boolean.FALSE);
        this.mutableVisible = mutableState2;
        this.visible = mutableState2;
        int i = com.sytarix.mbl.android.module.uicomponents.R.string.toolbar_default_icon;
        this.defaultIconRes = i;
        this.lazyIconRes = LazyKt.lazy(new DefaultIconRes());
        // getMutableIconRes creates the lazy holder right here, so defaultIconRes and lazyIconRes
        // must be assigned before this point; otherwise the seed would be 0 or the lazy field
        // still null. Because of distinctUntilChanged, calling setIconRes with the current value
        // is not delivered again.
        this.iconRes = Transformations.distinctUntilChanged(getMutableIconRes());
        MutableLiveData<String> mutableState3 = new MutableLiveData<>("");
        this.mutableTitle = mutableState3;
        // distinctUntilChanged compares values with equals: calling setTitle("Home") twice gives
        // title observers one change, while the initial empty string still reaches them.
        this.title = Transformations.distinctUntilChanged(mutableState3);
        MutableLiveData<ToolbarIcon.NavigationIcon> mutableState4 = new MutableLiveData<>(ToolbarIcon.NavigationIcon.NONE);
        this.mutableNavigationIcon = mutableState4;
        this.navigationIcon = Transformations.distinctUntilChanged(mutableState4);
        MutableLiveData<ToolbarIcon.OverflowIcon> mutableState5 = new MutableLiveData<>(ToolbarIcon.OverflowIcon.NONE);
        this.mutableMenuIcon = mutableState5;
        this.menuIcon = Transformations.distinctUntilChanged(mutableState5);
        // intent starts as EmptyContentState and changes only through setIntent or updateIcon.
        MutableLiveData<ToolbarViewState> mutableState6 = new MutableLiveData<>(ToolbarViewState.ContentState.EmptyContentState.INSTANCE);
        this.mutableIntent = mutableState6;
        this.intent = Transformations.distinctUntilChanged(mutableState6);
    }

    public static final Function0<ViewModelProvider.Factory> factory() {
        return factoryProducer;
    }

    @StringRes
    public final MutableLiveData<Integer> getMutableIconRes() {
        return (MutableLiveData<Integer>) this.lazyIconRes.getValue();
    }

    /**
     * LiveData.setValue must run on the main thread, and the same applies to every setter in this
     * class and to updateIcon.
     */
    public final void setConfiguration(@NotNull ToolbarItem newConfiguration) {
        Intrinsics.checkNotNullParameter(newConfiguration, "newConfiguration");
        this.mutableConfiguration.setValue(newConfiguration);
    }

    public final void setIconRes(@StringRes int i) {
        getMutableIconRes().setValue(Integer.valueOf(i));
    }

    public final void setTitle(@NotNull String toolbarStr) {
        Intrinsics.checkNotNullParameter(toolbarStr, "toolbarStr");
        this.mutableTitle.setValue(toolbarStr);
    }

    public final void setVisible(boolean z) {
        this.mutableVisible.setValue(Boolean.valueOf(z));
    }

    public final void setIntent(@NotNull ToolbarViewState toolbarIntent) {
        Intrinsics.checkNotNullParameter(toolbarIntent, "toolbarIntent");
        this.mutableIntent.setValue(toolbarIntent);
    }

    @NotNull
    public final LiveData<ToolbarItem> getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public final LiveData<ToolbarViewState> getIntent() {
        return this.intent;
    }

    @NotNull
    public final LiveData<ToolbarIcon.NavigationIcon> getNavigationIcon() {
        return this.navigationIcon;
    }

    @NotNull
    public final LiveData<ToolbarIcon.OverflowIcon> getMenuIcon() {
        return this.menuIcon;
    }

    @StringRes
    public final int getDefaultIconRes() {
        return this.defaultIconRes;
    }

    @NotNull
    public final LiveData<Integer> getIconResLiveData() {
        return this.iconRes;
    }

    @NotNull
    public final LiveData<String> getTitleLiveData() {
        return this.title;
    }

    @NotNull
    public final LiveData<Boolean> getVisible() {
        return this.visible;
    }

    /**
     * Overflow icons only update menuIcon. Navigation icons update navigationIcon and then set the
     * content state, and any other ToolbarIcon type changes nothing. Example: NavigationIcon.NONE
     * yields LoadedContentState, and every other navigation value yields EmptyContentState.
     */
    public final void updateIcon(@NotNull ToolbarIcon icon) {
        ToolbarViewState contentState;
        Intrinsics.checkNotNullParameter(icon, "icon");
        if (icon instanceof ToolbarIcon.OverflowIcon) {
            this.mutableMenuIcon.setValue((ToolbarIcon.OverflowIcon) icon);
        } else if (icon instanceof ToolbarIcon.NavigationIcon) {
            // The icon is published before the content state, so within one call navigationIcon
            // observers hear of it before intent observers.
            this.mutableNavigationIcon.setValue((ToolbarIcon.NavigationIcon) icon);
            switch ((ToolbarIcon.NavigationIcon) icon) {
                case NONE:
                    contentState = ToolbarViewState.ContentState.LoadedContentState.INSTANCE;
                    break;
                default:
                    contentState = ToolbarViewState.ContentState.EmptyContentState.INSTANCE;
                    break;
            }
            // Routed through setIntent, so the distinct intent view drops repeats: two NONE calls
            // in a row produce one LoadedContentState update.
            setIntent(contentState);
        }
    }
}
