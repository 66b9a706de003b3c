/*
 * Holds the app-wide state as one shared object: device settings, an AppDoc carrying order colours
 * and server data, a running location manager, the auth model, the app key and the foreground
 * activity. obtainInstance must run first; it builds the instance and calls initialize once,
 * getInstance only reads it, and releaseInstance tears it down. The current activity set by
 * setAppActivity is shared by almost everything else: preferences, the HTTP cache directory, REST
 * requests, dialogs, toasts and event forwarding, which mostly return early while it is null.
 * Retrofit services are built lazily on a single 50 MiB OkHttp cache.
 */
package norsaria.companyuser.mobileapp.appmain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.ColorInt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import norsaria.companyuser.mobileapp.ProjectDefine;
import norsaria.companyuser.mobileapp.ProjectDevice;
import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.CustomTostView;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.event.IWebEvent;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.server.ModelRestServer;
import norsaria.companyuser.mobileapp.service.LocationManager;
import norsaria.companyuser.mobileapp.tsutility.ExtensionKt;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;
import norsaria.companyuser.mobileapp.ui.intro.Intro;

public class AppCore {

    /**
     * Null until obtainInstance runs and again after releaseInstance; getInstance never creates
     * it.
     */
    private static AppCore instance = null;
    /**
     * Set only through setAppActivity; the Retrofit builders read its cache directory, so a
     * service must not be built before an activity is set.
     */
    private BaseActivity currentActivity = null;
    private IWebEvent retroServer = null;
    /**
     * True only while clearRetroServer is rebuilding; getRetroServer returns null for that span.
     */
    private boolean retroBlocked = false;
    /**
     * Shared by all three client builders so each uses the same Cache object on "http_cache".
     */
    private Cache retroCache = null;
    /**
     * Used only by getRetroServer(String); built on its first call and kept, even when later calls
     * pass other URLs.
     */
    private OkHttpClient retroUrlClient = null;

    /**
     * Only the first call's directory counts; later calls return the existing Cache whatever _dir
     * is. Size: 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    private Cache getRetroCache(File _dir) {
        if (retroCache == null) {
            retroCache = new Cache(_dir, 50 * 1024 * 1024);
        }
        return retroCache;
    }

    /**
     * Yields "" both when no activity is set and when nothing was saved, so callers test the
     * result with isEmptyString.
     */
    private String getSavedServerUrl() {
        if(getAppCurrentActivity() == null) {
            return "";
        }
        SharedPreferences pref = getAppCurrentActivity().getSharedPreferences("PrefData", Activity.MODE_PRIVATE);
        return pref.getString("norsaria_url_address", "");
    }

    private ProjectDevice device = null;
    private AppDoc appDoc = null;
    private LocationManager locationManager;
    private ModelAuthority appAuth = null;
    /**
     * While true, both request methods and showToast do nothing.
     */
    public boolean m_is_app_exit = false;
    private String appKey = null;
    public boolean m_is_order_set_stop = false;

    /**
     * Builds the state in dependency order: device first, because the AppDoc colours are read from
     * it; then location updates; then the key. The key comes from ProjectDefine.APP_KEY when that
     * is non-empty; otherwise it is read from preferences, except when the context is Intro, which
     * leaves appKey null.
     */
    private void initialize(Context _context) {

        if (currentActivity != null) {
            currentActivity.displayLoading(true);
        }

        device = new ProjectDevice(_context);
        appDoc = new AppDoc();
        // The colours Setup saved on the device; a state without one keeps its default.
        appDoc.mShareOrderColor = device.readShareOrderColor();
        // A stored value of 0 is treated as "not set", so black can never replace a default; e.g.
        // if state 2 reads 0, mOrderStateColor[2] keeps its default.
        for (int i = 0; i < appDoc.mOrderStateColor.length; i++) {
            if (0 != device.readOrderStateColor(i)) appDoc.mOrderStateColor[i] = device.readOrderStateColor(i);
        }

        locationManager = new LocationManager(_context);
        locationManager.startLocationManager();

        appAuth = new ModelAuthority();

        if (!TsUtil.isEmptyString(ProjectDefine.APP_KEY)) {
            setAppKey(_context, ProjectDefine.APP_KEY);
        } else if (!(_context instanceof Intro)) {
            SharedPreferences pref = _context.getSharedPreferences("PrefData", Activity.MODE_PRIVATE);
            String _saved_key = pref.getString(_context.getString(R.string.key_app_key), "");
            setAppKey(_context, _saved_key);
        }
    }

