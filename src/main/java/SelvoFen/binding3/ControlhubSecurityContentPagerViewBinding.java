/*
 * Binds the controlhub_security_content_pager_view layout, which is inflated into a
 * caller-supplied parent instead of having its own root. It exposes a pager, left and right image
 * buttons and a page indicator. inflate requires a non-null parent, attaches the layout's views to
 * it, and then binds against that parent, so root is the parent ViewGroup itself. bind finds the
 * four children in turn and throws naming the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public final class ControlhubSecurityContentPagerViewBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind; after inflate it is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    public final View root;

    @NonNull
    public final WrapHeightViewPager contentViewPager;

    @NonNull
    public final AppCompatImageView leftImageButton;

    @NonNull
    public final AppCompatImageView rightImageButton;

    @NonNull
    public final PncpayCirclePageIndicator pageIndicator;

    public ControlhubSecurityContentPagerViewBinding(@NonNull View root,
            @NonNull WrapHeightViewPager contentViewPager,
            @NonNull AppCompatImageView leftImageButton,
            @NonNull AppCompatImageView rightImageButton,
            @NonNull PncpayCirclePageIndicator pageIndicator) {
        this.root = root;
        this.contentViewPager = contentViewPager;
        this.leftImageButton = leftImageButton;
        this.rightImageButton = rightImageButton;
        this.pageIndicator = pageIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ControlhubSecurityContentPagerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check turns a null parent into a NullPointerException with the message
        // "parent" before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the two-argument inflate attaches the inflated views to
        // parent, which is why bind is then run on parent and not on a returned view.
        inflater.inflate(R.layout.controlhub_security_content_pager_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ControlhubSecurityContentPagerViewBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        // A break jumps past the return with id holding the lookup that failed, for example
        // R.id.right_image_button when only the pager and the left button were found.
        missingId: {
            id = R.id.content_view_pager;
            WrapHeightViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
            if (contentViewPager == null) {
                break missingId;
            }

            id = R.id.left_image_button;
            AppCompatImageView leftImageButton = ViewBindings.findChildViewById(rootView, id);
            if (leftImageButton == null) {
                break missingId;
            }

            id = R.id.right_image_button;
            AppCompatImageView rightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (rightImageButton == null) {
                break missingId;
            }

            id = R.id.view_page_indicator;
            PncpayCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            // No cast is needed because root is typed as a plain View.
            return new ControlhubSecurityContentPagerViewBinding(rootView, contentViewPager,
                    leftImageButton, rightImageButton, pageIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
