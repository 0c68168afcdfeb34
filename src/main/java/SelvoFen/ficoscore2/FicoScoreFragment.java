/*
 * Shows a credit score screen built from a score data holder and a callback. Once the view exists,
 * it draws the score on a gauge, fills the title, descriptions and retrieval date, adds up to two
 * key-factor reasons, and wires the FAQ and opt-out buttons. The view binding exists only between
 * onCreateView and onDestroyView, so every method reads it through a null check. onViewCreated
 * copies the score out of the data, then calls bindScore and bindClickListeners in that order.
 * Opting out tracks a review state, asks for confirmation in a dialog, and on confirm moves the
 * flow to OptOutPage.
 */
package SelvoFen.ficoscore2;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.PncpayFicoScoreScreenBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.faq2.FicoFaqsDialog;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.routes.FicoRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.text.StringUtils;
import SelvoFen.text.TextFormats;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData;
import com.sytarix.mbl.pncpay.ui.fico.view.score.PncPayFicoScoreGaugeView;

import java.util.Arrays;

@SourceDebugExtension({"SMAP\nPncPayFicoScoreFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncPayFicoScoreFragment.kt\ncom/pnc/mbl/pncpay/ui/fico/view/score/PncPayFicoScoreFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,176:1\n1#2:177\n*E\n"})
public final class FicoScoreFragment extends Fragment {
    
    @NotNull
    public final TextFormats.IntCallback listener;
    
    @Nullable
    public final PncpayFicoScoreData scoreData;
    
    @Nullable
    public PncpayFicoScoreScreenBinding binding;
    
    @Nullable
    public PncpayFicoScore ficoScore;
    
    public FicoScoreFragment(@NotNull TextFormats.IntCallback ficoScoreListener, @Nullable PncpayFicoScoreData scoreData) {
        super(R.layout.pncpay_fico_score_screen);
        this.listener = ficoScoreListener;
        this.scoreData = scoreData;
    }
    
    // Adds one numbered reason row to the key factors container and reports whether the reason was
    // present. Null or empty text adds nothing and returns false.
    private final boolean addReasonItem(String str, int index) {
        if (str != null && str.length() > 0) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            PncpayFicoScoreScreenBinding screenBinding = this.binding;
            // The container is passed only so the row gets matching layout parameters;
            // attachToRoot is false because the row is added explicitly below.
            View view = inflater.inflate(R.layout.pncpay_fico_content_item, screenBinding != null ? screenBinding.keyFactorsContent : null, false);
            TextView itemNumber = view.findViewById(R.id.pncpay_fico_item_num);
            TextView itemText = view.findViewById(R.id.pncpay_fico_item_text);
            // The spaces pad the number, so index 2 shows as " 2 ".
            itemNumber.setText(" " + index + " ");
            itemText.setText(str);
            PncpayFicoScoreScreenBinding currentBinding = this.binding;
            if (currentBinding != null) {
                ViewGroup keyFactorsContent = currentBinding.keyFactorsContent;
                if (keyFactorsContent != null) {
                    keyFactorsContent.addView(view);
                }
            }
            
            // Returns true even if the binding is gone and the row was not added, because the
            // result reports only that the reason text exists.
            return true;
        }
        
