package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding compiler writes into each app: DataBindingUtil
 * creates it and asks it for the binding of each layout. It hands the question on to the mapper of each
 * module by its package (MergedDataBinderMapper adds ".DataBinderMapperImpl"; each lists the mappers it depends on); they are named, so that one module's mapper that is
 * not in the build leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.sytarix.ecommerce.mobile");
        addMapper("com.lanlazo.misnap.misnapworkflow_ux2");
        addMapper("com.sytarix.mbl.android.component.ui");
        addMapper("com.sytarix.mbl.android.feature.authentication.module");
        addMapper("com.sytarix.mbl.android.feature.mobileaccept.module");
        addMapper("com.sytarix.mbl.android.module.additionalsignonsecurity");
        addMapper("com.sytarix.mbl.android.module.appswithaccess");
        addMapper("com.sytarix.mbl.android.module.atmpreferences");
        addMapper("com.sytarix.mbl.android.module.billpay");
        addMapper("com.sytarix.mbl.android.module.displayhideaccounts");
        addMapper("com.sytarix.mbl.android.module.featureflags");
        addMapper("com.sytarix.mbl.android.module.help");
        addMapper("com.sytarix.mbl.android.module.mortgage");
        addMapper("com.sytarix.mbl.android.module.paze");
        addMapper("com.sytarix.mbl.android.module.premigration");
        addMapper("com.sytarix.mbl.android.module.savenow");
        addMapper("com.sytarix.mbl.android.module.savingsgoals");
        addMapper("com.sytarix.mbl.android.module.todonotifications");
        addMapper("com.sytarix.mbl.android.module.transfer");
        addMapper("com.sytarix.mbl.android.module.transfersexternal");
        addMapper("com.sytarix.mbl.android.module.uicomponents");
        addMapper("com.sytarix.mbl.android.module.vw");
        addMapper("com.sytarix.mbl.android.module.vwcalendar");
        addMapper("com.sytarix.mbl.android.module.vwspendingandbudgets");
        addMapper("com.sytarix.mbl.android.module.zelle");
    }
}
