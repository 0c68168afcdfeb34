/*
 * Holds typed references to the views of the account_details layout, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each required child by ID and builds the binding only when all fifteen are present; a
 * missing child makes it throw instead. The root itself must be a LinearLayout and serves as both
 * rootView and header, so those two fields hold the same object. Every field is final and set once
 * in the constructor.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

/**
 * Instances come from bind, directly or through inflate, which guarantees every field refers to a
 * view found in the layout.
 */
public final class AccountDetailsBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and header points to the same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionsPanel;

    @NonNull
    public final EllipsizeAccountTextView amountText;

    @NonNull
    public final EllipsizeAccountTextView balanceText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EllipsizeTextView description;

    @NonNull
    public final LinearLayout detailsPanel;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout footerPanel;

    /**
     * Not found by ID: bind assigns the root view here, so it is the same LinearLayout as
     * rootView.
     */
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final TooltipTextView tooltipText;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView arrowIcon;

    /**
     * Parameters follow the order in which bind finds the views, not the field order. Each
     * argument is stored as given, so bind is the path that makes sure none is null.
     */
    public AccountDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionsPanel,
            @NonNull View divider,
            @NonNull AppCompatTextView subtitle,
            @NonNull RelativeLayout footerPanel,
            @NonNull LinearLayout container,
            @NonNull EllipsizeAccountTextView amountText,
            @NonNull RelativeLayout topPanel,
            @NonNull AppCompatTextView title,
            @NonNull EllipsizeAccountTextView balanceText,
            @NonNull LinearLayout detailsPanel,
            @NonNull AppCompatImageView icon,
            @NonNull TooltipTextView tooltipText,
            @NonNull CardView card,
            @NonNull AppCompatImageView arrowIcon,
            @NonNull EllipsizeTextView description,
            @NonNull LinearLayout header) {
        this.rootView = rootView;
        this.actionsPanel = actionsPanel;
        this.divider = divider;
        this.subtitle = subtitle;
        this.footerPanel = footerPanel;
        this.container = container;
        this.amountText = amountText;
        this.topPanel = topPanel;
        this.title = title;
        this.balanceText = balanceText;
        this.detailsPanel = detailsPanel;
        this.icon = icon;
        this.tooltipText = tooltipText;
        this.card = card;
        this.arrowIcon = arrowIcon;
        this.description = description;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and the root is added by hand below, so a
        // true attachToParent needs a non-null parent. A parent passed with false still lets the
        // inflater build the root's LayoutParams.
        View root = inflater.inflate(R.layout.account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of this layout and a LinearLayout, or the casts at the
     * end throw ClassCastException.
     */
    @NonNull
    public static AccountDetailsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break it names the missing
        // child. For example, if actionsPanel through detailsPanel are found but icon is not, id
        // is R.id.icon when control leaves the block.
        int id;
        // The labeled block is an early exit: any null lookup breaks out to the error path below,
        // and only a full set of views reaches the return inside it.
        missingId: {
            id = R.id.actionsPanel;
            // Lookups search the root's descendants, and each cast assumes the view with that ID
            // has the declared type.
            LinearLayout actionsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsPanel == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.footerPanel;
            RelativeLayout footerPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.amountText;
            EllipsizeAccountTextView amountText = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.topPanel;
            RelativeLayout topPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.balanceText;
            EllipsizeAccountTextView balanceText = (EllipsizeAccountTextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.detailsPanel;
            LinearLayout detailsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailsPanel == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tooltipText;
            TooltipTextView tooltipText = (TooltipTextView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipText == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.arrowIcon;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.description;
            EllipsizeTextView description = (EllipsizeTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The header is the root itself rather than a child found by ID.
            LinearLayout header = (LinearLayout) rootView;

            return new AccountDetailsBinding((LinearLayout) rootView, actionsPanel, divider, subtitle,
                    footerPanel, container, amountText, topPanel, title, balanceText, detailsPanel,
                    icon, tooltipText, card, arrowIcon, description, header);
        }

        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        Resources res = rootView.getResources();
        String errorMessage = "Missing required view with ID: ".concat(res.getResourceName(id));
        // A layout missing a required view fails here with NullPointerException; no partial
        // binding is ever returned.
        throw new NullPointerException(errorMessage);
    }
}
