/*
 * A ConstraintLayout that shows who an amount goes to, in one of two modes chosen by constructor.
 * The model constructor shows a single recipient's token, either as an email or as a formatted
 * phone number, plus an optional enrolled-as line. The info constructor shows a group: its info
 * text, a tappable toggle, and a collapsed container of member rows, with the signed-in customer
 * first and then one row per recipient. Both modes inflate the layout lazily through getBinding();
 * the plain constructors inflate nothing until something calls it.
 */
package SelvoFen.zelle3;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.features.FeatureFlag;
import SelvoFen.Helpers.PhoneFormat;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.ZelleEnterAmountRecipientDetailsBinding;
import kotlin.text.Regex;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.preferences4.AppSessionState;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleRecipientDetailsModel;

import java.util.Collection;

@SourceDebugExtension("SMAP\nZelleRecipientsDetailView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleRecipientsDetailView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/amount/ZelleRecipientsDetailView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,188:1\n283#2,2:189\n304#2,2:191\n304#2,2:193\n262#2,2:195\n262#2,2:197\n302#2:199\n*S KotlinDebug\n*F\n+ 1 ZelleRecipientsDetailView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/transaction/amount/ZelleRecipientsDetailView\n*L\n45#1:189,2\n46#1:191,2\n47#1:193,2\n48#1:195,2\n56#1:197,2\n75#1:199\n*E\n")
public final class ZelleRecipientsDetailView extends ConstraintLayout {
    /**
     * Assigned in the three-argument constructor, which every other constructor reaches, so it is
     * never null. Its value is inflated on first access and reused after that.
     */
    @NotNull
    public final Lazy<ZelleEnterAmountRecipientDetailsBinding> binding;
    /**
     * Set true only by the group constructor. It stays false for the single-recipient and plain
     * constructors.
     */
    public boolean infoMode;

    private final ZelleEnterAmountRecipientDetailsBinding getBinding() {
        return this.binding.getValue();
    }

