package SelvoFen.store;

import SelvoFen.harmony.HarmonyStore;

/**
 * Common type of PlainStore, EncryptedStore and HashedKeyStore; it adds nothing to HarmonyStore.
 */
public interface StateStore extends HarmonyStore {
}
