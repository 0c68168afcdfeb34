/*
 * Holds every view of the overdraft settings screen: a coverage tile and a protection tile, each
 * with a title and switch, several error texts, three accordion selectors with their warnings, a
 * nested binding for the selected-account tile, and cancel and submit buttons. bind performs 21
 * child lookups in a fixed order inside nested null checks, and only when every one succeeds does
 * it call the constructor. A failed lookup falls through to a single throw that names the id that
 * failed. inflate and inflateAndAttach create the layout's own LinearLayout root, optionally add
 * it to a parent, and then hand it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All fields are public and final and are set once in the constructor. When the binding is built
 * by bind, rootView and rootContainer refer to the same LinearLayout.
 */
public final class OverdraftProtectionScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final InlineErrorView noAdditionalAccountInlineError;

    @NonNull
    public final AppCompatTextView overdraftCoverageErrorView;

    @NonNull
    public final SwitchCompat overdraftCoverageTileSwitch;

    @NonNull
    public final AppCompatTextView overdraftCoverageTileTitle;

    @NonNull
    public final LinearLayout overdraftProtectionAccountViewsContainer;

    @NonNull
    public final LinearLayout overdraftProtectionEnrollInfoTile;

    @NonNull
    public final AppCompatTextView overdraftProtectionErrorView;

    @NonNull
    public final RelativeLayout overdraftProtectionTile;

    @NonNull
    public final AppCompatTextView overdraftProtectionTileSubtitle;

    @NonNull
    public final SwitchCompat overdraftProtectionTileSwitch;

    @NonNull
    public final AppCompatTextView overdraftProtectionTileTitle;

    @NonNull
    public final AppCompatTextView primaryProtectionCcWarning;

    @NonNull
    public final AccordionSelectorView primaryProtectionSelectionView;

    @NonNull
    public final InlineErrorView protectionAccountSelectionErrorView;

    @NonNull
    public final AccordionSelectorView protectionAccountSelectionView;

    /**
     * Declared between the selector fields but set from the constructor's last parameter; bind
     * passes the root view for it as well as for rootView.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final AppCompatTextView secondaryProtectionCcWarning;

    @NonNull
    public final AccordionSelectorView secondaryProtectionSelectionView;

    /**
     * A nested binding rather than a view, so the tile's own views are reached through this
     * object.
     */
    @NonNull
    public final OverdraftSolutionEnrolledAccountTileBinding selectedProtectionAccountTile;

    @NonNull
    public final RippleButton submitButton;

    /**
     * The parameter order follows the lookup order in bind, not the order the fields are declared
     * in, and rootContainer comes last, after submitButton. Many parameters share a type (seven
     * AppCompatTextView, two SwitchCompat, three AccordionSelectorView, two RippleButton, two
     * InlineErrorView), so arguments passed in the wrong order still compile and silently assign
     * views to the wrong fields.
     */
    public OverdraftProtectionScreenBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RippleButton rippleButton, @NonNull InlineErrorView inlineErrorView, @NonNull AppCompatTextView appCompatTextView, @NonNull SwitchCompat switchCompat, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull AppCompatTextView appCompatTextView3, @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView4, @NonNull SwitchCompat switchCompat2, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AccordionSelectorView accordionSelectorView, @NonNull InlineErrorView inlineErrorView2, @NonNull AccordionSelectorView accordionSelectorView2, @NonNull AppCompatTextView appCompatTextView7, @NonNull AccordionSelectorView accordionSelectorView3, @NonNull OverdraftSolutionEnrolledAccountTileBinding overdraftSolutionEnrolledAccountTileBinding, @NonNull RippleButton rippleButton2, @NonNull LinearLayout linearLayout5) {
        this.rootView = linearLayout;
        this.buttonContainer = linearLayout2;
        this.cancelButton = rippleButton;
        this.noAdditionalAccountInlineError = inlineErrorView;
        this.overdraftCoverageErrorView = appCompatTextView;
        this.overdraftCoverageTileSwitch = switchCompat;
        this.overdraftCoverageTileTitle = appCompatTextView2;
        this.overdraftProtectionAccountViewsContainer = linearLayout3;
        this.overdraftProtectionEnrollInfoTile = linearLayout4;
        this.overdraftProtectionErrorView = appCompatTextView3;
        this.overdraftProtectionTile = relativeLayout;
        this.overdraftProtectionTileSubtitle = appCompatTextView4;
        this.overdraftProtectionTileSwitch = switchCompat2;
        this.overdraftProtectionTileTitle = appCompatTextView5;
        this.primaryProtectionCcWarning = appCompatTextView6;
        this.primaryProtectionSelectionView = accordionSelectorView;
        this.protectionAccountSelectionErrorView = inlineErrorView2;
        this.protectionAccountSelectionView = accordionSelectorView2;
        this.secondaryProtectionCcWarning = appCompatTextView7;
        this.secondaryProtectionSelectionView = accordionSelectorView3;
        this.selectedProtectionAccountTile = overdraftSolutionEnrolledAccountTileBinding;
        this.submitButton = rippleButton2;
        this.rootContainer = linearLayout5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OverdraftProtectionScreenBinding bind(@NonNull View view) {
        // Declared outside the nested checks so it can be assigned deep inside them and passed to
        // the constructor.
        OverdraftSolutionEnrolledAccountTileBinding overdraftSolutionEnrolledAccountTileBinding;
        // i is set to each id before its lookup and is not reset, so at the throw it holds the
        // first id that returned null. For example, if the first twelve lookups succeed and
        // overdraft_protection_tile_title is missing, i equals that id and the message names it.
        int i = R.id.button_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_container);
        if (linearLayout != null) {
            // This id constant is read from a different package's R class than the other ids, but
            // it is looked up and reported in the same way.
            i = com.qualtrics.R.id.cancel_button;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, com.qualtrics.R.id.cancel_button);
            if (rippleButton != null) {
                i = R.id.no_additional_account_inline_error;
                InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.no_additional_account_inline_error);
                if (inlineErrorView != null) {
                    i = R.id.overdraft_coverage_error_view;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overdraft_coverage_error_view);
                    if (appCompatTextView != null) {
                        i = R.id.overdraft_coverage_tile_switch;
                        // The coverage switch and the protection switch have the same type and are
                        // told apart only by id. Swapping these two ids would bind each switch to
                        // the other field with no error.
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.overdraft_coverage_tile_switch);
                        if (switchCompat != null) {
                            i = R.id.overdraft_coverage_tile_title;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overdraft_coverage_tile_title);
                            if (appCompatTextView2 != null) {
                                i = R.id.overdraft_protection_account_views_container;
                                // The account-views container and the enroll-info tile are both
                                // LinearLayouts, so the cast cannot tell them apart; only the id
                                // does.
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.overdraft_protection_account_views_container);
                                if (linearLayout2 != null) {
                                    i = R.id.overdraft_protection_enroll_info_tile;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.overdraft_protection_enroll_info_tile);
                                    if (linearLayout3 != null) {
                                        i = R.id.overdraft_protection_error_view;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overdraft_protection_error_view);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.overdraft_protection_tile;
                                            // Each cast throws ClassCastException if the view with
                                            // that id exists but has a different class. That
                                            // exception escapes bind directly and never reaches
                                            // the "Missing required view" throw.
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.overdraft_protection_tile);
                                            if (relativeLayout != null) {
                                                i = R.id.overdraft_protection_tile_subtitle;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overdraft_protection_tile_subtitle);
                                                if (appCompatTextView4 != null) {
                                                    i = R.id.overdraft_protection_tile_switch;
                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.overdraft_protection_tile_switch);
                                                    if (switchCompat2 != null) {
                                                        i = R.id.overdraft_protection_tile_title;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.overdraft_protection_tile_title);
                                                        if (appCompatTextView5 != null) {
                                                            i = R.id.primary_protection_cc_warning;
                                                            // Each selector below has its own credit-card
                                                            // warning text. The primary pair is found here and
                                                            // the secondary pair later, with the
                                                            // protection-account selector and its error view
                                                            // between them.
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.primary_protection_cc_warning);
                                                            if (appCompatTextView6 != null) {
                                                                i = R.id.primary_protection_selection_view;
                                                                // Three AccordionSelectorView lookups follow
                                                                // (primary, protection account, secondary); each
                                                                // goes to the field that matches its id.
                                                                AccordionSelectorView accordionSelectorView = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.primary_protection_selection_view);
                                                                if (accordionSelectorView != null) {
                                                                    i = R.id.protection_account_selection_error_view;
                                                                    InlineErrorView inlineErrorView2 = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.protection_account_selection_error_view);
                                                                    if (inlineErrorView2 != null) {
                                                                        i = R.id.protection_account_selection_view;
                                                                        AccordionSelectorView accordionSelectorView2 = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.protection_account_selection_view);
                                                                        if (accordionSelectorView2 != null) {
                                                                            i = R.id.secondary_protection_cc_warning;
                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.secondary_protection_cc_warning);
                                                                            if (appCompatTextView7 != null) {
                                                                                i = R.id.secondary_protection_selection_view;
                                                                                AccordionSelectorView accordionSelectorView3 = (AccordionSelectorView) ViewBindings.findChildViewById(view, R.id.secondary_protection_selection_view);
                                                                                if (accordionSelectorView3 != null) {
                                                                                    i = R.id.selected_protection_account_tile;
                                                                                    // The selected-account tile is an included layout,
                                                                                    // so it is found as a plain View and only checked
                                                                                    // for null here.
                                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.selected_protection_account_tile);
                                                                                    if (findChildViewById != null) {
                                                                                        // The nested binding is built before the submit
                                                                                        // button is looked up. Its result is assigned before
                                                                                        // the final check, so its outcome comes before
                                                                                        // whether submit_button exists.
                                                                                        overdraftSolutionEnrolledAccountTileBinding = OverdraftSolutionEnrolledAccountTileBinding.bind(findChildViewById);
                                                                                        // i moves to submit_button only after the nested
                                                                                        // binding has been built, so a missing submit button
                                                                                        // is reported under its own id.
                                                                                        i = R.id.submit_button;
                                                                                        RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.submit_button);
                                                                                        if (rippleButton2 != null) {
                                                                                            // The root must be a LinearLayout, or this cast
                                                                                            // throws ClassCastException. The same reference is
                                                                                            // passed as the first and last arguments, filling
                                                                                            // both rootView and rootContainer.
                                                                                            LinearLayout linearLayout4 = (LinearLayout) view;
                                                                                            return new OverdraftProtectionScreenBinding(linearLayout4, linearLayout, rippleButton, inlineErrorView, appCompatTextView, switchCompat, appCompatTextView2, linearLayout2, linearLayout3, appCompatTextView3, relativeLayout, appCompatTextView4, switchCompat2, appCompatTextView5, appCompatTextView6, accordionSelectorView, inlineErrorView2, accordionSelectorView2, appCompatTextView7, accordionSelectorView3, overdraftSolutionEnrolledAccountTileBinding, rippleButton2, linearLayout4);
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
        // Reached when any null check above fails. The message is the fixed prefix followed by the
        // full resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static OverdraftProtectionScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root has no layout params from a
        // parent.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static OverdraftProtectionScreenBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With viewGroup given but attach set to false, the inflater uses the parent only to build
        // layout params for the new root.
        View inflate = layoutInflater.inflate(R.layout.overdraft_protection_screen_layout, viewGroup, false);
        // The view is added to viewGroup only when z is true, and that path needs a non-null
        // viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the newly inflated root, so rootView is the layout's own LinearLayout
        // whether or not it was attached.
        return bind(inflate);
    }
}
