/*
 * Decodes a JSON status report received as bytes, dispatches it on currentStatus to an
 * IReportStatusListener, and returns the JSON reply bytes for the POS, or an empty array when no
 * reply is built. The app selection, parameter setting and command stages first extend the
 * BftManager timeout. They then run the listener on a single-thread executor and wait at most
 * timeout + 1 seconds for its result. A split app list is collected across calls in the static
 * selectedAppRequests, which packet 0 resets, so its packets must arrive in order starting from 0.
 */
package com.tortebex.easylink.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pax.gl.utils.impl.Convert;
import com.tortebex.easylink.comm.BftManager;
import com.tortebex.easylink.listener.IReportStatusListener;
import com.tortebex.easylink.model.AppSelectRequest;
import com.tortebex.easylink.model.AppSelectResponse;
import com.tortebex.easylink.model.DataModel;
import com.tortebex.easylink.model.ProcessParamResponse;
import com.tortebex.easylink.model.ReportResponse;
import com.tortebex.easylink.model.TLVDataObject;
import com.tortebex.easylink.model.report.BaseReportedData;
import com.tortebex.easylink.model.report.BaseRunCmdModel;
import com.tortebex.easylink.model.report.EmvAidParam;
import com.tortebex.easylink.model.report.ICSParam;
import com.tortebex.easylink.model.report.ReportedData;
import com.tortebex.easylink.model.report.RunCmdListResponse;
import com.tortebex.easylink.util.tlv.TLVUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 上报事件处理类
 */
public class ReportHandler {
    /**
     * Collects the AppSelectRequest packets of a split selectApp report over successive
     * handleReport calls; only a packet numbered 0 clears it.
     */
    private static final List<Object> selectedAppRequests = new ArrayList<>();

    /**
     * Hands out the accumulating list itself, so the listener sees every packet gathered so far.
     */
    public static List getSelectedAppRequests() {
        return selectedAppRequests;
    }

