/*
 * Boot receiver whose base class receives the replenish callback, fetched or created when the
 * receiver is constructed.
 */
package com.sytarix.mbl.pncpay.visa

import SelvoFen.pncpayvisa.PncpayReplenishCallbackImpl
import com.pelvinex.cbp.sdk.facade.broadcastreceiver.DeviceBootReceiver

class PncpayDeviceBootReceiver :
    DeviceBootReceiver(PncpayReplenishCallbackImpl.getOrCreateCallback())
