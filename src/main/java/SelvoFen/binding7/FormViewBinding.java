/*
 * Binds a layout whose linear root holds two ripple buttons, three linear containers and seven
 * text views, all located by resource id under the root. The inflate overloads create the layout
 * and end in bind. bind either returns a binding with every field set or throws
 * NullPointerException naming the resource of the first view it could not find. Because the
 * lookups are chained, a layout missing several views still reports only one of them, and fixing
 * that one may expose the next.
 */
package SelvoFen.binding7;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.uk.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class FormViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final AppCompatTextView textView1;

    /**
     * The three containers are typed as LinearLayoutCompat, and the casts in bind require the
     * views at their ids to be that class or a subclass.
     */
    @NonNull
    public final LinearLayoutCompat container1;

    @NonNull
    public final LinearLayoutCompat container2;

    @NonNull
    public final LinearLayoutCompat container3;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final AppCompatTextView textView4;

    @NonNull
    public final RippleButton secondaryButton;

    @NonNull
    public final AppCompatTextView textView5;

    @NonNull
    public final AppCompatTextView textView6;

    @NonNull
    public final AppCompatTextView textView7;

    /**
     * Parameter order matches the lookup order in bind: primary button, one text, three
     * containers, three texts, secondary button, then three texts. Every argument shares its type
     * with at least one other argument, so an ordering mistake compiles silently and binds the
     * wrong view.
     */
    public FormViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull RippleButton primaryButton, @NonNull AppCompatTextView textView1, @NonNull LinearLayoutCompat container1, @NonNull LinearLayoutCompat container2, @NonNull LinearLayoutCompat container3, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4, @NonNull RippleButton secondaryButton, @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView textView7) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.textView1 = textView1;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.secondaryButton = secondaryButton;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    @NonNull
    public static FormViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId5, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static FormViewBinding bind(@NonNull View view) {
        int i = ResourceIds.ViewIds.viewId7;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            RippleButton rippleButton = (RippleButton) view2;
            int i2 = ResourceIds.ViewIds.viewId19;
            View view3 = ViewBindings.findChildViewById(view, i2);
            if (view3 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) view3;
                int i3 = ResourceIds.ViewIds.viewId20;
                View view4 = ViewBindings.findChildViewById(view, i3);
                if (view4 != null) {
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view4;
                    int i4 = ResourceIds.ViewIds.viewId21;
                    View view5 = ViewBindings.findChildViewById(view, i4);
                    if (view5 != null) {
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) view5;
                        int i5 = ResourceIds.ViewIds.viewId22;
                        View view6 = ViewBindings.findChildViewById(view, i5);
                        if (view6 != null) {
                            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) view6;
                            int i6 = ResourceIds.ViewIds.viewId23;
                            View view7 = ViewBindings.findChildViewById(view, i6);
                            if (view7 != null) {
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view7;
                                int i7 = ResourceIds.ViewIds.viewId24;
                                View view8 = ViewBindings.findChildViewById(view, i7);
                                if (view8 != null) {
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view8;
                                    int i8 = ResourceIds.ViewIds.viewId26;
                                    View view9 = ViewBindings.findChildViewById(view, i8);
                                    if (view9 != null) {
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) view9;
                                        int i9 = ResourceIds.ViewIds.viewId29;
                                        View view10 = ViewBindings.findChildViewById(view, i9);
                                        if (view10 != null) {
                                            RippleButton rippleButton2 = (RippleButton) view10;
                                            int i10 = ResourceIds.ViewIds.viewId30;
                                            View view11 = ViewBindings.findChildViewById(view, i10);
                                            if (view11 != null) {
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) view11;
                                                int i11 = ResourceIds.ViewIds.viewId31;
                                                View view12 = ViewBindings.findChildViewById(view, i11);
                                                if (view12 != null) {
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) view12;
                                                    int i12 = ResourceIds.ViewIds.viewId1;
                                                    View view13 = ViewBindings.findChildViewById(view, i12);
                                                    // This is the last lookup. When it succeeds, all
                                                    // twelve casts have already run, so the constructor
                                                    // receives fully typed views.
                                                    if (view13 != null) {
                                                        return new FormViewBinding((LinearLayoutCompat) view, rippleButton, appCompatTextView, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, appCompatTextView2, appCompatTextView3, appCompatTextView4, rippleButton2, appCompatTextView5, appCompatTextView6, (AppCompatTextView) view13);
                                                    }
                                                    // If the first eleven views exist but the twelfth
                                                    // does not, i takes i12 here. Each enclosing else
                                                    // does the same for its own step, so the exception
                                                    // names the step that failed.
                                                    i = i12;
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        String missingId = "Missing required view with ID: ";
        // getResourceName looks the id up in the view's resources, so the message carries the
        // resource name rather than the raw integer.
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }
}
