/*
 * Wraps the views of a details section: a linear root, five plain text views and three circular
 * text views, each found by resource id beneath the root. The inflate overloads create the layout
 * and delegate to bind, and ActionButtonsBinding calls bind directly on a child it has already
 * located. bind throws a NullPointerException naming the resource of the first missing view, so
 * any instance it returns holds all eight children.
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

import com.sytarix.mbl.android.module.uicomponents.textviews.PncCircularTextView;

public final class DetailsViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final PncCircularTextView firstCircle;

    @NonNull
    public final PncCircularTextView secondCircle;

    @NonNull
    public final PncCircularTextView thirdCircle;

    @NonNull
    public final AppCompatTextView fourthText;

    @NonNull
    public final AppCompatTextView fifthText;

    /**
     * Arguments follow the same order as the lookups in bind: three texts, three circles, then two
     * more texts. Several arguments share a type, so swapping two of them still compiles but wires
     * the wrong view to a field.
     */
    public DetailsViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText, @NonNull PncCircularTextView firstCircle, @NonNull PncCircularTextView secondCircle, @NonNull PncCircularTextView thirdCircle, @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstCircle = firstCircle;
        this.secondCircle = secondCircle;
        this.thirdCircle = thirdCircle;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    @NonNull
    public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId2, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static DetailsViewBinding bind(@NonNull View view) {
        int i = ResourceIds.ViewIds.viewId9;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) view2;
            int i2 = ResourceIds.ViewIds.viewId10;
            View view3 = ViewBindings.findChildViewById(view, i2);
            if (view3 != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view3;
                int i3 = ResourceIds.ViewIds.viewId11;
                View view4 = ViewBindings.findChildViewById(view, i3);
                if (view4 != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) view4;
                    int i4 = ResourceIds.ViewIds.viewId12;
                    View view5 = ViewBindings.findChildViewById(view, i4);
                    if (view5 != null) {
                        PncCircularTextView pncCircularTextView = (PncCircularTextView) view5;
                        int i5 = ResourceIds.ViewIds.viewId13;
                        View view6 = ViewBindings.findChildViewById(view, i5);
                        if (view6 != null) {
                            PncCircularTextView pncCircularTextView2 = (PncCircularTextView) view6;
                            int i6 = ResourceIds.ViewIds.viewId14;
                            View view7 = ViewBindings.findChildViewById(view, i6);
                            if (view7 != null) {
                                PncCircularTextView pncCircularTextView3 = (PncCircularTextView) view7;
                                // The last two lookups fill fourthText and fifthText. Moving any
                                // lookup earlier or later in this chain changes which id is
                                // reported when several views are missing.
                                int i7 = ResourceIds.ViewIds.viewId3;
                                View view8 = ViewBindings.findChildViewById(view, i7);
                                if (view8 != null) {
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) view8;
                                    int i8 = ResourceIds.ViewIds.viewId4;
                                    View view9 = ViewBindings.findChildViewById(view, i8);
                                    if (view9 != null) {
                                        return new DetailsViewBinding((LinearLayoutCompat) view, appCompatTextView, appCompatTextView2, appCompatTextView3, pncCircularTextView, pncCircularTextView2, pncCircularTextView3, appCompatTextView4, (AppCompatTextView) view9);
                                    }
                                    // On a miss, i is set to the id of the failed lookup before
                                    // control falls out of the nesting. If the first four views
                                    // exist but the fifth does not, the branch at that level sets
                                    // i to i5, and the message reports that resource name.
                                    i = i8;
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
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }
}
