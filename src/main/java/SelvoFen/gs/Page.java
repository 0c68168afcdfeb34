package SelvoFen.gs;

import SelvoFen.Plugins.Plugin;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widget2.BaseImageView;
import SelvoFen.navigation.NavigationTransform;
import SelvoFen.navigation.PageData;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.ui.MainActivity;

public interface Page extends Plugin, Toolbar.ToolbarProvider, NavigationTransform
{
    String SEPARATOR = " ";

    /**
     * BasePage builds this from getTitleText and falls back to the class name.
     */
    @NonNull
    @CallSuper
    String getDisplayTitle();

    /**
     * Applies an accessibility delegate to the content view.
     *
     * @param contentView View to apply delegate to
     */
    void applyAccessibility(View contentView);

    boolean shouldShowBackButton();

    int getLayoutType();

    /**
     * Get the content container used for entry/exit animations.
     *
     * @return the content view of the page's GlobalPage
     */
    @NonNull
    ViewGroup getChildContainer();

    /**
     * @return an animator to play when the page enters, or null
     */
    @Nullable
    Animator createEnterAnimation(Rect root, boolean isForwards);

    /**
     * @return an animator to play when the page exits, or null
     */
    @Nullable
    Animator createExitAnimation(boolean isFinal, boolean isBackwards);

    /**
     * BasePage runs the runnable immediately and returns null.
     */
    @Nullable
    BaseImageView runWhenReady(Runnable runnable);

    /**
     * @return The title of the page
     */
    String getTitleText();

    /**
     * Navigate back to the previous page
     */
    void onNavigateBack();

    /**
     * Configures the toolbar for the page
     *
     * @param toolbar  The toolbar to configure
     * @param navigationData The data sent with the action being navigated to the page
     */
    void configureToolbar(Toolbar toolbar, PageData navigationData);

    /**
     * @return the flow model
     */
    FlowModel getFlowModel();

    int getToolbarType();

    void onFlowChanged(NavigationEngine.NavigationAction forward);

    void onPageShown();

    void onPageHidden();

    void onStart();

    /**
     * PageStack checks this on pop and remove to decide whether to run the entry's plugin loaders.
     */
    boolean isDismissable();

    void onPause();

    void onResume();

    void onCreate(Bundle bundle);

    void onDestroy();

    void onDetach();

    void onRestoreState(Bundle savedState);

    void onSaveState(Bundle outState);

    void onAnimationPrepared(@Nullable PageData navData, boolean forward);

    void attachActivity(MainActivity activity);

    /**
     * May be null. BasePage.getChildContainer expects a GlobalPage here.
     */
    @Nullable
    ViewGroup getPageView();

    void setDefaultStyle();

    /**
     * ControlledPage makes this final and empty, so its content comes only from the flow page.
     */
    void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    boolean shouldHideToolbar();

    /**
     * Moves the page's own flow on to its next step (ProcessingPage.continueFlow). A page with no
     * step of its own beyond what it navigates to itself does nothing.
     */
    default void advance() {}

    /** Told when the sliding menu has been opened over the page; a page that reacts overrides it. */
    default void onDrawerOpened() {}
}
