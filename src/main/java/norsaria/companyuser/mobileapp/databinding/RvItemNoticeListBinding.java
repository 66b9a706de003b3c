/*
 * Exposes the title and date text views of the rv_item_notice_list layout and holds one bindable
 * NoticeItem variable. The variable is set through the abstract setter that the Impl subclass
 * provides and read back through getNoticeItem. Instances come from inflating that layout or from
 * attaching to a view already inflated from it.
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

public abstract class RvItemNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvNoticeDate;
    @NonNull
    public final android.widget.TextView tvNoticeTitle;

    /**
     * Null until a caller sets it; getNoticeItem returns whatever setNoticeItem or setVariable
     * last stored, null included.
     */
    @Bindable
    protected norsaria.companyuser.mobileapp.model.Notice.NoticeItem mNoticeItem;

    protected RvItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNoticeDate, android.widget.TextView tvNoticeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoticeDate = tvNoticeDate;
        this.tvNoticeTitle = tvNoticeTitle;
    }

    /**
     * For a RecyclerView row, pass the parent with attachToRoot false, since the RecyclerView
     * attaches the row itself.
     */
    @NonNull
    public static RvItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_notice_list, root, attachToRoot);
    }

    @NonNull
    public static RvItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_notice_list, null, false);
    }

    public static RvItemNoticeListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    public abstract void setNoticeItem(@Nullable norsaria.companyuser.mobileapp.model.Notice.NoticeItem noticeItem);

    @Nullable
    public norsaria.companyuser.mobileapp.model.Notice.NoticeItem getNoticeItem() {
        return mNoticeItem;
    }
}
