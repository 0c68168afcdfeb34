package SelvoFen.offers;

/**
 * Offers网关接口
 *
 */
public interface OffersGateway extends OffersApi {
}
