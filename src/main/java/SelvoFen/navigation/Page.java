package SelvoFen.navigation;

import SelvoFen.annotation.CallSuper;
import SelvoFen.nullness.KotlinNotNull;
import SelvoFen.nullness.KotlinNullable;
import SelvoFen.Plugins.Plugin;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.navigationengine.NavigationEngineActivity;

/**
 * Contract a page implements to be hosted by a NavigationEngineActivity.
 */
public interface Page extends Plugin {

    /**
     * The result is nullable, so callers must cope with having no enter animator.
     */
    @KotlinNullable
    Animator createEnterAnimator(@KotlinNotNull Rect animationBounds, boolean withAnimation);

    /**
     * Marked CallSuper, so overrides must call the inherited implementation.
     */
    @CallSuper
    @KotlinNotNull
    String getDisplayTitle();

    @KotlinNotNull
    ViewGroup getContainer();

    /**
     * pageData may be null; firstTime tells the first application apart from later ones.
     */
    void applyContextData(@KotlinNullable PageData pageData, boolean firstTime);

    void attachToEngineActivity(@KotlinNotNull NavigationEngineActivity navigationEngineActivity);

    /**
     * Nullable, so callers must handle a page that has no view.
     */
    @KotlinNullable
    ViewGroup getPageView();

    @KotlinNotNull
    String getTitleText();

    void onCreateView(@KotlinNotNull LayoutInflater layoutInflater, @KotlinNotNull ViewGroup viewGroup, @KotlinNullable Bundle bundle);

    @KotlinNullable
    Animator createExitAnimator(boolean isForward, boolean withAnimation);

    boolean isTransitionEnabled();
}
