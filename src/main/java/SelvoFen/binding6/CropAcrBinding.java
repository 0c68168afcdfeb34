package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for ttlibrary_activity_crop_acr: a continue button, its toolbar layout, the croppedCheck
 * ImageView and the camera label.
 */
public final class CropAcrBinding implements ViewBinding {
    @NonNull2
    public final RelativeLayout rootView;
    @NonNull2
    public final Button continueButton;
    @NonNull2
    public final LinearLayout continueToolbar;
    @NonNull2
    public final ImageView croppedCheck;
    @NonNull2
    public final TextView tvCameraLabel;

    @NonNull2
    public static CropAcrBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static CropAcrBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.ttlibrary_activity_crop_acr, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CropAcrBinding bind(@NonNull2 View rootView) {
        int id = R.id.continueButton;
        Button continueButton = rootView.findViewById(id);
        if (continueButton != null) {
            id = R.id.continueButtonToolbar;
            LinearLayout continueButtonToolbar = rootView.findViewById(id);
            if (continueButtonToolbar != null) {
                id = R.id.croppedCheck;
                ImageView croppedCheck = rootView.findViewById(id);
                if (croppedCheck != null) {
                    id = R.id.tvCameraLabel;
                    TextView tvCameraLabel = rootView.findViewById(id);
                    if (tvCameraLabel != null) {
                        return new CropAcrBinding((RelativeLayout) rootView, continueButton, continueButtonToolbar, croppedCheck, tvCameraLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * continueToolbar receives the view found under continueButtonToolbar. Arguments are
     * positional, so keep the order of bind's call.
     */
    public CropAcrBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button continueButton, @NonNull2 LinearLayout continueToolbar, @NonNull2 ImageView croppedCheck, @NonNull2 TextView tvCameraLabel) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.continueToolbar = continueToolbar;
        this.croppedCheck = croppedCheck;
        this.tvCameraLabel = tvCameraLabel;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