    /**
     * @param pinPad    结果上报监控接口类
     * @param jsonArray 上报的状态数据
     * @return 需要将结果转回POS的数据
     */
    private static byte[] buildRunCmdResponse(IReportStatusListener pinPad, JsonObject jsonArray) {
        // Stays null when the listener times out or throws, and a waitCmd reply carrying a null
        // command list is still built.
        ArrayList<BaseRunCmdModel> cmdList = null;
        // Gives the seconds the listener may take, used both to extend the link timeout and to
        // bound the wait below.
        int timeout = jsonArray.get("timeout").getAsInt();
        //状态列表
        JsonArray json = jsonArray.get("statusList").getAsJsonArray();
        //判断对象是否为空
        if (json != null) {
            //上报数据集合
            List<Object> objects = new ArrayList<>();
            //逐个解析状态
            for (JsonElement selectedApp : json) {
                // Each status entry must be a JSON object holding configTlv, emvTlv and status
                // strings.
                JsonObject asJsonObject = (JsonObject) selectedApp;
                String configTlv = asJsonObject.get("configTlv").getAsString();
                String emvTlv = asJsonObject.get("emvTlv").getAsString();
                LogUtils.w("configTlv:" + configTlv + ",\n emvTlv:" + emvTlv);
                DataModel.DataType config_data = DataModel.DataType.CONFIGURATION_DATA;
                //解析封装成tlv
                ArrayList<TLVDataObject> configTlvList = TLVUtils.unpackTLVs(config_data, Convert.strToBcd(configTlv, Convert.EPaddingPosition.PADDING_RIGHT));
                ArrayList<TLVDataObject> emvTlvList = TLVUtils.unpackTLVs(DataModel.DataType.TRANSACTION_DATA, Convert.strToBcd(emvTlv, Convert.EPaddingPosition.PADDING_RIGHT));
                String subStage = asJsonObject.get("status").getAsString();
                LogUtils.e("subStatus:" + subStage);
                ReportedData<EmvAidParam> emvAidParamBean;
                ReportedData<ICSParam> iCSParamBean;
                // Only these three statuses add an entry, and any other is skipped, so the
                // listener can receive an empty list.
                switch (subStage) {
                    case "setEmvAidParam": {//根据不同的交易状态封装，添加进reported data集合
                        EmvAidParam emvAidParam = GsonUtils.fromJsonElement(asJsonObject.get("emvAidParam"), EmvAidParam.class);
                        LogUtils.w("=====" + emvAidParam.toString());
                        emvAidParamBean = new ReportedData<>();
                        emvAidParamBean.setParamBean(emvAidParam);
                        // The status handed to the listener is spelled "setEMVAidParam", with
                        // different case from the incoming "setEmvAidParam".
                        emvAidParamBean.setStatus("setEMVAidParam");
                        emvAidParamBean.setConfigTlvList(configTlvList);
                        emvAidParamBean.setEmvTlvList(emvTlvList);
                        objects.add(emvAidParamBean);
                        break;
                    }
                    case "setICSParam":
                        ICSParam iCSParam = GsonUtils.fromJsonElement(asJsonObject.get("iCSParam"), ICSParam.class);
                        iCSParamBean = new ReportedData<>();
                        iCSParamBean.setParamBean(iCSParam);
                        iCSParamBean.setStatus("setICSParam");
                        iCSParamBean.setConfigTlvList(configTlvList);
                        iCSParamBean.setEmvTlvList(emvTlvList);
                        objects.add(iCSParamBean);
                        break;
                    case "readCardOK":
                        BaseReportedData baseReportedData = new BaseReportedData();
                        baseReportedData.setStatus("readCardOK");
                        baseReportedData.setConfigTlvList(configTlvList);
                        baseReportedData.setEmvTlvList(emvTlvList);
                        objects.add(baseReportedData);
                        break;
                    default:
                        break;
                }
            }
            // The listener runs on its own thread so that the wait for its commands can be bounded
            // by a timeout.
            FutureTask<ArrayList<BaseRunCmdModel>> futureTask = new FutureTask<>(new Callable<ArrayList<BaseRunCmdModel>>() {
                @Override
                public ArrayList<BaseRunCmdModel> call() {
                    return pinPad.onRunCmd(objects, timeout);
                }
            });
            // Extending the link timeout before the task starts keeps the connection open while
            // the listener waits for user input.
            BftManager.extendTimeout(timeout);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(futureTask);
            // Calling shutdown right after execute still lets the queued task run, and the worker
            // thread ends once it finishes.
            executor.shutdown();
            try {
                //将操作结果放入集合
                cmdList = futureTask.get(timeout + 1, TimeUnit.SECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                LogUtils.e(e);
            }
        }
        RunCmdListResponse serverResponseBody = new RunCmdListResponse();
        //倒入集合
        serverResponseBody.setCmdList(cmdList);

        if (cmdList != null && cmdList.size() > 0) {
            LogUtils.w(" to pos, size:" + cmdList.size());

            for (BaseRunCmdModel object : cmdList) {
                LogUtils.w(" to pos, cmd:" + object.getCmd() + ", class:" + object.getClass().getSimpleName());
            }
        }
        //转JSON
        com.tortebex.easylink.model.ReportResponse<RunCmdListResponse> reportResponse = new ReportResponse<>();
        // Tagging the reply "waitCmd" pairs it with the report that asked for commands.
        reportResponse.setCurrentStatus("waitCmd");
        reportResponse.setJsonData(serverResponseBody);
        String res = GsonUtils.toJson(reportResponse);
        LogUtils.i("runCmdData, to pos:" + res);
        return res.getBytes();
    }

    /**
     * @param pinPad 自定义接口监控
     * @param tips   界面输出
     * @param json   状态结果
     */
    private static byte[] buildSetParamResponse(IReportStatusListener pinPad, String tips, JsonObject json) {
        //获取TLV参数数据
        String configTlv = json.get("configTlv").getAsString();
        // configTlv, emvTlv and timeout are all required, and a missing field makes get return
        // null before any conversion.
        String emvTlv = json.get("emvTlv").getAsString();
        int timeout = json.get("timeout").getAsInt();
        LogUtils.w("configTlv:" + configTlv + ",\n emvTlv:" + emvTlv);

        DataModel.DataType config_data = DataModel.DataType.CONFIGURATION_DATA;
        //解析TLV
        ArrayList<TLVDataObject> configList = TLVUtils.unpackTLVs(config_data, Convert.strToBcd(configTlv, Convert.EPaddingPosition.PADDING_RIGHT));
        ArrayList<TLVDataObject> transactionList = TLVUtils.unpackTLVs(DataModel.DataType.TRANSACTION_DATA, Convert.strToBcd(emvTlv, Convert.EPaddingPosition.PADDING_RIGHT));
        //发送出去并取回数据
        FutureTask<ArrayList<TLVDataObject>> futureTask = new FutureTask<>(new Callable<ArrayList<TLVDataObject>>() {
            @Override
            public ArrayList<TLVDataObject> call() {
                // The listener returns the TLV objects that must be sent back to the POS.
                return pinPad.onSetParamToPinPad(tips, configList, transactionList, timeout);
            }
        });
        BftManager.extendTimeout(timeout);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(futureTask);
        executor.shutdown();
        ArrayList<TLVDataObject> resultList = null;
        try {
            resultList = futureTask.get(timeout + 1, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            LogUtils.e(e);
        }
        //返回给POS的数据对象
        ProcessParamResponse processParamResponse = new ProcessParamResponse();
        StringBuilder builder = new StringBuilder();
        //遍历返回的结果并封装
        if (resultList != null && resultList.size() > 0) {
            for (TLVDataObject object : resultList) {
                builder.append(TLVUtils.packTLV(object));
            }
        }
        //把结果封装入对象中
        processParamResponse.setConfigTlv(builder.toString());

        // The reply is tagged "setParamByClient" so the POS links it to its parameter request.
        ReportResponse reportResponse = new ReportResponse();
        reportResponse.setCurrentStatus("setParamByClient");
        reportResponse.setJsonData(processParamResponse);
        String response = GsonUtils.toJson(reportResponse);
        LogUtils.i("setParamRsp" + response);
        return response.getBytes();
    }

    /**
     * 上报结果事件处理
     */
    public static byte[] handleReport(IReportStatusListener pinPad, byte[] val) {
        // The bytes are decoded with the platform default charset.
        String valStr = new String(val);
        //解析JSON
        JsonObject jsonObject = new JsonParser().parse(valStr).getAsJsonObject();
        //获取当前状态
        String currentStatus = jsonObject.get("currentStatus").getAsString();
        //提示信息
        String tips = jsonObject.get("prompts") == null ? "" : jsonObject.get("prompts").getAsString();
        //正式数据
        JsonObject json = jsonObject.get("jsonData").getAsJsonObject();
        //当前分包序号
        int currentNum = jsonObject.has("currNum") ? jsonObject.get("currNum").getAsInt() : 0;
        //分包总数
        int totalNum = jsonObject.has("totalNum") ? jsonObject.get("totalNum").getAsInt() : 0;
        // Statuses that only notify the listener break out and return an empty array, while
        // statuses that need a reply return from inside their case.
        switch (currentStatus) {
            //银行卡状态上报处理入口
            case "readCardStatus": {
                //读取银行卡状态
                int status = json.get("status").getAsInt();
                //状态交给接口进行处理
                pinPad.onReadCard(tips, json.get("detectType").getAsInt(), status);
                LogUtils.w("callback onReadCard");
                break;
            }
            //APP选择界面上报处理入口
            case "selectApp": {
                List<String> appLists = new ArrayList<>();
                List<String> aids = new ArrayList<>();
                //获取超时时间
                int timeout = json.get("timeout").getAsInt();
                // Split path with totalNum 3: packet 0 clears the list, adds its requests and asks
                // for packet 1, packet 1 adds and asks for 2, and packet 2 adds and falls through
                // to the listener with all three.
                if (currentNum < totalNum && totalNum > 0) {
                    //结果上报有分组的话进入
                    if (currentNum == 0) selectedAppRequests.clear();
                    AppSelectRequest selectedApp = GsonUtils.fromJsonElement(json.get("appList"), AppSelectRequest.class);
                    LogUtils.w("=====" + selectedApp.toString());
                    //结果返回集合
                    selectedAppRequests.add(selectedApp);
                    //总数比当前处理个数大，表示分组被分包了，需要进行下一次上报请求
                    if (currentNum + 1 < totalNum) {
                        com.tortebex.easylink.model.ReportResponse<Object> reportResponse = new com.tortebex.easylink.model.ReportResponse<>();
                        reportResponse.setCurrentNum(currentNum + 1);
                        reportResponse.setCurrentStatus("selectApp");
                        String string = GsonUtils.toJson(reportResponse);
                        LogUtils.d("report Response:" + string);
                        return string.getBytes();
                    }
                } else {
                    //没有分组
                    JsonArray jsonArray = json.get("appList").getAsJsonArray();
                    LogUtils.d("selectApp timeout:" + timeout);
                    LogUtils.d("selectApp jsonArray:" + jsonArray);
                    if (jsonArray != null) {
                        for (JsonElement selectedApp : jsonArray) {
                            JsonObject asJsonObject = (JsonObject) selectedApp;
                            //获取APP标签及其他信息
                            appLists.add(asJsonObject.get("appLabel").getAsString());
                            aids.add(asJsonObject.get("aid").getAsString());
                        }
                    }
                    LogUtils.w("callback onSelectApp,appLists.size()=" + appLists.size());
                }
                // An unsplit report fills appLists and aids, so the label/AID overload is used. A
                // split report leaves both empty, so the collected request list is passed instead.
                // The timeout is extended on every path, before the listener starts.
                FutureTask<AppSelectResponse> futureTask = new FutureTask<>(new Callable<AppSelectResponse>() {
                    @Override
                    public AppSelectResponse call() {
                        AppSelectResponse appSelectResponse;
                        if (!appLists.isEmpty() && !aids.isEmpty()) {
                            appSelectResponse = pinPad.onSelectApp(tips, timeout, appLists, aids);
                        } else if (!aids.isEmpty()) {
                            appSelectResponse = pinPad.onSelectApp(tips, timeout, null, aids);
                        } else {
                            List<Object> currentSelectedAppRequests = getSelectedAppRequests();
                            appSelectResponse = pinPad.onSelectApp(tips, timeout, currentSelectedAppRequests);
                        }
                        //返回处理好的APP结果
                        return appSelectResponse;
                    }
                });
                //修改超时时间
                BftManager.extendTimeout(timeout);
                //获取返回数
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(futureTask);
                executor.shutdown();
                AppSelectResponse appSelectResponse = null;
                try {
                    // Same bound as the other stages: the listener timeout plus one second.
                    appSelectResponse = futureTask.get(timeout + 1, TimeUnit.SECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    LogUtils.e(e);
                } finally {
                    // Cancelling with interruption stops a listener still running after a timeout,
                    // and has no effect once the task has completed.
                    futureTask.cancel(true);
                }
                // A timeout, a listener failure or a null result all end in an empty reply.
                if (null != appSelectResponse) {
                    com.tortebex.easylink.model.ReportResponse<AppSelectResponse> reportResponse = new com.tortebex.easylink.model.ReportResponse<>();
                    reportResponse.setCurrentStatus("selectApp");
                    reportResponse.setJsonData(appSelectResponse);
                    String string = GsonUtils.toJson(reportResponse);
                    LogUtils.d("report Response:" + string);
                    LogUtils.w("return report select app rsp");
                    return string.getBytes();
                }
                LogUtils.w("return report select app byte 0");
                return new byte[0];
            }
            //检测模式上报处理
            case "searchMode": {
                //获取上报当前状态内容
                pinPad.onReportSearchMode(tips, json.get("curSearchMode").getAsInt());
                LogUtils.w("callback onReportSearchMode");
                break;
            }
            //输入密码上报
            case "enterPin": {
                // pinLen is optional and defaults to 0, but pinStatus must be present.
                pinPad.onEnterPin(tips, json.get("pinLen") == null ? 0 : json.get("pinLen").getAsInt(),
                        json.get("pinStatus").getAsString());
                break;
            }

            //配置设置上报
            case "setParamByClient": {
                // The reply carries the TLV data the listener returned, repacked as one string.
                return buildSetParamResponse(pinPad, tips, json);
            }

            //等待指令上报
            case "waitCmd": {
                return buildRunCmdResponse(pinPad, json);
            }
            // Unrecognised statuses get the same empty reply as the notification-only ones.
            default:
        }
        LogUtils.w("return report byte 0");
        return new byte[0];
    }
}
