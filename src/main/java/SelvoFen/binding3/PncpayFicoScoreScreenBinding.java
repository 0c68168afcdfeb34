/*
 * Holds typed references to the views of the FICO score screen layout, whose root is a GlobalPage.
 * Both inflate methods build the layout and pass its root to bind. bind looks up fifteen child
 * views by id, in the order the fields are declared, and stops at the first one it cannot find by
 * throwing an exception. It calls the constructor only once every lookup has succeeded, so each
 * field of a binding that bind returns refers to a view in that layout. The class keeps no other
 * state.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.fico.view.score.PncPayFicoScoreGaugeView;

public final class PncpayFicoScoreScreenBinding implements ViewBinding {
    /**
     * This is the inflated root after bind casts it to GlobalPage, and getRoot hands it back as
     * the ViewBinding root.
     */
    @NonNull
    public final GlobalPage root;

    /**
     * divider and dividerHorizontal are stored as plain View, so callers reach only View methods
     * on them unless they cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View dividerHorizontal;

    @NonNull
    public final LinearLayout keyFactorsContent;

    @NonNull
    public final LinearLayout pncpayFicoContentFactorsLayout;

    @NonNull
    public final AppCompatTextView pncpayFicoDescLink;

    @NonNull
    public final AppCompatTextView pncpayFicoDescPartOne;

    @NonNull
    public final AppCompatTextView pncpayFicoDescPartTwo;

    /**
     * The generic lookup in bind takes this type from the assignment, so a view of another class
     * under that id fails with ClassCastException rather than a null result.
     */
    @NonNull
    public final PncPayFicoScoreGaugeView pncpayFicoGaugeView;

    @NonNull
    public final AppCompatTextView pncpayFicoKeyFactorsHeader;

    @NonNull
    public final AppCompatTextView pncpayFicoKeyFactorsTitle;

    @NonNull
    public final AppCompatTextView pncpayFicoMoreDetails1;

    @NonNull
    public final AppCompatTextView pncpayFicoMoreDetails2;

    @NonNull
    public final RippleButton pncpayFicoOptOut;

    @NonNull
    public final AppCompatTextView pncpayFicoScoreTitleMsg;

    @NonNull
    public final RippleButton pncpayFicoViewScoreButton;

    /**
     * Stores the given views without checking them. bind is the path that ensures they were all
     * found.
     */
    public PncpayFicoScoreScreenBinding(@NonNull GlobalPage root, @NonNull View divider,
            @NonNull View dividerHorizontal, @NonNull LinearLayout keyFactorsContent,
            @NonNull LinearLayout pncpayFicoContentFactorsLayout,
            @NonNull AppCompatTextView pncpayFicoDescLink,
            @NonNull AppCompatTextView pncpayFicoDescPartOne,
            @NonNull AppCompatTextView pncpayFicoDescPartTwo,
            @NonNull PncPayFicoScoreGaugeView pncpayFicoGaugeView,
            @NonNull AppCompatTextView pncpayFicoKeyFactorsHeader,
            @NonNull AppCompatTextView pncpayFicoKeyFactorsTitle,
            @NonNull AppCompatTextView pncpayFicoMoreDetails1,
            @NonNull AppCompatTextView pncpayFicoMoreDetails2,
            @NonNull RippleButton pncpayFicoOptOut,
            @NonNull AppCompatTextView pncpayFicoScoreTitleMsg,
            @NonNull RippleButton pncpayFicoViewScoreButton) {
        this.root = root;
        this.divider = divider;
        this.dividerHorizontal = dividerHorizontal;
        this.keyFactorsContent = keyFactorsContent;
        this.pncpayFicoContentFactorsLayout = pncpayFicoContentFactorsLayout;
        this.pncpayFicoDescLink = pncpayFicoDescLink;
        this.pncpayFicoDescPartOne = pncpayFicoDescPartOne;
        this.pncpayFicoDescPartTwo = pncpayFicoDescPartTwo;
        this.pncpayFicoGaugeView = pncpayFicoGaugeView;
        this.pncpayFicoKeyFactorsHeader = pncpayFicoKeyFactorsHeader;
        this.pncpayFicoKeyFactorsTitle = pncpayFicoKeyFactorsTitle;
        this.pncpayFicoMoreDetails1 = pncpayFicoMoreDetails1;
        this.pncpayFicoMoreDetails2 = pncpayFicoMoreDetails2;
        this.pncpayFicoOptOut = pncpayFicoOptOut;
        this.pncpayFicoScoreTitleMsg = pncpayFicoScoreTitleMsg;
        this.pncpayFicoViewScoreButton = pncpayFicoViewScoreButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PncpayFicoScoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayFicoScoreScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent supply layout parameters
        // for the root. Attaching afterwards means the inflated root, not the parent, is what bind
        // receives. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.pncpay_fico_score_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayFicoScoreScreenBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching. Leaving the labeled block by break
        // therefore keeps the id of the first view that was not found, and the lookups after it
        // never run.
        missingId: {
            id = R.id.divider;
            // findChildViewById searches the views below rootView, not rootView itself.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_horizontal;
            View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (dividerHorizontal == null) {
                break missingId;
            }

            id = R.id.key_factors_content;
            LinearLayout keyFactorsContent = ViewBindings.findChildViewById(rootView, id);
            if (keyFactorsContent == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_content_factors_layout;
            LinearLayout pncpayFicoContentFactorsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoContentFactorsLayout == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_desc_link;
            // Example: if the layout lacks pncpay_fico_desc_link, the four earlier lookups succeed
            // and this one returns null. id still holds R.id.pncpay_fico_desc_link, and the
            // exception message names that resource.
            AppCompatTextView pncpayFicoDescLink = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoDescLink == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_desc_part_one;
            AppCompatTextView pncpayFicoDescPartOne = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoDescPartOne == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_desc_part_two;
            AppCompatTextView pncpayFicoDescPartTwo = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoDescPartTwo == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_gauge_view;
            PncPayFicoScoreGaugeView pncpayFicoGaugeView = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoGaugeView == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_key_factors_header;
            AppCompatTextView pncpayFicoKeyFactorsHeader = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoKeyFactorsHeader == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_key_factors_title;
            AppCompatTextView pncpayFicoKeyFactorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoKeyFactorsTitle == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_more_details_1;
            AppCompatTextView pncpayFicoMoreDetails1 = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoMoreDetails1 == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_more_details_2;
            AppCompatTextView pncpayFicoMoreDetails2 = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoMoreDetails2 == null) {
                break missingId;
            }

            // Both buttons are RippleButton instances and are told apart only by their ids,
            // pncpay_fico_opt_out here and pncpay_fico_view_score_button below.
            id = R.id.pncpay_fico_opt_out;
            RippleButton pncpayFicoOptOut = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoOptOut == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_score_title_msg;
            AppCompatTextView pncpayFicoScoreTitleMsg = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoScoreTitleMsg == null) {
                break missingId;
            }

            id = R.id.pncpay_fico_view_score_button;
            RippleButton pncpayFicoViewScoreButton = ViewBindings.findChildViewById(rootView, id);
            if (pncpayFicoViewScoreButton == null) {
                break missingId;
            }

            // This line runs only after all fifteen lookups have found a view. The cast throws
            // ClassCastException if the root of the layout is not a GlobalPage.
            return new PncpayFicoScoreScreenBinding((GlobalPage) rootView, divider,
                    dividerHorizontal, keyFactorsContent, pncpayFicoContentFactorsLayout,
                    pncpayFicoDescLink, pncpayFicoDescPartOne, pncpayFicoDescPartTwo,
                    pncpayFicoGaugeView, pncpayFicoKeyFactorsHeader, pncpayFicoKeyFactorsTitle,
                    pncpayFicoMoreDetails1, pncpayFicoMoreDetails2, pncpayFicoOptOut,
                    pncpayFicoScoreTitleMsg, pncpayFicoViewScoreButton);
        }
        // getResourceName turns the saved id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception instead of a null result, so a caller gets either a
        // complete binding or a throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
