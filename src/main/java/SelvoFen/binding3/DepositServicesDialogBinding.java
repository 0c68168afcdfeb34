/*
 * View-binding holder for a deposit services dialog layout with a LinearLayout root. The root
 * holds two accessibility checkboxes, five text views, three RelativeLayouts, two
 * FadingEdgeScrollViews and a WebView. inflate always inflates deposit_services_dialog detached,
 * adds it to the parent if asked, and hands the root to bind. bind looks up the thirteen children
 * one after another. It either returns a fully populated holder or throws naming the first ID it
 * could not find.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;

public final class DepositServicesDialogBinding  implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so any other root class throws
     * ClassCastException.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatCheckBoxA11y checkboxImg;

    /**
     * Found under the ID checkboxImg2, not an ID that matches the field name.
     */
    @androidx.annotation.NonNull
    public final AppCompatCheckBoxA11y secondCheckBox;

    @androidx.annotation.NonNull
    public final AppCompatTextView disclaimerSubText;

    @androidx.annotation.NonNull
    public final AppCompatTextView disclaimerSubtitleText;

    /**
     * The three RelativeLayouts are each required by bind, so the layout must contain all three
     * IDs.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout doNotDisplayCheck;

    @androidx.annotation.NonNull
    public final RelativeLayout doNotDisplayCheckSubParent;

    @androidx.annotation.NonNull
    public final RelativeLayout doNotDisplayCheckSubParent2;

    @androidx.annotation.NonNull
    public final AppCompatTextView globalHelpTitleMessage;

    /**
     * Both scroll containers are required, so removing either from the layout makes bind throw.
     */
    @androidx.annotation.NonNull
    public final FadingEdgeScrollView globalHelpTitleMessageContainer;

    @androidx.annotation.NonNull
    public final FadingEdgeScrollView globalHelpTitleMessageContainerWebview;

    @androidx.annotation.NonNull
    public final WebView globalHelpTitleMessageWebview;

    /**
     * Filled from the constructor's titleB argument. bind looks that view up with
     * butterknife.R.id.B rather than an ID from the app's R class.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView secondTitle;

    @androidx.annotation.NonNull
    public final AppCompatTextView title2;

    /**
     * Parameter titleB lands in field secondTitle. Every other parameter goes to the field of the
     * same name, in declaration order.
     */
    public DepositServicesDialogBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull AppCompatCheckBoxA11y checkboxImg,
            @androidx.annotation.NonNull AppCompatCheckBoxA11y secondCheckBox,
            @androidx.annotation.NonNull AppCompatTextView disclaimerSubText,
            @androidx.annotation.NonNull AppCompatTextView disclaimerSubtitleText,
            @androidx.annotation.NonNull RelativeLayout doNotDisplayCheck,
            @androidx.annotation.NonNull RelativeLayout doNotDisplayCheckSubParent,
            @androidx.annotation.NonNull RelativeLayout doNotDisplayCheckSubParent2,
            @androidx.annotation.NonNull AppCompatTextView globalHelpTitleMessage,
            @androidx.annotation.NonNull FadingEdgeScrollView globalHelpTitleMessageContainer,
            @androidx.annotation.NonNull FadingEdgeScrollView globalHelpTitleMessageContainerWebview,
            @androidx.annotation.NonNull WebView globalHelpTitleMessageWebview,
            @androidx.annotation.NonNull AppCompatTextView titleB,
            @androidx.annotation.NonNull AppCompatTextView title2) {
        this.rootView = rootView;
        this.checkboxImg = checkboxImg;
        this.secondCheckBox = secondCheckBox;
        this.disclaimerSubText = disclaimerSubText;
        this.disclaimerSubtitleText = disclaimerSubtitleText;
        this.doNotDisplayCheck = doNotDisplayCheck;
        this.doNotDisplayCheckSubParent = doNotDisplayCheckSubParent;
        this.doNotDisplayCheckSubParent2 = doNotDisplayCheckSubParent2;
        this.globalHelpTitleMessage = globalHelpTitleMessage;
        this.globalHelpTitleMessageContainer = globalHelpTitleMessageContainer;
        this.globalHelpTitleMessageContainerWebview = globalHelpTitleMessageContainerWebview;
        this.globalHelpTitleMessageWebview = globalHelpTitleMessageWebview;
        this.secondTitle = titleB;
        this.title2 = title2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DepositServicesDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the dialog content comes back detached with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DepositServicesDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout's own root, which bind
        // expects.
        View root = inflater.inflate(R.layout.deposit_services_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DepositServicesDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first. A break leaves id naming the missing view, and
        // the lookups after it are skipped.
        missingId: {
            id = R.id.checkboxImg;
            // The cast runs before the null check, so a view of another class under this ID throws
            // ClassCastException rather than the missing-view exception.
            AppCompatCheckBoxA11y checkboxImg = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(rootView, id);
            if (checkboxImg == null) {
                break missingId;
            }

            id = R.id.checkboxImg2;
            AppCompatCheckBoxA11y secondCheckBox = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.disclaimer_sub_text;
            AppCompatTextView disclaimerSubText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerSubText == null) {
                break missingId;
            }

            id = R.id.disclaimer_subtitle_text;
            AppCompatTextView disclaimerSubtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerSubtitleText == null) {
                break missingId;
            }

            id = R.id.do_not_display_check;
            RelativeLayout doNotDisplayCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisplayCheck == null) {
                break missingId;
            }

            id = R.id.do_not_display_check_sub_parent;
            RelativeLayout doNotDisplayCheckSubParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisplayCheckSubParent == null) {
                break missingId;
            }

            id = R.id.do_not_display_check_sub_parent2;
            RelativeLayout doNotDisplayCheckSubParent2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (doNotDisplayCheckSubParent2 == null) {
                break missingId;
            }

            // The plain message text view and the WebView below are separate required children;
            // each needs its own ID in the layout.
            id = R.id.global_help_title_message;
            AppCompatTextView globalHelpTitleMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (globalHelpTitleMessage == null) {
                break missingId;
            }

            id = R.id.global_help_title_message_container;
            FadingEdgeScrollView globalHelpTitleMessageContainer = (FadingEdgeScrollView) ViewBindings.findChildViewById(rootView, id);
            if (globalHelpTitleMessageContainer == null) {
                break missingId;
            }

            id = R.id.global_help_title_message_container_webview;
            FadingEdgeScrollView globalHelpTitleMessageContainerWebview = (FadingEdgeScrollView) ViewBindings.findChildViewById(rootView, id);
            if (globalHelpTitleMessageContainerWebview == null) {
                break missingId;
            }

            id = R.id.global_help_title_message_webview;
            WebView globalHelpTitleMessageWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (globalHelpTitleMessageWebview == null) {
                break missingId;
            }

            // The search succeeds only if the layout gives the title view this butterknife R ID.
            id = butterknife.R.id.B;
            AppCompatTextView titleB = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleB == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; titleB is passed in the position of
            // the secondTitle field.
            return new DepositServicesDialogBinding((LinearLayout) rootView, checkboxImg, secondCheckBox,
                    disclaimerSubText, disclaimerSubtitleText, doNotDisplayCheck, doNotDisplayCheckSubParent,
                    doNotDisplayCheckSubParent2, globalHelpTitleMessage, globalHelpTitleMessageContainer,
                    globalHelpTitleMessageContainerWebview, globalHelpTitleMessageWebview, titleB, title2);
        }
        // Reports the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only do_not_display_check_sub_parent2 is absent, the six lookups before
        // it succeed and the message names that ID. getResourceName throws
        // Resources.NotFoundException instead if id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
