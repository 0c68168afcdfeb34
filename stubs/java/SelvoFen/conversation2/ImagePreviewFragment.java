// Stand-in for the vendor messaging SDK's internals: the full-screen preview of a picture received in
// the chat (its downloaded file); back closes it.
package SelvoFen.conversation2;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class ImagePreviewFragment extends Fragment {
    public static final String TAG = "ImagePreviewFragment";
    public static final String KEY_PATH = "image_path";

    public static ImagePreviewFragment newInstance(String fileLocalPath) {
        Bundle args = new Bundle();
        args.putString(KEY_PATH, fileLocalPath);
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setClickable(true);
        String path = getArguments() != null ? getArguments().getString(KEY_PATH) : null;
        if (path != null) {
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
        return image;
    }
}
