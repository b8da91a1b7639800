/*
 * Reacts to BmsMessage events from the shared EventBus and turns them into screen state, dialogs
 * and outgoing bus messages for a device log or restore and firmware-upgrade flow. registerRxBus
 * subscribes once and routes each event by its type through a single if/else-if chain, so only the
 * first matching branch runs. The branches launch a device-info coroutine, build and post an
 * encrypted hex command, advance a restore counter, show percentage progress, or check a parsed
 * upgrade file against the stored equipment data. The observable fields hold what the bound view
 * shows. removeRxBus releases the subscription kept in mSubscribe.
 */
package com.jaltetor.bms.viewmodel;

import app.tasks.StringResources;

import app.bms.util.HexUtils;

import app.background.DeviceInfoBroadcastJobKt;
import background.ModelDialogListener;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelKt;

import com.jaltetor.bms.R;

import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import me.frame.mvvm.base.BaseModel;
import me.frame.mvvm.base.BaseViewModel;

import app.bms.net.MultiTargetHandler;

import app.dialog.MessageDialogFragment2;

import bus.EventBus;
import bus.RxBusHelper;

import device.packet.MessageEncoder;

import message.BmsMessage;

import common.Analytics;

public final class DetailedLogDialogActivityViewModel extends BaseViewModel<BaseModel> {
    /**
     * Progress value for the bound view: set either from the running num1 counter or from a
     * percentage parsed from message text.
     */
    private ObservableField<Integer> currentProgress;
    private Disposable mSubscribe;
    private ObservableField<Integer> maxProgress;
    /**
     * Total count as a decimal string, parsed with Integer.parseInt in the counter branch, so it
     * must stay numeric; it starts as "0".
     */
    private final ObservableField<String> result1Num;
    /**
     * Text shown to the user, either "count/total" or a percentage.
     */
    private final ObservableField<String> resultNum;
    /**
     * Model name decoded from the stored equipment data, compared against the name in an incoming
     * upgrade message.
     */
    private ObservableField<String> modelNumber;
    private ObservableField<String> Version1;
    private ObservableField<String> Version2;
    /**
     * Running restore counter, raised by 12 for each matching event and never reset inside this
     * class.
     */
    private int num1;


    public DetailedLogDialogActivityViewModel(@NonNull Application application) {
        super(application);
        currentProgress = new ObservableField<>(0);
        maxProgress = new ObservableField<>(0);
        result1Num = new ObservableField<>("0");
        resultNum = new ObservableField<>("0");
        modelNumber = new ObservableField<>("");
        Version1 = new ObservableField<>("");
        Version2 = new ObservableField<>("");
    }




