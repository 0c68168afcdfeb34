/*
 * Binds a layout whose views are inflated straight into a caller-given parent, so that parent
 * becomes the binding's root. inflate requires the parent, adds the layout's views to it and calls
 * bind on the parent. bind finds eight required children in order inside a labeled block. A failed
 * lookup exits the block and throws with the missing id's resource name; once all are found, they
 * are stored in final fields of a new binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class ZelleReviewSplitBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was handed to bind, which from inflate is
     * the parent ViewGroup rather than a view this layout declares.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView zelleReviewSplitMainHeader;

    @NonNull
    public final AppCompatEditText zelleReviewSplitOptionalNote;

    @NonNull
    public final RecyclerView zelleReviewSplitRecycler;

    @NonNull
    public final AppCompatTextView zelleReviewSplitSendInstructions;

    @NonNull
    public final RippleButton zelleReviewSplitSendMoney;

    @NonNull
    public final AppCompatTextView zelleReviewSplitSubHeader;

    @NonNull
    public final AppCompatTextView zelleSplitMemoCountdownText;

    @NonNull
    public final InlineErrorView zelleSplitMemoInlineErrorView;

    /**
     * Stores the views as given. The arguments follow the same order as the lookups in bind, and
     * several share the AppCompatTextView type, so swapped arguments would still compile.
     */
    public ZelleReviewSplitBinding(@NonNull View rootView,
                                    @NonNull AppCompatTextView zelleReviewSplitMainHeader,
                                    @NonNull AppCompatEditText zelleReviewSplitOptionalNote,
                                    @NonNull RecyclerView zelleReviewSplitRecycler,
                                    @NonNull AppCompatTextView zelleReviewSplitSendInstructions,
                                    @NonNull RippleButton zelleReviewSplitSendMoney,
                                    @NonNull AppCompatTextView zelleReviewSplitSubHeader,
                                    @NonNull AppCompatTextView zelleSplitMemoCountdownText,
                                    @NonNull InlineErrorView zelleSplitMemoInlineErrorView) {
        this.rootView = rootView;
        this.zelleReviewSplitMainHeader = zelleReviewSplitMainHeader;
        this.zelleReviewSplitOptionalNote = zelleReviewSplitOptionalNote;
        this.zelleReviewSplitRecycler = zelleReviewSplitRecycler;
        this.zelleReviewSplitSendInstructions = zelleReviewSplitSendInstructions;
        this.zelleReviewSplitSendMoney = zelleReviewSplitSendMoney;
        this.zelleReviewSplitSubHeader = zelleReviewSplitSubHeader;
        this.zelleSplitMemoCountdownText = zelleSplitMemoCountdownText;
        this.zelleSplitMemoInlineErrorView = zelleSplitMemoInlineErrorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZelleReviewSplitBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // @NonNull does not stop a null at runtime. This check makes a null parent fail with the
        // argument's name before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, the two-argument inflate attaches the new views to parent and
            // returns parent itself, so the return value is ignored. Calling this twice on one
            // parent adds a second copy of the views.
            inflater.inflate(R.layout.zelle_review_split, parent);
            // bind searches all of the parent's children, including any that were there before
            // this layout was added. findChildViewById returns the first child match it meets, so
            // an earlier child with the same id would be bound instead.
            return bind(parent);
        }
    }

    @NonNull
    public static ZelleReviewSplitBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the missing view's id behind. For example,
        // if the header, note and recycler are found but the send-instructions view is not, id
        // holds R.id.zelle_review_split_send_instructions when control reaches the error code.
        missingId: {
            id = R.id.zelle_review_split_main_header;
            AppCompatTextView zelleReviewSplitMainHeader = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitMainHeader == null) {
                break missingId;
            }

            id = R.id.zelle_review_split_optional_note;
            AppCompatEditText zelleReviewSplitOptionalNote = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitOptionalNote == null) {
                break missingId;
            }

            id = R.id.zelle_review_split_recycler;
            RecyclerView zelleReviewSplitRecycler = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitRecycler == null) {
                break missingId;
            }

            id = R.id.zelle_review_split_send_instructions;
            AppCompatTextView zelleReviewSplitSendInstructions = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitSendInstructions == null) {
                break missingId;
            }

            id = R.id.zelle_review_split_send_money;
            RippleButton zelleReviewSplitSendMoney = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitSendMoney == null) {
                break missingId;
            }

            id = R.id.zelle_review_split_sub_header;
            AppCompatTextView zelleReviewSplitSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (zelleReviewSplitSubHeader == null) {
                break missingId;
            }

            id = R.id.zelle_split_memo_countdown_text;
            AppCompatTextView zelleSplitMemoCountdownText = ViewBindings.findChildViewById(rootView, id);
            if (zelleSplitMemoCountdownText == null) {
                break missingId;
            }

            id = R.id.zelle_split_memo_inline_error_view;
            InlineErrorView zelleSplitMemoInlineErrorView = ViewBindings.findChildViewById(rootView, id);
            if (zelleSplitMemoInlineErrorView == null) {
                break missingId;
            }

            // Reached only with all eight views found. rootView is passed through without a cast,
            // so any View type works as the root here.
            return new ZelleReviewSplitBinding(rootView, zelleReviewSplitMainHeader, zelleReviewSplitOptionalNote, zelleReviewSplitRecycler, zelleReviewSplitSendInstructions, zelleReviewSplitSendMoney, zelleReviewSplitSubHeader, zelleSplitMemoCountdownText, zelleSplitMemoInlineErrorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
