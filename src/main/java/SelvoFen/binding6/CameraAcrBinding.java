package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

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
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for ttlibrary_activity_camera_acr. It holds the cancel, capture and ghost buttons, the
 * capBtnToolbar layout, the camera label, and the library's TTLibraryCheckHighlightACR and
 * TTLibraryAutoFitTextureView views.
 */
public final class CameraAcrBinding implements ViewBinding {
    @NonNull2
    public final RelativeLayout rootView;
    @NonNull2
    public final Button cancelButton;
    @NonNull2
    public final ImageButton captureButton;
    @NonNull2
    public final TTLibraryCheckHighlightACR checkHighlight;
    @NonNull2
    public final TextView tvCameraLabel;
    @NonNull2
    public final LinearLayout capBtnToolbar;
    @NonNull2
    public final Button ghostBtn;
    @NonNull2
    public final RelativeLayout rootLayout;
    @NonNull2
    public final TTLibraryAutoFitTextureView textureView;

    @NonNull2
    public static CameraAcrBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static CameraAcrBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.ttlibrary_activity_camera_acr, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CameraAcrBinding bind(@NonNull2 View rootView) {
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
                                    // rootView is passed for both rootView and rootLayout, so the
                                    // two fields are the same RelativeLayout.
                                    return new CameraAcrBinding((RelativeLayout) rootView, cancelButton, capBtnToolbar, captureButton, checkHighlight, ghostBtn, (RelativeLayout) rootView, textureView, tvCameraLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The parameter order follows bind's call, with rootLayout sixth, and differs from the field
     * order. tvCameraLabel comes last here. Arguments are positional.
     */
    public CameraAcrBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button cancelButton, @NonNull2 LinearLayout capBtnToolbar, @NonNull2 ImageButton captureButton, @NonNull2 TTLibraryCheckHighlightACR checkHighlight, @NonNull2 Button ghostBtn, @NonNull2 RelativeLayout rootLayout, @NonNull2 TTLibraryAutoFitTextureView textureView, @NonNull2 TextView tvCameraLabel) {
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
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
