/*
 * Binds a layout whose root is a GlobalPage holding two text views, a RippleButton and a
 * TitleCardView, and exposes each as a final field. Both inflate overloads end in bind, which
 * looks up every child by id in a fixed order. If a child cannot be found, bind throws a
 * NullPointerException naming that id, so a returned binding always has every field set. The
 * single-argument inflate uses no parent and does not attach the view.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class FtuStatementViewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage root;
    @androidx.annotation.NonNull
    public final TextView ftuFootTxt;
    @androidx.annotation.NonNull
    public final RippleButton ftuStatementContinue;
    @androidx.annotation.NonNull
    public final TextView ftuStatementText;
    @androidx.annotation.NonNull
    public final TitleCardView titlecard;

    public FtuStatementViewBinding(@androidx.annotation.NonNull GlobalPage globalPage, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TitleCardView titleCardView) {
        this.root = globalPage;
        this.ftuFootTxt = textView;
        this.ftuStatementContinue = rippleButton;
        this.ftuStatementText = textView2;
        this.titlecard = titleCardView;
    }

    @androidx.annotation.NonNull
    public static FtuStatementViewBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.ftu_foot_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.ftu_statement_continue;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
            if (rippleButton != null) {
                i = R.id.ftu_statement_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.titlecard;
                    TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, i);
                    if (titleCardView != null) {
                        return new FtuStatementViewBinding((GlobalPage) view, textView, rippleButton, textView2, titleCardView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FtuStatementViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static FtuStatementViewBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ftu_statement_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.root;
    }
}