        return false;
    }
    
    // Does nothing when the fragment is detached and has no context.
    public static final void onInfoClicked(FicoScoreFragment ficoScoreFragment, View view) {
        Context context = ficoScoreFragment.getContext();
        if (context != null) {
            FicoFaqsDialog faqsDialog = new FicoFaqsDialog(context);
            faqsDialog.show();
        }
    }
    
    public static final void onOptOutClicked(FicoScoreFragment ficoScoreFragment, View view) {
        // The review state is tracked as soon as the button is pressed, before the user confirms.
        AdobeAnalytics.trackState(FicoRoute.optOutReview(null));
        PaymentDialogs dialogs = new PaymentDialogs();
        Context context = ficoScoreFragment.getContext();
        // With no context, the dialog argument passed to showDialog becomes null.
        dialogs.showDialog(context != null ? PaymentDialogs.ficoOptOutDialog(context, (dialog, which) -> onConfirmOptOut(dialog, which)) : null);
    }
    
    public static final void onConfirmOptOut(final DialogInterface dialog, int which) {
        // The dialog and button arguments are ignored; any confirming press moves the flow to
        // OptOutPage.
        PncpayFlowNavigator.getInstance().newFlowBuilder().navigateTo(OptOutPage.class).start();
    }
    
    // Builds the description with a trailing link: the HTML is flattened to plain text, then a
    // click span is put back over the URL. For example, if the first description string is "See"
    // and the URL is "u.com", the plain text is "See u.com." and the span covers indexes 4 to 9.
    public final Spannable buildDescription() {
        String url = this.getString(R.string.pncpay_fico_description_2);
        // The URL is both the href and the visible link text, so after fromHtml the plain text
        // still contains it and the search below can find it.
        String format = String.format("%s <a href=\"" + url + "\">%s.</a>", Arrays.copyOf(new Object[]{this.getString(R.string.pncpay_fico_description_1), url}, 2));
        String html = TextFormatter.fromHtml(format).toString();
        SpannableString spannable = new SpannableString(html);

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull final View widget) {
                // Clicking opens the URL through a system view intent.
                FicoScoreFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        };
        // Both indexOf calls search from index 0, so the span covers the first place the URL
        // appears in the plain text.
        spannable.setSpan(clickSpan, StringUtils.indexOf(html, url, 0, false, 6, null), StringUtils.indexOf(html, url, 0, false, 6, null) + url.length(), 33);
        
        return spannable;
    }
    
    @NotNull
    public final TextFormats.IntCallback getListener() {
        return this.listener;
    }
    
    @Nullable
    public final PncpayFicoScoreData getScoreData() {
        return this.scoreData;
    }
    
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so later methods can reach its views; it is released in
        // onDestroyView.
        this.binding = PncpayFicoScoreScreenBinding.inflate(inflater, container, false);
        GlobalPage root = this.binding.getRoot();
        return root;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be collected while the fragment lives on, and
        // sends later binding reads into their null checks.
        this.binding = null;
    }
    
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PncpayFicoScoreData data = this.scoreData;
        // Read again on every view creation, so a recreated view binds the same score.
        this.ficoScore = data != null ? data.mScore : null;
        this.bindScore();
        this.bindClickListeners();
    }
    
    public final void bindClickListeners() {
        PncpayFicoScoreScreenBinding currentBinding = this.binding;
        if (currentBinding != null) {
            RippleButton viewScoreButton = currentBinding.pncpayFicoViewScoreButton;
            if (viewScoreButton != null) {
                viewScoreButton.setOnClickListener(view -> onInfoClicked(FicoScoreFragment.this, view));
            }
        }
        
        currentBinding = this.binding;
        if (currentBinding != null) {
            RippleButton optOutButton = currentBinding.pncpayFicoOptOut;
            if (optOutButton != null) {
                optOutButton.setOnClickListener(event -> onOptOutClicked(FicoScoreFragment.this, event));
            }
        }
        
    }
    
    public final void bindScore() {
        PncpayFicoScore currentScore = this.ficoScore;
        if (currentScore != null) {
            // The score arrives as a string; a non-numeric value makes parseInt throw
            // NumberFormatException, which is not caught here.
            int scoreValue = Integer.parseInt(currentScore.score);
            TextFormats.IntCallback callback = this.listener;
            if (callback != null) {
                // The host receives the score before any view is updated.
                callback.onResult(scoreValue);
            }
            
            PncpayFicoScoreScreenBinding currentBinding = this.binding;
            if (currentBinding != null) {
                PncPayFicoScoreGaugeView gaugeView = currentBinding.pncpayFicoGaugeView;
                if (gaugeView != null) {
                    gaugeView.setValue(scoreValue);
                }
            }
            
            currentBinding = this.binding;
            if (currentBinding != null) {
                ViewGroup keyFactorsContent = currentBinding.keyFactorsContent;
                if (keyFactorsContent != null) {
                    // Clearing old reason rows first keeps a second bindScore call from showing
                    // each reason twice.
                    keyFactorsContent.removeAllViews();
                }
            }
            
            String date;
            // In remote mode the score date string is parsed to a long and formatted by
            // TextFormats.formatDate, which gets null when the date is missing. Otherwise the raw
            // date string is used, or an empty string when it is missing.
            if (SessionStorage.SHARED.getSession().isRemoteEnabled()) {
                PncpayFicoScore scoreForDate = this.ficoScore;
                String scoreDate;
                Long scoreDateValue;
                if (scoreForDate != null && (scoreDate = scoreForDate.scoreDate) != null) {
                    scoreDateValue = Long.parseLong(scoreDate);
                } else {
                    scoreDateValue = null;
                }
                
                date = TextFormats.formatDate(scoreDateValue);
            } else {
                PncpayFicoScore scoreForDate = this.ficoScore;
                date = scoreForDate != null && scoreForDate.scoreDate != null ? scoreForDate.scoreDate : "";
            }
            
            String keyFactorsString = this.getString(R.string.pncpay_fico_key_factors_title);
            String retrievedDatePlaceholder = this.getString(R.string.pncpay_fico_retrieved_date);
            // Replaces the retrieved-date placeholder in the key factors title with the date
            // computed above; the same date fills the two placeholders at the end of this method.
            keyFactorsString = StringUtils.replace(keyFactorsString, retrievedDatePlaceholder, date, false, 4, null);
            currentBinding = this.binding;
            PaymentTextUtil.setHtmlText(currentBinding != null ? currentBinding.pncpayFicoKeyFactorsTitle : null, keyFactorsString);
            currentBinding = this.binding;
            TextView scoreTitleMsg;
            if (currentBinding != null) {
                scoreTitleMsg = currentBinding.pncpayFicoScoreTitleMsg;
            } else {
                scoreTitleMsg = null;
            }
            
            if (scoreTitleMsg != null) {
                PncpayFicoScore pncpayFicoScore = this.ficoScore;
                scoreTitleMsg.setText(PaymentTextUtil.toStyledText(pncpayFicoScore != null ? pncpayFicoScore.scoreMsg : null));
            }
            
            currentBinding = this.binding;
            PaymentTextUtil.setHtmlText(currentBinding != null ? currentBinding.pncpayFicoViewScoreButton : null, this.getString(R.string.pncpay_fico_view_score_faq));
            currentBinding = this.binding;
            PaymentTextUtil.setHtmlText(currentBinding != null ? currentBinding.pncpayFicoOptOut : null, this.getString(R.string.pncpay_fico_opt_out));
            currentBinding = this.binding;
            PaymentTextUtil.setHtmlText(currentBinding != null ? currentBinding.pncpayFicoDescPartOne : null, this.getString(R.string.pncpay_fico_description_part_one));
            currentBinding = this.binding;
            PaymentTextUtil.setHtmlText(currentBinding != null ? currentBinding.pncpayFicoDescPartTwo : null, this.getString(R.string.pncpay_fico_description_part_two));
            currentBinding = this.binding;
            if (currentBinding != null) {
                TextView ficoDescLink = currentBinding.pncpayFicoDescLink;
                if (ficoDescLink != null) {
                    ficoDescLink.setText(this.buildDescription());
                    // LinkMovementMethod lets the click span receive taps.
                    ficoDescLink.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            
            PncpayFicoScore ficoList = this.ficoScore;
            boolean reason1 = this.addReasonItem(ficoList != null ? ficoList.reason1 : null, 1);
            PncpayFicoScore secondScore = this.ficoScore;
            boolean reason2 = this.addReasonItem(secondScore != null ? secondScore.reason2 : null, 2);
            // The more-details text, divider and key factors title are hidden only when both
            // reasons are missing; a single present reason keeps the section.
            if (!reason1 && !reason2) {
                // No key factors to show: hide the key factors section
                currentBinding = this.binding;
                View hiddenView;
                if (currentBinding != null) {
                    hiddenView = currentBinding.pncpayFicoMoreDetails1;
                } else {
                    hiddenView = null;
                }
                
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
                
                currentBinding = this.binding;
                if (currentBinding != null) {
                    hiddenView = currentBinding.dividerHorizontal;
                } else {
                    hiddenView = null;
                }
                
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
                
                currentBinding = this.binding;
                if (currentBinding != null) {
                    hiddenView = currentBinding.pncpayFicoKeyFactorsTitle;
                } else {
                    hiddenView = null;
                }
                
                if (hiddenView != null) {
                    hiddenView.setVisibility(View.GONE);
                }
            }
            
            currentBinding = this.binding;
            // These run whether or not the section was hidden, filling the retrieved-date
            // placeholder in the second details text and in the key factors heading.
            TextFormats.replaceAndSetHtml(currentBinding != null ? currentBinding.pncpayFicoMoreDetails2 : null, this.getString(R.string.pncpay_fico_more_details_2), this.getString(R.string.pncpay_fico_retrieved_date), date);
            currentBinding = this.binding;
            TextFormats.replaceAndSetHtml(currentBinding != null ? currentBinding.pncpayFicoKeyFactorsHeader : null, this.getString(R.string.pncpay_fico_key_factors_heading), this.getString(R.string.pncpay_fico_retrieved_date), date);
        }
    }
}
