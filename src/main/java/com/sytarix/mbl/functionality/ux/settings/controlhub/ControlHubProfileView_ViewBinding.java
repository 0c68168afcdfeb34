/*
 * Connects ControlHubProfileView's annotated fields and click methods to its inflated views. The
 * constructor looks up each required view by id, stores it in the target's field and attaches
 * debouncing listeners that call the target's handlers. It also loads the text for
 * profileErrorText. unbind reverses this once, nulling the view fields and detaching the
 * listeners.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubProfileView_ViewBinding implements Unbinder{
    private ControlHubProfileView target;

    /**
     * Kept only so unbind can detach their listeners; the target has no field for the nicknames
     * and display-or-hide tiles.
     */
    private View onlineStatementsTileView;
    private View onlineDocumentsTileView;
    private View otherDocumentsTileView;
    private View nicknamesTileView;
    private View displayOrHideAccountsTileView;

    /**
     * The view is its own root, so it serves as both target and lookup source.
     */
    public ControlHubProfileView_ViewBinding(ControlHubProfileView target) {
        this(target, target);
    }

    public ControlHubProfileView_ViewBinding(ControlHubProfileView target, View source) {
        this.target = target;
        // A missing id or wrong view type raises an exception naming the field, so a layout change
        // fails at bind time rather than as a later null.
        target.featureList = Utils.findRequiredViewAsType(source, R.id.controlhub_feature_list, "field 'featureList'", LinearLayout.class);
        target.pncControlHub = Utils.findRequiredViewAsType(source, R.id.controlhub_tile, "field 'pncControlHub'", FeatureRow.class);
        target.personalInfoTile = Utils.findRequiredViewAsType(source, R.id.personal_information_tile, "field 'personalInfoTile'", FeatureRow.class);
        target.privacyOptOut = Utils.findRequiredViewAsType(source, R.id.privacy_opt_out, "field 'privacyOptOut'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.controlhub_user_name, "field 'userName'", TextView.class);
        target.lastSignIn = Utils.findRequiredViewAsType(source, R.id.controlhub_last_signin, "field 'lastSignIn'", TextView.class);
        // One lookup serves a tile bound both as a field and by @OnClick: the view is cast into
        // the field, remembered for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.onlineStatementsTile, "field 'onlineStatementsTile' and method 'onOnlineStatementsTileClick'");
        target.onlineStatementsTile = Utils.castView(view, R.id.onlineStatementsTile, "field 'onlineStatementsTile'", FeatureRow.class);
        onlineStatementsTileView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted after the first
        // has run, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineStatementsTileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.onlineDocumentsTile, "field 'onlineDocumentsTile' and method 'onOnlineDocumentsTileClick'");
        target.onlineDocumentsTile = Utils.castView(view, R.id.onlineDocumentsTile, "field 'onlineDocumentsTile'", FeatureRow.class);
        onlineDocumentsTileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineDocumentsTileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.otherDocumentsTile, "field 'otherDocumentsTile' and method 'onOtherDocumentsTileClick'");
        target.otherDocumentsTile = Utils.castView(view, R.id.otherDocumentsTile, "field 'otherDocumentsTile'", FeatureRow.class);
        otherDocumentsTileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherDocumentsTileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.nicknamesTile, "method 'onNicknamesClicked'");
        nicknamesTileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNicknamesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.displayOrHideAccountsTile, "method 'onDisplayOrHideAccountsTileClicked'");
        displayOrHideAccountsTileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDisplayOrHideAccountsTileClicked();
            }
        });
        // Resolved once at bind time from the source view's resources.
        Resources res = source.getContext().getResources();
        target.profileErrorText = res.getString(R.string.profile_information_is_temporarily_unavailable);
    }

    @Override
    public void unbind() {
        ControlHubProfileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, target methods that touch these fields throw NullPointerException.
        target.featureList = null;
        target.pncControlHub = null;
        target.personalInfoTile = null;
        target.privacyOptOut = null;
        target.userName = null;
        target.lastSignIn = null;
        target.onlineStatementsTile = null;
        target.onlineDocumentsTile = null;
        target.otherDocumentsTile = null;

        // Detaching each listener releases the anonymous class that captures target.
        onlineStatementsTileView.setOnClickListener(null);
        onlineStatementsTileView = null;
        onlineDocumentsTileView.setOnClickListener(null);
        onlineDocumentsTileView = null;
        otherDocumentsTileView.setOnClickListener(null);
        otherDocumentsTileView = null;
        nicknamesTileView.setOnClickListener(null);
        nicknamesTileView = null;
        displayOrHideAccountsTileView.setOnClickListener(null);
        displayOrHideAccountsTileView = null;
    }
}
