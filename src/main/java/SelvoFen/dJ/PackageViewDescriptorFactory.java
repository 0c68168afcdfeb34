package SelvoFen.dJ;

import SelvoFen.HI.L;
import SelvoFen.QJ.n;
import SelvoFen.aJ.H;
import SelvoFen.aJ.S;
import SelvoFen.gM.l;
import SelvoFen.zJ.c;

/**
 *
 * A factory creating {@link S} instances for a module and a fully qualified name.
 *
 */
public interface PackageViewDescriptorFactory {

  @l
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

  @l
  S createView(
      @l x moduleDescriptor,
      @l c fqName,
      @l n storageManager);

  final static class Companion {
    /**
     * Single shared instance; COMPANION points at it.
     */
    public static final Companion INSTANCE = new Companion();

    @l
    public final H<PackageViewDescriptorFactory> getKey() {
      // Always the same KEY instance, so lookups by this key match across callers.
      return PackageViewDescriptorFactory.Companion.KEY;
    }

    // Key named after this factory
    @l
    public static final H<PackageViewDescriptorFactory> KEY =
        new H<>("PackageViewDescriptorFactory");
  }

  final static class DefaultFactory implements PackageViewDescriptorFactory {
    @l
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    @l
    public S createView(
        @l x module,
        @l c fqName,
        @l n storageManager) {
      L.p(module, "module");
      L.p(fqName, "fqName");
      L.p(storageManager, "storageManager");
      // Every call returns a new instance; nothing is cached here.
      return new r(module, fqName, storageManager);
    }
  }
}
