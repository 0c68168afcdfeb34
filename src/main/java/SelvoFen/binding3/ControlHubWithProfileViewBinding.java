/*
 * Binds the control_hub_with_profile_view layout, a CoordinatorLayout screen with an app bar,
 * profile text, title cards, FeatureRow tiles and a nested control-hub card. bind walks nineteen
 * child lookups in a fixed chain and hands the control_hub_card subtree to
 * ControlHubCardViewBinding.bind. It builds the binding only once every lookup has succeeded, and
 * otherwise throws naming the first missing ID. Both inflate overloads route through bind, and
 * getRoot returns the root that bind cast.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.functionality.ux.settings.controlhub.FeatureRow;

public final class ControlHubWithProfileViewBinding implements ViewBinding {
    @Nonnull
    public final TitleCardView accountPrefTitleCard;
    /**
     * Holds a nested binding rather than a view; its children are reached through it, and its root
     * is the view found under control_hub_card.
     */
    @Nonnull
    public final ControlHubCardViewBinding controlHubCard;
    /**
     * Refers to the same CoordinatorLayout object as rootView, because bind passes the cast root
     * for both constructor arguments.
     */
    @Nonnull
    public final CoordinatorLayout coordinatorLayout;
    @Nonnull
    public final FeatureRow controlhubTile;
    @Nonnull
    public final FeatureRow displayOrHideAccountsTile;
    @Nonnull
    public final TitleCardView documentsTitleCard;
    @Nonnull
    public final FeatureRow emailTextPushAlertsTile;
    @Nonnull
    public final AppBarLayout extendedAppBar;
    @Nonnull
    public final TextView lastSignin;
    @Nonnull
    public final FeatureRow lowCashModeTile;
    @Nonnull
    public final FeatureRow nicknamesTile;
    @Nonnull
    public final FeatureRow onlineDocumentsTile;
    @Nonnull
    public final FeatureRow onlineStatementsTile;
    @Nonnull
    public final FeatureRow otherDocumentsTile;
    @Nonnull
    public final FeatureRow overdraftSolutionTile;
    @Nonnull
    public final FeatureRow personalInformationTile;
    @Nonnull
    public final LinearLayout personalInfoList;
    @Nonnull
    public final CardView personalInfoCard;
    @Nonnull
    public final TextView privacyOptOut;
    @Nonnull
    public final CoordinatorLayout rootView;
    @Nonnull
    public final TextView userName;

    /**
     * Parameter order differs from field declaration order, so callers must follow this signature.
     * Many arguments share a type (ten FeatureRow, three TextView, two TitleCardView, two
     * CoordinatorLayout), so swapping two of the same type still compiles and quietly puts views
     * in the wrong fields.
     */
    public ControlHubWithProfileViewBinding(@Nonnull CoordinatorLayout rootView, @Nonnull TitleCardView accountPrefTitleCard, @Nonnull ControlHubCardViewBinding controlHubCard, @Nonnull AppBarLayout extendedAppBar, @Nonnull TextView lastSignin, @Nonnull CardView personalInfoCard, @Nonnull FeatureRow controlhubTile, @Nonnull TextView userName, @Nonnull FeatureRow displayOrHideAccountsTile, @Nonnull TitleCardView documentsTitleCard, @Nonnull FeatureRow emailTextPushAlertsTile, @Nonnull FeatureRow lowCashModeTile, @Nonnull CoordinatorLayout coordinatorLayout, @Nonnull FeatureRow nicknamesTile, @Nonnull FeatureRow onlineDocumentsTile, @Nonnull FeatureRow onlineStatementsTile, @Nonnull FeatureRow otherDocumentsTile, @Nonnull FeatureRow overdraftSolutionTile, @Nonnull FeatureRow personalInformationTile, @Nonnull LinearLayout personalInfoList, @Nonnull TextView privacyOptOut) {
        this.rootView = rootView;
        this.accountPrefTitleCard = accountPrefTitleCard;
        this.controlHubCard = controlHubCard;
        this.extendedAppBar = extendedAppBar;
        this.lastSignin = lastSignin;
        this.personalInfoCard = personalInfoCard;
        this.controlhubTile = controlhubTile;
        this.userName = userName;
        this.displayOrHideAccountsTile = displayOrHideAccountsTile;
        this.documentsTitleCard = documentsTitleCard;
        this.emailTextPushAlertsTile = emailTextPushAlertsTile;
        this.lowCashModeTile = lowCashModeTile;
        this.coordinatorLayout = coordinatorLayout;
        this.nicknamesTile = nicknamesTile;
        this.onlineDocumentsTile = onlineDocumentsTile;
        this.onlineStatementsTile = onlineStatementsTile;
        this.otherDocumentsTile = otherDocumentsTile;
        this.overdraftSolutionTile = overdraftSolutionTile;
        this.personalInformationTile = personalInformationTile;
        this.personalInfoList = personalInfoList;
        this.privacyOptOut = privacyOptOut;
    }

    @Nonnull
    public static ControlHubWithProfileViewBinding bind(@Nonnull View view) {
        int i = R.id.account_pref_title_card;
        TitleCardView accountPrefTitleCard = (TitleCardView) ViewBindings.findChildViewById(view, R.id.account_pref_title_card);
        if (accountPrefTitleCard != null) {
            i = R.id.control_hub_card;
            View controlHubCardView = ViewBindings.findChildViewById(view, R.id.control_hub_card);
            if (controlHubCardView != null) {
                // The nested bind runs as soon as the card's root is found, before the remaining
                // lookups. Any exception it raises leaves this method directly without reaching
                // the throw at the end, and i is not updated for it.
                ControlHubCardViewBinding controlHubCard = ControlHubCardViewBinding.bind(controlHubCardView);
                i = R.id.controlhub_extended_app_bar;
                AppBarLayout extendedAppBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.controlhub_extended_app_bar);
                if (extendedAppBar != null) {
                    i = R.id.controlhub_last_signin;
                    TextView lastSignin = (TextView) ViewBindings.findChildViewById(view, R.id.controlhub_last_signin);
                    if (lastSignin != null) {
                        i = R.id.controlhub_personalinfo_card;
                        CardView personalInfoCard = (CardView) ViewBindings.findChildViewById(view, R.id.controlhub_personalinfo_card);
                        if (personalInfoCard != null) {
                            i = R.id.controlhub_tile;
                            FeatureRow controlhubTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.controlhub_tile);
                            if (controlhubTile != null) {
                                i = R.id.controlhub_user_name;
                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.controlhub_user_name);
                                if (userName != null) {
                                    i = R.id.displayOrHideAccountsTile;
                                    FeatureRow displayOrHideAccountsTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.displayOrHideAccountsTile);
                                    if (displayOrHideAccountsTile != null) {
                                        i = R.id.documents_title_card;
                                        TitleCardView documentsTitleCard = (TitleCardView) ViewBindings.findChildViewById(view, R.id.documents_title_card);
                                        if (documentsTitleCard != null) {
                                            i = R.id.emailTextPushAlertsTile;
                                            FeatureRow emailTextPushAlertsTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.emailTextPushAlertsTile);
                                            if (emailTextPushAlertsTile != null) {
                                                i = R.id.low_cash_mode_tile;
                                                FeatureRow lowCashModeTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.low_cash_mode_tile);
                                                if (lowCashModeTile != null) {
                                                    // The root is cast only after the low-cash tile
                                                    // lookup succeeds, so a root that is not a
                                                    // CoordinatorLayout raises ClassCastException here
                                                    // rather than the missing-view message.
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                    i = R.id.nicknamesTile;
                                                    FeatureRow nicknamesTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.nicknamesTile);
                                                    if (nicknamesTile != null) {
                                                        i = R.id.onlineDocumentsTile;
                                                        FeatureRow onlineDocumentsTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.onlineDocumentsTile);
                                                        if (onlineDocumentsTile != null) {
                                                            i = R.id.onlineStatementsTile;
                                                            FeatureRow onlineStatementsTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.onlineStatementsTile);
                                                            if (onlineStatementsTile != null) {
                                                                i = R.id.otherDocumentsTile;
                                                                FeatureRow otherDocumentsTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.otherDocumentsTile);
                                                                if (otherDocumentsTile != null) {
                                                                    i = R.id.overdraft_solution_tile;
                                                                    FeatureRow overdraftSolutionTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.overdraft_solution_tile);
                                                                    if (overdraftSolutionTile != null) {
                                                                        i = R.id.personal_information_tile;
                                                                        FeatureRow personalInformationTile = (FeatureRow) ViewBindings.findChildViewById(view, R.id.personal_information_tile);
                                                                        if (personalInformationTile != null) {
                                                                            i = R.id.personalinfo_list;
                                                                            LinearLayout personalInfoList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.personalinfo_list);
                                                                            if (personalInfoList != null) {
                                                                                i = R.id.privacy_opt_out;
                                                                                TextView privacyOptOut = (TextView) ViewBindings.findChildViewById(view, R.id.privacy_opt_out);
                                                                                if (privacyOptOut != null) {
                                                                                    // The same coordinatorLayout reference fills both
                                                                                    // the rootView slot and the coordinatorLayout slot,
                                                                                    // matching the order of the constructor parameters.
                                                                                    return new ControlHubWithProfileViewBinding(coordinatorLayout, accountPrefTitleCard, controlHubCard, extendedAppBar, lastSignin, personalInfoCard, controlhubTile, userName, displayOrHideAccountsTile, documentsTitleCard, emailTextPushAlertsTile, lowCashModeTile, coordinatorLayout, nicknamesTile, onlineDocumentsTile, onlineStatementsTile, otherDocumentsTile, overdraftSolutionTile, personalInformationTile, personalInfoList, privacyOptOut);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID held in i into its resource name, giving a
        // readable message that names the absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static ControlHubWithProfileViewBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static ControlHubWithProfileViewBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout parameters, since attachToRoot is false. When z is
        // true the view is added to viewGroup afterwards, which needs viewGroup to be non-null.
        // bind then runs on the inflated view in either case.
        View inflate = layoutInflater.inflate(R.layout.control_hub_with_profile_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
