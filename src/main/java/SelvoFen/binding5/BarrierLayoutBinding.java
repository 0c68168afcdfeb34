/*
 * Holds typed references to the views of the barrier_layout layout, found once by id so callers
 * can reach them without repeated lookups. Both inflate paths inflate the layout without attaching
 * it and then hand the root to bind. bind looks up the barrier, title, action button and subtitle
 * in that order. It returns a binding only when all four are found; otherwise it throws with the
 * resource name of the first id that was missing. getRoot hands back the root, cast to
 * ConstraintLayout, as the ViewBinding contract requires.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** View binding for barrier_layout.xml into a [ConstraintLayout] Provides direct references to all
 * views within the layout */
public final class BarrierLayoutBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to ConstraintLayout; bind throws ClassCastException if the
     * root is some other view type.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final Barrier barrier;

    @NonNull public final MaterialButton actionButton;

    @NonNull public final MaterialTextView subtitleText;

    @NonNull public final MaterialTextView titleText;

    /**
     * The parameter order (barrier, title, button, subtitle) differs from the field declaration
     * order, and bind passes its arguments in this parameter order.
     */
    public BarrierLayoutBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final Barrier barrier,
            @NonNull final MaterialTextView titleText,
            @NonNull final MaterialButton actionButton,
            @NonNull final MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Inflate this [ConstraintLayout] with a given [LayoutInflater] */
    @NonNull
    public static BarrierLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the returned root gets no parent layout
        // params.
        return inflateWithAttach(layoutInflater, null, false);
    }

    /**
     * Inflate this [ConstraintLayout] with a given [LayoutInflater]
     *
     * @param parent the parent view group, may be null
     * @param attachToParent whether to attach this binding to the parent
     */
    @NonNull
    public static BarrierLayoutBinding inflateWithAttach(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params for the root
        // without adding the root yet.
        final View inflaterView =
                layoutInflater.inflate(
                        com.sytarix.mbl.android.component.ui.R.layout.barrier_layout, parent, false);
        // The root is attached by hand after inflating; with attachToParent true and a null parent
        // this throws NullPointerException.
        if (attachToParent) {
            parent.addView(inflaterView);
        }
        return bind(inflaterView);
    }

    /** Bind this binding using the provided [View] */
    @NonNull
    public static BarrierLayoutBinding bind(@NonNull final View rootView) {
        // id always holds the id of the last lookup tried, so the error path can name the view
        // that failed.
        int id = 0;
        id = com.sytarix.mbl.android.component.ui.R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);

        // The nested checks stop at the first missing view, and id still holds that view's id at
        // that point.
        if (barrier != null) {
            id = com.sytarix.mbl.android.component.ui.R.id.title_text;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);

            if (titleText != null) {
                id = com.sytarix.mbl.android.component.ui.R.id.action_button;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);

                if (actionButton != null) {
                    id = com.sytarix.mbl.android.component.ui.R.id.subtitle_text;
                    MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);

                    if (subtitleText != null) {
                        return new BarrierLayoutBinding(
                                (ConstraintLayout) rootView,
                                barrier,
                                titleText,
                                actionButton,
                                subtitleText);
                    }
                }
            }
        }
        // Example: if title_text is absent, id was last set to title_text, so the message names
        // that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
