/*
 * Holds typed references to the ten views of the avoid_scams_layout layout. They are the
 * ConstraintLayout root, a title, two description texts each with its own container, two dot
 * texts, an outer LinearLayoutCompat and a circular exclamation text view. bind looks up the nine
 * children in a fixed order and builds the binding only when all of them are present. The inflate
 * overloads create the view tree and then call bind. The fields are final and never change after
 * construction, so callers set text or visibility through them.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvoidScamsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView avoidScamDescription1;

    @NonNull
    public final LinearLayoutCompat avoidScamDescription1Container;

    @NonNull
    public final AppCompatTextView avoidScamDescription2;

    @NonNull
    public final LinearLayoutCompat avoidScamDescription2Container;

    @NonNull
    public final LinearLayoutCompat avoidScamLayout;

    @NonNull
    public final AppCompatTextView avoidScamTitle;

    @NonNull
    public final AppCompatTextView dot;

    @NonNull
    public final AppCompatTextView dot2;

    @NonNull
    public final PncpayCircularTextView exclamation;

    /**
     * Five positions here share the AppCompatTextView type, so swapping two of them would still
     * compile. Keep this parameter order and the argument order in bind in step.
     */
    public AvoidScamsLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView appCompatTextView2, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull PncpayCircularTextView pncpayCircularTextView) {
        this.rootView = constraintLayout;
        this.avoidScamDescription1 = appCompatTextView;
        this.avoidScamDescription1Container = linearLayoutCompat;
        this.avoidScamDescription2 = appCompatTextView2;
        this.avoidScamDescription2Container = linearLayoutCompat2;
        this.avoidScamLayout = linearLayoutCompat3;
        this.avoidScamTitle = appCompatTextView3;
        this.dot = appCompatTextView4;
        this.dot2 = appCompatTextView5;
        this.exclamation = pncpayCircularTextView;
    }

    @NonNull
    public static AvoidScamsLayoutBinding bind(@NonNull View view) {
        // i always holds the id being searched for. When a lookup returns null, the nesting falls
        // through to the throw with that id. For example, if avoid_scam_description_1 is found but
        // avoid_scam_description_1_container is not, the message names the container.
        int i = R.id.avoid_scam_description_1;

        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.avoid_scam_description_1_container;

            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = R.id.avoid_scam_description_2;

                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = R.id.avoid_scam_description_2_container;

                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat2 != null) {
                        // The avoidScamLayout field is filled from the avoid_scam_ll_layout id, so
                        // the id name and the field name differ here.
                        i = R.id.avoid_scam_ll_layout;

                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat3 != null) {
                            i = R.id.avoid_scam_title;

                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView3 != null) {
                                i = R.id.dot;

                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView4 != null) {
                                    i = R.id.dot_2;

                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.exclamation;

                                        // The result is cast to the circular text view class. If a
                                        // view of another type sits at this id, the cast throws
                                        // ClassCastException instead of reaching the missing-view
                                        // message.
                                        PncpayCircularTextView pncpayCircularTextView = (PncpayCircularTextView) ViewBindings.findChildViewById(view, i);
                                        if (pncpayCircularTextView != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root itself is never looked up; it is only cast to
                                            // ConstraintLayout.
                                            return new AvoidScamsLayoutBinding((ConstraintLayout) view, appCompatTextView, linearLayoutCompat, appCompatTextView2, linearLayoutCompat2, linearLayoutCompat3, appCompatTextView3, appCompatTextView4, appCompatTextView5, pncpayCircularTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first failed lookup into its full resource name for
        // the message. This line runs only after at least one lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AvoidScamsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AvoidScamsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached, so the parent only supplies layout parameters. When z is true,
        // addView attaches the view, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.avoid_scams_layout, viewGroup, false);
        if (z) {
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
