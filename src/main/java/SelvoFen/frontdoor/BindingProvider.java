/*
 * Supplies the pre-migration layout binding to a Kotlin lazy initializer; invoke inflates a fresh
 * binding each time it is called, so the lazy holding it makes it a one-off.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.premigration.PreMigrationBinding;
import javax.annotation.Nonnull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class BindingProvider extends Lambda<PreMigrationBinding> implements Function0<PreMigrationBinding> {

  public final Context context;

  public BindingProvider(Context context) {
    // The 0 passed to Lambda is the function's arity, matching Function0's zero arguments.
    super(0);
    this.context = context;
  }

  @Override
  @Nonnull
  public final PreMigrationBinding invoke() {
    // A null parent with attach false means the root is not added to any view group, so the bottom
    // sheet can adopt it.
    return PreMigrationBinding.inflate(LayoutInflater.from(this.context), (ViewGroup) null, false);
  }
}
