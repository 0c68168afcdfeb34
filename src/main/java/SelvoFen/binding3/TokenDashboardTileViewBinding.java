/*
 * Holds typed references to a dashboard tile whose LinearLayout root contains two card-number text
 * views, a pending panel, a labeled switch inside an action container, a header with subtitle and
 * a status tile view. Creation always ends in bind, either directly or after inflate loads the
 * tile layout. bind walks eight IDs in order and gives up at the first one that is absent,
 * throwing a NullPointerException that names it; otherwise every field is non-null. The root's own
 * ID is never looked up, since the passed view itself becomes rootView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.LabeledSwitch;
import com.sytarix.mbl.pncpay.ui.view.PncpayWalletTileView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TokenDashboardTileViewBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final AppCompatTextView digitalCardNumAtPendingTextView;
    @Nonnull
    public final AppCompatTextView digitalCardNumTextView;
    @Nonnull
    public final LinearLayout pendingTokenDigitalNumPanel;
    @Nonnull
    public final LabeledSwitch tokenDashboardTileActionBtn;
    @Nonnull
    public final LinearLayout tokenDashboardTileActionView;
    @Nonnull
    public final AppCompatTextView tokenDashboardTileHeader;
    @Nonnull
    public final AppCompatTextView tokenDashboardTileHeaderSubtitle;
    @Nonnull
    public final PncpayWalletTileView tokenDashboardTileStatusView;

    /**
     * The three LinearLayout parameters have distinct roles: the first is the root, the second the
     * pending panel and the third the action view. bind passes them in that order, and confusing
     * them would still compile.
     */
    public TokenDashboardTileViewBinding(@Nonnull LinearLayout linearLayout, @Nonnull AppCompatTextView appCompatTextView, @Nonnull AppCompatTextView appCompatTextView2, @Nonnull LinearLayout linearLayout2, @Nonnull LabeledSwitch labeledSwitch, @Nonnull LinearLayout linearLayout3, @Nonnull AppCompatTextView appCompatTextView3, @Nonnull AppCompatTextView appCompatTextView4, @Nonnull PncpayWalletTileView walletTileView) {
        this.rootView = linearLayout;
        this.digitalCardNumAtPendingTextView = appCompatTextView;
        this.digitalCardNumTextView = appCompatTextView2;
        this.pendingTokenDigitalNumPanel = linearLayout2;
        this.tokenDashboardTileActionBtn = labeledSwitch;
        this.tokenDashboardTileActionView = linearLayout3;
        this.tokenDashboardTileHeader = appCompatTextView3;
        this.tokenDashboardTileHeaderSubtitle = appCompatTextView4;
        this.tokenDashboardTileStatusView = walletTileView;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static TokenDashboardTileViewBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // Same as calling the three-argument form with no parent and no attachment, which leaves
        // the caller to add getRoot() to a container later.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static TokenDashboardTileViewBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against the parent without attaching gives the root correct layout params
        // while the returned view stays the tile root; if z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.pncpay_token_dashboard_tileview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static TokenDashboardTileViewBinding bind(@Nonnull View view) {
        // i is reassigned before each lookup, so the throw below reports the exact view that
        // failed; for example, with both card-number views and the pending panel present but
        // token_dashboard_tile_action_btn missing, i equals that ID.
        int i = R.id.digital_card_num_at_pending_textView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.digital_card_num_at_pending_textView);
        if (appCompatTextView != null) {
            i = R.id.digital_card_num_textView;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.digital_card_num_textView);
            if (appCompatTextView2 != null) {
                i = R.id.pending_token_digital_num_panel;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pending_token_digital_num_panel);
                if (linearLayout != null) {
                    i = R.id.token_dashboard_tile_action_btn;
                    LabeledSwitch labeledSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.token_dashboard_tile_action_btn);
                    if (labeledSwitch != null) {
                        i = R.id.token_dashboard_tile_action_view;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.token_dashboard_tile_action_view);
                        if (linearLayout2 != null) {
                            i = R.id.token_dashboard_tile_header;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.token_dashboard_tile_header);
                            if (appCompatTextView3 != null) {
                                i = R.id.token_dashboard_tile_header_subtitle;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.token_dashboard_tile_header_subtitle);
                                if (appCompatTextView4 != null) {
                                    i = R.id.token_dashboard_tile_status_view;
                                    PncpayWalletTileView walletTileView = (PncpayWalletTileView) ViewBindings.findChildViewById(view, R.id.token_dashboard_tile_status_view);
                                    if (walletTileView != null) {
                                        // Local names are numbered differently from the fields:
                                        // the local linearLayout becomes
                                        // pendingTokenDigitalNumPanel and linearLayout2 becomes
                                        // tokenDashboardTileActionView.
                                        return new TokenDashboardTileViewBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, linearLayout, labeledSwitch, linearLayout2, appCompatTextView3, appCompatTextView4, walletTileView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName converts i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
