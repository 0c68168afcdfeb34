/*
 * Declares the callbacks a page receives while attached to an AppCompatActivity: creation and view
 * setup, attach and detach, enter, pause, resume, stop and view destruction, and state save and
 * restore. It also covers the activity's result, permission and back events. The page in turn
 * supplies its view, its titles, its enter and exit animators and a hook for receiving page data.
 */
package SelvoFen.navigation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.Plugins.Plugin;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public interface PageLifecycle extends Plugin {
    @Nullable
    Animator createEnterAnimator(Rect rect, boolean withAnimation);

    void onPageCreated();

    boolean isBackAllowed();

    void onPause();

    void onResume();

    @Nonnull
    String getDisplayTitle();

    void onRestoreState(Bundle bundle);

    void onStop();

    void onDestroyView();

    void onSaveState(Bundle bundle);

    void onCreate(Bundle bundle);

    void applyContextData(@Nullable PageData pageData, boolean firstTime);

    boolean shouldInterceptBack();

    @Nonnull
    ViewGroup createView();

    void attachToActivity(AppCompatActivity appCompatActivity);

    void onAttach();

    void onEnter();

    void onDetach();

    void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Nullable
    Animator createExitAnimator(boolean isForward, boolean withAnimation);

    void onViewReady();

    boolean isTransitionEnabled();

    ViewGroup getPageView();

    /**
     * This method has no nullness annotation, but PageHelper.resolveTitleOrName calls isEmpty on
     * its result, so implementations must not return null.
     */
    String getTitleText();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    boolean onBackPressed();

    void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults);
}
