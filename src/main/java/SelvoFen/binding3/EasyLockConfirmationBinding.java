/*
 * Holds typed references to the three buttons and three message texts of the easy lock
 * confirmation layout, rooted at a GlobalPage. inflate creates the view tree from the layout
 * resource and hands its root to bind. bind finds each view by ID in a fixed order, then either
 * builds the binding with all six or throws, naming the first ID it could not find. Callers then
 * read the public final fields directly, and nothing is looked up again after construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the easy lock confirmation layout.
 */
public final class EasyLockConfirmationBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RippleButton cancelButton;

    /**
     * cardButton and cancelButton share the RippleButton type, so swapping their IDs in the layout
     * would not fail any cast; only the IDs tell them apart.
     */
    @NonNull
    public final RippleButton cardButton;

    /**
     * The three message views are separate fields, bound in order to the IDs ending msg1, msg2 and
     * msg3.
     */
    @NonNull
    public final AppCompatTextView confirmationMsg1;

    @NonNull
    public final AppCompatTextView confirmationMsg2;

    @NonNull
    public final AppCompatTextView confirmationMsg3;

    @NonNull
    public final RippleButton faqsButton;

    public EasyLockConfirmationBinding(@NonNull GlobalPage rootView,
            @NonNull RippleButton cancelButton, @NonNull RippleButton cardButton,
            @NonNull AppCompatTextView confirmationMsg1,
            @NonNull AppCompatTextView confirmationMsg2,
            @NonNull AppCompatTextView confirmationMsg3, @NonNull RippleButton faqsButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.cardButton = cardButton;
        this.confirmationMsg1 = confirmationMsg1;
        this.confirmationMsg2 = confirmationMsg2;
        this.confirmationMsg3 = confirmationMsg3;
        this.faqsButton = faqsButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static EasyLockConfirmationBinding bind(@NonNull View rootView) {
        // Written before every lookup so the throw below can report which one failed; it is not
        // read on the success path.
        int id;
        missingId: {
            id = R.id.pncpay_easy_lock_cancel;
            RippleButton cancelButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_card;
            RippleButton cardButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (cardButton == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_confirmation_msg1;
            AppCompatTextView confirmationMsg1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationMsg1 == null) {
                break missingId;
            }

            // For example, if msg1 is present but msg2 is absent, the break happens here with id
            // set to the msg2 ID, and msg3 and the FAQs button are never searched.
            id = R.id.pncpay_easy_lock_confirmation_msg2;
            AppCompatTextView confirmationMsg2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationMsg2 == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_confirmation_msg3;
            AppCompatTextView confirmationMsg3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmationMsg3 == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_faqs_button;
            RippleButton faqsButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (faqsButton == null) {
                break missingId;
            }

            // rootView is cast to GlobalPage only after all six views were found. A wrong root
            // type therefore surfaces as ClassCastException rather than the missing-view message.
            return new EasyLockConfirmationBinding((GlobalPage) rootView, cancelButton, cardButton,
                    confirmationMsg1, confirmationMsg2, confirmationMsg3, faqsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EasyLockConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyLockConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so the returned binding's root is the new view. When parent is null,
        // the layout params of the root element are not applied.
        View root = inflater.inflate(R.layout.pncpay_easy_lock_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null here, otherwise NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }
}
