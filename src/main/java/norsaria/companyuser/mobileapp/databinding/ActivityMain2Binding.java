/*
 * Gives typed, non-null access to the six views of the activity_main2 layout: a company label, a
 * quick-menu button, exit and order-request buttons, a tab strip and a view pager. The static
 * inflate and bind methods go through DataBindingUtil, which creates the concrete subclass for
 * this layout and runs its constructor, so callers never construct it directly. Each view field is
 * final and set once in the protected constructor.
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

public abstract class ActivityMain2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvwSelCompany;
    @NonNull
    public final android.widget.ImageButton btnQuickMenu;
    @NonNull
    public final android.widget.Button btnExit;
    @NonNull
    public final android.widget.Button btnOrderRequest;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Receives views the subclass has already looked up. The parameters are in alphabetical order,
     * which differs from the field order above, so the subclass must pass each cast view in
     * exactly this position.
     */
    protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnExit, android.widget.Button btnOrderRequest, android.widget.ImageButton btnQuickMenu, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvwSelCompany, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.btnOrderRequest = btnOrderRequest;
        this.btnQuickMenu = btnQuickMenu;
        this.tabLayout = tabLayout;
        this.tvwSelCompany = tvwSelCompany;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main2, root, attachToRoot);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main2, null, false);
    }

    public static ActivityMain2Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
