/*
 * Gives collapsible tiles a FrameLayout wrapper that stacks the subclass content under a shared
 * loader layout and switches between the two. createView must run before showLoader or hideLoader,
 * because both use the views it creates. The loader calls show or hide the loader, dim the content
 * and flip interceptTouches, which the container's anonymous subclass reads on every touch.
 */
package SelvoFen.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.mbl.android.module.uicomponents.canvas.CanvasComponent;

public abstract class CollapsibleTileView implements CollapsibleTile {

    public View parentView;
    public ViewGroup container;

    public View contentView;
    public View overlayView;

    /**
     * Read by the container's onInterceptTouchEvent; while true, the container takes every touch,
     * so its children never receive them.
     */
    public boolean interceptTouches;

    @Override
    public void bind(final SelvoFen.lookup.LookupResult value) {

    }

    public View createView(@Nonnull final Context context, @Nullable final ViewGroup parent) {

        // parentView is kept only for refreshCanvas; the container is returned to the caller, not
        // added to parent.
        this.parentView = parent;
        this.container = new FrameLayout(context) {
            // Swallows touches while the loader is shown.
            @Override
            public boolean onInterceptTouchEvent(final MotionEvent ev) {
                return interceptTouches;
            }
        };

        FrameLayout.LayoutParams parms =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.container.setLayoutParams(parms);

        // Despite the names, contentView holds the loader layout and overlayView holds the
        // subclass's content.
        this.contentView = inflateDefaultLayout(context);
        this.overlayView = createContent(context, parent);

        // Adding the loader second puts it above the content in drawing order.
        this.container.addView(this.overlayView);
        this.container.addView(this.contentView);

        // Starts with the loader gone, the content fully opaque and touches passing through.
        hideLoader();

        return container;
    }

    public final View inflateDefaultLayout(final Context context) {
        return View.inflate(context, com.sytarix.mbl.android.module.uicomponents.UiComponentsResources.LayoutIds.loader, null);
    }

    public abstract void onSetup();

    /**
     * Dims the content to 30% opacity under the visible loader and blocks touches until hideLoader
     * runs.
     */
    public void showLoader() {
        this.interceptTouches = true;
        this.contentView.setVisibility(View.VISIBLE);
        this.overlayView.setAlpha(0.3f);
    }

    public void hideLoader() {
        this.contentView.setVisibility(View.GONE);
        this.overlayView.setAlpha(1.0f);
        this.interceptTouches = false;
    }

    /**
     * Does nothing unless the parent passed to createView is a CanvasComponent, which includes
     * when createView has not run yet.
     */
    public void refreshCanvas() {
        if (parentView instanceof CanvasComponent) {
            ((CanvasComponent) parentView).refresh();
        }
    }
}
