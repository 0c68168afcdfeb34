/*
 * Binds the views of a layout that is inflated straight into a container the caller supplies, and
 * that container, not a view of the layout, becomes the root. inflate adds the layout's views to
 * parent and then calls bind on parent. bind finds a title, a skip text view, a subtext and a
 * RippleButton by id under that container and throws on the first one missing. There is no
 * parent-less inflate and no option to leave the views detached.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleQrCodeIntroBinding implements ViewBinding {
    /**
     * Not cast to any layout type: it is whatever view bind received, which after inflate is the
     * parent container.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView zelleQrCodeFeatureIntroductionTitle;

    @NonNull
    public final TextView zelleQrCodeSkipButton;

    @NonNull
    public final TextView zelleQrCodeSubtext;

    @NonNull
    public final RippleButton zelleViewMyQrCodeButton;

    public ZelleQrCodeIntroBinding(@NonNull View rootView,
                                    @NonNull TextView zelleQrCodeFeatureIntroductionTitle,
                                    @NonNull TextView zelleQrCodeSkipButton,
                                    @NonNull TextView zelleQrCodeSubtext,
                                    @NonNull RippleButton zelleViewMyQrCodeButton) {
        this.rootView = rootView;
        this.zelleQrCodeFeatureIntroductionTitle = zelleQrCodeFeatureIntroductionTitle;
        this.zelleQrCodeSkipButton = zelleQrCodeSkipButton;
        this.zelleQrCodeSubtext = zelleQrCodeSubtext;
        this.zelleViewMyQrCodeButton = zelleViewMyQrCodeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleQrCodeIntroBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // parent is required because the views are attached to it and it then serves as the
        // binding's root; a null parent fails here with a named exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is not used; with a non-null root, the two-argument inflate adds the
        // new views to parent at once, so no separate addView is needed.
        inflater.inflate(R.layout.zelle_qr_code_feature_introduction, parent);
        // Binding parent rather than a new view means lookups search all of parent's children,
        // including any it held before this inflation.
        return bind(parent);
    }

    @NonNull
    public static ZelleQrCodeIntroBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Ids are checked in the order title, skip button, subtext, then the RippleButton; the
        // first missing one ends the block and its name goes into the exception.
        missingId: {
            id = R.id.zelle_qr_code_feature_introduction_title;
            TextView zelleQrCodeFeatureIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
            if (zelleQrCodeFeatureIntroductionTitle == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_skip_button;
            TextView zelleQrCodeSkipButton = ViewBindings.findChildViewById(rootView, id);
            if (zelleQrCodeSkipButton == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_subtext;
            TextView zelleQrCodeSubtext = ViewBindings.findChildViewById(rootView, id);
            if (zelleQrCodeSubtext == null) {
                break missingId;
            }

            id = R.id.zelle_view_my_qr_code_button;
            RippleButton zelleViewMyQrCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (zelleViewMyQrCodeButton == null) {
                break missingId;
            }

            // rootView is passed as given, so getRoot() returns the container when the binding
            // came from inflate.
            return new ZelleQrCodeIntroBinding(rootView, zelleQrCodeFeatureIntroductionTitle,
                    zelleQrCodeSkipButton, zelleQrCodeSubtext, zelleViewMyQrCodeButton);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
