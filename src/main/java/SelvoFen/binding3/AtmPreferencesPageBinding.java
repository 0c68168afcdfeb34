/*
 * Binds the ATM preferences page, whose root is a ScrollView, to typed fields for its two
 * accordions, card and title views, receipt email text, fast cash amount and a label. inflate and
 * inflateWithParent build the view tree from atm_preferences_page and pass it to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent. Callers
 * then reach the views through the fields, and getRoot returns the ScrollView for placing the page
 * on screen.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

public final class AtmPreferencesPageBinding implements ViewBinding {
    @NonNull
    public final AccordionView languageAccordion;

    @NonNull
    public final ScrollView root;

    @NonNull
    public final EllipsizeAccountTextView selectedCard;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final AppCompatTextView receiptEmailText;

    @NonNull
    public final AccordionView receiptsAccordion;

    @NonNull
    public final LabelWithTextView fastCashAmount;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Two AccordionView and two AppCompatTextView parameters share types, so swapped arguments
     * still compile. The fifth argument becomes receiptsAccordion and the sixth receiptEmailText,
     * which is not the order the fields are declared in.
     */
    public AtmPreferencesPageBinding(@NonNull ScrollView rootView, @NonNull AccordionView accordionView,
            @NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @NonNull TitleCardView titleCardView,
            @NonNull AccordionView accordionView2, @NonNull AppCompatTextView appCompatTextView,
            @NonNull LabelWithTextView labelWithTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = rootView;
        this.languageAccordion = accordionView;
        this.selectedCard = ellipsizeAccountTextView;
        this.titleCard = titleCardView;
        this.receiptsAccordion = accordionView2;
        this.receiptEmailText = appCompatTextView;
        this.fastCashAmount = labelWithTextView;
        this.label = appCompatTextView2;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static AtmPreferencesPageBinding bind(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int i = R.id.atm_language_accordion_view;
        // Each nested if guards the next lookup, so a later child is only searched for once every
        // earlier one exists; i always holds the id of the lookup that returned null.
        AccordionView accordionView = (AccordionView) ViewBindings.findChildViewById(view, R.id.atm_language_accordion_view);
        if (accordionView != null) {
            i = R.id.atm_preferences_selected_card;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view,
                    R.id.atm_preferences_selected_card);
            if (ellipsizeAccountTextView != null) {
                i = R.id.atm_preferences_titlecardview;
                TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.atm_preferences_titlecardview);
                if (titleCardView != null) {
                    i = R.id.atm_receipts_accordion_view;
                    AccordionView accordionView2 = (AccordionView) ViewBindings.findChildViewById(view, R.id.atm_receipts_accordion_view);
                    if (accordionView2 != null) {
                        i = R.id.email_receipt_text_view;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.email_receipt_text_view);
                        if (appCompatTextView != null) {
                            i = R.id.fast_cash_amnt_View;
                            LabelWithTextView labelWithTextView = (LabelWithTextView) ViewBindings.findChildViewById(view, R.id.fast_cash_amnt_View);
                            if (labelWithTextView != null) {
                                i = R.id.lblView;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lblView);
                                if (appCompatTextView2 != null) {
                                    // Reached only when all seven lookups succeed. The root is
                                    // cast to ScrollView, so a layout whose root is another type
                                    // fails with ClassCastException instead of the missing-view
                                    // message.
                                    return new AtmPreferencesPageBinding((ScrollView) view, accordionView, ellipsizeAccountTextView,
                                            titleCardView, accordionView2, appCompatTextView, labelWithTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so for a missing label the
        // message ends with id/lblView after the package prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AtmPreferencesPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout attributes from the XML are not turned into
        // LayoutParams, so whoever adds the view later decides its layout parameters.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static AtmPreferencesPageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToParent false lets the inflater build LayoutParams from
        // the parent without adding the view; the explicit addView then attaches it only on
        // request.
        View inflate = layoutInflater.inflate(R.layout.atm_preferences_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
