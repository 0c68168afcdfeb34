/*
 * Wraps the views of the checkable_card layout so callers get typed references instead of repeated
 * lookups. Either inflate overload inflates the layout and passes the root to bind, which fetches
 * each required child by id in a fixed order. The binding is built only once every child is found.
 * The first id that is missing ends the search and is reported through a NullPointerException
 * naming that resource. A root that is not a MaterialCardView fails with a ClassCastException at
 * the cast.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;
import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;
import com.sytarix.mbl.android.component.ui.a11y.RadioButtonA11y;

public final class CheckableCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialDivider divider;

    /**
     * Holds the root view again, cast a second time in bind, so it is the same instance as
     * rootCard and the one getRoot returns.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final CheckBoxA11y checkBox;

    @NonNull
    public final RadioButtonA11y radioButton;

    @NonNull
    public final ShapeableImageView icon;

    /**
     * Stores the views as given; only bind checks them for null, so a direct caller must supply
     * non-null views itself.
     */
    public CheckableCardBinding(@NonNull MaterialCardView rootCard, @NonNull ConstraintLayout layout,
            @NonNull MaterialButton button, @NonNull ShapeableImageView image, @NonNull Barrier barrier,
            @NonNull MaterialDivider divider, @NonNull MaterialCardView card, @NonNull MaterialTextView title,
            @NonNull MaterialTextView subtitle, @NonNull MaterialTextView description,
            @NonNull CheckBoxA11y checkBox, @NonNull RadioButtonA11y radioButton,
            @NonNull ShapeableImageView icon) {
        this.rootCard = rootCard;
        this.layout = layout;
        this.button = button;
        this.image = image;
        this.barrier = barrier;
        this.divider = divider;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.checkBox = checkBox;
        this.radioButton = radioButton;
        this.icon = icon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CheckableCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so layout
        // attributes set on the root in the XML are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach always false and adds the view afterwards, so parent here only
        // supplies layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.checkable_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its id into id, so when a break leaves this block, id still
        // names the view that was not found. For example, a missing title leaves id at
        // R.id.checkable_card_title.
        missingId: {
            id = R.id.checkable_card_layout;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, which is why the root is taken by cast rather than by id.
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.checkable_card_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.checkable_card_image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.checkable_card_barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.checkable_card_divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast comes after five lookups, so a layout missing one of those views reports
            // the missing id before a wrong root type can surface as ClassCastException.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.id.checkable_card_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.checkable_card_subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.checkable_card_description;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.checkable_card_check_box;
            CheckBoxA11y checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.checkable_card_radio_button;
            RadioButtonA11y radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.checkable_card_icon;
            ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the rootCard and card arguments
            // are the same root view.
            return new CheckableCardBinding((MaterialCardView) rootView, layout, button, image, barrier, divider, card, title, subtitle, description, checkBox, radioButton, icon);
        }
        // getResourceName turns the leftover id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
