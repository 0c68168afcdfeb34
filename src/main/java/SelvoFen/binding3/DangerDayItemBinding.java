/*
 * Holds typed references to the views of a layout whose root is a CardView, with text, image,
 * layout and plain view children plus two nested layouts that get their own binding classes.
 * Callers either use an inflate method or pass an already inflated root to bind, and both paths
 * end in bind. bind looks up each child by id in a fixed order, wraps the two nested roots in
 * their bindings and builds the object in one constructor call. All fields are final and set once,
 * so the binding reflects the view tree as it was when bind ran.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.binding2.DotLoadingBinding;

public final class DangerDayItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final VwAccountInfoEllipsizeBinding accountInfoLayout;

    @NonNull
    public final RelativeLayout dangerDayContent;

    @NonNull
    public final ImageView dangerDayIcon;

    @NonNull
    public final DotLoadingBinding dangerDayLoading;

    @NonNull
    public final TextView expandBtn;

    @NonNull
    public final TextView overdrawInfoTv;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleTxt;

    /**
     * Same CardView object as rootView: bind casts the one root view and passes it for both
     * constructor parameters.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ImageView viewMoreBtn;

    public DangerDayItemBinding(@NonNull CardView rootView,
                                 @NonNull VwAccountInfoEllipsizeBinding accountInfoLayout,
                                 @NonNull RelativeLayout dangerDayContent,
                                 @NonNull ImageView dangerDayIcon, @NonNull DotLoadingBinding dangerDayLoading,
                                 @NonNull TextView expandBtn, @NonNull TextView overdrawInfoTv,
                                 @NonNull View separatorView, @NonNull TextView titleTxt,
                                 @NonNull CardView rootCard, @NonNull ImageView viewMoreBtn) {
        this.rootView = rootView;
        this.accountInfoLayout = accountInfoLayout;
        this.dangerDayContent = dangerDayContent;
        this.dangerDayIcon = dangerDayIcon;
        this.dangerDayLoading = dangerDayLoading;
        this.expandBtn = expandBtn;
        this.overdrawInfoTv = overdrawInfoTv;
        this.separatorView = separatorView;
        this.titleTxt = titleTxt;
        this.rootCard = rootCard;
        this.viewMoreBtn = viewMoreBtn;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no container to apply to and
     * the view is not attached; the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static DangerDayItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DangerDayItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params while the view
        // stays detached, and it is added by hand only when asked. When attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.vw_todo_notifications_danger_day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DangerDayItemBinding bind(@NonNull View rootView) {
        // id always holds the view looked up last, so a missing one can be named in the exception.
        int id;
        // Each step sets id before searching, and the first null result breaks out of the block
        // past the return. For example, if danger_day_icon is absent, the lookup stops there,
        // later ids are never searched, and the message below names danger_day_icon.
        missingId: {
            id = R.id.account_info_layout;
            View accountInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountInfoLayout == null) {
                break missingId;
            }
            // The nested layout's root is handed to its own binding class, which resolves the
            // views inside it.
            VwAccountInfoEllipsizeBinding binding_accountInfoLayout = VwAccountInfoEllipsizeBinding.bind(accountInfoLayout);

            id = R.id.danger_day_content;
            RelativeLayout dangerDayContent = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayContent == null) {
                break missingId;
            }

            id = R.id.danger_day_icon;
            ImageView dangerDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayIcon == null) {
                break missingId;
            }

            id = R.id.danger_day_loading;
            View dangerDayLoading = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayLoading == null) {
                break missingId;
            }
            DotLoadingBinding binding_dangerDayLoading = DotLoadingBinding.bind(dangerDayLoading);

            id = R.id.expand_btn;
            TextView expandBtn = ViewBindings.findChildViewById(rootView, id);
            if (expandBtn == null) {
                break missingId;
            }

            id = R.id.overdraw_info_tv;
            TextView overdrawInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (overdrawInfoTv == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            // The root itself must be a CardView, or this cast throws ClassCastException before
            // view_more_btn is searched.
            CardView pncDefaultCardView = (CardView) rootView;

            id = R.id.view_more_btn;
            ImageView viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreBtn == null) {
                break missingId;
            }

            return new DangerDayItemBinding((CardView) rootView, binding_accountInfoLayout,
                    dangerDayContent, dangerDayIcon, binding_dangerDayLoading, expandBtn,
                    overdrawInfoTv, separatorView, titleTxt, pncDefaultCardView, viewMoreBtn);
        }
        // Reached only through a break, so id is the view that was not found; getResourceName
        // turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
