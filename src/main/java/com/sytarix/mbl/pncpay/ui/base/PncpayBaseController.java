package com.sytarix.mbl.pncpay.ui.base;

import com.sytarix.mbl.framework.ux.navigation.BaseController;

/**
 * Base of the card wallet's older controllers: a BaseController, so each is a page of the
 * navigation engine, registered and shown like the other pages.
 */
public abstract class PncpayBaseController extends BaseController {
}
