/*
 * Declares registration, removal and lookup of foreground brand and target ids, implemented by
 * ForegroundManager.
 */
package SelvoFen.Infra;

public interface ForegroundRegistry {
  void unregisterTarget(String targetId);
  void unregisterAll();
  boolean hasBrands();
  void unregisterBrand(String brandId);
  void registerBrand(String brandId, String targetId);
  boolean isBrandRegistered(String brandId);
  boolean isTargetRegistered(String targetId);
}
