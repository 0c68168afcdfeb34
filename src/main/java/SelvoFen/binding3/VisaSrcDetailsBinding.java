/*
 * Binds a tile layout whose root is a TitleCardView holding four image views, four description
 * texts, a header text and a ConstraintLayout details view. bind looks up those ten children in a
 * fixed order, tracking the id in progress so that a missing one is reported by name. It returns a
 * binding only when all ten exist. The root card is stored twice, as rootView and as titleCard.
 * inflate and inflateAndAttach create the view from its layout resource and then rely on bind for
 * every check.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisaSrcDetailsBinding implements ViewBinding {
    /**
     * For a binding built by bind this is the same object as titleCard, because bind passes the
     * cast root for both.
     */
    @NonNull
    public final TitleCardView rootView;

    /**
     * Numbered fields match numbered ids: pointIcon1 comes from an id ending point1 and
     * descriptionPart1 from one ending pt1, and so on up to 4.
     */
    @NonNull
    public final AppCompatImageView pointIcon1;

    @NonNull
    public final AppCompatImageView pointIcon2;

    @NonNull
    public final AppCompatImageView pointIcon3;

    @NonNull
    public final AppCompatImageView pointIcon4;

    @NonNull
    public final AppCompatTextView descriptionPart1;

    @NonNull
    public final AppCompatTextView descriptionPart2;

    @NonNull
    public final AppCompatTextView descriptionPart3;

    @NonNull
    public final AppCompatTextView descriptionPart4;

    @NonNull
    public final TitleCardView titleCard;

    @NonNull
    public final AppCompatTextView detailsHeader;

    @NonNull
    public final ConstraintLayout detailsView;

    /**
     * rootView and titleCard are separate parameters, but bind supplies the same TitleCardView to
     * both; a direct caller of this public constructor may pass different ones.
     */
    public VisaSrcDetailsBinding(@NonNull TitleCardView rootView, @NonNull AppCompatImageView pointIcon1, @NonNull AppCompatImageView pointIcon2, @NonNull AppCompatImageView pointIcon3, @NonNull AppCompatImageView pointIcon4, @NonNull AppCompatTextView descriptionPart1, @NonNull AppCompatTextView descriptionPart2, @NonNull AppCompatTextView descriptionPart3, @NonNull AppCompatTextView descriptionPart4, @NonNull TitleCardView titleCard, @NonNull AppCompatTextView detailsHeader, @NonNull ConstraintLayout detailsView) {
        this.rootView = rootView;
        this.pointIcon1 = pointIcon1;
        this.pointIcon2 = pointIcon2;
        this.pointIcon3 = pointIcon3;
        this.pointIcon4 = pointIcon4;
        this.descriptionPart1 = descriptionPart1;
        this.descriptionPart2 = descriptionPart2;
        this.descriptionPart3 = descriptionPart3;
        this.descriptionPart4 = descriptionPart4;
        this.titleCard = titleCard;
        this.detailsHeader = detailsHeader;
        this.detailsView = detailsView;
    }

    @NonNull
    public static VisaSrcDetailsBinding bind(@NonNull View view) {
        // id is advanced before each lookup and read only by the throw at the end. If the first
        // three icons exist but the fourth does not, id stays at R.id.img_visa_src_point4 and the
        // message names that resource.
        int id = R.id.img_visa_src_point1;
        AppCompatImageView pointIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_visa_src_point1);
        if (pointIcon1 != null) {
            id = R.id.img_visa_src_point2;
            AppCompatImageView pointIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_visa_src_point2);
            if (pointIcon2 != null) {
                id = R.id.img_visa_src_point3;
                AppCompatImageView pointIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_visa_src_point3);
                if (pointIcon3 != null) {
                    id = R.id.img_visa_src_point4;
                    AppCompatImageView pointIcon4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_visa_src_point4);
                    if (pointIcon4 != null) {
                        id = R.id.pncpay_visa_src_description_pt1;
                        AppCompatTextView descriptionPart1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_description_pt1);
                        if (descriptionPart1 != null) {
                            id = R.id.pncpay_visa_src_description_pt2;
                            AppCompatTextView descriptionPart2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_description_pt2);
                            if (descriptionPart2 != null) {
                                id = R.id.pncpay_visa_src_description_pt3;
                                AppCompatTextView descriptionPart3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_description_pt3);
                                if (descriptionPart3 != null) {
                                    id = R.id.pncpay_visa_src_description_pt4;
                                    AppCompatTextView descriptionPart4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_description_pt4);
                                    if (descriptionPart4 != null) {
                                        // The root cast comes after the eight icon and description
                                        // lookups. A missing icon or description is reported
                                        // first, and a root that is not a TitleCardView fails with
                                        // ClassCastException only once all eight are found.
                                        TitleCardView titleCardView = (TitleCardView) view;
                                        id = R.id.pncpay_visa_src_details_header;
                                        AppCompatTextView detailsHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_details_header);
                                        if (detailsHeader != null) {
                                            id = R.id.pncpay_visa_src_details_view;
                                            // Last of the ten required children; the binding is
                                            // built only when this one is found too.
                                            ConstraintLayout detailsView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.pncpay_visa_src_details_view);
                                            if (detailsView != null) {
                                                return new VisaSrcDetailsBinding(titleCardView, pointIcon1, pointIcon2, pointIcon3, pointIcon4, descriptionPart1, descriptionPart2, descriptionPart3, descriptionPart4, titleCardView, detailsHeader, detailsView);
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
        // The tracked id is turned into its full resource name through the view's own resources to
        // form the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static VisaSrcDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static VisaSrcDetailsBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, supplies layout parameters only. The view is added to it below when
        // attachToParent is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.pncpay_visa_src_checkout_details_tile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        // For a binding built by bind, this returns the same card as titleCard.
        return this.rootView;
    }
}
