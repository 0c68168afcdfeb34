/*
 * Shows a scrolling grid of cards for the apps that have access, or a "no apps" panel when the
 * list is empty. `showAppList` drives everything. For each `App` it builds a card whose
 * linked-account line, icon and shadow depend on the count the presenter reports. Each card's
 * click is passed back to the presenter. `setPresenter` must be called before `showAppList`,
 * because building a card asks the presenter for the count. Fields with bind annotations are
 * filled by `ButterKnife.bind` in `initView`.
 */
package com.sytarix.mbl.functionality.ux.settings.appwithaccess;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.j.a.t;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;
import com.sytarix.mbl.functionality.data.appaccess.App;
import com.sytarix.mbl.functionality.data.appaccess.AppListResult;

public class AWAMultipleAppsView extends ScrollView implements AppsWithAccessContract.PageView {

    @BindView(R.id.awa_manage_accounts_text)
    TextView awaManageAccountsTitleText;

    @BindView(R.id.awa_grid_layout)
    UniformColumnGridLayout awaGridLayout;

    @BindView(R.id.awa_no_apps_view)
    LinearLayout awaNoAppsView;

    @BindColor(R.color.pnc_red_dark)
    int pncRedDark;

    @BindString(R.string.access_removed)
    String accessRemovedText;

    @BindDrawable(R.drawable.ic_red_close_icon)
    Drawable accessRemoved;

    @BindDrawable(R.drawable.ic_appswaccess_placeholder_icon)
    Drawable awaPlaceHolderImage;

    /**
     * Set through `setPresenter`; it is used both when building cards and when a card is clicked.
     */
    private AppsWithAccessContract.Presenter presenter;

    public AWAMultipleAppsView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Inflates the layout into this view itself, so the bound views exist only after this
        // line, and `bind` must come after it.
        inflate(getContext(), R.layout.awa_multiple_apps_view, this);
        ButterKnife.bind(this);
    }

    /**
     * The card view is received but not passed on; only the app reaches the presenter.
     */
    private void onAppClicked(App app, View appCardView) {
        presenter.onAppSelected(app);
    }

    private View createAppCard(App app) {
        // Passing the grid as parent with `attachToRoot` false gives the card the grid's layout
        // params without adding it; `showAppList` adds it.
        View appCardView = LayoutInflater.from(getContext()).inflate(R.layout.awa_app_card_view, awaGridLayout, false);
        CardView container = appCardView.findViewById(R.id.app_card_container);

        // set app name
        TextView appNameTextView = container.findViewById(R.id.app_name);
        appNameTextView.setText(app.getName());

        TextView linkedAccountText = container.findViewById(R.id.awa_linked_accounts_text);
        // get the number of linked accounts for a partner
        int linkedAccounts = presenter.getLinkedAccountCount(app);
        // Example: a count of 2 picks the plural form for 2 and formats it with 2. A count of zero
        // or less instead marks the card as removed, with red text, the close icon and a red
        // shadow view.
        if (linkedAccounts > 0) {
            String linkedAccountTextString = String.format(getContext().getResources().getQuantityString(R.plurals.awa_linked_accounts, linkedAccounts), linkedAccounts);
            linkedAccountText.setText(linkedAccountTextString);
        } else {
            linkedAccountText.setTextColor(pncRedDark);
            linkedAccountText.setText(accessRemovedText);

            AppCompatImageView accessRemovedIcon = appCardView.findViewById(R.id.awa_linked_account_status_icon);
            accessRemovedIcon.setImageDrawable(accessRemoved);

            appCardView.findViewById(R.id.awa_shadow_view).setBackgroundColor(pncRedDark);
        }
        AppCompatImageView imageView = container.findViewById(R.id.app_image);
        // When the URL is null no image is requested, and the layout's own image stays.
        if (app.getImageUrl() != null) {
            t.a(getContext()).a(app.getImageUrl()).a(imageView, new com.j.a.e() {
                @Override
                public void a() {

                }

                @Override
                public void b() {
                    // Runs in the callback's `b()` branch and swaps in the placeholder; `a()`
                    // leaves the image view untouched.
                    imageView.setImageDrawable(awaPlaceHolderImage);
                }
            });
        }
        appCardView.setOnClickListener(view -> onAppClicked(app, view));
        return appCardView;
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void setPresenter(AppsWithAccessContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAppList(AppListResult appListResult) {
        // The three visibility changes are mirrored in the two branches, so the grid and title are
        // never shown together with the no-apps panel.
        if (appListResult.getApps().isEmpty()) {
            awaGridLayout.setVisibility(View.GONE);
            awaManageAccountsTitleText.setVisibility(View.GONE);
            awaNoAppsView.setVisibility(View.VISIBLE);
        } else {
            awaGridLayout.setVisibility(View.VISIBLE);
            awaManageAccountsTitleText.setVisibility(View.VISIBLE);
            awaNoAppsView.setVisibility(View.GONE);
            // Clears the previous cards so that calling this again does not stack duplicates.
            awaGridLayout.removeAllViews();
            for (App app : appListResult.getApps()) {
                View appCardView = createAppCard(app);
                awaGridLayout.addView(appCardView);
            }
        }
    }
}
