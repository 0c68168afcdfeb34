/*
 * Builds one QR code card for an enrollment. It inflates the layout and fills in the name,
 * formatted token, account label, QR bitmap and an initials badge, then hides parts of the card
 * according to the style. The name comes from the session's customer info when present and
 * otherwise from the enrollment. The show/hide label expands and collapses the token and accounts
 * rows. A tap on the QR image runs the style's callback when one is set, and
 * QRCodeAccessibilityDelegate keeps the announced click action in step with that callback.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.qrcode;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.ZelleMyQrCodeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.qrscan.ZelleEnrollment;
import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.view.ViewCompat;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import java.util.List;

/* compiled from: ZelleQRCodeView.kt */
@SuppressLint({"ViewConstructor"})
@SourceDebugExtension({"SMAP\nZelleQRCodeView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleQRCodeView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/qrcode/ZelleQRCodeView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,149:1\n302#2:150\n*S KotlinDebug\n*F\n+ 1 ZelleQRCodeView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/qrcode/ZelleQRCodeView\n*L\n54#1:150\n*E\n"})
public final class ZelleQRCodeView extends FrameLayout {

    /* compiled from: ZelleQRCodeView.kt */
    public static abstract class QRCodeStyle {

        /**
         * Optional action run with the enrollment when the QR image is tapped. When it is null,
         * taps do nothing and the accessibility click action is removed.
         */
        @Nullable
        public final Function1<ZelleEnrollment, Unit> callback;

        /**
         * Shared instance with no callback; the card hides the badge, show/hide label, token,
         * accounts and disclaimer for it.
         */
        public static final class ReadOnlyStyle extends QRCodeStyle {

            @NotNull
            public static final ReadOnlyStyle INSTANCE = new ReadOnlyStyle();

            public ReadOnlyStyle() {
                super(null, 1, null);
            }
        }

        /**
         * Of the three styles, the one that can carry a callback. The card drops the show/hide
         * label, accounts, logo, title and subtitle, and shows the settings footer as its
         * disclaimer.
         */
        public static final class SettingsStyle extends QRCodeStyle {
            public SettingsStyle() {
                this(null, 1, null);
            }

            public SettingsStyle(@Nullable Function1<? super ZelleEnrollment, Unit> function1) {
                super(function1, null);
            }

            /**
             * Mask bit 1 set means no callback was given, so null is used.
             */
            public SettingsStyle(Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((i & 1) != 0 ? null : function1);
            }
        }

        /**
         * Shared instance with no callback, used for the unenroll layout.
         */
        public static final class UnenrollStyle extends QRCodeStyle {

            @NotNull
            public static final UnenrollStyle INSTANCE = new UnenrollStyle();

            public UnenrollStyle() {
                super(null, 1, null);
            }
        }

        /**
         * The cast narrows the accepted wildcard function type to the field's type; the function
         * is only ever invoked with a ZelleEnrollment.
         */
        public QRCodeStyle(Function1<? super ZelleEnrollment, Unit> function1) {
            this.callback = (Function1<ZelleEnrollment, Unit>) function1;
        }

        @Nullable
        public final Function1<ZelleEnrollment, Unit> getCallback() {
            return this.callback;
        }

        /**
         * Mask bit 1 set discards the function and stores null; ReadOnlyStyle and UnenrollStyle
         * call this with mask 1.
         */
        public QRCodeStyle(Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : function1);
        }

