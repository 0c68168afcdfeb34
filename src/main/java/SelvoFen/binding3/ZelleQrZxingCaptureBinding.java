/*
 * Binds a capture layout whose root RelativeLayout also serves as the barcode container and holds
 * a DecoratedBarcodeView found by id. bind checks only that scanner view, and the inflate
 * overloads inflate, optionally attach to the parent, then bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sytarix.ecommerce.mobile.R;

public final class ZelleQrZxingCaptureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barcodeContainer;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  public ZelleQrZxingCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barcodeContainer, @NonNull DecoratedBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZelleQrZxingCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so barcodeContainer and
      // rootView are the same object, and a root of another type throws ClassCastException.
      RelativeLayout barcodeContainer = (RelativeLayout) rootView;

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      return new ZelleQrZxingCaptureBinding((RelativeLayout) rootView, barcodeContainer,
          barcodeScanner);
    }
    // The scanner is the only lookup, so id always holds R.id.zxing_barcode_scanner when this
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZelleQrZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZelleQrZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; with false, parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.zelle_qr_zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
