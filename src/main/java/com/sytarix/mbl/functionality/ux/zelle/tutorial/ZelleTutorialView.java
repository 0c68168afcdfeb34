/*
 * Plays a stepwise Zelle tutorial in a container whose children are the step texts. reset shows
 * only the first child at full opacity and hides the rest. animateSteps then sets the step texts
 * for the running platform and chains one fade for each later child. Each fade brings its child in
 * while changing the opacity of the child before it. The continue button passes clicks to the
 * presenter, which must be set first.
 */
package com.sytarix.mbl.functionality.ux.zelle.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.util.MathUtils;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.tutorial.ZelleTutorialContract.Presenter;
import com.sytarix.mbl.functionality.ux.zelle.tutorial.ZelleTutorialContract.View2;

import java.util.ArrayList;
import java.util.List;

public class ZelleTutorialView extends LinearLayout implements View2 {

    @BindString(R.string.zelle_tutorial_step_1) String zelleTutorialStep1;
    @BindString(R.string.zelle_tutorial_step_1_sm_supscript) String zelleTutorialStep1SmSupscript;
    @BindString(R.string.zelle_tutorial_step_2) String zelleTutorialStep2;
    @BindString(R.string.zelle_tutorial_step_2_sm_supscript) String zelleTutorialStep2SmSupscript;
    @BindString(R.string.zelle_tutorial_step_3) String getZelleTutorialStep3;
    @BindColor(R.color.pnc_white) int zelleIconColor;
    /**
     * Length of each fade, taken from the platform's medium animation time.
     */
    @BindInt(android.R.integer.config_mediumAnimTime) int fadeInDuration;

    @BindView(R.id.zelle_tutorial_container) ViewGroup containerView;
    @BindView(R.id.zelle_tutorial_accept_continue_btn) RippleButton acceptContinueBtn;

    Presenter presenter;

    public ZelleTutorialView(Context context) {
        super(context);
        initView();
    }

    /**
     * Builds a 0-to-1 animator whose fraction drives both views' opacity through updateFade. It
     * makes the incoming view visible when the animation starts, because reset leaves that view
     * GONE.
     */
    private static Animator createFadeAnimator(View fadeOutView, View fadeInView, float fadeToValue) {
        ValueAnimator valAnim = ValueAnimator.ofFloat(0f, 1.0f);
        valAnim.addUpdateListener(animation -> updateFade(fadeInView, fadeOutView, fadeToValue, animation));
        valAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (fadeInView.getVisibility() != View.VISIBLE) {
                    fadeInView.setVisibility(View.VISIBLE);
                }
            }
        });

        return valAnim;
    }

    private void onAcceptClick(@SuppressWarnings("unused") View view) {
        presenter.onContinueClicked();
    }

    private static void updateFade(View fadeInView, View fadeOutView, float fadeToValue, ValueAnimator animation) {
        // The fraction runs from 0 to 1, so the incoming view's alpha rises linearly from
        // transparent to opaque. The outgoing view's alpha comes from MathUtils.lerp applied to
        // the fraction, 1.0 and the target value.
        float delta = animation.getAnimatedFraction();
        fadeInView.setAlpha(1.0f * delta);
        if (fadeOutView != null) {
            fadeOutView.setAlpha(MathUtils.lerp(delta, 1.0f, fadeToValue));
        }
    }

    private void setStepText(TextView fadeInText, TextView fadeOutText, String fadeOutTextNoSup, String fadeInTextNoSup, String fadeOutTextSup, String fadeInTextSup) {
        // Below Lollipop both views get the first pair of strings, which animateSteps fills with
        // the SmSupscript resources. From Lollipop on they get the second pair. Each string is
        // parsed as HTML, and a null view is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (fadeOutText != null) {
                fadeOutText.setText(KeyboardUtils.fromHtml(fadeOutTextNoSup));
            }

            if (fadeInText != null) {
                fadeInText.setText(KeyboardUtils.fromHtml(fadeInTextNoSup));
            }
        }
        else {
            if (fadeOutText != null) {
                fadeOutText.setText(KeyboardUtils.fromHtml(fadeOutTextSup));
            }

            if (fadeInText != null) {
                fadeInText.setText(KeyboardUtils.fromHtml(fadeInTextSup));
            }
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_tutorial, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        acceptContinueBtn.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        acceptContinueBtn.setOnClickListener(this::onAcceptClick);
    }

    @Override
    public void reset() {
        // Restores the starting state so the steps can replay: every child goes back to full
        // opacity, and every child except the first becomes GONE so animateSteps can reveal them
        // one at a time.
        for (int i = 0; i < containerView.getChildCount(); i++) {
            View view = containerView.getChildAt(i);
            view.setAlpha(1);
            if (i != 0) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void animateSteps() {
        // Every child from index 1 is cast to TextView, and child 0 is too as the predecessor of
        // step 1. The container must therefore hold only TextViews.
        int viewCount = containerView.getChildCount();
        List<Animator> animators = new ArrayList<>(viewCount);
        for (int i = 1; i < viewCount; i++) {
            View fadeOutView = i > 0 ? containerView.getChildAt(i - 1) : null;
            TextView textView = (TextView) containerView.getChildAt(i);

            // Each step rewrites the text of the view fading out and the view fading in, with
            // setStepText picking the platform variant. For i equal to 3, only the outgoing view
            // is set, to the step 3 text.
            switch (i) {
                case 1:
                    setStepText(textView,(TextView) fadeOutView, zelleTutorialStep1SmSupscript, zelleTutorialStep2SmSupscript, zelleTutorialStep1, zelleTutorialStep2);
                    break;
                case 2:
                    setStepText(textView, (TextView) fadeOutView, zelleTutorialStep2SmSupscript, getZelleTutorialStep3, zelleTutorialStep2, getZelleTutorialStep3);
                    break;
                case 3:
                    setStepText(null, (TextView) fadeOutView, getZelleTutorialStep3, null, getZelleTutorialStep3, null);
                    break;
            }

            // The target opacity grows with the step: 0.5 for i 1, 0.75 for i 2 and 1.0 for i 3.
            Animator animator = createFadeAnimator(fadeOutView, textView, 0.25f + 0.25f * i);
            animator.setDuration(fadeInDuration);
            // Because the fades play in sequence, each one waits 1500 ms after the previous one
            // ends. With three later children, the set runs for three delays plus three fade
            // durations.
            animator.setStartDelay(1500);
            animators.add(animator);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animators);
        animatorSet.start();
    }

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
