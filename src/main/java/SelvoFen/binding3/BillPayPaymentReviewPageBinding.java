package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;

/**
 * View binding for the bill pay payment review page, whose root is a ScrollView. All five child
 * views are required.
 */
public final class BillPayPaymentReviewPageBinding implements ViewBinding {

    @NonNull2
    public final ScrollView rootView;

    @NonNull2
    public final TextView instructionalText;

    @NonNull2
    public final LinearLayout pageContents;

    @NonNull2
    public final TransferDetailCardView reviewContents;

    @NonNull2
    public final TransferDetailCardView reviewContentsFrequency;

    @NonNull2
    public final HorizontalButtonBar reviewButtonBar;

    public BillPayPaymentReviewPageBinding(
            @NonNull2 ScrollView rootView,
            @NonNull2 TextView instructionalText,
            @NonNull2 LinearLayout pageContents,
            @NonNull2 TransferDetailCardView reviewContents,
            @NonNull2 TransferDetailCardView reviewContentsFrequency,
            @NonNull2 HorizontalButtonBar reviewButtonBar
    ) {
        this.rootView = rootView;
        this.instructionalText = instructionalText;
        this.pageContents = pageContents;
        this.reviewContents = reviewContents;
        this.reviewContentsFrequency = reviewContentsFrequency;
        this.reviewButtonBar = reviewButtonBar;
    }

    @Override
    @NonNull2
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull2
    public static BillPayPaymentReviewPageBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static BillPayPaymentReviewPageBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachParent
    ) {
        // Inflates with attachToRoot false, so the result is the ScrollView itself. The parent
        // only supplies layout params.
        final View root = inflater.inflate(R.layout.bill_pay_payment_review_page, parent, false);

        // attachParent true with a null parent throws NullPointerException.
        if (attachParent) parent.addView(root);

        return bind(root);
    }

    @NonNull2
    public static BillPayPaymentReviewPageBinding bind(@NonNull2 View rootView) {
        // id tracks the current lookup so the failure message names the first missing view, in the
        // order checked here.
        int id = R.id.instructional_text;

        final TextView instructionalText = ViewBindings.findChildViewById(rootView, id);

        if (instructionalText != null) {
            id = R.id.page_contents;

            final LinearLayout pageContents = ViewBindings.findChildViewById(rootView, id);

            if (pageContents != null) {
                id = R.id.review_contents;

                final TransferDetailCardView reviewContents =
                        ViewBindings.findChildViewById(rootView, id);

                if (reviewContents != null) {
                    id = R.id.review_contents_frequency;

                    // A second TransferDetailCardView with its own id. The two cards must keep
                    // distinct ids, or both lookups could resolve to the first match.
                    final TransferDetailCardView reviewContentsFrequency =
                            ViewBindings.findChildViewById(rootView, id);

                    if (reviewContentsFrequency != null) {
                        id = R.id.review_horizontal_button_bar;

                        final HorizontalButtonBar reviewButtonBar =
                                ViewBindings.findChildViewById(rootView, id);

                        if (reviewButtonBar != null) {
                            // Throws ClassCastException if the inflated root is not a ScrollView,
                            // even when all children were found.
                            return new BillPayPaymentReviewPageBinding(
                                    ScrollView.class.cast(rootView),
                                    instructionalText,
                                    pageContents,
                                    reviewContents,
                                    reviewContentsFrequency,
                                    reviewButtonBar
                            );
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
