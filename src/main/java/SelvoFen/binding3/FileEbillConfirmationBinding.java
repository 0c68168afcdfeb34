/*
 * View binding for the file_ebills_confirmation layout, whose GlobalPage root holds a back button,
 * a content container, a title card, process and success images, a scroll view, an acknowledgement
 * text and a row of contextual buttons. Each inflate overload inflates the page unattached, adds
 * it to the parent only when asked, and passes it to bind. bind finds the eight children one at a
 * time with ViewBindings.findChildViewById and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the resource of the first missing id.
 * getRoot returns the GlobalPage that was passed in.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FileEbillConfirmationBinding implements ViewBinding {
    @NonNull
    public final RippleButton backToMainButton;
    @NonNull
    public final ReverseZOrderLinearLayout contentContainer;
    @NonNull
    public final LinearLayout contextualButtons;
    @NonNull
    public final TitleCardView customViews;
    @NonNull
    public final ImageView processAnimationView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView posAck;
    @NonNull
    public final ImageView successView;
    @NonNull
    public final GlobalPage rootView;

    /**
     * Arguments are assigned by parameter position, and that order differs from the field order:
     * the success image comes before the acknowledgement text and the button row comes last.
     * Callers must follow the parameter order.
     */
    public FileEbillConfirmationBinding(@NonNull GlobalPage globalPage, @NonNull RippleButton rippleButton, @NonNull ReverseZOrderLinearLayout reverseZOrderLinearLayout, @NonNull TitleCardView titleCardView, @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
        this.rootView = globalPage;
        this.backToMainButton = rippleButton;
        this.contentContainer = reverseZOrderLinearLayout;
        this.customViews = titleCardView;
        this.processAnimationView = imageView;
        this.scrollView = nestedScrollView;
        this.successView = imageView2;
        this.posAck = textView;
        this.contextualButtons = linearLayout;
    }

    @NonNull
    public static FileEbillConfirmationBinding bind(@NonNull View view) {
        // i is updated before each lookup, so if one returns null the exception names that view.
        // For example, if the success image is absent, the lookups stop there and i holds
        // file_ebill_confirmation_success_view.
        int i = R.id.file_ebill_confirmation_back_to_main_btn;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_back_to_main_btn);
        if (rippleButton != null) {
            i = R.id.file_ebill_confirmation_content_container;
            ReverseZOrderLinearLayout reverseZOrderLinearLayout = (ReverseZOrderLinearLayout) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_content_container);
            if (reverseZOrderLinearLayout != null) {
                i = R.id.file_ebill_confirmation_custom_views;
                TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_custom_views);
                if (titleCardView != null) {
                    i = R.id.file_ebill_confirmation_process_animation_view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_process_animation_view);
                    if (imageView != null) {
                        i = R.id.file_ebill_confirmation_scroll_view;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_scroll_view);
                        if (nestedScrollView != null) {
                            i = R.id.file_ebill_confirmation_success_view;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.file_ebill_confirmation_success_view);
                            if (imageView2 != null) {
                                i = R.id.file_ebill_pos_ack;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.file_ebill_pos_ack);
                                if (textView != null) {
                                    i = R.id.fill_ebill_confirmation_contextual_buttons;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fill_ebill_confirmation_contextual_buttons);
                                    if (linearLayout != null) {
                                        // The root is cast to GlobalPage without a check, so a
                                        // root of another type throws ClassCastException instead.
                                        return new FileEbillConfirmationBinding((GlobalPage) view, rippleButton, reverseZOrderLinearLayout, titleCardView, imageView, nestedScrollView, imageView2, textView, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FileEbillConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FileEbillConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The page is inflated unattached so that bind receives the page itself rather than the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.file_ebills_confirmation, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
