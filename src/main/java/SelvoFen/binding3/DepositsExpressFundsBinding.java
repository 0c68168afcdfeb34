/*
 * Binds the deposits_express_funds layout and exposes its confirmation text, instruction text,
 * details card, scroll view, button bar, separator and a radio group holding two radio buttons.
 * The root must be a CoordinatorLayout. inflate builds the view tree and then hands it to bind,
 * which looks up eleven children in a fixed order. bind returns a fully populated instance only
 * when every lookup succeeds and otherwise throws for the first missing id. The class keeps no
 * other state and reads no values from the views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class DepositsExpressFundsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * This field is the same object as rootView, because bind casts the one root view into both
     * constructor arguments.
     */
    @NonNull
    public final CoordinatorLayout depositExpressFundsLayout;

    @NonNull
    public final ImageView depositConfirmSuccessAnimationView;

    @NonNull
    public final LinearLayout depositExpressFundsButtonView;

    @NonNull
    public final TextView depositExpressFundsConfirmation;

    @NonNull
    public final TitleCardView depositExpressFundsDetails;

    @NonNull
    public final TextView depositExpressFundsInstructions;

    @NonNull
    public final ScrollView depositFundsConfirmationScrollView;

    @NonNull
    public final View expressFundsRadioButtonSeperator;

    @NonNull
    public final RadioGroup expressFundsSelectionRadioButtonGroup;

    @NonNull
    public final HorizontalButtonBar expressFundsSheetHorizontalButtonBar;

    @NonNull
    public final RadioButton expressFundsButton;

    @NonNull
    public final RadioButton standardFundsButton;

    /**
     * All thirteen arguments are stored positionally, so their order must line up with the fields
     * exactly. bind is the only caller here, and it always passes the root first and then the root
     * again.
     */
    public DepositsExpressFundsBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final CoordinatorLayout depositExpressFundsLayout,
            @NonNull final ImageView depositConfirmSuccessAnimationView,
            @NonNull final LinearLayout depositExpressFundsButtonView,
            @NonNull final TextView depositExpressFundsConfirmation,
            @NonNull final TitleCardView depositExpressFundsDetails,
            @NonNull final TextView depositExpressFundsInstructions,
            @NonNull final ScrollView depositFundsConfirmationScrollView,
            @NonNull final View expressFundsRadioButtonSeperator,
            @NonNull final RadioGroup expressFundsSelectionRadioButtonGroup,
            @NonNull final HorizontalButtonBar expressFundsSheetHorizontalButtonBar,
            @NonNull final RadioButton expressFundsButton,
            @NonNull final RadioButton standardFundsButton) {
        this.rootView = rootView;
        this.depositExpressFundsLayout = depositExpressFundsLayout;
        this.depositConfirmSuccessAnimationView = depositConfirmSuccessAnimationView;
        this.depositExpressFundsButtonView = depositExpressFundsButtonView;
        this.depositExpressFundsConfirmation = depositExpressFundsConfirmation;
        this.depositExpressFundsDetails = depositExpressFundsDetails;
        this.depositExpressFundsInstructions = depositExpressFundsInstructions;
        this.depositFundsConfirmationScrollView = depositFundsConfirmationScrollView;
        this.expressFundsRadioButtonSeperator = expressFundsRadioButtonSeperator;
        this.expressFundsSelectionRadioButtonGroup = expressFundsSelectionRadioButtonGroup;
        this.expressFundsSheetHorizontalButtonBar = expressFundsSheetHorizontalButtonBar;
        this.expressFundsButton = expressFundsButton;
        this.standardFundsButton = standardFundsButton;
    }

    @Override // ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositsExpressFundsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DepositsExpressFundsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Supplying parent with false lets the inflater derive layout params from the parent while
        // attachment stays under the check below.
        final View root = inflater.inflate(R.layout.deposits_express_funds, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DepositsExpressFundsBinding bind(@NonNull final View rootView) {
        // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails here
        // with ClassCastException rather than with the missing-view error.
        final CoordinatorLayout depositExpressFundsLayout = (CoordinatorLayout) rootView;

        // id is reassigned before each lookup and is never reset. When the nested checks fall
        // through, it names the view whose lookup returned null.
        int id;
        id = R.id.deposit_confirm_success_animation_view;
        // findChildViewById is generic, so the assignment inserts a cast. A view that has the
        // right id but an incompatible type throws ClassCastException instead of counting as
        // missing.
        final ImageView depositConfirmSuccessAnimationView =
                ViewBindings.findChildViewById(rootView, id);
        if (depositConfirmSuccessAnimationView != null) {
            id = R.id.deposit_express_funds_button_view;
            final LinearLayout depositExpressFundsButtonView =
                    ViewBindings.findChildViewById(rootView, id);
            if (depositExpressFundsButtonView != null) {
                id = R.id.deposit_express_funds_confirmation;
                final TextView depositExpressFundsConfirmation =
                        ViewBindings.findChildViewById(rootView, id);
                if (depositExpressFundsConfirmation != null) {
                    id = R.id.deposit_express_funds_details;
                    final TitleCardView depositExpressFundsDetails =
                            ViewBindings.findChildViewById(rootView, id);
                    if (depositExpressFundsDetails != null) {
                        id = R.id.deposit_express_funds_instructions;
                        final TextView depositExpressFundsInstructions =
                                ViewBindings.findChildViewById(rootView, id);
                        if (depositExpressFundsInstructions != null) {
                            id = R.id.deposit_funds_confirmation_scroll_view;
                            final ScrollView depositFundsConfirmationScrollView =
                                    ViewBindings.findChildViewById(rootView, id);
                            if (depositFundsConfirmationScrollView != null) {
                                id = R.id.express_funds_radio_button_seperator;
                                final View expressFundsRadioButtonSeperator =
                                        ViewBindings.findChildViewById(rootView, id);
                                if (expressFundsRadioButtonSeperator != null) {
                                    // The radio group and the two radio buttons are resolved
                                    // independently from the root, so this code does not check
                                    // that the buttons are children of the group.
                                    id = R.id.express_funds_selection_radio_button_group;
                                    final RadioGroup expressFundsSelectionRadioButtonGroup =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (expressFundsSelectionRadioButtonGroup != null) {
                                        id = R.id.express_funds_sheet_horizontal_button_bar;
                                        final HorizontalButtonBar expressFundsSheetHorizontalButtonBar =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (expressFundsSheetHorizontalButtonBar != null) {
                                            // The expressFundsButton field is filled from
                                            // R.id.pnc_express_funds_button, whose name does not
                                            // match the field's.
                                            id = R.id.pnc_express_funds_button;
                                            final RadioButton expressFundsButton =
                                                    ViewBindings.findChildViewById(rootView, id);
                                            if (expressFundsButton != null) {
                                                id = R.id.standard_funds_button;
                                                final RadioButton standardFundsButton =
                                                        ViewBindings.findChildViewById(rootView, id);
                                                if (standardFundsButton != null) {
                                                    // This point is reached only after all eleven
                                                    // lookups return non-null values. Only then is a
                                                    // binding built, so a partially filled instance
                                                    // never escapes.
                                                    return new DepositsExpressFundsBinding((CoordinatorLayout) rootView, depositExpressFundsLayout,
                                                            depositConfirmSuccessAnimationView, depositExpressFundsButtonView,
                                                            depositExpressFundsConfirmation, depositExpressFundsDetails,
                                                            depositExpressFundsInstructions, depositFundsConfirmationScrollView,
                                                            expressFundsRadioButtonSeperator, expressFundsSelectionRadioButtonGroup,
                                                            expressFundsSheetHorizontalButtonBar, expressFundsButton,
                                                            standardFundsButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first eight lookups succeed and the button bar is absent, id still
        // equals R.id.express_funds_sheet_horizontal_button_bar. getResourceName then yields its
        // package:id/name form, which is appended to the message. A missing view never produces a
        // null field, because bind either returns a complete instance or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
