/*
 * Binds the lcm_dashboard_funding_options_view layout: a LinearLayout root holding a header title
 * and description, a learn-more RippleButton, a bottom LinearLayout, and four option
 * LinearLayouts, each with a matching ImageView field. bind resolves twelve child IDs one after
 * another, each lookup nested inside the success of the one before. It builds the binding only
 * when all twelve are present; a missing one ends the chain, and the exception names it. Both
 * inflate overloads finish in bind and share those checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class LcmDashboardFundingOptionsBinding implements ViewBinding {
    @NonNull
    public final ImageView atmBranchPageIcon;
    @NonNull
    public final LinearLayout atmBranchView;
    @NonNull
    public final LinearLayout bottomView;
    @NonNull
    public final ImageView depositPageIcon;
    @NonNull
    public final LinearLayout depositView;
    @NonNull
    public final RippleButton learnMoreButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView settingsDescText;
    @NonNull
    public final TextView settingsTitleText;
    @NonNull
    public final ImageView transferPageIcon;
    @NonNull
    public final LinearLayout transferView;
    @NonNull
    public final ImageView zelleIcon;
    @NonNull
    public final LinearLayout zelleView;
    /**
     * Declared last but assigned first. bind passes rootView as both root and rootLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Parameter order does not follow field order. It runs: root, the atm branch, deposit and
     * transfer page icons, then the atm branch, bottom, deposit, root and transfer layouts, then
     * the fourth option's icon and view, then the description text, title text and button.
     * Same-typed arguments swapped by mistake still compile but bind the wrong views.
     */
    public LcmDashboardFundingOptionsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout7, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RippleButton learnMoreButton) {
        this.root = linearLayout;
        this.atmBranchPageIcon = imageView;
        this.depositPageIcon = imageView2;
        this.transferPageIcon = imageView3;
        this.atmBranchView = linearLayout2;
        this.bottomView = linearLayout3;
        this.depositView = linearLayout4;
        this.rootLayout = linearLayout5;
        this.transferView = linearLayout6;
        this.zelleIcon = imageView4;
        this.zelleView = linearLayout7;
        this.settingsDescText = textView;
        this.settingsTitleText = textView2;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LcmDashboardFundingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmDashboardFundingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated with false so the parent only supplies layout params. The root is attached
        // below when attachToRoot is true, and viewGroup must then be non-null.
        View root = inflater.inflate(R.layout.lcm_dashboard_funding_options_view, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmDashboardFundingOptionsBinding bind(@NonNull View rootView) {
        // id names the view being searched for. For example, if the three page icons and the atm
        // branch view are found but lcm_dashboard_botton_view is not, id holds that ID when
        // control falls through to the throw.
        int id = R.id.funding_options_atm_branch_page_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, (int) R.id.funding_options_atm_branch_page_icon);
        if (imageView != null) {
            id = R.id.funding_options_deposit_page_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, (int) R.id.funding_options_deposit_page_icon);
            if (imageView2 != null) {
                id = R.id.funding_options_transfer_page_icon;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, (int) R.id.funding_options_transfer_page_icon);
                if (imageView3 != null) {
                    id = R.id.lcm_dashboard_atm_branch_view;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_atm_branch_view);
                    if (linearLayout != null) {
                        id = R.id.lcm_dashboard_botton_view;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_botton_view);
                        if (linearLayout2 != null) {
                            id = R.id.lcm_dashboard_deposit_view;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_deposit_view);
                            if (linearLayout3 != null) {
                                // The root cast sits mid-chain, after six successful lookups. A
                                // missing earlier child is reported by name, but a root that is
                                // not a LinearLayout fails here with ClassCastException before the
                                // later IDs are checked.
                                LinearLayout linearLayout4 = (LinearLayout) rootView;
                                id = R.id.lcm_dashboard_transfer_view;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_transfer_view);
                                if (linearLayout5 != null) {
                                    id = R.id.lcm_dashboard_zelle_icon;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_zelle_icon);
                                    if (imageView4 != null) {
                                        id = R.id.lcm_dashboard_zelle_view;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_dashboard_zelle_view);
                                        if (linearLayout6 != null) {
                                            id = R.id.lcm_settings_section_header_desc_text;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_settings_section_header_desc_text);
                                            if (textView != null) {
                                                id = R.id.lcm_settings_section_header_title_text;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.lcm_settings_section_header_title_text);
                                                if (textView2 != null) {
                                                    id = R.id.learn_more_button;
                                                    RippleButton learnMoreButton = (RippleButton) ViewBindings.findChildViewById(rootView, (int) R.id.learn_more_button);
                                                    if (learnMoreButton != null) {
                                                        // Local names here differ from the constructor's.
                                                        // For example, bind's linearLayout (the atm branch
                                                        // view) is the constructor's linearLayout2.
                                                        // linearLayout4, the root, is passed twice, as root
                                                        // and as rootLayout.
                                                        LcmDashboardFundingOptionsBinding newInstance = new LcmDashboardFundingOptionsBinding(linearLayout4, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, imageView4, linearLayout6, textView, textView2, learnMoreButton);
                                                        return newInstance;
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
        // Reached only when some lookup returned null. The message uses the resource name of
        // whatever id held at that moment.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
