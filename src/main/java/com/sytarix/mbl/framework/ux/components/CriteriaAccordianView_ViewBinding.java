/*
 * Copies the black color resource into the view's defaultTextColor when ButterKnife.bind runs.
 * Each constructor resolves the color through a context, and unbind has nothing to release.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

import androidx.core.content.ContextCompat;

public class CriteriaAccordianView_ViewBinding implements Unbinder {
    public CriteriaAccordianView_ViewBinding(CriteriaAccordianView target) {
        this(target, target.getContext());
    }

    public CriteriaAccordianView_ViewBinding(CriteriaAccordianView target, Context context) {
        target.defaultTextColor = ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public void unbind() {

    }

    @Deprecated
    public CriteriaAccordianView_ViewBinding(CriteriaAccordianView target, View source) {
        this(target, source.getContext());
    }
}
