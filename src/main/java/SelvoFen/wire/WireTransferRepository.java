package SelvoFen.wire;

/**
 * The wire flow's repository under the name its implementation and the detail presenter use: the
 * members are those of {@link WireTransferApi}, so WireTransferRepositoryImpl can be handed to
 * every page that takes either type.
 */
public interface WireTransferRepository extends WireTransferApi {
}