    /**
     * Builds one member row and appends it to membersContainer. str is the initials, str2 the name
     * text, z selects the business avatar and z2 adds the ready badge. The row gets one combined
     * content description, the avatar's spoken text followed by the name. The images and text are
     * hidden from accessibility, so the row is read once.
     */
    public final void addRecipientRow(String str, String str2, boolean z, boolean z2) {
        ZelleRecipientsDetailView zelleRecipientsDetailView = this;
        LinearLayout linearLayout = new LinearLayout(zelleRecipientsDetailView.getContext());
        // -2 is WRAP_CONTENT for both dimensions.
        linearLayout.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        linearLayout.setPadding(zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.padding_margin_20), zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.padding_margin_4), 0, 0);
        // Gravity 17 is CENTER and orientation 0 is HORIZONTAL, which puts the avatar before the
        // name with both vertically centered.
        linearLayout.setGravity(17);
        linearLayout.setOrientation(0);
        FrameLayout frameLayout = new FrameLayout(zelleRecipientsDetailView.getContext());
        frameLayout.setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        StringBuilder sb = new StringBuilder();
        // Business rows ignore the initials. They show a plain oval with a briefcase centered over
        // it, and their spoken text depends only on whether the ready badge is shown.
        if (z) {
            ImageView imageView = new ImageView(zelleRecipientsDetailView.getContext());
            imageView.setImageDrawable(ViewUtil.createOvalDrawable(imageView.getResources().getDimensionPixelSize(R.dimen.width_height_40), imageView.getResources().getDimensionPixelSize(R.dimen.width_height_40), imageView.getContext().getColor(R.color.pnc_thistle)));
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, because the row's content description speaks
            // for this image.
            imageView.setImportantForAccessibility(2);
            frameLayout.addView(imageView);
            ImageView imageView2 = new ImageView(zelleRecipientsDetailView.getContext());
            imageView2.setImageResource(R.drawable.ic_zelle_briefcase);
            frameLayout.addView(imageView2, new FrameLayout.LayoutParams(zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.size_24), zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.size_24), 17));
            String string = zelleRecipientsDetailView.getContext().getResources().getString(z2 ? R.string.zelle_ready_business_content_desc : R.string.zelle_select_recipient_non_zelle_ready_business_talk);
            Intrinsics.checkNotNull(string);
            sb.append(string);
        } else {
            ImageView imageView3 = new ImageView(zelleRecipientsDetailView.getContext());
            imageView3.setImageDrawable(ViewUtil.createCharSequenceBadge(str, imageView3.getResources().getDimensionPixelSize(R.dimen.width_height_40), imageView3.getResources().getDimensionPixelSize(R.dimen.width_height_40), imageView3.getResources().getDimensionPixelSize(R.dimen.text_size_16), imageView3.getContext().getColor(R.color.pnc_thistle), imageView3.getContext().getColor(R.color.pnc_grey_text)));
            imageView3.setImportantForAccessibility(2);
            // For ready rows the initials are wrapped in the ready string resource, so the spoken
            // text is that formatted string rather than the bare initials.
            if (z2) {
                str = zelleRecipientsDetailView.getContext().getResources().getString(R.string.zelle_ready_with_initials_content_desc, str);
            }
            // A null initials string fails here, before anything is added to the frame.
            Intrinsics.checkNotNull(str);
            sb.append(str);
            frameLayout.addView(imageView3);
        }
        if (z2) {
            ImageView imageView4 = new ImageView(zelleRecipientsDetailView.getContext());
            imageView4.setImageResource(R.drawable.ic_zelle_ready_badge_grey);
            // 8388693 is Gravity.BOTTOM | Gravity.END, which places the 16-size badge on the
            // avatar's lower corner at the end side.
            frameLayout.addView(imageView4, new FrameLayout.LayoutParams(zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.size_16), zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.size_16), 8388693));
        }
        TextView textView = new TextView(zelleRecipientsDetailView.getContext());
        textView.setText(str2);
        textView.setTextColor(textView.getContext().getColor(com.qualevik.fidosdklib.R.color.black));
        // Long names are cut to one line ending in an ellipsis. getText() still returns the full
        // name, so accessibility hears all of it.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        ViewUtil.setTextSizeFromDimen(textView, R.dimen.text_size_12);
        textView.setImportantForAccessibility(2);
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.padding_margin_10), 0, zelleRecipientsDetailView.getResources().getDimensionPixelSize(R.dimen.padding_margin_10), 0);
        linearLayout.addView(frameLayout);
        linearLayout.addView(textView, layoutParams);
        // The builder already holds the avatar's spoken text, and the name is appended after it.
        linearLayout.setContentDescription(sb.append(textView.getText()));
        getBinding().membersContainer.addView(linearLayout);
    }

    /**
     * Adds the signed-in customer's row first, labeled with the you string and never as business,
     * but only when session customer info exists. It then adds one row per recipient in collection
     * order. Every row needs the READY_BADGE flag and z for its badge, and recipient rows also
     * need isZelleReadyRecipient(). For example, with the flag on and z false, no row gets a
     * badge.
     */
    public final void addRecipients(Collection<? extends ZelleRecipient> collection, boolean z) {
        CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        if (customerInfo != null) {
            String initials = customerInfo.initials();
            String string = getContext().getString(R.string.you);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            addRecipientRow(initials, string, false, FeatureFlag.READY_BADGE.isEnabled() && z);
        }
        for (ZelleRecipient zelleRecipient : collection) {
            String initials2 = zelleRecipient.initials();
            Intrinsics.checkNotNullExpressionValue(initials2, "initials(...)");
            String fullName = zelleRecipient.getFullName();
            Intrinsics.checkNotNullExpressionValue(fullName, "getFullName(...)");
            addRecipientRow(initials2, fullName, zelleRecipient.token().isProfileTypeBusiness(), FeatureFlag.READY_BADGE.isEnabled() && z && zelleRecipient.isZelleReadyRecipient());
        }
    }

    /**
     * Flips the member list. When the container is GONE (8) it is shown and the toggle reads the
     * hide text; in any other state it is hidden and the toggle reads the view text.
     */
    public static final void toggleMembers(ZelleEnterAmountRecipientDetailsBinding binding, View view) {
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        View membersContainer = binding.membersContainer;
        Intrinsics.checkNotNullExpressionValue(membersContainer, "zelleRecipientMembersContainer");
        if (membersContainer.getVisibility() == 8) {
            binding.membersText.setText(R.string.zelle_enter_amount_hide_text);
            binding.membersContainer.setVisibility(View.VISIBLE);
            return;
        }
        binding.membersText.setText(R.string.zelle_enter_amount_view_text);
        binding.membersContainer.setVisibility(View.GONE);
    }

    @JvmOverloads
    public ZelleRecipientsDetailView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge constructor passes a null AttributeSet and
        // default style 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ZelleRecipientsDetailView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 replaces attributeSet with null and bit 4 replaces i with 0. For example,
        // mask 4 from the two-argument constructor keeps the given attributes and defaults only
        // the style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public ZelleRecipientsDetailView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public ZelleRecipientsDetailView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = LazyKt.lazy(new ZelleRecipientBindingInitializer(context, this));
    }

    public ZelleRecipientsDetailView(@NotNull Context context, @NotNull ZelleRecipientDetailsModel zelleRecipientDetailsModel) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zelleRecipientDetailsModel, "zelleRecipientDetailsModel");
        // This first getBinding() call inflates the layout into this view.
        ZelleEnterAmountRecipientDetailsBinding binding = getBinding();
        TextView textView = binding.nameText;
        Intrinsics.checkNotNullExpressionValue(textView, "zelleEnterAmountName");
        textView.setVisibility(zelleRecipientDetailsModel.isZelleQRSendTransaction() ? 4 : 0);
        View membersText = binding.membersText;
        Intrinsics.checkNotNullExpressionValue(membersText, "zelleRecipientMembersView");
        membersText.setVisibility(View.GONE);
        View membersContainer = binding.membersContainer;
        Intrinsics.checkNotNullExpressionValue(membersContainer, "zelleRecipientMembersContainer");
        membersContainer.setVisibility(View.GONE);
        TextView textView2 = binding.nameText;
        Intrinsics.checkNotNullExpressionValue(textView2, "zelleEnterAmountName");
        textView2.setVisibility(View.GONE);
        // Email tokens are shown as they are; any other token is formatted as a phone number.
        if (new Regex("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$").matches(zelleRecipientDetailsModel.getToken())) {
            binding.tokenText.setText(zelleRecipientDetailsModel.getToken());
        } else {
            binding.tokenText.setText(TextFormatter.formatPhone(zelleRecipientDetailsModel.getToken(), PhoneFormat.ParenFormat.INSTANCE));
        }
        TextView textView3 = binding.enrolledAsText;
        Intrinsics.checkNotNullExpressionValue(textView3, "zelleEnterAmountEnrolledAs");
        // The enrolled-as line is VISIBLE only for a non-empty name value and GONE otherwise. Its
        // text is set either way.
        textView3.setVisibility(zelleRecipientDetailsModel.getEnrolledAsNameValue().length() > 0 ? 0 : 8);
        binding.enrolledAsText.setText(context.getString(R.string.zelle_enter_amount_enrolled_as, zelleRecipientDetailsModel.getEnrolledAsNameValue()));
    }

    public ZelleRecipientsDetailView(@NotNull Context context, @NotNull String str, @NotNull Collection<? extends ZelleRecipient> collection, boolean z) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "info");
        Intrinsics.checkNotNullParameter(collection, "recipients");
        // Declared final so the click listener below can capture this same binding.
        final ZelleEnterAmountRecipientDetailsBinding binding = getBinding();
        binding.tokenText.setVisibility(View.GONE);
        binding.membersText.setVisibility(View.VISIBLE);
        // Members start collapsed, which matches the view text set on the toggle below, so the
        // first tap expands the rows added next.
        binding.membersContainer.setVisibility(View.GONE);
        binding.nameText.setText(str);
        binding.membersText.setText(R.string.zelle_enter_amount_view_text);
        this.infoMode = true;
        addRecipients(collection, z);
        // Each tap on the toggle text calls toggleMembers with this view's binding.
        binding.membersText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZelleRecipientsDetailView.toggleMembers(binding, view);
            }
        });
    }
}
