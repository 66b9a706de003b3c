/*
 * Shows a dimmed, translucent dialog whose circular layout offers quick-menu shortcuts, and lets
 * the user choose which shortcuts appear. The constructor copies the supplied menus and keeps
 * those that pass the authority check and are marked is_show. onCreate hands that list to the
 * circle layout and maps a tapped position back to a menu for launchMenuTarget, which starts the
 * matching screen and dismisses the dialog. The setup list writes each checkbox into the shared
 * mQuickMenu mask through updateQuickMenuFlag, rejects more than six checked rows or an empty
 * mask, then rebuilds the menu objects and saves the mask to the device. The static helpers at the
 * end let the anonymous listeners reach private members.
 */
package norsaria.companyuser.mobileapp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.appmain.AppDefine;
import norsaria.companyuser.mobileapp.custom.CustomCircleMenuLayout;
import norsaria.companyuser.mobileapp.custom.CustomDialogListener;
import norsaria.companyuser.mobileapp.object.ObjMenu;
import norsaria.companyuser.mobileapp.server.ModelAuthority;
import norsaria.companyuser.mobileapp.tsutility.TsUtil;
import norsaria.companyuser.mobileapp.ui.CompanyCallStateActivity;
import norsaria.companyuser.mobileapp.ui.CompanyCashPointRequestActivity;
import norsaria.companyuser.mobileapp.ui.CompanyDeliveryRequestTimeSetupActivity;
import norsaria.companyuser.mobileapp.ui.CompanyListActivity;
import norsaria.companyuser.mobileapp.ui.CompanyOrderShareListActivity;
import norsaria.companyuser.mobileapp.ui.CompanyShopOrderSetup;
import norsaria.companyuser.mobileapp.ui.CompanyUserListActivity;
import norsaria.companyuser.mobileapp.ui.MessageListActivity;
import norsaria.companyuser.mobileapp.ui.OrderShareListActivity;
import norsaria.companyuser.mobileapp.ui.adapter.DlgKeyQuickMenuAdapter;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailCompanySetUp;
import norsaria.companyuser.mobileapp.ui.companydetail.CompanyDetailDriverSetUp;
import norsaria.companyuser.mobileapp.ui.notice.NoticeListActivity;
import norsaria.companyuser.mobileapp.ui.setup.Setup;

public class DialogQuickMenu extends AppCompatDialog
{
    private Context 							context;
    private ArrayList 							allMenus = null;			// 허가정보/즐겨찾기 여부 관계없이 출력된 모든메뉴
    private ArrayList 							shownMenus = null;			// 허가정보/즐겨찾기 정보가 설정된 메뉴
    private CustomCircleMenuLayout 				circleMenuLayout = null;	// 다이얼로그 출력후 처리된 환형부분

