/*
 * Binds the access-code card layout, whose root is a TitleCardView, to an edit icon, an expiry
 * text, a code text and the LinearLayout that holds them. Either inflate overload inflates the
 * layout and hands the view to bind. bind finds the four children by id in order and stops at the
 * first missing one, throwing a NullPointerException with that id's resource name. The root is
 * stored twice, as root and as titleCard, and both fields point to the same object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditAccessCodeBinding implements ViewBinding {
    @NonNull
    public final TitleCardView root;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView expireTime;

    @NonNull
    public final TextView accessCodeNum;

    @NonNull
    public final LinearLayout codeContainer;

    /**
     * Keeps the references as given; bind passes rootView for both root and titleCard.
     */
    public EditAccessCodeBinding( @NonNull TitleCardView root,
                         @NonNull TitleCardView titleCard,
                         @NonNull ImageView editIcon,
                         @NonNull TextView expireTime,
                         @NonNull TextView accessCodeNum,
                         @NonNull LinearLayout codeContainer) {
        this.root = root;
        this.titleCard = titleCard;
        this.editIcon = editIcon;
        this.expireTime = expireTime;
        this.accessCodeNum = accessCodeNum;
        this.codeContainer = codeContainer;
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static EditAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditAccessCodeBinding inflate(@NonNull LayoutInflater parent,
                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // false keeps the returned view the inflated card, which bind casts; when attachToRoot is
        // true the card is added to root below, and root must then be non-null.
        View view = parent.inflate(R.layout.pncpay_cardhub_edit_access_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be a TitleCardView, or the first cast in the block throws a ClassCastException
     * before any lookup runs.
     */
    @NonNull
    public static EditAccessCodeBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets a break report the right view. If
        // access_code_edit_icon and access_code_expire_time exist but atm_access_code_num does
        // not, id still holds R.id.atm_access_code_num when the block is left, and code_container
        // is never searched.
        missingId: {
            TitleCardView titleCard = (TitleCardView) rootView;
            id = R.id.access_code_edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.access_code_expire_time;
            TextView expireTime = ViewBindings.findChildViewById(rootView, id);
            if (expireTime == null) {
                break missingId;
            }

            id = R.id.atm_access_code_num;
            TextView accessCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (accessCodeNum == null) {
                break missingId;
            }

            id = R.id.code_container;
            LinearLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
            if (codeContainer == null) {
                break missingId;
            }

            return new EditAccessCodeBinding((TitleCardView) rootView, titleCard, editIcon,
                    expireTime, accessCodeNum, codeContainer);
        }
        // getResourceName converts the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
