/*
 * Exposes the five text views of the rv_item_misu_deposit row layout (amount, balance, date, memo
 * and person) as final fields. The binding is created by inflating that layout or by attaching to
 * a view already inflated from it. The Impl subclass assigns the fields once in the constructor,
 * after looking the views up in the inflated tree, and callers then set their text directly.
 */
package norsaria.companyuser.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.companyuser.mobileapp.R;

public abstract class RvItemMisuDepositBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwDepositAmount;
    @NonNull
    public final android.widget.TextView tvwDepositBalance;
    @NonNull
    public final android.widget.TextView tvwDepositDate;
    @NonNull
    public final android.widget.TextView tvwDepositMemo;
    @NonNull
    public final android.widget.TextView tvwDepositPerson;

    protected RvItemMisuDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvwDepositAmount, android.widget.TextView tvwDepositBalance, android.widget.TextView tvwDepositDate, android.widget.TextView tvwDepositMemo, android.widget.TextView tvwDepositPerson) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvwDepositAmount = tvwDepositAmount;
        this.tvwDepositBalance = tvwDepositBalance;
        this.tvwDepositDate = tvwDepositDate;
        this.tvwDepositMemo = tvwDepositMemo;
        this.tvwDepositPerson = tvwDepositPerson;
    }

    /**
     * Uses DataBindingUtil rather than a constructor, so the result is the Impl class tied to this
     * layout. A RecyclerView row should pass its parent with attachToRoot false.
     */
    @NonNull
    public static RvItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_misu_deposit, root, attachToRoot);
    }

    @NonNull
    public static RvItemMisuDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rv_item_misu_deposit, null, false);
    }

    public static RvItemMisuDepositBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
