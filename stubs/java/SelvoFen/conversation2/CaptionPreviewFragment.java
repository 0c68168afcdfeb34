// Stand-in for the vendor messaging SDK's internals: the preview of a picture or document picked (or
// just taken) to send in the chat, turned by its orientation, with a field for its caption; its send
// button hands the file and caption to the SDK's core (ConversationManager.sendFileMessage) and closes
// it, as back does (a taken picture, which is temporary, is then deleted).
package SelvoFen.conversation2;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.auth3.ImageUtils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.io.File;

public class CaptionPreviewFragment extends Fragment {
    public EditText captionView;

    public static CaptionPreviewFragment newInstance(String brandId, String fileUri, int orientation, boolean isTemporary) {
        Bundle args = new Bundle();
        args.putString("brand_id", brandId);
        args.putString("file_uri", fileUri);
        args.putInt("orientation", orientation);
        args.putBoolean("is_temporary", isTemporary);
        CaptionPreviewFragment fragment = new CaptionPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setClickable(true);
        ImageView image = new ImageView(inflater.getContext());
        Bitmap bitmap = ImageUtils.loadBitmap(inflater.getContext(), Uri.parse(requireArguments().getString("file_uri")));
        int orientation = requireArguments().getInt("orientation");
        if (bitmap != null && orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        image.setImageBitmap(bitmap);
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        captionView = new EditText(inflater.getContext());
        layout.addView(captionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(inflater.getContext());
        send.setText(com.sytarix.ecommerce.mobile.R.string.lp_caption_send);
        send.setOnClickListener(v -> {
            String brandId = requireArguments().getString("brand_id");
            SdkManager.getInstance().getDelegate().sendFileMessage(brandId, brandId,
                    Uri.parse(requireArguments().getString("file_uri")), captionView.getText().toString());
            ((ConversationCallbacks) getParentFragment()).onChildFragmentClosed();
        });
        layout.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Uri uri = Uri.parse(requireArguments().getString("file_uri"));
        if (requireArguments().getBoolean("is_temporary") && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }
}
