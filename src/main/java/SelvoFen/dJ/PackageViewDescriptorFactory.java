package SelvoFen.dJ;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.QJ.n;
import SelvoFen.aJ.H;
import SelvoFen.aJ.S;
import org.jetbrains.annotations.NotNull;
import SelvoFen.zJ.c;

/**
 *
 * A factory creating {@link S} instances for a module and a fully qualified name.
 *
 */
public interface PackageViewDescriptorFactory {

  @NotNull
  Companion COMPANION = Companion.INSTANCE;

  /**
   *
   * Create {@link S} on a `moduleDescriptor` for specific `fqName`.
   *
   * @param moduleDescriptor the module
   * @param fqName a fully qualified name
   * @param storageManager storage manager for new descriptor
   * @return created descriptor.
   */

  @NotNull
  S createView(
      @NotNull x moduleDescriptor,
      @NotNull c fqName,
      @NotNull n storageManager);

  final static class Companion {
    /**
     * Single shared instance; COMPANION points at it.
     */
    public static final Companion INSTANCE = new Companion();

    @NotNull
    public final H<PackageViewDescriptorFactory> getKey() {
      // Always the same KEY instance, so lookups by this key match across callers.
      return PackageViewDescriptorFactory.Companion.KEY;
    }

    // Key named after this factory
    @NotNull
    public static final H<PackageViewDescriptorFactory> KEY =
        new H<>("PackageViewDescriptorFactory");
  }

  final static class DefaultFactory implements PackageViewDescriptorFactory {
    @NotNull
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    @NotNull
    public S createView(
        @NotNull x module,
        @NotNull c fqName,
        @NotNull n storageManager) {
      Intrinsics.checkNotNullParameter(module, "module");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      // Every call returns a new instance; nothing is cached here.
      return new r(module, fqName, storageManager);
    }
  }
}
