/*
 * Wraps the inflated service details screen: an action button, a relative layout container, a
 * fading-edge scroll view, twenty-five text views and a check box, each resolved once by id and
 * kept in a final field. inflate inflates the layout detached, attaches it only on request, and
 * hands the root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * checks every view in a strict sequence and stops at the first missing one, throwing with that
 * view's resource name. As a result, a binding it returns has all of its views resolved.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.MortgageResources.Ids;
import com.sytarix.mbl.android.module.mortgage.MortgageResources.Layouts;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.scrollview.FadingEdgeScrollView;

/**
 * Implementing ViewBinding lets generic callers reach the root through getRoot. All fields are
 * public and final, and the constructor sets each of them once.
 */
public final class MortgageDetailsBinding implements ViewBinding {
    /**
     * This is the layout root itself, cast from the view passed to bind rather than looked up by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RippleButton actionButton;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FadingEdgeScrollView scrollView;
    /**
     * The label fields are declared in the text order of their names (labelText1, then labelText10
     * through labelText19, then labelText2 and so on). That order differs from the constructor and
     * lookup order, so a field's position says nothing about when its view is resolved.
     */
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
    public final AppCompatTextView labelText14;
    @NonNull
    public final AppCompatTextView labelText15;
    @NonNull
    public final AppCompatTextView labelText16;
    @NonNull
    public final AppCompatTextView labelText17;
    @NonNull
    public final AppCompatTextView labelText18;
    @NonNull
    public final AppCompatTextView labelText19;
    @NonNull
    public final AppCompatTextView labelText2;
    @NonNull
    public final AppCompatTextView labelText20;
    @NonNull
    public final AppCompatTextView labelText21;
    @NonNull
    public final AppCompatTextView labelText22;
    @NonNull
    public final AppCompatTextView labelText23;
    /**
     * The check box sits between labelText23 and labelText24 in both the constructor and bind,
     * unlike its place among these field declarations.
     */
    @NonNull
    public final AppCompatCheckBoxA11y checkBox;
    @NonNull
    public final AppCompatTextView labelText24;
    @NonNull
    public final AppCompatTextView labelText25;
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
     * Takes thirty views in the order bind resolves them: root, button, container, scroll view,
     * labelText1 through labelText23, check box, labelText24 and labelText25. Each argument is
     * stored as given with no null check, so a direct caller must supply every one.
     */
    public MortgageDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull RippleButton actionButton, @NonNull RelativeLayout container, @NonNull FadingEdgeScrollView scrollView, @NonNull AppCompatTextView labelText1, @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3, @NonNull AppCompatTextView labelText4, @NonNull AppCompatTextView labelText5, @NonNull AppCompatTextView labelText6, @NonNull AppCompatTextView labelText7, @NonNull AppCompatTextView labelText8, @NonNull AppCompatTextView labelText9, @NonNull AppCompatTextView labelText10, @NonNull AppCompatTextView labelText11, @NonNull AppCompatTextView labelText12, @NonNull AppCompatTextView labelText13, @NonNull AppCompatTextView labelText14, @NonNull AppCompatTextView labelText15, @NonNull AppCompatTextView labelText16, @NonNull AppCompatTextView labelText17, @NonNull AppCompatTextView labelText18, @NonNull AppCompatTextView labelText19, @NonNull AppCompatTextView labelText20, @NonNull AppCompatTextView labelText21, @NonNull AppCompatTextView labelText22, @NonNull AppCompatTextView labelText23, @NonNull AppCompatCheckBoxA11y checkBox, @NonNull AppCompatTextView labelText24, @NonNull AppCompatTextView labelText25) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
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
        this.labelText14 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
        this.labelText17 = labelText17;
        this.labelText18 = labelText18;
        this.labelText19 = labelText19;
        this.labelText20 = labelText20;
        this.labelText21 = labelText21;
        this.labelText22 = labelText22;
        this.labelText23 = labelText23;
        this.checkBox = checkBox;
        this.labelText24 = labelText24;
        this.labelText25 = labelText25;
    }

    @NonNull
    public static MortgageDetailsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left unchanged after a null result, so the throw
        // at the end reports the first missing view. For example, if labelText7 is absent, the
        // nine lookups before it succeed, id becomes Ids.labelText7, that lookup returns null and
        // control falls out of every enclosing if to the throw. labelText8 and the views after it
        // are never searched.
        int id = Ids.actionButton;
        // findChildViewById returns null both when no descendant has the id and when the given
        // view is not a view group. A leaf view passed as the root therefore fails at this first
        // lookup, with the message naming actionButton.
        RippleButton actionButton = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = Ids.container;
            // Each result is cast to its expected class, so a view that has the right id but a
            // different class raises ClassCastException instead of the missing-view exception.
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = Ids.scrollView;
                // The scroll view is cast to the component library's FadingEdgeScrollView, so a
                // plain ScrollView with this id in the layout would fail the cast.
                FadingEdgeScrollView scrollView = (FadingEdgeScrollView) ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {
                    // The labels are checked in numeric order from labelText1 to labelText23, each
                    // inside the previous check, which makes the nesting depth grow with every
                    // required view.
                    id = Ids.labelText1;
                    AppCompatTextView labelText1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (labelText1 != null) {
                        id = Ids.labelText2;
                        AppCompatTextView labelText2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (labelText2 != null) {
                            id = Ids.labelText3;
                            AppCompatTextView labelText3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (labelText3 != null) {
                                id = Ids.labelText4;
                                AppCompatTextView labelText4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (labelText4 != null) {
                                    id = Ids.labelText5;
                                    AppCompatTextView labelText5 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (labelText5 != null) {
                                        id = Ids.labelText6;
                                        AppCompatTextView labelText6 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (labelText6 != null) {
                                            id = Ids.labelText7;
                                            AppCompatTextView labelText7 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (labelText7 != null) {
                                                id = Ids.labelText8;
                                                AppCompatTextView labelText8 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (labelText8 != null) {
                                                    id = Ids.labelText9;
                                                    AppCompatTextView labelText9 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (labelText9 != null) {
                                                        // Every nested level adds one required view and none
                                                        // is optional. Removing any of these ids from the
                                                        // layout makes bind throw for every screen that
                                                        // inflates it.
                                                        id = Ids.labelText10;
                                                        AppCompatTextView labelText10 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (labelText10 != null) {
                                                            id = Ids.labelText11;
                                                            AppCompatTextView labelText11 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (labelText11 != null) {
                                                                id = Ids.labelText12;
                                                                AppCompatTextView labelText12 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (labelText12 != null) {
                                                                    id = Ids.labelText13;
                                                                    AppCompatTextView labelText13 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (labelText13 != null) {
                                                                        id = Ids.labelText14;
                                                                        AppCompatTextView labelText14 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (labelText14 != null) {
                                                                            id = Ids.labelText15;
                                                                            AppCompatTextView labelText15 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (labelText15 != null) {
                                                                                id = Ids.labelText16;
                                                                                AppCompatTextView labelText16 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (labelText16 != null) {
                                                                                    id = Ids.labelText17;
                                                                                    AppCompatTextView labelText17 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (labelText17 != null) {
                                                                                        id = Ids.labelText18;
                                                                                        AppCompatTextView labelText18 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (labelText18 != null) {
                                                                                            id = Ids.labelText19;
                                                                                            AppCompatTextView labelText19 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (labelText19 != null) {
                                                                                                id = Ids.labelText20;
                                                                                                AppCompatTextView labelText20 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (labelText20 != null) {
                                                                                                    id = Ids.labelText21;
                                                                                                    AppCompatTextView labelText21 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (labelText21 != null) {
                                                                                                        id = Ids.labelText22;
                                                                                                        AppCompatTextView labelText22 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (labelText22 != null) {
                                                                                                            id = Ids.labelText23;
                                                                                                            AppCompatTextView labelText23 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (labelText23 != null) {
                                                                                                                // The check box lookup is placed between the
                                                                                                                // twenty-third and twenty-fourth labels, so when it
                                                                                                                // is missing the message names checkBox and the last
                                                                                                                // two labels are never searched.
                                                                                                                id = Ids.checkBox;
                                                                                                                AppCompatCheckBoxA11y checkBox = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, id);
                                                                                                                if (checkBox != null) {
                                                                                                                    id = Ids.labelText24;
                                                                                                                    AppCompatTextView labelText24 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (labelText24 != null) {
                                                                                                                        id = Ids.labelText25;
                                                                                                                        AppCompatTextView labelText25 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (labelText25 != null) {
                                                                                                                            // Reached only when all twenty-nine lookups
                                                                                                                            // succeeded. The root is cast to ConstraintLayout
                                                                                                                            // only at this point, so a root of another class
                                                                                                                            // fails with ClassCastException after all children
                                                                                                                            // were found.
                                                                                                                            return new MortgageDetailsBinding((ConstraintLayout) view, actionButton, container, scrollView, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, labelText14, labelText15, labelText16, labelText17, labelText18, labelText19, labelText20, labelText21, labelText22, labelText23, checkBox, labelText24, labelText25);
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
        // Every failed check falls through the closing braces to this line. getResourceName turns
        // id into its full package, type and entry name, and it throws Resources.NotFoundException
        // instead if the view's resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // own layout attributes are not applied until some container adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MortgageDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and attaching separately keeps bind's input equal to the
        // inflated root. Inflating with attach true would return the parent instead. When
        // attachToParent is true, viewGroup must be non-null because addView is called on it.
        View inflate = layoutInflater.inflate(Layouts.mortgageServiceDetails, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
