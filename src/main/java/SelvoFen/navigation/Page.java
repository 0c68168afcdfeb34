/*
 * Declares what a page attached to a NavigationEngineActivity must provide: its view container and
 * page view, its display and title texts, enter and exit animators, view creation and a hook for
 * receiving page data. Both animator factories and getPageView may return null, while getContainer
 * and the two titles may not.
 */
package SelvoFen.navigation;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.Plugins.Plugin;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.navigationengine.NavigationEngineActivity;

public interface Page extends Plugin {

    @Nullable
    Animator createEnterAnimator(@NotNull Rect animationBounds, boolean withAnimation);

    @CallSuper
    @NotNull
    String getDisplayTitle();

    @NotNull
    ViewGroup getContainer();

    void applyContextData(@Nullable PageData pageData, boolean firstTime);

    void attachToEngineActivity(@NotNull NavigationEngineActivity navigationEngineActivity);

    @Nullable
    ViewGroup getPageView();

    @NotNull
    String getTitleText();

    void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle);

    @Nullable
    Animator createExitAnimator(boolean isForward, boolean withAnimation);

    boolean isTransitionEnabled();
}
