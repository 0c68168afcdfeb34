/*
 * Typed view holder for the frame_image layout, exposing a FrameLayout and the AppCompatImageView
 * inside it. It has no bindable variables. The static factories either bind an existing view tree
 * or inflate a new one, and the overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overload that takes one.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

public abstract class FrameImageBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;

    /**
     * Order is frame first, image second; TaxFrameImageBinding passes array slots 0 and 1 here.
     */
    public FrameImageBinding ( Object obj , View view , int i , FrameLayout frameLayout , AppCompatImageView appCompatImageView ) {
        super( obj , view , i );
        this.frameLayout = frameLayout;
        this.imageView = appCompatImageView;
    }

    public static FrameImageBinding bind ( @androidx.annotation.NonNull View view ) {
        return bind( view , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static FrameImageBinding bind ( @androidx.annotation.NonNull View view , @androidx.annotation.Nullable Object obj ) {
        // obj is the DataBindingComponent and may be null; the view must already hold the
        // frame_image hierarchy.
        return ( FrameImageBinding ) ViewDataBinding.bind( obj , view , ResourceIds.layout.frame_image );
    }

    @androidx.annotation.NonNull
    public static FrameImageBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater ) {
        return inflate( layoutInflater , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FrameImageBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable Object obj ) {
        // Inflates without a parent and does not attach, so the caller adds the root view itself.
        return ( FrameImageBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.frame_image , null , false , obj );
    }

    @androidx.annotation.NonNull
    public static FrameImageBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z ) {
        return inflate( layoutInflater , viewGroup , z , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FrameImageBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z , @androidx.annotation.Nullable Object obj ) {
        // z matters only with a non-null viewGroup; in that case the root is attached to it.
        return ( FrameImageBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.frame_image , viewGroup , z , obj );
    }
}
