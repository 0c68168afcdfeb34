/*
 * Inflates the pay-wave animation layout and binds a nested ConstraintLayout, an icon, four wave
 * images and a success tick, all required, to final fields beside the ConstraintLayout root. The
 * two inflate overloads delegate to bind. It looks the seven children up one after another and
 * either returns a complete binding or throws a NullPointerException that names the resource of
 * the first missing view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PayWaveAnimBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout payWaveLayout;

    @NonNull
    public final ImageView pncpayIcon;

    @NonNull
    public final ImageView waveFour;

    @NonNull
    public final ImageView waveOne;

    @NonNull
    public final ImageView waveSuccessTick;

    @NonNull
    public final ImageView waveThree;

    @NonNull
    public final ImageView waveTwo;

    /**
     * Stores the views as given, without checks; bind is the path that ensures none of them is
     * null.
     */
    public PayWaveAnimBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout payWaveLayout,
            @NonNull ImageView pncpayIcon, @NonNull ImageView waveFour, @NonNull ImageView waveOne,
            @NonNull ImageView waveSuccessTick, @NonNull ImageView waveThree, @NonNull ImageView waveTwo) {
        this.rootLayout = rootLayout;
        this.payWaveLayout = payWaveLayout;
        this.pncpayIcon = pncpayIcon;
        this.waveFour = waveFour;
        this.waveOne = waveOne;
        this.waveSuccessTick = waveSuccessTick;
        this.waveThree = waveThree;
        this.waveTwo = waveTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PayWaveAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and adding the root afterwards lets the parent's layout
     * params apply while bind still works on the inflated root; a true attachToParent needs a
     * non-null parent.
     */
    @NonNull
    public static PayWaveAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_paywave_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayWaveAnimBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the thrown message can report exactly which view was
        // absent.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. If wave_four and wave_two were
            // both missing, only wave_four would be reported, because the chain never reaches
            // wave_two.
            id = R.id.pay_wave;
            ConstraintLayout payWaveLayout = ViewBindings.findChildViewById(rootView, R.id.pay_wave);
            if (payWaveLayout != null) {
                id = R.id.pncpay_icon_imageView;
                ImageView pncpayIcon = ViewBindings.findChildViewById(rootView, R.id.pncpay_icon_imageView);
                if (pncpayIcon != null) {
                    id = R.id.wave_four;
                    ImageView waveFour = ViewBindings.findChildViewById(rootView, R.id.wave_four);
                    if (waveFour != null) {
                        id = R.id.wave_one;
                        ImageView waveOne = ViewBindings.findChildViewById(rootView, R.id.wave_one);
                        if (waveOne != null) {
                            id = R.id.wave_success_tick;
                            ImageView waveSuccessTick = ViewBindings.findChildViewById(rootView, R.id.wave_success_tick);
                            if (waveSuccessTick != null) {
                                id = R.id.wave_three;
                                ImageView waveThree = ViewBindings.findChildViewById(rootView, R.id.wave_three);
                                if (waveThree != null) {
                                    id = R.id.wave_two;
                                    ImageView waveTwo = ViewBindings.findChildViewById(rootView, R.id.wave_two);
                                    if (waveTwo != null) {
                                        // The root view itself must be a ConstraintLayout; the
                                        // cast is not guarded, so any other root type fails with
                                        // ClassCastException.
                                        return new PayWaveAnimBinding((ConstraintLayout) rootView, payWaveLayout,
                                                pncpayIcon, waveFour, waveOne, waveSuccessTick, waveThree, waveTwo);
                                    }

                                }
                            }

                        }
                    }

                }
            }

            // Reached only when some lookup returned null, since every successful path returns
            // from inside the nested ifs.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
