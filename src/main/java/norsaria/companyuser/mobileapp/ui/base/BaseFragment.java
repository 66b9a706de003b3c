/*
 * Base fragment holding three boolean flags (wait-for-job, data changed, list view changed) with
 * plain getters and setters, and no logic of its own around them. checkAppLife tests whether
 * AppCore and the objects it holds are ready. onRecvControllerEvent is an empty hook, and
 * onNotifyWatchDogTimer only checks AppCore and its AppDoc before returning, so both leave the
 * work to subclasses that override them. printLog sends messages at info level and never passes a
 * null message to Log.
 */
package norsaria.companyuser.mobileapp.ui.base;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.event.IAppNotify;

public class BaseFragment extends Fragment {
    private boolean waitFragmentJobFinish = false;
    private boolean changeFragmentData = false;
    private boolean changeListView = false;

    public void printLog(String _tag, String _msg){
        if (_msg == null) {
            // Log.i is always given text, so a null message is replaced by a fixed placeholder.
            _msg = " unknown error message";
        }
        Log.i(_tag, _msg);
    }

    protected AppCore getAppCore() {
        if (AppCore.getInstance() == null) {
            return null;
        }

        return AppCore.getInstance();
    }

    /**
     * Returns false when AppCore, its retro server, its AppDoc or that doc's mLoginInfoHttp is
     * null. It returns true once all four exist, or as soon as the app is exiting, because that
     * branch skips the other checks; e.g. an exiting app with no AppDoc still gives true.
     */
    public boolean checkAppLife() {
        if (getAppCore() == null) {
            return false;
        }

        if (getAppCore().isAppExit()) {
            /* 앱이 종료중임. */
            return true;
        }
        else {
            if (getAppCore().getRetroServer() == null) {
                return false;
            }
            if (getAppCore().getAppDoc() == null) {
                return false;
            }
            else {
                if (getAppCore().getAppDoc().mLoginInfoHttp == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isWaitFragmentJobFinish() {
        return waitFragmentJobFinish;
    }

    public boolean isChangeFragmentData() {
        return changeFragmentData;
    }

    public void setChangeFragmentData(boolean _is_change) {
        this.changeFragmentData = _is_change;
    }

    public boolean isSetChangeListView() {
        return changeListView;
    }

    public void setChangeListView(boolean _is_change) {
        this.changeListView = _is_change;
    }

    public void setWaitFragmentJobFinish(boolean _is_wait) {
        this.waitFragmentJobFinish = _is_wait;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty by design at this level; subclasses override it to react to app notifications.
     */
    public void onRecvControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {

    }

    /**
     * After the two null checks there is nothing left to do here, so a subclass override has to
     * supply the real work.
     */
    public void onNotifyWatchDogTimer() {
        if (getAppCore() == null) {
            return;
        }

        if (getAppCore().getAppDoc() == null) {
            return;
        }

    }

}
