/*
 * A zero-argument Kotlin function that inflates the FICO tile layout and attaches it to the given
 * FicoView; each invoke inflates anew, so FicoView wraps it in a lazy to inflate once.
 */
package SelvoFen.ficoscore;

import SelvoFen.binding3.FicoViewTileBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import javax.annotation.Nonnull;

import android.content.Context;
import android.view.LayoutInflater;

public final class BindingFactory extends Lambda<FicoViewTileBinding> implements Function0<FicoViewTileBinding> {
  public final Context context;
  public final FicoView ficoView;

  public BindingFactory(Context context, FicoView ficoView) {
    super(0);
    this.context = context;
    this.ficoView = ficoView;
  }

  @Override
  @Nonnull
  public final FicoViewTileBinding invoke() {
    return FicoViewTileBinding.inflate(LayoutInflater.from(this.context), this.ficoView, true);
  }
}
