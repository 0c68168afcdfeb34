/*
 * Wraps the vw_money_bar_page_layout layout, a LinearLayout root holding a banner view and a list
 * view. inflate creates the layout and passes its root to bind. bind finds the two children by ID
 * and fails with a NullPointerException naming the first one that is absent. The layout field is
 * the root itself under another name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;
import com.sytarix.mbl.vwallet.ui.moneybar.view.MoneyBarRecyclerView;

public final class MoneyBarPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DangerDayBannerView dangerBannerView;

    @NonNull
    public final MoneyBarRecyclerView moneyBarList;

    @NonNull
    public final LinearLayout layout;

    public MoneyBarPageBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final DangerDayBannerView dangerBannerView,
            @NonNull final MoneyBarRecyclerView moneyBarList,
            @NonNull final LinearLayout layout) {
        this.rootView = rootView;
        this.dangerBannerView = dangerBannerView;
        this.moneyBarList = moneyBarList;
        // layout and rootView are the same object when the binding is built by bind.
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoneyBarPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root. parent, if
        // given, only supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.vw_money_bar_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoneyBarPageBinding bind(@NonNull View rootView) {
        // id tracks the last ID searched, so a failure reports the first missing view. If
        // danger_banner_view is absent, money_bar_page_view is never looked up.
        int id;
        id = R.id.danger_banner_view;
        DangerDayBannerView dangerBannerView = ViewBindings.findChildViewById(rootView, id);
        if (dangerBannerView != null) {
            id = R.id.money_bar_page_view;
            MoneyBarRecyclerView moneyBarList = ViewBindings.findChildViewById(rootView, id);
            if (moneyBarList != null) {
                // Both this cast and the one below throw ClassCastException if the root is not a
                // LinearLayout.
                LinearLayout layout = (LinearLayout) rootView;
                return new MoneyBarPageBinding((LinearLayout) rootView, dangerBannerView, moneyBarList, layout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
