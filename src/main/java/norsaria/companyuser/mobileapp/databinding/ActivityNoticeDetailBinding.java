/*
 * Gives typed access to the activity_notice_detail layout: a toolbar with a back button and title,
 * plus four text views for a notice's title, date, person and body. It also carries one bindable
 * variable typed as NoticeDetailActivity, stored by the subclass's setActivity and read by
 * getActivity. DataBindingUtil builds the concrete subclass in inflate and bind.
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

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvNoticeBody;
    @NonNull
    public final android.widget.TextView tvNoticeDate;
    @NonNull
    public final android.widget.TextView tvNoticePerson;
    @NonNull
    public final android.widget.TextView tvNoticeTitle;

    /**
     * Null until setActivity, or setVariable with BR.activity, stores a value.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity mActivity;

    /**
     * Parameters run alphabetically, so the notice body comes before the date, person and title.
     * The subclass must pass each mapped slot in this order, not in layout order.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvNoticeBody, android.widget.TextView tvNoticeDate, android.widget.TextView tvNoticePerson, android.widget.TextView tvNoticeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvNoticeBody = tvNoticeBody;
        this.tvNoticeDate = tvNoticeDate;
        this.tvNoticePerson = tvNoticePerson;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_detail, null, false);
    }

    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    /**
     * Typed to NoticeDetailActivity, so setVariable must cast to that class.
     */
    public abstract void setActivity(@Nullable norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity activity);

    /**
     * Returns the last stored activity, or null.
     */
    @Nullable
    public norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity getActivity() {
        return mActivity;
    }
}
