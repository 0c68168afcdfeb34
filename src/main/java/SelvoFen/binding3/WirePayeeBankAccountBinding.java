/*
 * Binds the layout_wire_payee_bank_account layout. inflate parses it, and bind locates twelve
 * required children by id, in the order of the nested checks, then hands them with the root
 * LinearLayout to the constructor. The fields give callers four PncTextInputLayout entries, four
 * TextViews, two inner LinearLayouts, an ImageView and a RippleButton, all final and non-null once
 * built. getRoot returns the root LinearLayout for display.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WirePayeeBankAccountBinding implements ViewBinding {
    @NonNull
    public final PncTextInputLayout accountNickname;

    @NonNull
    public final PncTextInputLayout accountNumber;

    @NonNull
    public final TextView bankAddress;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final LinearLayout bankView;

    @NonNull
    public final PncTextInputLayout confirmAccountNumber;

    @NonNull
    public final TextView header;

    @NonNull
    public final LinearLayout linearReceiptInformation;

    @NonNull
    public final RippleButton next;

    @NonNull
    public final PncTextInputLayout routingNumber;

    @NonNull
    public final ImageView routingViewImage;

    @NonNull
    public final TextView routingViewTitle;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Thirteen parameters with many repeated types (four PncTextInputLayouts, four TextViews,
     * three LinearLayouts) mean a reordered argument still compiles. Only position matches each
     * view to its field, so bind's call and this signature must change together.
     */
    public WirePayeeBankAccountBinding(@NonNull LinearLayout linearLayout, @NonNull PncTextInputLayout pncTextInputLayout, @NonNull PncTextInputLayout pncTextInputLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull PncTextInputLayout pncTextInputLayout3, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull RippleButton rippleButton, @NonNull PncTextInputLayout pncTextInputLayout4, @NonNull ImageView imageView, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.accountNickname = pncTextInputLayout;
        this.accountNumber = pncTextInputLayout2;
        this.bankAddress = textView;
        this.bankName = textView2;
        this.bankView = linearLayout2;
        this.confirmAccountNumber = pncTextInputLayout3;
        this.header = textView3;
        this.linearReceiptInformation = linearLayout3;
        this.next = rippleButton;
        this.routingNumber = pncTextInputLayout4;
        this.routingViewImage = imageView;
        this.routingViewTitle = textView4;
    }

    @NonNull
    public static WirePayeeBankAccountBinding bind(@NonNull View view) {
        // Twelve nested lookups, with i updated before each one. If, for example, the first eight
        // succeed and next is missing, the exception names next, and routing_number,
        // routing_view_image and routing_view_title are never looked up.
        int i = R.id.account_nickname;
        // The cast to PncTextInputLayout comes before the null test, so a view with this id but
        // another class throws ClassCastException instead of reaching the missing-view message.
        PncTextInputLayout pncTextInputLayout = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
        if (pncTextInputLayout != null) {
            i = R.id.account_number;
            PncTextInputLayout pncTextInputLayout2 = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
            if (pncTextInputLayout2 != null) {
                i = R.id.bank_address;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.bank_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.bank_view;
                        // This LinearLayout comes from an id lookup, while the root LinearLayout
                        // is the view argument itself; the two are kept in separate fields.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.confirm_account_number;
                            PncTextInputLayout pncTextInputLayout3 = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                            if (pncTextInputLayout3 != null) {
                                i = R.id.header;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.linear_receipt_information;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.next;
                                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                                        if (rippleButton != null) {
                                            i = R.id.routing_number;
                                            PncTextInputLayout pncTextInputLayout4 = (PncTextInputLayout) ViewBindings.findChildViewById(view, i);
                                            if (pncTextInputLayout4 != null) {
                                                i = R.id.routing_view_image;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView != null) {
                                                    i = R.id.routing_view_title;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        // Every lookup has returned non-null by this point,
                                                        // so the constructor receives twelve children plus
                                                        // the root cast to LinearLayout. A root of another
                                                        // type throws ClassCastException.
                                                        return new WirePayeeBankAccountBinding((LinearLayout) view, pncTextInputLayout, pncTextInputLayout2, textView, textView2, linearLayout, pncTextInputLayout3, textView3, linearLayout2, rippleButton, pncTextInputLayout4, imageView, textView4);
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
        // Any null lookup falls through the nesting to here, so a partly found layout never
        // produces a binding. getResourceName turns id i into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WirePayeeBankAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WirePayeeBankAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the layout's root gets layout parameters suited to it.
        // attachToRoot stays false so the inflater returns the layout's root, which bind expects.
        View inflate = layoutInflater.inflate(R.layout.layout_wire_payee_bank_account, viewGroup, false);
        // Attaching is opt-in: the one-argument inflate passes false, and a true z needs a
        // non-null parent because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
