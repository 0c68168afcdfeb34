/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The terminal's reports during a transaction.
 */
package com.tortebex.easylink.listener;

import com.tortebex.easylink.model.AppSelectResponse;
import com.tortebex.easylink.model.TLVDataObject;
import com.tortebex.easylink.model.report.BaseReportedData;
import com.tortebex.easylink.model.report.BaseRunCmdModel;

import java.util.ArrayList;
import java.util.List;

public interface IReportStatusListener {

    void onEnterPin(String pinBlock, int pinBlockFormat, String ksn);

    AppSelectResponse onSelectApp(String appName, int timeoutSeconds, List<Object> appList);

    AppSelectResponse onSelectApp(String appName, int timeoutSeconds, List<String> appLabels, List<String> aids);

    ArrayList<TLVDataObject> onSetParamToPinPad(String commandType, ArrayList<TLVDataObject> cmdParams,
            ArrayList<TLVDataObject> orgCmdParams, int dataOutput);

    void onReportSearchMode(String promptType, int promptCount);

    ArrayList<BaseRunCmdModel> onRunCmd(ArrayList<? extends BaseReportedData> contentList, int cmdType);

    void onReadCard(String type, @ReportConstant.ReadCardStatus int source, int status);
}