        public QRCodeStyle(Function1 function1, DefaultConstructorMarker defaultConstructorMarker) {
            this(function1);
        }
    }

    // Click handler for the QR image. It reads the callback at tap time and does nothing when it
    // is null.
    public static final void notifyStyleCallback(QRCodeStyle qRCodeStyle, ZelleEnrollment zelleEnrollment, View view) {
        Intrinsics.checkNotNullParameter(qRCodeStyle, "$style");
        Intrinsics.checkNotNullParameter(zelleEnrollment, "$data");
        Function1<ZelleEnrollment, Unit> callback = qRCodeStyle.getCallback();
        if (callback != null) {
            callback.invoke(zelleEnrollment);
        }
    }

    public ZelleQRCodeView(@NotNull Context context, @NotNull ZelleEnrollment zelleEnrollment, @NotNull QRCodeStyle qRCodeStyle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zelleEnrollment, "data");
        Intrinsics.checkNotNullParameter(qRCodeStyle, "style");
        // Inflates with attach set to true, so the card's views become children of this
        // FrameLayout at once.
        ZelleMyQrCodeBinding inflate = ZelleMyQrCodeBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Ids of accounts hidden across the app; used below to replace the account label with a
        // disclaimer.
        List<String> hiddenEveryWhere = AccountsCache.Companion.getInstance().getHiddenEveryWhere();
        TextView textView = inflate.zelleQrFullName;
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        String fullName;
        // Falls back to the enrollment name when there is no customer info or its full name is
        // null. A non-null full name is used as is.
        if (customerInfo == null || (fullName = customerInfo.getFullName()) == null) {
            fullName = zelleEnrollment.getName();
        }
        textView.setText(fullName);
        inflate.zelleQrToken.setText(zelleEnrollment.getEnrolledToken().tokenFormatted());
        String accountDisplayName = zelleEnrollment.getEnrolledAccount().zelleDisplayName();
        // A null display name is shown as an empty string.
        inflate.zelleQrAccount.setText(accountDisplayName == null ? "" : accountDisplayName);
        inflate.zelleQrCode.setImageBitmap(zelleEnrollment.getQrBitmap());
        inflate.zelleHiddenDisclaimer.setDisclaimerText(context.getString(R.string.zelle_one_account_hidden_disclaimer));
        TextView textView2 = inflate.zelleQrAccount;
        String zelleDisplayName = zelleEnrollment.getEnrolledAccount().zelleDisplayName();
        if (zelleDisplayName == null) {
            zelleDisplayName = "";
        }
        textView2.setText(zelleDisplayName);
        Drawable createInitialsDrawable = ViewUtil.createCharSequenceBadge(zelleEnrollment.getInitials(), 60, 60, 22, context.getColor(R.color.grey_light_), context.getColor(R.color.grey_dark));
        Intrinsics.checkNotNullExpressionValue(createInitialsDrawable, "createInitialsDrawable(...)");
        inflate.zelleQrUserInitial.setImageDrawable(createInitialsDrawable);
        // The label starts in the collapsed show state. toggleDetails switches its text and
        // description together, based on whether the token row is gone.
        AppCompatTextView appCompatTextView2 = inflate.zelleQrShowHide;
        appCompatTextView2.setText(R.string.zelle_qr_show);
        appCompatTextView2.setTextColor(ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceC2));
        // The description is the label text, then ", ", then the account details phrase, so screen
        // readers hear what the label acts on.
        appCompatTextView2.setContentDescription(describeAccountDetails(R.string.zelle_qr_show));
        appCompatTextView2.setOnClickListener(view -> toggleDetails(inflate, appCompatTextView2, this, view));
        // If the enrolled account's id is in the hidden list, the disclaimer replaces the account
        // label; otherwise the label is shown and the disclaimer is hidden.
        if (hiddenEveryWhere.contains(zelleEnrollment.getEnrolledAccount().id())) {
            inflate.zelleHiddenDisclaimer.setVisibility(View.VISIBLE);
            inflate.zelleQrAccount.setVisibility(View.GONE);
        } else {
            inflate.zelleQrAccount.setVisibility(View.VISIBLE);
            inflate.zelleHiddenDisclaimer.setVisibility(View.GONE);
        }
        // UnenrollStyle takes the else branch. SettingsStyle and ReadOnlyStyle each hide their own
        // set of views, and any other style keeps the full layout.
        if (!(qRCodeStyle instanceof QRCodeStyle.UnenrollStyle)) {
            if (qRCodeStyle instanceof QRCodeStyle.SettingsStyle) {
                inflate.zelleQrShowHide.setVisibility(View.GONE);
                inflate.zelleQrAccountsContainer.setVisibility(View.GONE);
                inflate.zelleQrBrandLogo.setVisibility(View.GONE);
                inflate.zelleQrDisclaimer.setText(R.string.zelle_qr_code_settings_footer);
                inflate.zelleQrTitle.setVisibility(View.GONE);
                inflate.zelleQrSubtitle.setVisibility(View.GONE);
            } else if (qRCodeStyle instanceof QRCodeStyle.ReadOnlyStyle) {
                // Read-only also hides the initials badge, which the settings layout keeps.
                inflate.zelleQrUserInitial.setVisibility(View.GONE);
                inflate.zelleQrShowHide.setVisibility(View.GONE);
                inflate.zelleQrToken.setVisibility(View.GONE);
                inflate.zelleQrAccountsContainer.setVisibility(View.GONE);
                inflate.zelleQrDisclaimer.setVisibility(View.GONE);
            }
        } else {
            inflate.zelleQrToken.setVisibility(View.GONE);
            inflate.zelleQrAccountsContainer.setVisibility(View.GONE);
            inflate.zelleQrTitle.setVisibility(View.GONE);
            inflate.zelleQrSubtitle.setVisibility(View.GONE);
            // The unenroll disclaimer depends on the token kind: mobile tokens get the mobile
            // wording, and all others get the email wording.
            inflate.zelleQrDisclaimer.setText(zelleEnrollment.getEnrolledToken().isMobile() ? R.string.mobile_unenroll_disclaimer : R.string.email_unenroll_disclaimer);
        }
        // The delegate and the click listener share one style, so the announced click action
        // exists exactly when a tap would invoke a callback.
        ViewCompat.setAccessibilityDelegate(inflate.zelleQrCode, new QRCodeAccessibilityDelegate(qRCodeStyle));
        inflate.zelleQrCode.setOnClickListener(view -> notifyStyleCallback(qRCodeStyle, zelleEnrollment, view));
    }

    // Expands or collapses the token and account rows and flips the show/hide label.
    public static final void toggleDetails(ZelleMyQrCodeBinding zelleMyQrCodeBinding, AppCompatTextView appCompatTextView, ZelleQRCodeView zelleQRCodeView, View view) {
        AnimatorSet buildExpandAnimator;
        Intrinsics.checkNotNullParameter(zelleMyQrCodeBinding, "$binding");
        Intrinsics.checkNotNullParameter(appCompatTextView, "$this_apply");
        Intrinsics.checkNotNullParameter(zelleQRCodeView, "this$0");
        View tokenView = zelleMyQrCodeBinding.zelleQrToken;
        Intrinsics.checkNotNullExpressionValue(tokenView, "zelleQrToken");
        // Visibility 8 is View.GONE. A gone token row means the details are collapsed, so this
        // expands them; any other state, INVISIBLE included, collapses them.
        if (tokenView.getVisibility() == 8) {
            appCompatTextView.setText(R.string.zelle_qr_hide);
            appCompatTextView.setContentDescription(zelleQRCodeView.describeAccountDetails(R.string.zelle_qr_hide));
            ValueAnimator buildExpandAnimator2 = AnimationUtil.buildExpandAnimator(zelleMyQrCodeBinding.zelleQrToken);
            Intrinsics.checkNotNullExpressionValue(buildExpandAnimator2, "buildExpandAnimator(...)");
            ValueAnimator buildExpandAnimator3 = AnimationUtil.buildExpandAnimator(zelleMyQrCodeBinding.zelleQrAccountsContainer);
            Intrinsics.checkNotNullExpressionValue(buildExpandAnimator3, "buildExpandAnimator(...)");
            // Both animators go into one set, so the token row and the accounts container open
            // together.
            buildExpandAnimator = AnimationUtil.playTogetherIgnoringNull(buildExpandAnimator2, buildExpandAnimator3);
        } else {
            appCompatTextView.setText(R.string.zelle_qr_show);
            appCompatTextView.setContentDescription(zelleQRCodeView.describeAccountDetails(R.string.zelle_qr_show));
            ValueAnimator buildCollapseAnimator = AnimationUtil.buildCollapseAnimator(zelleMyQrCodeBinding.zelleQrToken);
            Intrinsics.checkNotNullExpressionValue(buildCollapseAnimator, "buildCollapseAnimator(...)");
            ValueAnimator buildCollapseAnimator2 = AnimationUtil.buildCollapseAnimator(zelleMyQrCodeBinding.zelleQrAccountsContainer);
            Intrinsics.checkNotNullExpressionValue(buildCollapseAnimator2, "buildCollapseAnimator(...)");
            buildExpandAnimator = AnimationUtil.playTogetherIgnoringNull(buildCollapseAnimator, buildCollapseAnimator2);
        }
        // The duration set on the AnimatorSet applies to both child animators: 200 ms.
        buildExpandAnimator.setDuration(200L).start();
    }

    // Builds spoken text from a label string id: the label text, then ", ", then the account
    // details phrase.
    public final String describeAccountDetails(int i) {
        Context context = getContext();
        return context.getString(i) + ", " + context.getString(R.string.zelle_qr_code_account_details_content_desc);
    }
}
