package SelvoFen.toolbar;

import kotlin.jvm.functions.Function0;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.W.g0;
import SelvoFen.gM.l;
import SelvoFen.iI.E;
import SelvoFen.u4.O;
import SelvoFen.u4.a0;
import SelvoFen.u4.c0;

import androidx.lifecycle.D;
import androidx.lifecycle.p;

/**
 * Holds the toolbar state. Each value is written only through the setters or updateIcon and is
 * read through its p-typed field. Starting values are not visible, an empty title, both icons
 * NONE, EmptyContentState as the intent, and no configuration.
 */
public final class ToolbarViewModel extends c0 {
    @l
    public final p<ToolbarItem> configuration;
    @g0
    @l
    public final p<Integer> iconRes;
    @l
    public final p<ToolbarViewState> intent;
    @l
    public final p<ToolbarIcon.NavigationIcon> navigationIcon;
    @l
    public final kotlin.Lazy lazyIconRes;
    @l
    public final O<ToolbarItem> mutableConfiguration;
    @l
    public final O<ToolbarViewState> mutableIntent;
    @l
    public final O<ToolbarIcon.NavigationIcon> mutableNavigationIcon;
    @l
    public final O<ToolbarIcon.OverflowIcon> mutableMenuIcon;
    @l
    public final O<String> mutableTitle;
    @l
    public final O<Boolean> mutableVisible;
    @l
    public final p<ToolbarIcon.OverflowIcon> menuIcon;
    public final int defaultIconRes;
    @l
    public final p<String> title;
    @l
    public final p<Boolean> visible;
    @l
    public static final Companion Companion = new Companion(null);
    @l
    public static final Function0<D.b> factoryProducer = FactoryProducer.INSTANCE;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @l
        public final Function0<D.b> getFactory() {
            return ToolbarViewModel.factory();
        }
    }

    public ToolbarViewModel() {
        // Creates the icon resource holder on first use, seeded with the default resource.
        final class DefaultIconRes extends N<O<Integer>> implements Function0<O<Integer>> {
            public DefaultIconRes() {
                super(0);
            }

            @Override
            @l
            public final O<Integer> invoke() {
                return new O<>(Integer.valueOf(ToolbarViewModel.this.getDefaultIconRes()));
            }
        }
        O<ToolbarItem> mutableState = new O<>();
        this.mutableConfiguration = mutableState;
        // configuration and mutableConfiguration are the same object, with no a0.a call between
        // them.
        this.configuration = mutableState;
        O<Boolean> mutableState2 = new O<>(Boolean.FALSE);
        this.mutableVisible = mutableState2;
        // visible is the same object as mutableVisible, so it starts at false rather than empty.
        this.visible = mutableState2;
        int i = com.sytarix.mbl.android.module.uicomponents.R.StringIds.toolbar_default_icon;
        // This must be assigned before lazyIconRes is created and read below. DefaultIconRes reads
        // getDefaultIconRes() to seed the holder, and would see 0 if this came later.
        this.defaultIconRes = i;
        this.lazyIconRes = E.a(new DefaultIconRes());
        // Calling getMutableIconRes() here goes through lazyIconRes during construction, so the
        // icon holder already exists, seeded with defaultIconRes, once the constructor returns.
        this.iconRes = a0.a(getMutableIconRes());
        O<String> mutableState3 = new O<>("");
        this.mutableTitle = mutableState3;
        this.title = a0.a(mutableState3);
        O<ToolbarIcon.NavigationIcon> mutableState4 = new O<>(ToolbarIcon.NavigationIcon.NONE);
        this.mutableNavigationIcon = mutableState4;
        this.navigationIcon = a0.a(mutableState4);
        O<ToolbarIcon.OverflowIcon> mutableState5 = new O<>(ToolbarIcon.OverflowIcon.NONE);
        this.mutableMenuIcon = mutableState5;
        this.menuIcon = a0.a(mutableState5);
        O<ToolbarViewState> mutableState6 = new O<>(ToolbarViewState.ContentState.EmptyContentState.INSTANCE);
        this.mutableIntent = mutableState6;
        this.intent = a0.a(mutableState6);
    }

    /**
     * Every call returns the same shared FactoryProducer.INSTANCE.
     */
    public static final Function0<D.b> factory() {
        return factoryProducer;
    }

    @g0
    public final O<Integer> getMutableIconRes() {
        // This always returns the holder produced by DefaultIconRes through lazyIconRes, and
        // setIconRes writes into that same holder.
        return (O) this.lazyIconRes.getValue();
    }

    public final void setConfiguration(@l ToolbarItem newConfiguration) {
        L.p(newConfiguration, "newConfiguration");
        this.mutableConfiguration.o(newConfiguration);
    }

    public final void setIconRes(@g0 int i) {
        getMutableIconRes().o(Integer.valueOf(i));
    }

    public final void setTitle(@l String toolbarStr) {
        L.p(toolbarStr, "toolbarStr");
        this.mutableTitle.o(toolbarStr);
    }

    public final void setVisible(boolean z) {
        this.mutableVisible.o(Boolean.valueOf(z));
    }

    public final void setIntent(@l ToolbarViewState toolbarIntent) {
        L.p(toolbarIntent, "toolbarIntent");
        this.mutableIntent.o(toolbarIntent);
    }

    @l
    public final p<ToolbarItem> getConfiguration() {
        return this.configuration;
    }

    @l
    public final p<ToolbarViewState> getIntent() {
        return this.intent;
    }

    @l
    public final p<ToolbarIcon.NavigationIcon> getNavigationIcon() {
        return this.navigationIcon;
    }

    @l
    public final p<ToolbarIcon.OverflowIcon> getMenuIcon() {
        return this.menuIcon;
    }

    @g0
    public final int getDefaultIconRes() {
        return this.defaultIconRes;
    }

    @l
    public final p<Integer> getIconResLiveData() {
        return this.iconRes;
    }

    @l
    public final p<String> getTitleLiveData() {
        return this.title;
    }

    @l
    public final p<Boolean> getVisible() {
        return this.visible;
    }

    /**
     * An OverflowIcon changes only the menu icon and leaves the intent alone. A NavigationIcon
     * sets the navigation icon first and then the intent. Any other ToolbarIcon type changes
     * nothing.
     */
    public final void updateIcon(@l ToolbarIcon icon) {
        ToolbarViewState contentState;
        L.p(icon, "icon");
        if (icon instanceof ToolbarIcon.OverflowIcon) {
            this.mutableMenuIcon.o((ToolbarIcon.OverflowIcon) icon);
        } else if (icon instanceof ToolbarIcon.NavigationIcon) {
            this.mutableNavigationIcon.o((ToolbarIcon.NavigationIcon) icon);
            // NONE maps to LoadedContentState. Every other navigation icon maps to
            // EmptyContentState.
            switch ((ToolbarIcon.NavigationIcon) icon) {
                case NONE:
                    contentState = ToolbarViewState.ContentState.LoadedContentState.INSTANCE;
                    break;
                default:
                    contentState = ToolbarViewState.ContentState.EmptyContentState.INSTANCE;
                    break;
            }
            setIntent(contentState);
        }
    }
}
