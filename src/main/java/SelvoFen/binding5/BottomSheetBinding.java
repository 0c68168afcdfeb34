/*
 * Holds typed references to the views of the bottom_sheet layout: a CoordinatorLayout root with a
 * content frame, a drag handle, a bottom frame and a toolbar. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind on a root they
 * already have. bind looks each child up by resource ID and throws if one is absent, so a returned
 * binding has every field set. getRoot hands back the CoordinatorLayout for adding to a window or
 * a parent.
 */
package SelvoFen.binding5;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout bottomFrame;
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final BottomSheetDragHandleView dragHandle;
    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;
    @androidx.annotation.NonNull
    public final CoordinatorLayout rootView;

    public BottomSheetBinding(@androidx.annotation.NonNull CoordinatorLayout rootView, @androidx.annotation.NonNull FrameLayout contentFrame, @androidx.annotation.NonNull BottomSheetDragHandleView dragHandle, @androidx.annotation.NonNull FrameLayout bottomFrame, @androidx.annotation.NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.dragHandle = dragHandle;
        this.bottomFrame = bottomFrame;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = com.sytarix.mbl.android.component.ui.R.id.content_frame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            int id2 = com.sytarix.mbl.android.component.ui.R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id2);
            if (dragHandle != null) {
                int id3 = com.sytarix.mbl.android.component.ui.R.id.bottom_frame;
                FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id3);
                if (bottomFrame != null) {
                    int id4 = com.sytarix.mbl.android.component.ui.R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id4);
                    if (toolbar != null) {
                        return new BottomSheetBinding((CoordinatorLayout) rootView, contentFrame, dragHandle, bottomFrame, toolbar);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static BottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching still gives the root layout parameters
        // generated by that parent; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(com.sytarix.mbl.android.component.ui.R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
