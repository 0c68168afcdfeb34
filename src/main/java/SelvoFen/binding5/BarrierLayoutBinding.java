package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/** View binding for barrier_layout.xml into a [ConstraintLayout] Provides direct references to all
 * views within the layout */
public final class BarrierLayoutBinding implements b {

    @O public final ConstraintLayout rootLayout;

    @O public final Barrier barrier;

    @O public final MaterialButton actionButton;

    @O public final MaterialTextView subtitleText;

    @O public final MaterialTextView titleText;

    /**
     * The parameter order differs from the field order: titleText comes before actionButton.
     */
    public BarrierLayoutBinding(
            @O final ConstraintLayout rootLayout,
            @O final Barrier barrier,
            @O final MaterialTextView titleText,
            @O final MaterialButton actionButton,
            @O final MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.barrier = barrier;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    @Override
    @O
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** Inflate this [ConstraintLayout] with a given [LayoutInflater] */
    @O
    public static BarrierLayoutBinding inflate(@O final LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    /**
     * Inflate this [ConstraintLayout] with a given [LayoutInflater]
     *
     * @param parent the parent view group, may be null
     * @param attachToParent whether to attach this binding to the parent
     */
    @O
    public static BarrierLayoutBinding inflateWithAttach(
            @O final LayoutInflater layoutInflater,
            @Q final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater is never asked to attach, but the parent still supplies layout params. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        final View inflaterView =
                layoutInflater.inflate(
                        com.sytarix.mbl.android.component.ui.R.layout.barrier_layout, parent, false);
        if (attachToParent) {
            parent.addView(inflaterView);
        }
        return bind(inflaterView);
    }

    /** Bind this binding using the provided [View] */
    @O
    public static BarrierLayoutBinding bind(@O final View rootView) {
        // Views are looked up in a fixed order, and id always holds the last id tried. The
        // exception below therefore names the first missing view.
        int id = 0;
        id = com.sytarix.mbl.android.component.ui.R.id.barrier;
        Barrier barrier = (Barrier) c.a(rootView, id);

        if (barrier != null) {
            id = com.sytarix.mbl.android.component.ui.R.id.title_text;
            MaterialTextView titleText = (MaterialTextView) c.a(rootView, id);

            if (titleText != null) {
                id = com.sytarix.mbl.android.component.ui.R.id.action_button;
                MaterialButton actionButton = (MaterialButton) c.a(rootView, id);

                if (actionButton != null) {
                    id = com.sytarix.mbl.android.component.ui.R.id.subtitle_text;
                    MaterialTextView subtitleText = (MaterialTextView) c.a(rootView, id);

                    if (subtitleText != null) {
                        // The root view must be a ConstraintLayout or this cast throws.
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
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
