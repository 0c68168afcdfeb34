/*
 * Registers three page classes with PluginRegistry, wrapping each one in a SelfPluginRegistration
 * built from the class itself.
 */
package SelvoFen.shop4;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import SelvoFen.shopoffers.ShopProductsFragment;

import com.sytarix.mbl.functionality.ux.shop.data.legacy.ui.ShopPNCPageController;
import com.sytarix.mbl.pncautoloan.ux.largepod.LargeAdPage;

public class ShopPageRegistrar {

    public static void registerPages() {
        PluginRegistry.register(new SelfPluginRegistration(ShopPNCPageController.class));
        PluginRegistry.register(new SelfPluginRegistration(ShopProductsFragment.class));
        PluginRegistry.register(new SelfPluginRegistration(LargeAdPage.class));
    }

}
