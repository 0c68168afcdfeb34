/*
 * Binds a push-permissions banner laid out in a ConstraintLayout, holding two AppCompatImageViews,
 * a shadow View and an AppCompatTextView. The inflate methods build the layout and give its root
 * to bind. bind finds the four children by id, in order, and throws on the first that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LiveEngagePushPermissionsBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView evdeDexPushBannerAttentionIcon;

    /**
     * Filled from the evdeDexPushBannerCloseButton constructor argument, which bind finds by the
     * banner's close-button id.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Typed as plain View, so bind accepts any view class under the shadow id without a cast.
     */
    @NonNull
    public final View evdeDexPushBannerShadow;

    @NonNull
    public final AppCompatTextView evdeDexPushBannerText;

    public LiveEngagePushPermissionsBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView evdeDexPushBannerAttentionIcon,
            @NonNull AppCompatImageView evdeDexPushBannerCloseButton, @NonNull View evdeDexPushBannerShadow,
            @NonNull AppCompatTextView evdeDexPushBannerText) {
        this.rootView = rootView;
        this.evdeDexPushBannerAttentionIcon = evdeDexPushBannerAttentionIcon;
        this.closeButton = evdeDexPushBannerCloseButton;
        this.evdeDexPushBannerShadow = evdeDexPushBannerShadow;
        this.evdeDexPushBannerText = evdeDexPushBannerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEngagePushPermissionsBannerBinding bind(@NonNull View view) {
        // id tracks the current lookup across the nested ifs. If the attention icon is present but
        // the close button is not, the throw reports the close-button id.
        int id = R.id.live_person_push_banner_attention_icon;
        AppCompatImageView evdeDexPushBannerAttentionIcon = (AppCompatImageView) ViewBindings
                .findChildViewById(view, id);
        if (evdeDexPushBannerAttentionIcon != null) {
            id = R.id.live_person_push_banner_close_button;
            AppCompatImageView evdeDexPushBannerCloseButton = (AppCompatImageView) ViewBindings
                    .findChildViewById(view, id);
            if (evdeDexPushBannerCloseButton != null) {
                id = R.id.live_person_push_banner_shadow;
                View evdeDexPushBannerShadow = ViewBindings.findChildViewById(view, id);
                if (evdeDexPushBannerShadow != null) {
                    id = R.id.live_person_push_banner_text;
                    AppCompatTextView evdeDexPushBannerText = (AppCompatTextView) ViewBindings
                            .findChildViewById(view, id);
                    if (evdeDexPushBannerText != null) {
                        // The root is cast to ConstraintLayout; a root of another type fails with
                        // ClassCastException after all four children are found.
                        return new LiveEngagePushPermissionsBannerBinding((ConstraintLayout) view,
                                evdeDexPushBannerAttentionIcon, evdeDexPushBannerCloseButton,
                                evdeDexPushBannerShadow, evdeDexPushBannerText);
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its full resource name, so the failure can
        // be traced to the layout's entry.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LiveEngagePushPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEngagePushPermissionsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root instead of parent, while
        // parent can still supply layout params; addView then attaches it if requested.
        View root = inflater.inflate(R.layout.live_engage_push_permissions_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