    @Override
    @SuppressLint("SuspiciousIndentation")
    public void registerRxBus() {
        // The subscription lives until removeRxBus; each event is cast to BmsMessage before its
        // type is checked.
        Disposable subscribe = EventBus.getInstance().observe(BmsMessage.class).subscribe(event -> {
            BmsMessage message = (BmsMessage) event;
            if (TextUtils.equals(message.type,  "")) {
                // viewModelScope ties the device-info job to this view model, so it is cancelled
                // when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(DetailedLogDialogActivityViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeviceInfoBroadcastJobKt.deviceInfoJob(message, continuation));
            } else if (TextUtils.equals(message.type,  "")) {
                // Command text is the equipment segment, the device id, the literal "0202", then a
                // payload that HexUtils.encryptHexPayload builds from the device id, in that
                // order.
                StringBuffer str_01 = new StringBuffer("");
                str_01.append(MessageEncoder.readEquipmentSegment());
                str_01.append(message.deviceId);
                str_01.append("0202");

                str_01.append(HexUtils.encryptHexPayload("", message.deviceId));
                BmsMessage bmsMessage = new BmsMessage();
                bmsMessage.type = "";
                bmsMessage.text = str_01.toString();
                EventBus.getInstance().post(bmsMessage);
                final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                msgDialog.setContent(StringResources.getString(R.string.fragment_tip_05));
                msgDialog.setTitle(StringResources.getString(R.string.tip));
                // Each dialog in this class passes its own integer to its listener: 0 here, then
                // 1, 2, 3 and 4 further down.
                msgDialog.setPresenter(new ModelDialogListener(DetailedLogDialogActivityViewModel.this,0));
                showCustomDialogFragment(msgDialog);


            }else if (TextUtils.equals(message.type, "")) {
                // Advance the progress by 12 and show it against the total, capped at total - 1
                num1 +=12;
                currentProgress.set(num1);
                // Example with total "50": num1 goes 12, 24, 36, 48, shown as "48/50"; at 60 the
                // else branch shows "49/50". With the default total "0" the else branch always
                // runs.
                if(num1<Integer.parseInt(result1Num.get())){
                    resultNum.set(StringResources.getString(R.string.detailed_restore_num).concat(StringResources.getString(R.string.number)).concat(String.valueOf(num1)).concat("/").concat(result1Num.get()));
                }else{
                    resultNum.set(StringResources.getString(R.string.detailed_restore_num).concat(StringResources.getString(R.string.number)).concat(String.valueOf(Integer.parseInt(result1Num.get())-1)).concat("/").concat(result1Num.get()));
                }
            }else if (TextUtils.equals(message.type, "")) {
                if (message.text != null) {
                    // The text "100" means completion and opens the tip dialog instead of showing
                    // a percentage.
                    if (message.text.equals("100")) {
                        final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                        msgDialog.setContent(StringResources.getString(R.string.fragment_tip_05));
                        msgDialog.setTitle(StringResources.getString(R.string.tip));
                        msgDialog.setPresenter(new ModelDialogListener(DetailedLogDialogActivityViewModel.this,2));
                        showCustomDialogFragment(msgDialog);
                    } else if (message.text.equals("")) {

                        final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                        msgDialog.setContent(StringResources.getString(R.string.fragment_tip_08));
                        msgDialog.setTitle(StringResources.getString(R.string.tip));
                        msgDialog.setPresenter(new ModelDialogListener(DetailedLogDialogActivityViewModel.this,4));
                        showCustomDialogFragment(msgDialog);

                    } else {

                        // Any other text must be an integer string, since parseInt runs on it
                        // right after; for example "45" shows "45%" and sets progress 45.
                        resultNum.set(StringResources.getString(2131886907).concat(StringResources.getString(R.string.number)).concat(message.text).concat("%"));
                        currentProgress.set(Integer.parseInt(message.text));
                    }
                }

            }else if (TextUtils.equals(message.type, "\u56fa\u4ef6\u4e0b\u8f7d\u5931\u8d25")) {
                StringBuffer str_01 = new StringBuffer("");
                // Posts an encrypted payload on the bus and then closes the screen with finish().
                str_01.append(HexUtils.encryptHexPayload("", ""));

                BmsMessage bmsMessage = new BmsMessage();
                bmsMessage.type = "";
                bmsMessage.text = str_01.toString();
                EventBus.getInstance().post(bmsMessage);

                finish();
            }else if (TextUtils.equals(message.type, "\u56fa\u4ef6\u5347\u7ea7\u6587\u4ef6\u89e3\u6790\u5b8c\u6210")) {
                if (message.data != null) {
                    // Drop the first 12 and the last 2 characters of the stored equipment data
                    StringBuffer stringBuffer = new StringBuffer(Analytics.getInstance().get("equipment_data_03"));
                    // length() is read after the first delete, so the two characters removed are
                    // the last two of what remains; for example 80 characters become 68, then 66.
                    // The substrings below need at least 58 characters left.
                    stringBuffer = stringBuffer.delete(0,12).delete(stringBuffer.length()-2,stringBuffer.length());

                    // Characters 0 to 29 (15 hex bytes) hold the model name; every "00" pair is
                    // removed before decoding to text.
                    modelNumber.set(HexUtils.hexToText(stringBuffer.substring(0, 30).replace("00","")));
                    Version1.set(HexUtils.hexToText(stringBuffer.substring(48, 52).replace("00","").replace("","")));
                    // Characters 54 to 57 are decoded and only the part before the first "-" is
                    // kept.
                    Version2.set(HexUtils.hexToText(stringBuffer.substring(54, 58).replace("00","")).split("-", -1)[0]);
                    String bmsName = String.valueOf(message.modelName);
                    // The version splits on "."; for example "12.345" gives major "12" and, via
                    // take(2), minor "34". A null version gives "" for both.
                    String bmsVersion = message.version!=null?message.version.split("\\.", -1)[0]:"";
                    String bmsSVersion = message.version!=null && message.version.contains(".")? StringsKt.take(message.version.split("\\.", -1)[1], 2):"";

                    Log.e("TTT",bmsName+"--"+modelNumber.get());
                    bmsName = bmsName.replace("-","").replace("_","");
                    // Names match once "-" and "_" are stripped, so "AB-12_C" matches "AB12C";
                    // String.valueOf turns a null model into "null".
                    if(!bmsName.equals(String.valueOf(modelNumber.get()).replace("-","").replace("_",""))){
                        final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                        msgDialog.setContent(StringResources.getString(R.string.fragment_tip_12));
                        msgDialog.setTitle(StringResources.getString(R.string.fragment_tip_02));
                        msgDialog.setPresenter(new MultiTargetHandler(8,DetailedLogDialogActivityViewModel.this));
                        showCustomDialogFragment(msgDialog);

                    }else if(!bmsVersion.equals(String.valueOf(Version1.get())) ){
                        final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                        msgDialog.setContent(StringResources.getString(R.string.fragment_tip_13));
                        msgDialog.setTitle(StringResources.getString(R.string.fragment_tip_02));
                        msgDialog.setPresenter(new ModelDialogListener(DetailedLogDialogActivityViewModel.this,1));
                        showCustomDialogFragment(msgDialog);
                    }else if( StringsKt.toIntOrNull(bmsSVersion) == null || Integer.parseInt(bmsSVersion) < Integer.parseInt(Version2.get())){
                        final MessageDialogFragment2 msgDialog = new MessageDialogFragment2();
                        msgDialog.setContent(StringResources.getString(R.string.fragment_tip_13));
                        msgDialog.setTitle(StringResources.getString(R.string.fragment_tip_02));
                        msgDialog.setPresenter(new ModelDialogListener(DetailedLogDialogActivityViewModel.this,3));
                        showCustomDialogFragment(msgDialog);
                    }else {

                        // All checks passed, so the upgrade request is posted carrying the
                        // firmware data and the packet list from the incoming message.
                        BmsMessage bmsMessage = new BmsMessage();
                        bmsMessage.type = "\u56fa\u4ef6\u5347\u7ea7\u6587\u4ef6";
                        bmsMessage.firmwareVersion = message.data;
                        bmsMessage.files = message.packets;
                        EventBus.getInstance().post(bmsMessage);
                    }
                }
            }
        });
        // The handle is kept so removeRxBus can unregister this exact subscription.
        mSubscribe = subscribe;
        RxBusHelper.register(subscribe);
    }
    @Override
    public void removeRxBus() {
        RxBusHelper.unregister(mSubscribe);
    }

    public final int getNum1() {
        return this.num1;
    }

    public final void setNum1(int n) {
        this.num1 = n;
    }

    public final ObservableField<Integer> getCurrentProgress() {
        return currentProgress;
    }
    /**
     * Replaces the field object itself, not its value.
     */
    public final void setCurrentProgress(ObservableField<Integer> currentProgress1) {
        currentProgress = currentProgress1;
    }

    public final ObservableField<Integer> getMaxProgress() {
        return maxProgress;
    }

    public final ObservableField<String> getResult1Num() {
        return result1Num;
    }

    public final ObservableField<String> getResultNum() {
        return resultNum;
    }
    public final ObservableField<String> getModelNumber() {
        return modelNumber;
    }
    public final void setModelNumber(ObservableField<String> s) {
        modelNumber = s;
    }
    public final void setMaxProgress(ObservableField<Integer> o) {
        maxProgress = o;
    }
    public final ObservableField<String> getVersion1() {
        return Version1;
    }

    public final void setVersion1(ObservableField<String> version11) {
        Version1 = version11;
    }

    public final ObservableField<String> getVersion2() {
        return Version2;
    }

    public final void setVersion2(ObservableField<String> version2) {
        Version2 = version2;
    }
}
