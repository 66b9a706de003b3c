/*
 * Screens built on this class hand themselves to the AppCore singleton in onCreate and again in
 * every onResume, so a screen you return to is registered again. The GifDialog loading view is
 * built once in onCreate and hidden on each pause. Every showMessageBox overload ends in the
 * seven-argument form, which builds its box through the eight-argument createMessageBox and shows
 * it only if one was built. Network answers pass through webNotifyControllerEvent, which clears
 * the wait flag and the loading view before calling onRecvControllerEvent, the hook that
 * subclasses override.
 */
package norsaria.companyuser.mobileapp.ui.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.custom.CustomDialog;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.custom.GifDialog;
import norsaria.companyuser.mobileapp.event.IAppNotify;
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest;

/**
 * Base of the older screens: registers itself as AppCore's current activity, receives the controller events and
 * shows the loading indicator and message boxes.
 */
public class BaseActivity extends AppCompatActivity implements IAppNotify {
    /**
     * Key under which the loading dialog is shown, looked up and dismissed; all three calls must
     * use the same key.
     */
    private static final String LOADING_TAG = "볼트 관리자앱";

    private GifDialog loadingDialog = null;
    /**
     * Set by callers while a request is pending. webNotifyControllerEvent and checkAppErrorExit
     * clear it.
     */
    private boolean waitHttpRes = false;
    private boolean activityVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here through obtainInstance. onResume registers again through getInstance,
        // guarded against null.
        AppCore.obtainInstance(this).setAppActivity(this);
        // Empty text and the loading drawable. Only displayLoading shows or hides it.
        loadingDialog = GifDialog.Companion.with(this).setText("").setResourceId(R.drawable.ic_loading_dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityVisible = true;
        if (getAppCore() != null) {
            getAppCore().setAppActivity(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityVisible = false;
        // Hides the loading view so that it does not stay up while another screen is on top.
        displayLoading(false);
    }

    public AppCore getAppCore() {
        return AppCore.getInstance();
    }

    public boolean isActivityVisible() {
        return activityVisible;
    }

    public boolean isWaitHttpRes() {
        return waitHttpRes;
    }

    public void setWaitHttpRes(boolean _is_wait) {
        waitHttpRes = _is_wait;
    }

    public void displayLoading(boolean _show) {
        // Ignores calls that come before onCreate has built the dialog, and any call once finish
        // has been requested.
        if (loadingDialog == null || isFinishing()) {
            return;
        }
        if (_show) {
            loadingDialog.showDialog(LOADING_TAG);
        } else if (loadingDialog.isShowDialog(LOADING_TAG)) {
            loadingDialog.dismissDialog(LOADING_TAG);
        }
    }

    /**
     * True while the app is exiting; otherwise it needs the REST client, the doc and the login info.
     */
    public boolean checkAppLife() {
        // With no AppCore instance the check fails at once.
        if (getAppCore() == null) {
            return false;
        }
        if (getAppCore().isAppExit()) {
            return true;
        }
        // All three must be present: the REST client, the doc and its mLoginInfoHttp. Any one
        // missing gives false.
        return getAppCore().getRetroServer() != null
                && getAppCore().getAppDoc() != null
                && getAppCore().getAppDoc().mLoginInfoHttp != null;
    }

    /**
     * Closes a screen whose app state is gone (after an exit or a process restart).
     */
    public void checkAppErrorExit() {
        // Clears the loading view and the wait flag before finish, so neither outlives the screen.
        displayLoading(false);
        setWaitHttpRes(false);
        finish();
    }

    public void startActivityWithFadeInOut(Intent _intent) {
        startActivity(_intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void actionCall(String _tel) {
        // A null number, or one shorter than 9 characters, gets a toast and no dialog. For
        // example, "1234" stops here.
        if (_tel == null || _tel.length() < 9) {
            getAppCore().showToast("전화번호가 없습니다");
            return;
        }
        // The permission is only checked here, never requested. When it is granted, the user
        // confirms the number in a box whose OK runs ActionCallListener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            showMessageBox("전화연결", _tel, getString(R.string.cancel), getString(R.string.ok), new ActionCallListener(this, _tel));
        } else {
            getAppCore().showToast("전화걸기 권한이 없습니다. 설정해 주십시오.");
        }
    }

    /** A call that the user confirms first: actionCall already asks before it dials. */
    public void actionCallWithComfirmDlg(String _tel) {
        actionCall(_tel);
    }

    public void showExit() {
        showMessageBox(getString(R.string.alert), getString(R.string.text_app_exit), getString(R.string.cancel), getString(R.string.ok), new CustomDialogListener() {
            @Override
            public void onOkClickListener() {
                // Marks the exit on AppCore and finishes this activity and those below it in the
                // task with the same affinity. Then it calls AppCore.releaseInstance.
                if (getAppCore() != null) {
                    getAppCore().setAppExit(true);
                }
                finishAffinity();
                AppCore.releaseInstance();
            }

            @Override
            public void onCancelClickListener() {
            }

            @Override
            public void onCenterClickListener() {
            }
        });
    }

    public CustomDialog createMessageBox(String _title, String _content, CustomDialogListener _event, View _view) {
        // Passes empty cancel and OK texts to the six-argument form.
        return createMessageBox(_title, _content, "", "", _event, _view);
    }

    public CustomDialog createMessageBox(String _title, String _content, String _cancel, CustomDialogListener _event, View _view) {
        return createMessageBox(_title, _content, _cancel, "", _event, _view);
    }

    public CustomDialog createMessageBox(String _title, String _content, String _cancel, String _ok, CustomDialogListener _event, View _view) {
        // Unlike the eight-argument form, this one builds the box even while the screen is
        // finishing, with an empty center text and a false copy flag.
        CustomDialog dialog = new CustomDialog(this, _title, _content, _cancel, "", _ok, _event, _view, false);
        // The back key does not close the box; only its buttons do.
        dialog.setCancelable(false);
        return dialog;
    }

    public CustomDialog showMessageBox(String _content) {
        return showMessageBox(_content, null);
    }

    public CustomDialog showMessageBox(String _content, CustomDialogListener _event) {
        // Uses the alert title and a single OK button, with no custom view.
        return showMessageBox(getString(R.string.alert), _content, "", "", getString(R.string.ok), _event, null);
    }

    public CustomDialog showMessageBox(String _title, String _content, String _cancel, String _ok, CustomDialogListener _event) {
        return showMessageBox(_title, _content, _cancel, "", _ok, _event, null);
    }

    public CustomDialog showMessageBox(String _title, String _content, String _cancel, CustomDialogListener _event, View _view) {
        return showMessageBox(_title, _content, _cancel, "", "", _event, _view);
    }

    public CustomDialog showMessageBox(String _title, String _content, String _cancel, String _ok, CustomDialogListener _event, View _view) {
        return showMessageBox(_title, _content, _cancel, "", _ok, _event, _view);
    }

    public CustomDialog showMessageBox(String _title, String _content, String _cancel, String _center, String _ok, CustomDialogListener _event, View _view) {
        // Every box shown through showMessageBox gets a false copy flag.
        CustomDialog dialog = createMessageBox(_title, _content, _cancel, _center, _ok, _event, _view, false);
        // Null while finishing, in which case nothing is shown and null is returned.
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Null while the screen is finishing.
     */
    public CustomDialog createMessageBox(String _title, String _content, String _cancel, String _center, String _ok, CustomDialogListener _event, View _view, boolean _is_copy) {
        // Checked first, so no dialog is built for a screen that is going away.
        if (isFinishing()) {
            return null;
        }
        CustomDialog dialog = new CustomDialog(this, _title, _content, _cancel, _center, _ok, _event, _view, _is_copy);
        dialog.setCancelable(false);
        return dialog;
    }

    public void showToast(String _message) {
        getAppCore().showToast(_message);
    }

    /**
     * Answers of ModelRestServer. An answer or a failure ends the wait and the loading view, and a failure shows its
     * text, before the screen sees the event.
     */
    public void webNotifyControllerEvent(APP_NOTIFY _event_what, Object _event_data) {
        // Both a received answer and a failure end the wait. Other event kinds skip this step.
        if (APP_NOTIFY.WEB_RECV_JSON == _event_what || APP_NOTIFY.WEB_RECV_FAIL == _event_what) {
            setWaitHttpRes(false);
            displayLoading(false);
        }
        if (APP_NOTIFY.WEB_RECV_FAIL == _event_what) {
            // A ProtocolHttpRest failure shows its body message. Any other payload becomes text
            // through String.valueOf, so a null payload becomes "null".
            String msg = _event_data instanceof ProtocolHttpRest ? ((ProtocolHttpRest) _event_data).getBodyMsg() : String.valueOf(_event_data);
            // A null or empty message shows no box, but the event still reaches
            // onRecvControllerEvent.
            if (msg != null && !msg.isEmpty()) {
                showMessageBox(msg);
            }
        }
        onRecvControllerEvent(_event_what, _event_data);
    }

    public void notifyControllerEvent(APP_NOTIFY _event_what, Object _event_data) {
        // Passes the event on without touching the wait flag or the loading view.
        onRecvControllerEvent(_event_what, _event_data);
    }

    @Override
    public void onRecvControllerEvent(APP_NOTIFY eventId, Object object) {
    }
}
