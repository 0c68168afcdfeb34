/*
 * Gives typed access to the views of the ttlibrary_activity_camera_acr layout, so callers can
 * reach each one without repeated lookups. inflate passes a null parent to inflateAndAttach.
 * inflateAndAttach inflates the layout, optionally adds it to a parent, and hands the result to
 * bind. bind finds each required child by id and either builds the binding or throws. An instance
 * holds nothing but final references to the view objects that bind found.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.ImageProcessing.TTLibraryCheckHighlightACR;
import selvofen.mobileproducts.mobilelibrary.R;
import selvofen.mobileproducts.mobilelibrary.TTLibraryAutoFitTextureView;
import androidx.viewbinding.ViewBinding;

public final class CameraAcrBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout rootView;
    @Nonnull
    public final Button cancelButton;
    @Nonnull
    public final ImageButton captureButton;
    @Nonnull
    public final TTLibraryCheckHighlightACR checkHighlight;
    @Nonnull
    public final TextView tvCameraLabel;
    @Nonnull
    public final LinearLayout capBtnToolbar;
    @Nonnull
    public final Button ghostBtn;
    /**
     * This is the same object as rootView, because bind passes the root view into both constructor
     * slots. It is not a separate child layout.
     */
    @Nonnull
    public final RelativeLayout rootLayout;
    @Nonnull
    public final TTLibraryAutoFitTextureView textureView;

    @Nonnull
    public static CameraAcrBinding inflate(@Nonnull LayoutInflater inflater) {
        // With a null parent and attacher false, no addView is attempted, so the returned root is
        // left detached.
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static CameraAcrBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params, while the
        // explicit addView below controls attachment. viewGroup must be non-null whenever attacher
        // is true, since it is dereferenced there.
        View root = inflater.inflate(R.layout.ttlibrary_activity_camera_acr, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static CameraAcrBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and control falls to
        // the throw, id still holds the id that failed. For example, if cancelButton is found but
        // capBtnToolbar is absent, the message names capBtnToolbar's resource.
        int id = R.id.cancelButton;
        Button cancelButton = rootView.findViewById(id);
        if (cancelButton != null) {
            id = R.id.capBtnToolbar;
            LinearLayout capBtnToolbar = rootView.findViewById(id);
            if (capBtnToolbar != null) {
                id = R.id.captureButton;
                ImageButton captureButton = rootView.findViewById(id);
                if (captureButton != null) {
                    id = R.id.checkHighlight;
                    TTLibraryCheckHighlightACR checkHighlight = rootView.findViewById(id);
                    if (checkHighlight != null) {
                        id = R.id.ghostBtn;
                        Button ghostBtn = rootView.findViewById(id);
                        if (ghostBtn != null) {
                            id = R.id.textureView;
                            TTLibraryAutoFitTextureView textureView = rootView.findViewById(id);
                            if (textureView != null) {
                                id = R.id.tvCameraLabel;
                                TextView tvCameraLabel = rootView.findViewById(id);
                                if (tvCameraLabel != null) {
                                    // The root is cast to RelativeLayout, so a root of any other
                                    // type throws ClassCastException. The same root fills both
                                    // rootView and rootLayout.
                                    return new CameraAcrBinding((RelativeLayout) rootView, cancelButton, capBtnToolbar, captureButton, checkHighlight, ghostBtn, (RelativeLayout) rootView, textureView, tvCameraLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the seven lookups returned null. getResourceName turns
        // the failing id into its readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public CameraAcrBinding(@Nonnull RelativeLayout rootView, @Nonnull Button cancelButton, @Nonnull LinearLayout capBtnToolbar, @Nonnull ImageButton captureButton, @Nonnull TTLibraryCheckHighlightACR checkHighlight, @Nonnull Button ghostBtn, @Nonnull RelativeLayout rootLayout, @Nonnull TTLibraryAutoFitTextureView textureView, @Nonnull TextView tvCameraLabel) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.captureButton = captureButton;
        this.checkHighlight = checkHighlight;
        this.tvCameraLabel = tvCameraLabel;
        this.capBtnToolbar = capBtnToolbar;
        this.ghostBtn = ghostBtn;
        this.rootLayout = rootLayout;
        this.textureView = textureView;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