    public DialogQuickMenu( Context ctx, HashMap<Integer, ObjMenu> menus )
    {
        // The translucent, title-less theme lets the screen behind show through the dim set up in
        // onCreate.
        super(ctx, android.R.style.Theme_Translucent_NoTitleBar);

        this.context = ctx;
        // The list is filled from the HashMap values, so it takes whatever order the map yields.
        // The setup list sorts its own copy by menu id, but shownMenus and the circle keep this
        // unsorted order.
        this.allMenus = new ArrayList( menus.values() );
        this.shownMenus = new ArrayList();

        // Filtering happens only once, here. Authority or is_show changes made later do not reach
        // this dialog's circle; a new dialog has to be built to see them.
        for( Object obj : allMenus )
        {
            ObjMenu m = (ObjMenu)obj;
            // Authority is checked before is_show, so a menu the user switched on but is not
            // permitted to use stays hidden.
            if( this.isMenuAllowed( m ) == false ) { continue; }
            if( m.is_show == false ) { continue; }
            shownMenus.add(m);
        }
    }

// ---------------------------------------------------------------------------------------------
    private boolean isMenuAllowed( ObjMenu m )
    {
        // Maps each restricted menu id to the authorities it needs. Ids matched by no branch, such
        // as KEY_QUICK_MENU_SETUP, fall through to true and are always allowed. Where two
        // authorities are joined with ||, both are required: lacking either one hides the menu.
        if( m.m_menu_id == AppDefine.KEY_QUICK_MENU_COMPANY_LIST )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_TAB ) || !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_OBJ_LIST ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_COMPANY_USER_LIST == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_USER_TAB ) || !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_USER_OBJ_LIST ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_SHARE_DRIVER_ORDER_LIST == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.ORDER_OBJ_LIST ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_NOTICE_LIST == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.NOTICE_TAB ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_MESSAGE_LIST == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.ORDER_MESSAGE_FROM_SHOP ) || !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.ORDER_MESSAGE_FROM_DRIVER ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_PAYMENT_TRANSFER == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_CASH_REQUEST ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_COMPANY_DRIVER_SETUP == m.m_menu_id || AppDefine.KEY_QUICK_MENU_COMPANY_SETUP == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_OBJ_EDIT ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_SHOP_ORDER_SETUP == m.m_menu_id || AppDefine.KEY_QUICK_MENU_COMPANY_DELIVERY_REQUEST_TIME == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_SHOP_CALL_SETUP ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_COMPANY_CALL_STATE == m.m_menu_id )
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.ORDER_CALL_STATE ) )
                return false;
        }
        else if( AppDefine.KEY_QUICK_MENU_COMPANY_ORDER_SHARE_LIST == m.m_menu_id)
        {
            if( !getAppCore().getAppAuth().isHaveAuthority( ModelAuthority.COMPANY_CALL_SHARE_SETUP ) )
                return false;
        }
        return true;
    }

    /**
     * Sets or clears, in the shared mQuickMenu mask, the flag that TsUtil.getQuickMenuFlag returns
     * for keyIndex, and leaves other flags untouched. A negative keyIndex changes nothing and
     * returns false, so such a row never counts as checked. Otherwise the result equals isUse,
     * which the setup list counts to enforce its limit.
     */
    private boolean updateQuickMenuFlag( boolean isUse, int keyIndex )
    {
        if( keyIndex < 0 )
        {
            return false;
        }
        int keyFlag = TsUtil.getQuickMenuFlag( keyIndex );
        if( isUse == true )
        {
            getAppCore().getAppDoc().mQuickMenu |= keyFlag;
        }
        else
        {
            // Clearing uses AND with the complement, so the flag ends up unset even if it was
            // already unset. XOR would have turned it back on.
            getAppCore().getAppDoc().mQuickMenu &= ~keyFlag;
        }
        return isUse;
    }

    /**
     * Lists every menu the authorities permit, including ones whose is_show is off, so the user
     * can turn any of them on. The method reads only the context and allMenus fields, so it works
     * even on a dialog that has already been dismissed, as happens with both of its callers here.
     */
    private void showQuickMenuSetupDialog()
    {
        String strTitle = context.getString( R.string.text_setup_quick_menu2 );

        ArrayList<ObjMenu> listItems = new ArrayList<ObjMenu>();
        for( Object item: allMenus )
        {
            ObjMenu m = (ObjMenu)item;
            if( this.isMenuAllowed( m ) == false ) { continue; }
            listItems.add(m);
        }
        // Only this copy is sorted, e.g. menu ids 5, 2, 9 are listed as 2, 5, 9, while allMenus
        // keeps its map order.
        Collections.sort( listItems, menuIdComparator );
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_listview, null);
        ListView lvwItem = (ListView)contentView.findViewById(R.id.lvw_item);
        final DlgKeyQuickMenuAdapter adapter = new DlgKeyQuickMenuAdapter( context, listItems );
        lvwItem.setAdapter(adapter);

        // Only the OK handler does any work. Closing the box leaves mQuickMenu as it was, because
        // flags are written only inside onOkClickListener.
        getAppCore().getAppCurrentActivity().showMessageBox(strTitle, "", context.getString(R.string.close), context.getString(R.string.ok), new CustomDialogListener()
        {
            // Ok Event - override
            public void onOkClickListener()
            {
                // Saved so that either check below can roll the mask back.
                int oldQuickMenu = getAppCore().getAppDoc().mQuickMenu;
                int checkedCount = 0;
                // Every row is written into the mask before any check runs, so the mask briefly
                // holds the new selection even when it is about to be reverted.
                for( int nIndex=0; nIndex < adapter.getCount(); nIndex++ )
                {
                    int keyIndex = adapter.getItemKey(nIndex);
                    boolean isUse = adapter.isCheckd(nIndex);
                    boolean ret = setQuickMenuFlag(DialogQuickMenu.this, isUse, keyIndex );
                    if( ret == true ) { ++checkedCount; }
                }
                // Example: seven checked rows give checkedCount 7, so the old mask is restored,
                // the menu objects are rebuilt from it, and the setup list reopens. The early
                // return skips writeQuickMenu, so nothing is saved. Exactly six checked rows pass.
                if( 6 < checkedCount )
                {
                    // The limit 6 appears both in this message and in the test above, so changing
                    // it means changing both.
                    getAppCore().showToast( String.format( contextOf(DialogQuickMenu.this).getString(R.string.please_quick_menu_max), 6 ) );
                    getAppCore().getAppDoc().mQuickMenu = oldQuickMenu;
                    getAppCore().getAppDoc().initMenuObject();
                    showQuickMenuSetup(DialogQuickMenu.this);
                    return;
                }
                else if( 0 >= getAppCore().getAppDoc().mQuickMenu )
                {
                    // Reached when the new mask is zero or below, e.g. every row unchecked. The
                    // old mask is restored, but unlike the limit case execution goes on, so the
                    // restored mask is rebuilt and written back.
                    getAppCore().showToast( contextOf(DialogQuickMenu.this).getString(R.string.please_quick_menu) );
                    getAppCore().getAppDoc().mQuickMenu = oldQuickMenu;
                }
                // Runs for both an accepted mask and a restored one, then saves whichever is now
                // current to the device.
                getAppCore().getAppDoc().initMenuObject();
                getAppCore().getDevice().writeQuickMenu( getAppCore().getAppDoc().mQuickMenu );
            }
            // Center Event - override
            public void onCenterClickListener()
            {
            }
            // Cancel Event - override
            public void onCancelClickListener()
            {
            }
        }
        , contentView );
    }

    /**
     * 프로그램 실행
     */
    private void launchMenuTarget(ObjMenu item)
    {
        // A null item returns before dismiss and leaves the dialog open. Any non-null item, even
        // one with no matching case, dismisses the dialog at the end.
        if( item == null ) { return; }
        switch( item.m_menu_id )
        {
            case AppDefine.KEY_QUICK_MENU_COMPANY_LIST:		// 업체목록
            {
                // The company list and staff list cases clear the shared mCompanyList before
                // starting; the other cases leave it as it is.
                getAppCore().getAppDoc().mCompanyList = null;
                Intent intent = new Intent( context, CompanyListActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_NOTICE_LIST:		// 공지사항
            {
                Intent intent = new Intent(context, NoticeListActivity.class);
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_USER_LIST:		// 직원정보
            {
                getAppCore().getAppDoc().mCompanyList = null;
                Intent intent = new Intent( context, CompanyUserListActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_SHARE_DRIVER_ORDER_LIST:
            {
                Intent intent = new Intent( context, OrderShareListActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_SETUP:		// 설정
            {
                Intent intent = new Intent(context, Setup.class);
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_ORDER_SHARE_LIST:		// 콜 공유 설정
            {
                // Some cases build the Intent from the current activity rather than from the
                // dialog's context. Either way, the current activity starts it with its fade
                // transition.
                Intent intent = new Intent( getAppCore().getAppCurrentActivity(), CompanyOrderShareListActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_MESSAGE_LIST:		// 업체별 메시지
            {
                Intent intent = new Intent( context, MessageListActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_PAYMENT_TRANSFER:		// 잔액충전
            {
                Intent intent = new Intent( context, CompanyCashPointRequestActivity.class );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_DRIVER_SETUP:		// 기사그룹설정
            {
                Intent intent = new Intent( context, CompanyDetailDriverSetUp.class );
                // The logged-in company id goes under the key read from R.string.key_company_id,
                // so the receiving screen has to use that same resource string as the extra key.
                intent.putExtra( context.getString(R.string.key_company_id), getAppCore().getAppDoc().getLoginCompanyId() );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_SETUP:		// 업체설정
            {
                Intent intent = new Intent(  getAppCore().getAppCurrentActivity(), CompanyDetailCompanySetUp.class );
                intent.putExtra( context.getString(R.string.key_company_id), getAppCore().getAppDoc().getLoginCompanyId() );
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_SHOP_ORDER_SETUP:
            {
                Intent intent = new Intent(  getAppCore().getAppCurrentActivity(), CompanyShopOrderSetup.class );
                intent.putExtra(context.getString(R.string.key_company_id), getAppCore().getAppDoc().getLoginCompanyId());
                // The shop order, call state and delivery request time screens also receive the
                // company name, under key_company_name.
                intent.putExtra(context.getString(R.string.key_company_name), getAppCore().getAppDoc().getLoginCompanyName());
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_CALL_STATE:		// 기사별 상태
            {
                Intent intent = new Intent(  getAppCore().getAppCurrentActivity(), CompanyCallStateActivity.class );
                intent.putExtra(context.getString(R.string.key_company_id), getAppCore().getAppDoc().getLoginCompanyId());
                intent.putExtra(context.getString(R.string.key_company_name), getAppCore().getAppDoc().getLoginCompanyName());
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            case AppDefine.KEY_QUICK_MENU_COMPANY_DELIVERY_REQUEST_TIME:
            {
                Intent intent = new Intent(  getAppCore().getAppCurrentActivity(), CompanyDeliveryRequestTimeSetupActivity.class );
                intent.putExtra(context.getString(R.string.key_company_id), getAppCore().getAppDoc().getLoginCompanyId());
                intent.putExtra(context.getString(R.string.key_company_name), getAppCore().getAppDoc().getLoginCompanyName());
                getAppCore().getAppCurrentActivity().startActivityWithFadeInOut(intent);
                break;
            }
            // An id with no case here starts nothing but still closes the dialog.
            default:
                break;
        }
        this.dismiss();
    }

    // AppCore 인스턴스가 없을때 null 반환 - onCreate 에서 화면닫기
    protected AppCore getAppCore()
    {
        // Both branches return AppCore.getInstance(), so the result is null exactly when no
        // instance exists.
        if( AppCore.getInstance() == null )
        {
            return null;
        }
        else
        {
            return AppCore.getInstance();
        }
    }

    /**
     * Orders menus by m_menu_id, ascending. It compares rather than subtracts, so ids far apart
     * cannot overflow into the wrong sign. Equal ids return 0, and Collections.sort keeps such
     * items in their existing order.
     */
    private static final Comparator menuIdComparator = new Comparator<ObjMenu>()
    {
        public int compare(ObjMenu m1, ObjMenu m2)
        {
            if( m1.m_menu_id == m2.m_menu_id )
                return 0;
            else if( m1.m_menu_id < m2.m_menu_id )
                return -1;
            else
                return 1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without an AppCore, nothing below could resolve the app version or the current activity,
        // so the dialog closes before any layout is set.
        if( getAppCore() == null )
        {
            dismiss();
            return;
        }
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = (float)0.80;	//투명도 (0.0 ~ 1.0)
        getWindow().setAttributes(lpWindow);
        getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );
        setCanceledOnTouchOutside( true );

        setContentView(R.layout.dialog_circle_menu);

        this.circleMenuLayout = (CustomCircleMenuLayout)findViewById(R.id.circle_menu_layout);
        this.circleMenuLayout.setBackgroundResource( R.drawable.circle_menu_white );
        // The circle receives shownMenus in its current order. itemClick below indexes the same
        // list by position, so the two must never be reordered separately.
        this.circleMenuLayout.setMenuItemIconsAndTexts(this.shownMenus);
        // 애니메이션 시작
        Animation animation = AnimationUtils.loadAnimation( context, R.anim.circle_menu_anim);
        this.circleMenuLayout.startAnimation(animation);

        // 정보 출력
        TextView tvwIntroTitle = (TextView)findViewById(R.id.tvw_intro_title);
        // AppCore.getInstance() is non-null here, because the check at the start of onCreate
        // returns early otherwise.
        tvwIntroTitle.setText(context.getString(R.string.app_name) + " ( " + AppCore.getInstance().getVersionString() + " )" );

        // 전체 레이아웃은 버튼기능만 있음
        findViewById(R.id.lay_circle_menu).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dismiss();
            }
        });

        findViewById(R.id.lay_setting_quick_menu).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The setup list opens first and this dialog closes afterwards. The setup list
                // reads only fields stored on this object, so this dialog does not need to stay
                // shown.
                showQuickMenuSetup(DialogQuickMenu.this);
                dismiss();
            }
        });

        this.circleMenuLayout.setOnMenuItemClickListener(new CustomCircleMenuLayout.OnMenuItemClickListener()
        {
            @Override
            public void itemCenterClick(View view)
            {
                // A tap on the center closes the dialog without launching anything.
                dismiss();
            }
            @Override
            public void itemClick(View view, int pos)
            {
                // pos indexes shownMenus, so it is valid only while the circle shows a list of the
                // same size and order as the one passed to setMenuItemIconsAndTexts.
                launchMenuTarget( (ObjMenu)shownMenusOf(DialogQuickMenu.this).get(pos) );
            }
        });

        findViewById(R.id.tvwTerms).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The terms page opens in a WebView inside a message box owned by the current
                // activity. JavaScript is on and the cache is bypassed, so the page is fetched
                // again each time.
                View contentView = LayoutInflater.from(contextOf(DialogQuickMenu.this)).inflate(R.layout.layout_webview, null);
                WebView wvwView = contentView.findViewById(R.id.wvw_view);
                wvwView.setWebViewClient(new WebViewClient());
                wvwView.getSettings().setJavaScriptEnabled( true );
                wvwView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );

                wvwView.loadUrl("https://terms.example/privacy/com/0.html");

                // All three callbacks are empty, so OK only closes the box.
                getAppCore().getAppCurrentActivity().showMessageBox(contextOf(DialogQuickMenu.this).getString(R.string.terms_1_title), "", contextOf(DialogQuickMenu.this).getString(R.string.ok), new CustomDialogListener()
                {
                    public void onOkClickListener() {}
                    public void onCenterClickListener() {}
                    public void onCancelClickListener() {}
                }
                , contentView );
            }
        });
    }

    /**
     * This and the following static helpers let the anonymous listeners reach private state and
     * methods. Each one simply forwards to the instance it is given.
     */
    static Context contextOf(DialogQuickMenu dialogQuickMenu) {
        return dialogQuickMenu.context;
    }

    static ArrayList shownMenusOf(DialogQuickMenu dialogQuickMenu) {
        return dialogQuickMenu.shownMenus;
    }

    static boolean setQuickMenuFlag(DialogQuickMenu dialogQuickMenu, boolean isUse, int keyIndex) {
        return dialogQuickMenu.updateQuickMenuFlag(isUse, keyIndex);
    }

    static void showQuickMenuSetup(DialogQuickMenu dialogQuickMenu) {
        dialogQuickMenu.showQuickMenuSetupDialog();
    }

    /**
     * Forwards to launchMenuTarget, which dismisses the given dialog after starting a screen for
     * any non-null item.
     */
    static void launchMenuItem(DialogQuickMenu dialogQuickMenu, ObjMenu objMenu) {
        dialogQuickMenu.launchMenuTarget(objMenu);
    }
}