    /**
     * Exceptions are swallowed so release always finishes. The location manager stops its updates;
     * the current activity is not cleared here.
     */
    private void clearState() {
        try {
            setAppKey(null, "");
            locationManager.stopLocationManager();

            device = null;
            appDoc = null;
            appAuth = null;
        } catch (Exception e) {
        }
    }

    public static AppCore getInstance() {
        return instance;
    }

    /**
     * Only the first call's context is used; later contexts are ignored until releaseInstance
     * clears the instance.
     */
    public static AppCore obtainInstance(Context _context) {

        if (instance == null) {
            instance = new AppCore();
            instance.initialize(_context);
        }

        return instance;
    }

    /**
     * After this, getInstance returns null until obtainInstance builds a fresh instance, and
     * initialize runs again with the new context.
     */
    public static void releaseInstance() {

        if (instance != null) {
            instance.clearState();
            instance = null;
        }
    }

    /**
     * Always takes the base URL from appDoc.restUrl, unlike getRetroServer, which can fall back to
     * the saved URL. retroServer is nulled and retroBlocked is raised first, so getRetroServer
     * returns null instead of the old service until the new one is assigned.
     */
    public void clearRetroServer() {

        retroBlocked = true;
        retroServer = null;

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        File _retro_cache_file = new File(getAppCurrentActivity().getCacheDir(), "http_cache");
        Cache _retro_cache = getRetroCache(_retro_cache_file);
        ExtensionKt.clearMalformedUrls(_retro_cache);

        // Same timeouts as the lazy build in getRetroServer: connect 30 s, read 240 s, eight times
        // the 30 s read used by getRetroServer(String).
        OkHttpClient _retro_client = new OkHttpClient.Builder()
                .cache(_retro_cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .build();

        retroServer = new Retrofit.Builder().baseUrl(getAppDoc().restUrl + "/w_ca/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(_retro_client)
                .build()
                .create(IWebEvent.class);

        retroBlocked = false;
    }

    public ModelAuthority getAppAuth() {
        return appAuth;
    }

    public BaseActivity getAppCurrentActivity() {
        return currentActivity;
    }

    public AppDoc getAppDoc() {
        return appDoc;
    }

    public String getAppKey() {
        return appKey;
    }

    public ProjectDevice getDevice() { return device; }

    public Location getGpsItem() {
        if(locationManager == null) {
            return null;
        }
        return locationManager.getCurrentLocation();
    }

    /**
     * Returns one wait colour whatever _state_cd is; the state code matters only on failure, e.g.
     * a null AppDoc throws, falls to getOrderStateColor, which also fails and yields -1.
     */
    @ColorInt
    public int getOrderStateBaechaWaitColor(int _state_cd) {
        try {
            return getAppDoc().mOrderStateBaechaWaitColor;
        } catch(Exception e) {
            return getOrderStateColor(_state_cd);
        }
    }

    @ColorInt
    public int getOrderStateColor(int _state_cd) {
        try {
            return getAppDoc().mOrderStateColor[_state_cd];
        } catch(Exception e) {
            return -1;
        }
    }

    /**
     * URL choice: a non-empty restUrl wins; otherwise, if login info exists, the URL saved in
     * preferences is used; otherwise null. Once built, the service is cached and reused even if
     * restUrl later changes, until clearRetroServer rebuilds it. E.g. restUrl "", login info set,
     * saved URL U gives base U + "/w_ca/".
     */
    public IWebEvent getRetroServer() {
        final String _server_url;
        if(getAppDoc() != null && !TsUtil.isEmptyString(getAppDoc().restUrl)) {
            _server_url = getAppDoc().restUrl;
        } else if(getAppDoc() != null && getAppDoc().mLoginInfoHttp != null) {
            // 저장된 서버 주소를 사용
            _server_url = getSavedServerUrl();
            if(TsUtil.isEmptyString(_server_url)) {
                return null;
            }
        } else {
            return null;
        }

        // Checked after the URL is chosen, so a missing URL and a rebuild in progress both give
        // null.
        if(retroBlocked) {
            return null;
        }

        if(retroServer == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            File _retro_cache_file = new File(getAppCurrentActivity().getCacheDir(), "http_cache");
            Cache _retro_cache = getRetroCache(_retro_cache_file);
            ExtensionKt.clearMalformedUrls(_retro_cache);

            OkHttpClient _retro_client = new OkHttpClient.Builder()
                    .cache(_retro_cache)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(240, TimeUnit.SECONDS)
                    .build();

            retroServer = new Retrofit.Builder().baseUrl(_server_url + "/w_ca/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(_retro_client)
                    .build()
                    .create(IWebEvent.class);
        }

        return retroServer;
    }

    public String getVersionString() {
        return "var 1.88.1";
    }

    public boolean isAppExit() { return m_is_app_exit; }

    /**
     * 컨트롤러 이벤트 Notify
     *
     * @param _event_what 이벤트 정의
     */
    public void notifyControllerEvent(IAppNotify.APP_NOTIFY _event_what) {
        this.notifyControllerEvent(_event_what, null);
    }

    /**
     * Returns null when no activity is set, the activity is finishing, or the caller is off the
     * main thread, so callers must null-check. The dialog is not cancelable, so it closes only
     * through its buttons; the caller has to show it.
     */
    public CustomDialog onCreateAlert(Context _context,
                                      String _msg_title,
                                      String _msg_body,
                                      String _btn_cancel_string,
                                      String _btn_middle_string,
                                      String _btn_ok_string,
                                      CustomDialogListener _event,
                                      View _body_view, boolean _is_copy) {

        if (getAppCurrentActivity() == null || getAppCurrentActivity().isFinishing() || Looper.myLooper() != Looper.getMainLooper()) {
            return null;
        }

        CustomDialog _alert = new CustomDialog(_context, _msg_title, _msg_body,
                _btn_cancel_string, _btn_middle_string, _btn_ok_string,
                _event, _body_view, _is_copy);
        _alert.setCancelable(false);

        return _alert;
    }
    /**
     * Same guards as onCreateAlert, but it shows the dialog at once; a call from a background
     * thread drops the alert without any signal.
     */
    public void onOpenAlert(Context _context,
                            String _msg_title,
                            String _msg_body,
                            String _btn_cancel_string,
                            String _btn_middle_string,
                            String _btn_ok_string,
                            CustomDialogListener _event,
                            View _body_view, boolean _is_copy) {

        if (getAppCurrentActivity() == null || getAppCurrentActivity().isFinishing() || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }

        Dialog _alert = new CustomDialog(_context, _msg_title, _msg_body,
                _btn_cancel_string, _btn_middle_string, _btn_ok_string,
                _event, _body_view, _is_copy);
        _alert.setCancelable(false);
        _alert.show();
    }

    /**
     * HTTP 데이터 리퀘스트 웹 서버에 요청
     *
     * @param _protocol  HTTP 프로토콜 정의 값
     * @param _push_data  바이트 형태 POST DATA 값
     * @param _response_handler 콜백 핸들러
     */
    public void onRequestByteData(ProtocolHttpRest.HTTP _protocol,
                                  String[] _header_parmas,
                                  byte[] _push_data,
                                  boolean _is_secret,
                                  final Handler _response_handler) {

        // These early returns send nothing to _response_handler, so a caller waiting on it gets no
        // reply.
        if (isAppExit()) return;
        if (getAppCurrentActivity() == null) return;

        // Constructing ModelRestServer issues the request; no reference is kept here. A byte body
        // goes with null URL params and a null JSON body.
        new ModelRestServer(getAppCurrentActivity(),
                _protocol, _header_parmas, _push_data, null, null, _is_secret,
                _response_handler);
    }

    /**
     * HTTP 데이터 리퀘스트 웹 서버에 요청
     *
     * @param _protocol  HTTP 프로토콜 정의 값
     * @param _json_params  JSON 형태 POST DATA 값
     * @param _response_handler 콜백 핸들러
     */
    public void onRequestJsonData(ProtocolHttpRest.HTTP _protocol,
                                  String[] _header_parmas,
                                  String[] _url_param,
                                  JsonObject _json_params,
                                  boolean _is_secret,
                                  final Handler _response_handler) {

        if (isAppExit()) return;
        if (getAppCurrentActivity() == null) return;

        // The mirror of onRequestByteData: JSON body and URL params are set, and the byte body is
        // null.
        new ModelRestServer(getAppCurrentActivity(),
                _protocol, _header_parmas, null, _url_param, _json_params, _is_secret,
                _response_handler);
    }


    public void setAppActivity(BaseActivity _activity) {
        currentActivity = _activity;
    }

    public void setAppExit(boolean _is_exit) {
        m_is_app_exit = _is_exit;
    }

    /**
     * appKey is always updated, but it is saved to preferences only when a context is given and
     * the key is non-empty. So clearState's (null, "") clears it in memory and leaves the stored
     * key. commit writes synchronously.
     */
    public void setAppKey(Context _context, String _key) {
        if (_context != null && !TsUtil.isEmptyString(_key)) {
            SharedPreferences pref = _context.getSharedPreferences("PrefData", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(_context.getString(R.string.key_app_key), _key);
            editor.commit();
        }

        appKey = _key;
    }

    public void showToast(final String _message) {
        if (getAppCurrentActivity() == null) return;

        // The exit flag and the current activity are read again when the Runnable runs, so a toast
        // queued before setAppExit(true) is dropped, and it shows on whichever activity is current
        // then.
        getAppCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!isAppExit()) {
                    CustomTostView.show(getAppCurrentActivity(), _message);
                }
            }
        });
    }
    /**
     * Dropped silently when no activity is set, as in notifyControllerEvent.
     */
    public void webNotifyControllerEvent(IAppNotify.APP_NOTIFY _event_what, Object _event_data) {

        if (currentActivity == null) return;

        currentActivity.webNotifyControllerEvent(_event_what, _event_data);
    }
    public void notifyControllerEvent(IAppNotify.APP_NOTIFY _event_what, Object _event_data) {

        if (currentActivity == null) return;

        currentActivity.notifyControllerEvent(_event_what, _event_data);
    }

    /**
     * Builds a new Retrofit service on every call without caching it; the OkHttp client is built
     * once and reused. The base is rest_url + "/" with no "/w_ca/", and the read timeout is 30 s.
     */
    public IWebEvent getRetroServer(String rest_url) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        if (retroUrlClient == null) {
            File _retro_cache_file = new File(getAppCurrentActivity().getCacheDir(), "http_cache");
            Cache _retro_cache = getRetroCache(_retro_cache_file);
            ExtensionKt.clearMalformedUrls(_retro_cache);

            retroUrlClient = new OkHttpClient.Builder()
                    .cache(_retro_cache)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }

        return new Retrofit.Builder().baseUrl(rest_url + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(retroUrlClient)
                .build()
                .create(IWebEvent.class);
    }
}
