package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds the views of the ftu_statement_view layout. The root is the GlobalPage itself, and the
 * other four fields are its children.
 */
public final class FtuStatementViewBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final GlobalPage root;
    @SelvoFen.W.O
    public final TextView ftuFootTxt;
    @SelvoFen.W.O
    public final RippleButton ftuStatementContinue;
    @SelvoFen.W.O
    public final TextView ftuStatementText;
    @SelvoFen.W.O
    public final TitleCardView titlecard;

    /**
     * Stores the views as given and checks none of them. Only bind guarantees that every field is
     * non-null.
     */
    public FtuStatementViewBinding(@SelvoFen.W.O GlobalPage globalPage, @SelvoFen.W.O TextView textView, @SelvoFen.W.O RippleButton rippleButton, @SelvoFen.W.O TextView textView2, @SelvoFen.W.O TitleCardView titleCardView) {
        this.root = globalPage;
        this.ftuFootTxt = textView;
        this.ftuStatementContinue = rippleButton;
        this.ftuStatementText = textView2;
        this.titlecard = titleCardView;
    }

    @SelvoFen.W.O
    public static FtuStatementViewBinding bind(@SelvoFen.W.O View view) {
        // i always holds the id being looked up, so the exception below names the first id in this
        // order that was not found. Later ids are never tried.
        int i = R.id.ftu_foot_txt;
        TextView textView = (TextView) SelvoFen.M5.c.a(view, i);
        if (textView != null) {
            i = R.id.ftu_statement_continue;
            RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, i);
            if (rippleButton != null) {
                i = R.id.ftu_statement_text;
                TextView textView2 = (TextView) SelvoFen.M5.c.a(view, i);
                if (textView2 != null) {
                    i = R.id.titlecard;
                    TitleCardView titleCardView = (TitleCardView) SelvoFen.M5.c.a(view, i);
                    if (titleCardView != null) {
                        // The passed view must be a GlobalPage. Otherwise a ClassCastException is
                        // thrown, and only after all four lookups have succeeded.
                        return new FtuStatementViewBinding((GlobalPage) view, textView, rippleButton, textView2, titleCardView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static FtuStatementViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @SelvoFen.W.O
    public static FtuStatementViewBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so it can shape the layout params while
        // the root stays detached. With z true the parent must be non-null, or addView throws a
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.ftu_statement_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public GlobalPage getRoot() {
        return this.root;
    }
}
