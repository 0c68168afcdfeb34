/*
 * Holds direct references to the views of the mortgage details layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates
 * MortgageResources.Layouts.mortgageDetails and hands the resulting root to bind. bind finds the
 * content container, the action button, the fading scroll view and thirteen label texts by their
 * MortgageResources.Ids. It then passes them, with the root cast to ConstraintLayout, to the
 * constructor. An instance is built only when every lookup succeeds, and bind throws otherwise, so
 * the public fields are non-null once a binding exists.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.MortgageResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.scrollview.FadingEdgeScrollView;

public final class MortgageDetailsBinding2 implements ViewBinding {
    @NonNull
    public final RippleButton actionButton;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final AppCompatTextView labelText1;
    @NonNull
    public final AppCompatTextView labelText10;
    @NonNull
    public final AppCompatTextView labelText11;
    @NonNull
    public final AppCompatTextView labelText12;
    @NonNull
    public final AppCompatTextView labelText13;
    @NonNull
    public final AppCompatTextView labelText2;
    @NonNull
    public final AppCompatTextView labelText3;
    @NonNull
    public final AppCompatTextView labelText4;
    @NonNull
    public final AppCompatTextView labelText5;
    @NonNull
    public final AppCompatTextView labelText6;
    @NonNull
    public final AppCompatTextView labelText7;
    @NonNull
    public final AppCompatTextView labelText8;
    @NonNull
    public final AppCompatTextView labelText9;
    /**
     * The inflated root itself, and the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FadingEdgeScrollView scrollView;

    /**
     * Parameters come in the order root, content, action button, scroll view, then labels 1
     * through 13, which is not the order the fields are declared in. bind passes them in this
     * order, so anyone calling the constructor directly must follow the parameter list rather than
     * the field list.
     */
    public MortgageDetailsBinding2(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout content, @NonNull RippleButton actionButton, @NonNull FadingEdgeScrollView scrollView, @NonNull AppCompatTextView labelText1, @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3, @NonNull AppCompatTextView labelText4, @NonNull AppCompatTextView labelText5, @NonNull AppCompatTextView labelText6, @NonNull AppCompatTextView labelText7, @NonNull AppCompatTextView labelText8, @NonNull AppCompatTextView labelText9, @NonNull AppCompatTextView labelText10, @NonNull AppCompatTextView labelText11, @NonNull AppCompatTextView labelText12, @NonNull AppCompatTextView labelText13) {
        this.rootLayout = rootLayout;
        this.content = content;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, so the root placed in a hierarchy is the one
        // whose children these fields point at.
        return this.rootLayout;
    }

    @NonNull
    public static MortgageDetailsBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root gets no parent layout parameters
        // and the caller must add it to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageDetailsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent; attaching, when asked for, is done separately below. A non-null parent still
        // supplies layout parameters for the root.
        View root = inflater.inflate(MortgageResources.Layouts.mortgageDetails, parent, false);
        // With attachToParent set, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MortgageDetailsBinding2 bind(@NonNull View rootView) {
        // Each view is looked up in a fixed order, and id is reassigned before each lookup. When
        // any lookup returns null, the nested checks fall through with id still holding the ID
        // that failed. For example, if content and actionButton are found but scrollView is not,
        // id equals MortgageResources.Ids.scrollView when the throw is reached.
        int id = MortgageResources.Ids.content;
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches, which the following check relies on.
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = MortgageResources.Ids.actionButton;
            // Each cast assumes the layout declares the ID on a view of the matching class; a
            // mismatch throws ClassCastException here instead of reaching the missing-view error.
            RippleButton actionButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = MortgageResources.Ids.scrollView;
                FadingEdgeScrollView scrollView = (FadingEdgeScrollView) ViewBindings.findChildViewById(rootView, id);
                if (scrollView != null) {
                    id = MortgageResources.Ids.labelText1;
                    AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelText1 != null) {
                        id = MortgageResources.Ids.labelText2;
                        AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelText2 != null) {
                            id = MortgageResources.Ids.labelText3;
                            AppCompatTextView labelText3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (labelText3 != null) {
                                id = MortgageResources.Ids.labelText4;
                                AppCompatTextView labelText4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelText4 != null) {
                                    id = MortgageResources.Ids.labelText5;
                                    AppCompatTextView labelText5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (labelText5 != null) {
                                        id = MortgageResources.Ids.labelText6;
                                        AppCompatTextView labelText6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (labelText6 != null) {
                                            id = MortgageResources.Ids.labelText7;
                                            AppCompatTextView labelText7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (labelText7 != null) {
                                                id = MortgageResources.Ids.labelText8;
                                                AppCompatTextView labelText8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (labelText8 != null) {
                                                    id = MortgageResources.Ids.labelText9;
                                                    AppCompatTextView labelText9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (labelText9 != null) {
                                                        id = MortgageResources.Ids.labelText10;
                                                        AppCompatTextView labelText10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (labelText10 != null) {
                                                            id = MortgageResources.Ids.labelText11;
                                                            AppCompatTextView labelText11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (labelText11 != null) {
                                                                id = MortgageResources.Ids.labelText12;
                                                                AppCompatTextView labelText12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (labelText12 != null) {
                                                                    id = MortgageResources.Ids.labelText13;
                                                                    AppCompatTextView labelText13 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelText13 != null) {
                                                                        // Reached only when all sixteen child lookups
                                                                        // succeeded; the cast requires rootView to be a
                                                                        // ConstraintLayout and throws ClassCastException
                                                                        // otherwise.
                                                                        return new MortgageDetailsBinding2((ConstraintLayout) rootView, content, actionButton, scrollView, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13);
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
