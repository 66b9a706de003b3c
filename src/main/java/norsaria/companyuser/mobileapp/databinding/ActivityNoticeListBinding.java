/*
 * Binds the activity_notice_list layout to typed view fields and one nullable NoticeListActivity
 * variable. Callers get an instance from inflate or bind, which both go through DataBindingUtil,
 * then read the toolbar, list and empty-state views directly from the public fields and hand over
 * the activity with setActivity, which the concrete subclass implements.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layEmptyRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNoticeList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Backs the activity variable; only a subclass's setActivity writes it, so getActivity returns
     * null until that has run.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity mActivity;

    /**
     * Arguments are matched by position, and toolbarBtnBack and layEmptyRecyclerView share the
     * LinearLayout type, so swapping them would compile but wire the wrong views.
     */
    protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layEmptyRecyclerView, androidx.recyclerview.widget.RecyclerView rvNoticeList, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layEmptyRecyclerView = layEmptyRecyclerView;
        this.rvNoticeList = rvNoticeList;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the returned root view is unattached, so the caller must add it to the
        // window or a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_list, null, false);
    }

    public static ActivityNoticeListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity activity);

    @Nullable
    public norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity getActivity() {
        return mActivity;
    }
}
