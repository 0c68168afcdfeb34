package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding compiler writes into each app: DataBindingUtil
 * creates it and asks it for the binding of each layout. It hands the question on to the mapper of each
 * module (each lists the mappers it depends on); they are named, so that one module's mapper that is
 * not in the build leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lanlazo.misnap.misnapworkflow_ux2.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.component.ui.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.feature.authentication.module.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.additionalsignonsecurity.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.appswithaccess.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.atmpreferences.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.billpay.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.displayhideaccounts.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.featureflags.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.help.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.mortgage.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.paze.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.premigration.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.savenow.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.savingsgoals.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.todonotifications.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.transfer.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.transfersexternal.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.uicomponents.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.vw.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.vwcalendar.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.vwspendingandbudgets.DataBinderMapperImpl");
        addMapper("com.sytarix.mbl.android.module.zelle.DataBinderMapperImpl");
    }
}
