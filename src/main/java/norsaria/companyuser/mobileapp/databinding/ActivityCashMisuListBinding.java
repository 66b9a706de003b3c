/*
 * Gives typed access to the id'd views of the activity_cash_misu_list layout: a toolbar with its
 * back button and title, two text labels, a tab strip and a ViewPager2. Callers get an instance
 * from one of the static inflate methods, or from bind on a view that is already inflated. The
 * concrete subclass fills the final view fields once, through the protected constructor.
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

public abstract class ActivityCashMisuListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.LinearLayout toolbarBtnBack;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvwMisuAmount;
    @NonNull
    public final android.widget.TextView tvwMisuTarget;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views arrive in field-name order, not layout order; the subclass picks each one out of its
     * lookup array by slot and passes it here. _localFieldCount is the number of observable fields
     * the binding watches.
     */
    protected ActivityCashMisuListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.LinearLayout toolbarBtnBack, android.widget.TextView toolbarTitle, android.widget.TextView tvwMisuAmount, android.widget.TextView tvwMisuTarget, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwMisuAmount = tvwMisuAmount;
        this.tvwMisuTarget = tvwMisuTarget;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cash_misu_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are resolved only when the
        // caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cash_misu_list, null, false);
    }

    public static ActivityCashMisuListBinding bind(@NonNull View view) {
        // Returns the binding for an existing root of this layout, creating one if none exists; T
        // is inferred from this method's return type.
        return DataBindingUtil.bind(view);
    }
}
