package app.bms.net;

import app.accessibility.ViewCommand;
import app.activity.ActivityResultListener;
import app.animation.CacheKeyFactory;
import app.background.BandScanResultHandler;
import app.ble.BleScanner;
import app.ble.BmsFrame2;
import app.ble.ScanListener;
import app.bms.ui.ProbeViewModel;
import app.bms.util.AppUtils;
import app.bms.util.HexUtils;
import app.bms.util.PermissionCallback;
import app.common.ClickListener;
import app.common.PermissionResultCallback;
import app.common.PermissionSets;
import app.concurrent.Completer;
import app.concurrent.CompletionCallback;
import app.content.ColorResources;
import app.context.AppContext;
import app.core.CrashEventDispatcher;
import app.core.CrashReport;
import app.core.CrashSettings;
import app.core.ReportDatabase;
import app.core.ReportUploader;
import app.core.SlaData;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.databinding.MonitoringEditDeviceListFragmentBinding;
import app.dialog.MessageDialogFragment2;
import app.dispatch.DefaultDispatcher;
import app.events.EventBus;
import app.graphics.InsetValues;
import app.header.OtaGattManager;
import app.header.ParseException;
import app.insets.InsetsBuilder;
import app.insets.InsetsBuilderApi30;
import app.insets.ViewCompat;
import app.insets.ViewCompat2;
import app.insets.WindowInsets;
import app.insets.WindowInsetsListener;
import app.lang.Checks;
import app.loader.AssetFetcherFactory;
import app.loader.DefaultLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRequest;
import app.loader.ResourceLoader;
import app.loader.ResourceLoaderFactory;
import app.loader.UriFetcherFactory;
import app.logging.Logger2;
import app.manager.Fragment;
import app.manager.OtaThread;
import app.menu.MenuItem;
import app.menu.MenuItemImpl;
import app.menu.MenuPresenterCallback;
import app.menu.WindowUtils;
import app.messages.BmsMessage;
import app.picture.base.CameraPermissionHandler;
import app.picture.config.PictureConfig;
import app.picture.host.FragmentHost;
import app.picture.result.ResultCallback;
import app.picture.ui.IndexSelector;
import app.picture.ui.LoadingCallback;
import app.picture.ui.MediaSelector;
import app.picture.util.MediaNames;
import app.room.BleDao;
import app.scheduling.MainDispatcher;
import app.tasks.StringResources;
import app.tasks.TaskDispatcher;
import app.text.StringListExt;
import app.util.MiscUtils;
import app.garneno.ObservableField;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.P0_2;
import androidx.appcompat.widget.X0_2;
import androidx.appcompat.widget.m_2;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Q_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.B_2;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.jaltetor.bms.viewmodel.BandLEDActivityViewModel;
import com.jaltetor.bms.viewmodel.DetailedLogDialogActivityViewModel;
import com.jaltetor.bms.viewmodel.DeviceActivityViewModel;
import com.jaltetor.bms.viewmodel.MainActivityViewModel;
import com.jaltetor.bms.viewmodel.MonitoringEditDeviceListFragmentViewModel;
import com.jaltetor.bms.viewmodel.SystemLogFragmentViewModel;
import com.jaltetor.bms.viewmodel.ThreeFragmentViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.service.ForegroundService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class MultiTargetHandler implements CompletionCallback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, OtaGattManager, ScanListener, PermissionCallback, OtaThread, ResultCallback, ActivityResultListener, Logger2, PermissionResultCallback, WindowInsetsListener, P0_2, MenuPresenterCallback, ViewCommand {
    public final int kind;
    public final Object target;

    @Override
    public String toString() {
        int kind1 = this.kind;
        Object obj = this.target;
        switch (kind1) {
            case 15:
                return super.toString() + "{fragment=" + ((Fragment) obj) + "}";
            default:
                return super.toString();
        }
    }

    private void onFlagChangedA(Boolean flag) {}
    private void onFlagChangedB(Boolean flag) {}


// ---------------- 过滤SQL ----------------
public static String quoteJoin(List<SlaData> list) {
    Iterator<SlaData> it = list.iterator();
    if (!it.hasNext()) return "";
    StringBuilder sb = new StringBuilder("'").append(it.next().key).append("'");
    while (it.hasNext()) sb.append(",'").append(it.next().key).append("'");
    return sb.toString();
}

// ---------------- 批量上送 ----------------
public static void uploadBatch(ArrayList<SlaData> batchList) {
    if (batchList.isEmpty()) return;

    // ===== log =====
    batchList.size();

    // ===== part =====
    List<SlaData> part =
            batchList.size() > 30
                    ? batchList.subList(0, 29)
                    : batchList;

    ArrayList<String> body = new ArrayList<>();
    for (SlaData r : part) {
        body.add(r.payload);
    }

    Pair<Integer, String> res;
    try {
        HashMap<String, String> requestHeader = new HashMap<>();
        requestHeader.put("Atta-Type", "batch-report");

        JSONObject payload = new JSONObject();
        payload.put("attaid", "")
                .put("token", "")
                .put("type", "batch")
                .put("version", "");

        JSONArray datas = new JSONArray();
        for (String d : body) {
            datas.put(d);
        }
        payload.put("datas", datas);

        // 真实上送
        res = ReportUploader.post(payload.toString(), requestHeader);

    } catch (Throwable e) {
        res = new Pair<>(-1, e.getMessage());
    }

    int code = res.first;
    if (code == 200) {
        logUploaded(part);
    }
}

// ---------------- 上送成功后处理 ----------------
public static void logUploaded(List<SlaData> records) {
    if (records.isEmpty()) return;
    // ===== log =====
    records.size();
    try {
        List<SlaData> list = records;
        String md5In = quoteJoin(list);
        String sql = "" + md5In + ")";
        ReportDatabase.getInstance().delete("", sql);
    } catch (Throwable t) {
        // 失败不影响主流程
    }
}


    public MultiTargetHandler(final int kind1, final Object target1) {
        this.kind = kind1;
        this.target = target1;
    }

    public MultiTargetHandler(CacheStore cacheStore, ClickListener customCallback) {
        kind = 0;
        this.target = cacheStore;
    }

    public MultiTargetHandler(ByteBuffer byteBuffer) {
        kind = 6;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiTargetHandler(final int kind1) {
        this.kind = kind1;
        switch (kind1) {
            case 16: {
                this.target = new ArrayList<>();
                break;
            }
            case 19: {
                this.target = new SimpleDateFormat("", Locale.US);
                break;
            }
            default: {
                this.target = new LinkedHashSet<>();
                break;
            }
        }
    }

    @Override
    public void deliverResult(final Object value) {
        Completer completer = (Completer) this.target;
        try {
            completer.set(value);
        } catch (Throwable t) {
            completer.setException(t);
        }
    }


    @Override
    public void applyIntArray(Object value) {
        IndexSelector.applySelection((IndexSelector) this.target, (int[]) value);
    }

    @Override
    public void onMenuModeChange(MenuItem menuItem, boolean closeAll) {
        if (menuItem instanceof MenuItemImpl) ((MenuItemImpl) menuItem).parentMenu.getRootMenu().close(false);
        MenuPresenterCallback callback = ((m_2) this.target).P;
        if (callback != null) callback.onMenuModeChange(menuItem, closeAll);
    }

    @Override
    public boolean onMenuItemChecked(MenuItem menuItem) {
        m_2 presenter = (m_2) this.target;
        if (menuItem == presenter.N) return false;
        ((MenuItemImpl) menuItem).item.getClass();
        presenter.getClass();
        MenuPresenterCallback callback = presenter.P;
        return callback != null && callback.onMenuItemChecked(menuItem);
    }

        // Big-endian: high byte first
        @Override
        public int readUint16() throws ParseException {
            int value;
            value = (readByte() << 8) | (readByte());
            return value;
        }

public B_2 loadAnimation(Context context, String str, InputStream inputStream, String str2, final String md5) throws IOException {
    if(str2==null){str2="application/json";}
    boolean containsA=str2.contains("application/zip");
    boolean containsB=str2.contains("application/x-zip");
    boolean containsC=str2.contains("application/x-zip-compressed");
    boolean zip = (containsA||containsB||containsC);
    zip = zip || str.split("\\?")[0].endsWith(".lottie");
    final CacheStore factory=(CacheStore)this.target;
    CacheType type;
    B_2 gd;
    File tempFile;
    if (zip) {
        CacheKeyFactory.debug();
        type = CacheType.ZIP;
        if (md5 != null) {
            tempFile = factory.writeTempCacheFile(str, inputStream, type);
            gd = LottieCompositionFactory.f(context, new ZipInputStream(new FileInputStream(tempFile)), str);
        } else {
            gd = LottieCompositionFactory.f(context, new ZipInputStream(inputStream), null);
        }
    } else {
        boolean a=str2.contains("application/gzip");
        boolean b=str2.contains("application/x-gzip");
        boolean gzip=(a||b);
        gzip = gzip||str.split("\\?")[0].endsWith("");
        if (gzip) {
            CacheKeyFactory.debug();
            type = CacheType.GZIP;
            if (md5 != null) {
                tempFile = factory.writeTempCacheFile(str, inputStream, type);
                gd = LottieCompositionFactory.c(new GZIPInputStream(new FileInputStream(tempFile)), str);
            } else {
                gd = LottieCompositionFactory.c(new GZIPInputStream(inputStream), null);
            }
        } else {
            CacheKeyFactory.debug();
            type = CacheType.JSON;
            if (md5 != null) {
                tempFile = factory.writeTempCacheFile(str, inputStream, type);
                gd = LottieCompositionFactory.c(new FileInputStream(tempFile.getAbsolutePath()), str);
            } else {
                gd = LottieCompositionFactory.c(inputStream, null);
            }
        }
    }
    if (md5 != null && gd.a != null) {
        String fileName = CacheStore.filenameForUrl(str, type, true);
        File dFile = new File(factory.cacheDir(), fileName);
        File file = new File(dFile.getAbsolutePath().replace(".temp", ""));
        boolean renamed = dFile.renameTo(file);
        file.toString();
        CacheKeyFactory.debug();
        if (!renamed) {
            CacheKeyFactory.warning("Unable to rename cache file " + dFile.getAbsolutePath() + "" + file.getAbsolutePath() + ".");
        }
    }
    return gd;
}





    @Override
    public long skipBytes(final long value) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        final int min = (int) Math.min(byteBuffer.remaining(), value);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public DataFetcher createAssetFetcher(AssetManager assetManager, String s) {
        return new com.bumptech.glide.load.data.j_2(assetManager, s,1);
    }

    @Override
    public DataFetcher createUriFetcher(Uri uri) { return new com.bumptech.glide.load.data.m_2(1,uri, (ContentResolver) this.target); }

    @Override
    public short readByte() throws ParseException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) throw new ParseException();
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public void onDeviceFound(final ScanResult scanResult) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 7: {
                BandLEDActivityViewModel bk = (BandLEDActivityViewModel)target;
                CoroutineScope viewModelScope = Q_2.g(bk);
                MainDispatcher mainDispatcher = Dispatchers.main;
                DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
                BandScanResultHandler handler = new BandScanResultHandler(scanResult,bk,null);
                CoroutineLauncher.launch(viewModelScope,defaultDispatcher, handler, 2);
                return;
            }

            default: {
                String deviceName = (String) null;
                String address = scanResult.getDevice().getAddress();
                String name = scanResult.getDevice().getName();
                ScanRecord record = scanResult.getScanRecord();
                byte[] bytes = null;
                if (record != null) {
                    bytes = record.getBytes();
                }
                MonitoringEditDeviceListFragmentViewModel viewModel = (MonitoringEditDeviceListFragmentViewModel)target;
                if (viewModel.btUtil == null) {
                    Checks.throwUninitialized("btUtil");
                    throw null;
                }
                String stdString = BleScanner.toHexString(bytes);
                BmsFrame2 frame = MiscUtils.parseHexRecord(stdString);
                MonitoringEditDeviceListFragmentBinding binding = viewModel.getBinding();
                Checks.checkNotNull(binding);
                if (TextUtils.isEmpty(binding.searchInput.getText())) {
                    HexUtils hexUtils = HexUtils.instance;
                    Checks.checkNotNull(bytes);
                    deviceName = HexUtils.bytesToHexSpaced(bytes, 11, 12);
                    if (!deviceName.equals("02") || viewModel.getBluetoothAddressList().contains(address)) {
                        return;
                    }
                    viewModel.getBluetoothAddressList().add(address);
                    viewModel.getBluetoothNameList().add(name);
                    int i = viewModel.getBluetoothAddressList().size() - viewModel.getItemData().size();
                    if (i == 1) {
                        ProbeViewModel probeViewModel = new ProbeViewModel(viewModel);
                        probeViewModel.code.set(name);
                        probeViewModel.name.set(address);
                        probeViewModel.busy.set(Boolean.FALSE);
                        Checks.checkNotNull(frame);
                        viewModel.getCellSeriesNum().add(frame.seriesCount + StringResources.getString(2131886823));
                        probeViewModel.version.set(frame.seriesCount + StringResources.getString(2131886823));
                        ObservableField mO = probeViewModel.serial;
                        int bt = frame.batteryType;
                        if (bt != 0) {
                            if (bt != 1) {
                                if (bt != 2) {
                                    mO.set(StringResources.getString(2131886955) + "-");
                                    viewModel.getBatteryType().add(StringResources.getString(2131886955) + "-");
                                } else {
                                    mO.set(StringResources.getString(2131886738) + "-");
                                    viewModel.getBatteryType().add(StringResources.getString(2131886738) + "-");
                                }
                            } else {
                                mO.set(StringResources.getString(2131886737) + "-");
                                viewModel.getBatteryType().add(StringResources.getString(2131886737) + "-");
                            }
                        } else {
                            mO.set(StringResources.getString(2131886736) + "-");
                            viewModel.getBatteryType().add(StringResources.getString(2131886736) + "-");
                        }
                        viewModel.getItemData().add(probeViewModel);
                        return;
                    }
                    return;
                } else {
                    Checks.checkNotNull(name);
                    MonitoringEditDeviceListFragmentBinding viewModelBinding = viewModel.getBinding();
                    Checks.checkNotNull(viewModelBinding);
                    if (!StringListExt.contains(name, String.valueOf(viewModelBinding.searchInput.getText()), false)) {
                        return;
                    } else {
                        HexUtils hexUtils2 = HexUtils.instance;
                        Checks.checkNotNull(bytes);
                        deviceName = HexUtils.bytesToHexSpaced(bytes, 11, 12);
                        if (!deviceName.equals("02") || viewModel.getBluetoothAddressList().contains(address)) {
                            return;
                        }
                        viewModel.getBluetoothAddressList().add(address);
                        viewModel.getBluetoothNameList().add(name);
                        if (viewModel.getBluetoothAddressList().size() - viewModel.getItemData().size() != 1) {
                            return;
                        }
                        ProbeViewModel probeVm = new ProbeViewModel(viewModel);
                        probeVm.code.set(name);
                        probeVm.name.set(address);
                        probeVm.busy.set(Boolean.FALSE);
                        ObservableField mv = probeVm.version;
                        Checks.checkNotNull(frame);
                        mv.set(frame.seriesCount + StringResources.getString(2131886823));
                        ObservableField ms = probeVm.serial;
                        int bt2 = frame.batteryType;
                        if (bt2 != 0) {
                            if (bt2 != 1) {
                                if (bt2 != 2) {
                                    ms.set(StringResources.getString(2131886955) + "-");
                                } else {
                                    ms.set(StringResources.getString(2131886738) + "-");
                                }
                            } else {
                                ms.set(StringResources.getString(2131886737) + "-");
                            }
                        } else {
                            ms.set(StringResources.getString(2131886736) + "-");
                        }
                        viewModel.getItemData().add(probeVm);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onGranted(Boolean bool) {
        int kind1 = this.kind;
        Object obj = this.target;
        switch (kind1) {
            case 8: {
                if (!bool) {
                    HexUtils hexUtils = HexUtils.instance;
                    String constructHex = HexUtils.encryptHexPayload("", "");
                    StringBuffer stringBuffer = new StringBuffer("").append(constructHex);
                    BmsMessage mv = new BmsMessage();
                    mv.tag = "";
                    mv.data = stringBuffer.toString();
                    EventBus.getDefault().post(mv);
                    ((DetailedLogDialogActivityViewModel)obj).finish();
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                return;
            }
            case 10: {
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel)obj;
                final Boolean bool2 = Boolean.FALSE;
                mainActivityViewModel.getLoading().set(bool2);
                mainActivityViewModel.isConnection().set(bool2);
                return;
            }
            case 12: {
                if (bool) {
                    HexUtils hexUtils = HexUtils.instance;
                    Context context = AppContext.get();
                    Checks.checkNotNullValue("getContext(...)", context);
                    HexUtils.openFile(context, "/storage/emulated/0/Download/ExampleVendor/exampleapp/config/" + ((SystemLogFragmentViewModel)obj).getFileName(), "text/csv");
                    return;
                } else {
                    return;
                }
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onDenied(final Boolean mBoolean, final String name) {
        switch (this.kind) {
            default: {
                boolean booleanValue = mBoolean;
                Checks.checkNotNullParameter("name", name);
                ThreeFragmentViewModel threeFragmentViewModel = (ThreeFragmentViewModel)this.target;
                if (booleanValue) {
                    threeFragmentViewModel.getPasswordCn().set(name);
                    threeFragmentViewModel.isPassword().set(Boolean.FALSE);
                    threeFragmentViewModel.isEdtPassword().set(Boolean.TRUE);
                    threeFragmentViewModel.authorization();
                } else if (name.equals(StringResources.getString(2131886913))) {
                    String weAnnotationPlaceholder = StringResources.getString(2131886913);
                    Checks.checkNotNullValue("getString(...)", weAnnotationPlaceholder);
                    threeFragmentViewModel.diaLogFragment(weAnnotationPlaceholder);
                }
                return;
            }

            case 8: {
                AppUtils.requireName(name);
                return;
            }
            case 9: {
                AppUtils.requireName(name);
                return;
            }
            case 10: {
                AppUtils.requireName(name);
                return;
            }
            case 12: {
                AppUtils.requireName(name);
                return;
            }
        }
    }

    @Override
    public void onResultDetailed(final Boolean result, final String string, final String string2) {
        switch (this.kind) {
            case 9: {
                boolean success = result;
                Checks.checkNotNullParameter("name", string);
                DeviceActivityViewModel boardviewmodel = (DeviceActivityViewModel)this.target;
                if (success) {
                    boardviewmodel.getSetTingPassword().set(string2);
                    BmsMessage message = new BmsMessage();
                    message.tag = "";
                    message.name = string;
                    EventBus.getDefault().post(message);
                    boardviewmodel.finish();
                } else if (!TextUtils.isEmpty(string)) {
                    ClickListener cb = new ClickListener(11);
                    MessageDialogFragment2 df = new MessageDialogFragment2();
                    df.content = string;
                    df.setTitle(StringResources.getString(2131886883));
                    df.presenter = cb;
                    boardviewmodel.showCustomDialogFragment(df);
                }
                return;
            }
            case 8: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            case 10: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            case 12: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
            default: {
                AppUtils.requireNameAndPass(string, string2);
                return;
            }
        }
    }

    @Override
    public void onError(final Throwable t) { ((Completer) this.target).setException(t); }

    @Override
    public boolean scrollToNextPage(final View view) {
        int nextItem = ((ViewPager2)view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((BleDao)this.target).pager;
        if (viewPager2.f0) viewPager2.d(nextItem,true);
        return true;
    }

@Override
public void onMediaSelected(final Object obj) {
    List arrayList = (List)obj;
    int i = 0;
    MediaSelector fragment1 = (MediaSelector)this.target;
    if (arrayList != null && arrayList.size() != 0) {
        while (i < arrayList.size()) {
            String stdString = ((Uri)arrayList.get(i)).toString();
            LocalMedia media = fragment1.buildLocalMedia(stdString);
            media.M = media.M;
            fragment1.config.selectedResult.add(media);
            i += 1;
        }
        fragment1.dispatchResult();
        return;
    } else {
        fragment1.onResultCanceled();
        return;
    }
}

    @Override
    public void onStatusCode(int code) {
        String statusMessage = WindowUtils.describe(code, "");
        System.out.println((Object)statusMessage);
    }

    @Override
    public void hideLoading() {
        LoadingCallback loadingcallback = ((FragmentHost) this.target).loadingCallback;
        if (loadingcallback != null) loadingcallback.dismiss();
    }

    @Override
    public void openCamera() {
        CameraPermissionHandler fragment = (CameraPermissionHandler) this.target;
        if (MiscUtils.isActivityDead(fragment.getActivity())) return;
        fragment.prepareCamera();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.getAppContext();
            String serviceName = ForegroundService.m;
            String mediaName = fragment.config.cameraFileName;
            String fileName = TextUtils.isEmpty(mediaName) ? "" : System.currentTimeMillis() + "_" + mediaName;
            Uri imageOutUri;
            if (TextUtils.isEmpty(fragment.config.outputCameraDir)) {
                Context context = fragment.getAppContext();
                PictureConfig config2 = fragment.config;
                String str = config2.imageMimeType;
                String str2 = str;
                Context appContext = context.getApplicationContext();
                Uri[] uriArr = new Uri[1];
                boolean externalStorageStateMounted = Environment.getExternalStorageState().equals("mounted");
                long milliTime = System.currentTimeMillis();
                String timeStamp = MiscUtils.numberToStringSafe(milliTime);
                ContentValues values = new ContentValues(3);
                if (TextUtils.isEmpty(str2)) {
                    str2 = "image/jpeg";
                } else if (str2.startsWith("video")) {
                    str2 = "image/jpeg";
                }
                String displayName;
                if (TextUtils.isEmpty(fileName)) {
                    displayName = MediaNames.create("IMG_");
                } else if (fileName.lastIndexOf(".") == -1) {
                    displayName = MediaNames.create("IMG_");
                } else {
                    String extension = fileName.substring(fileName.lastIndexOf("."));
                    displayName = fileName.replaceAll(extension, "");
                }
                values.put("_display_name", displayName);
                values.put("mime_type", str2);
                values.put("datetaken", timeStamp);
                values.put("relative_path", "DCIM/Camera");
                if (externalStorageStateMounted) {
                    Uri insert = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    uriArr[0] = insert;
                } else {
                    Uri insertResult = appContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
                    uriArr[0] = insertResult;
                }
                imageOutUri = uriArr[0];
                if (imageOutUri != null) {
                    str = uriArr[0].toString();
                } else {
                    str = "";
                }
                config2.cameraPath = str;
            } else {
                Context context = fragment.getAppContext();
                PictureConfig config1 = fragment.config;
                String mediaFileCameraFormat = config1.cameraFormat;
                String outputDir = config1.outputCameraDir;
                File cameraFile = app.utils.AppUtils.createMediaOutputFile(context, 1, fileName, mediaFileCameraFormat, outputDir);
                String path = cameraFile.getAbsolutePath();
                config1.cameraPath = path;
                imageOutUri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", cameraFile);
            }
            if (imageOutUri != null) {
                fragment.config.getClass();
                intent.putExtra("output", imageOutUri);
                fragment.startActivityForResult(intent, 909);
            }
        }
    }

    @Override
    public void requestPermissions() {
        String[] permissions = PermissionSets.defaults;
        CameraPermissionHandler perm = (CameraPermissionHandler) this.target;
        perm.checkPermissions(permissions);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsets result = windowInsets;
        int originalTop = windowInsets.getTop();
        z_2 appCompatDelegateImpl = (z_2) this.target;
        appCompatDelegateImpl.getClass();
        int newTop = windowInsets.getTop();
        View view3 = appCompatDelegateImpl.g0_3;
        boolean showGuard;
        if (view3 != null && view3.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) appCompatDelegateImpl.g0_3.getLayoutParams();
            boolean layoutChanged;
            if (appCompatDelegateImpl.g0_3.isShown()) {
                if (appCompatDelegateImpl.N0 == null) {
                    appCompatDelegateImpl.N0 = new Rect();
                    appCompatDelegateImpl.O0 = new Rect();
                }
                Rect rect = appCompatDelegateImpl.N0;
                Rect rect2 = appCompatDelegateImpl.O0;
                rect.set(windowInsets.getLeft(), windowInsets.getTop(), windowInsets.getRight(), windowInsets.getBottom());
                X0_2.a(appCompatDelegateImpl.l0, rect, rect2);
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup viewGroup2 = appCompatDelegateImpl.l0;
                WeakHashMap viewmap = ViewCompat2.viewMap;
                WindowInsets rootInsets = ViewCompat.getRootInsets(viewGroup2);
                int insetLeft;
                if (rootInsets == null) {
                    insetLeft = 0;
                } else {
                    insetLeft = rootInsets.getLeft();
                }
                int insetRight;
                if (rootInsets == null) {
                    insetRight = 0;
                } else {
                    insetRight = rootInsets.getRight();
                }
                if (layoutParams.topMargin == top
                        && layoutParams.leftMargin == left
                        && layoutParams.rightMargin == right) {
                    layoutChanged = false;
                } else {
                    layoutParams.topMargin = top;
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                Context context2 = appCompatDelegateImpl.V;
                if (top > 0 && appCompatDelegateImpl.n0_3 == null) {
                    View view4 = new View(context2);
                    appCompatDelegateImpl.n0_3 = view4;
                    view4.setVisibility(8);
                    FrameLayout.LayoutParams lin = new FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51);
                    lin.leftMargin = insetLeft;
                    lin.rightMargin = insetRight;
                    appCompatDelegateImpl.l0.addView(appCompatDelegateImpl.n0_3, -1, lin);
                } else {
                    View view5 = appCompatDelegateImpl.n0_3;
                    if (view5 != null) {
                        ViewGroup.MarginLayoutParams layoutParams2 =
                                (ViewGroup.MarginLayoutParams) view5.getLayoutParams();
                        if (layoutParams2.height != layoutParams.topMargin
                                || layoutParams2.leftMargin != insetLeft
                                || layoutParams2.rightMargin != insetRight) {
                            layoutParams2.height = layoutParams.topMargin;
                            layoutParams2.leftMargin = insetLeft;
                            layoutParams2.rightMargin = insetRight;
                            appCompatDelegateImpl.n0_3.setLayoutParams(layoutParams2);
                        }
                    }
                }
                View view6 = appCompatDelegateImpl.n0_3;
                showGuard = view6 != null;
                if (showGuard && view6.getVisibility() != 0) {
                    View view7 = appCompatDelegateImpl.n0_3;
                    // Light status bar flag picks the guard color
                    if ((view7.getWindowSystemUiVisibility() & 8192) != 0) {
                        view7.setBackgroundColor(ColorResources.getColor(context2, 2131034130));
                    } else {
                        view7.setBackgroundColor(ColorResources.getColor(context2, 2131034129));
                    }
                }
                if (!appCompatDelegateImpl.s0 && showGuard) {
                    newTop = 0;
                }
            } else if (layoutParams.topMargin != 0) {
                layoutParams.topMargin = 0;
                showGuard = false;
                layoutChanged = true;
            } else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                appCompatDelegateImpl.g0_3.setLayoutParams(layoutParams);
            }
        } else {
            showGuard = false;
        }
        View view8 = appCompatDelegateImpl.n0_3;
        if (view8 != null) {
            view8.setVisibility(showGuard ? 0 : 8);
        }
        if (originalTop != newTop) {
            int left = windowInsets.getLeft();
            int right = windowInsets.getRight();
            int bottom = windowInsets.getBottom();
            InsetsBuilder builder;
            if (Build.VERSION.SDK_INT >= 30) {
                builder = new InsetsBuilderApi30(windowInsets);
            } else {
                builder = new InsetsBuilder(windowInsets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        return ViewCompat2.dispatchApplyInsets(view, result);
    }

    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.target;
        if (textHelper.m(typeface)) textHelper.j(false);
    }

    @Override
    public Loader build(LoaderRequest request) {
        switch (this.kind) {
            case 3: {
                AssetManager manager = (AssetManager) this.target;
                return new ResourceLoader(manager, 0, this);
            }
            case 4: {
                ResourceLoaderFactory loaderFactory = ResourceLoaderFactory.instance;
                Resources resources = (Resources) this.target;
                return new ResourceLoader(resources, loaderFactory);
            }
            default:
                return new DefaultLoader(this);
        }
    }

    public void logEvents(final List<CrashReport> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
// ===== log =====
list.size();

// ===== enrich =====
        ArrayList<SlaData> batch = new ArrayList<>();
        for (CrashReport item : list) {
            SlaData slaData = null;
            if (item != null) {
                String eventCode = item.eventCode;
                if (!TextUtils.isEmpty(eventCode)) {
                    CrashSettings settings = CrashSettings.getInstance();
                    if (settings != null) {
                        String appVersion = settings.appVersion;
                        String appName = settings.appName;
                        String bundleId = settings.bundleId;
                        settings.ensureInitialized();
                        String sdkVersion = settings.sdkVersion;
                        int eventResult = item.success ? 1 : 0;
                        long eventTime = item.eventTime;
                        String formattedTime = ((SimpleDateFormat) this.target).format(new Date(eventTime));
                        long eventCost = item.cost;
                        String deviceId = settings.getDeviceId();
                        int debug = settings.debug ? 1 : 0;
                        String param0 = item.param0;
                        String param1 = item.param1;
                        String query = "&app_version=" + appVersion + "&app_name=" + appName + "&app_bundle_id=" + bundleId
                                + "&client_type=android&user_id=unknown&sdk_version=" + sdkVersion + "&event_code=" + eventCode
                                + "&event_result=" + eventResult + "&event_time=" + formattedTime + "&event_cost=" + eventCost
                                + "&device_id=" + deviceId + "&debug=" + debug + "&param_0=" + param0 + "&param_1=" + param1
                                + "&param_2=ext&param_4=" + settings.param4;
                        String param3 = item.param3;
                        if (!TextUtils.isEmpty(param3)) {
                            query = query + "&param_3=" + param3;
                        }
                        slaData = new SlaData();
                        slaData.key = param1 + "-" + eventCode;
                        slaData.timestamp = eventTime;
                        slaData.payload = query;
                    }
                }
            }
            if (slaData != null) {
                batch.add(slaData);
            }
        }
// ===== save =====
        for (SlaData entity : batch) {
            try {
                ContentValues values = new ContentValues();
                values.put("", entity.key);
                values.put("", Long.valueOf(entity.timestamp));
                values.put("", entity.payload);
                ReportDatabase.getInstance().insert("", values);
            } catch (Throwable t) {
                // 写库失败不影响主流程
            }
        }
// ===== log flush =====
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程 → 调度批量上送
            TaskDispatcher event = new TaskDispatcher(11, batch);
            CrashEventDispatcher.getInstance().execute(event);
        } else {
            // 子线程 → 直接批量上送
            uploadBatch(batch);
        }
    }
}
