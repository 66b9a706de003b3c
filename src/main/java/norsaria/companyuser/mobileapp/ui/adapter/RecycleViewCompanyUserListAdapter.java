/*
 * Holds a list of company user records and binds each one into an inflated row of eleven text
 * fields for a RecyclerView. Callers fill the list through the constructor, addItem, clearItem or
 * sort, while RecyclerView pulls rows through getItemCount, onCreateViewHolder and
 * onBindViewHolder. Taps reach the screen through OnEntryClickListener, which each view holder
 * captures when it is created. No method here raises change notifications, so callers notify the
 * RecyclerView themselves after changing the list.
 */
package norsaria.companyuser.mobileapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import norsaria.companyuser.mobileapp.R;
import norsaria.companyuser.mobileapp.appmain.AppCore;
import norsaria.companyuser.mobileapp.object.ObjCompanyUserList;
import norsaria.companyuser.mobileapp.ui.base.BaseActivity;

public class RecycleViewCompanyUserListAdapter extends RecyclerView.Adapter<RecycleViewCompanyUserListAdapter.RecyclerItemViewHolder>{

    /**
     * The lock is taken by addItem, clearItem, getItemAt and sort, so those edits and lookups do
     * not interleave with each other. getItemCount and onBindViewHolder read the list without
     * taking it.
     */
    private final Object syncLock = new Object();
    /**
     * Rows are kept in display order, and every read casts an element back to
     * ObjCompanyUserList.Item.
     */
    private ArrayList mDataList = new ArrayList();
    
    /**
     * Each holder copies this listener in onCreateViewHolder. setOnEntryClickListener must
     * therefore run before the first holders are created, because holders made earlier keep the
     * listener they were given.
     */
    private OnEntryClickListener clickListener = null;

    public interface OnEntryClickListener {
        void onEntryClick(View v, int viewType, int position );
    }

    public static class RecyclerItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int viewType;
        private OnEntryClickListener clickListener;
        
        public LinearLayout m_lay_company_user_item = null;
        
        public TextView m_tvw_company_user_company = null; // 입점사명
        public TextView m_tvw_company_user_level = null; // 레벨명
        public TextView m_tvw_company_user_state_cd = null; // 승인상태
        public TextView m_tvw_company_user_is_dormant_state = null; // 휴면상태
        public TextView m_tvw_company_user_num = null; // 입점사직원일련번호
        public TextView m_tvw_company_user_name = null; // 입점사직원명
        public TextView m_tvw_company_user_id = null; // 로그인아이디
        public TextView m_tvw_company_user_social = null; // 사업자번호 및 주민번호
        public TextView m_tvw_company_user_tel = null; // 연락처
        public TextView m_tvw_company_user_bank_name = null; // 은행명
        public TextView m_tvw_company_user_account_num = null; // 계좌번호
        
        public int getmViewType() { return viewType; }

        /**
         * The root view is wired for clicks only when a listener exists. The item layout further
         * down is always wired, and onClick checks for null in both cases.
         */
        public RecyclerItemViewHolder(View _v, int _viewType, OnEntryClickListener _clickListener ) {
            super(_v);

            viewType = _viewType;
            clickListener = _clickListener;
            
            if( _clickListener != null )
                _v.setOnClickListener(this);

            m_lay_company_user_item = (LinearLayout)_v.findViewById(R.id.lay_company_user_item);
            
            m_tvw_company_user_company = (TextView)_v.findViewById(R.id.tvw_item_company_user_company);
            m_tvw_company_user_level = (TextView)_v.findViewById(R.id.tvw_item_company_user_level);
            m_tvw_company_user_state_cd = (TextView)_v.findViewById(R.id.tvw_item_company_user_state_cd);
            m_tvw_company_user_is_dormant_state = (TextView)_v.findViewById(R.id.tvw_item_company_user_is_dormant_state);
            m_tvw_company_user_num = (TextView)_v.findViewById(R.id.tvw_item_company_user_num);
            m_tvw_company_user_name = (TextView)_v.findViewById(R.id.tvw_item_company_user_name);
            m_tvw_company_user_id = (TextView)_v.findViewById(R.id.tvw_item_company_user_id);
            m_tvw_company_user_social = (TextView)_v.findViewById(R.id.tvw_item_company_user_social);
            m_tvw_company_user_tel = (TextView)_v.findViewById(R.id.tvw_item_company_user_tel);
            m_tvw_company_user_bank_name = (TextView)_v.findViewById(R.id.tvw_item_company_user_bank_name);
            m_tvw_company_user_account_num = (TextView)_v.findViewById(R.id.tvw_item_company_user_account_num);

            // A tap on the inner item layout goes to the same onClick as a tap on the root. The
            // callback therefore fires however much of the row the layout covers.
            m_lay_company_user_item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The reported position is the layout position, which can differ from the adapter
            // position while updates are pending. viewType is 0 here because this adapter does not
            // override getItemViewType.
            if( clickListener != null ) clickListener.onEntryClick(v, viewType, this.getLayoutPosition() );
        }
    }

    /**
     * The constructor copies the dataset's elements into the adapter's own list, so later changes
     * to the caller's list do not show. A null dataset gives an empty adapter.
     */
    public RecycleViewCompanyUserListAdapter(BaseActivity _activity, ArrayList<ObjCompanyUserList.Item> dataset) {
        mDataList.clear();
        if( dataset != null )
            mDataList.addAll(dataset);
    }

    /**
     * Only the list is changed here. The caller must notify the RecyclerView before the new row
     * appears.
     */
    public void addItem(ObjCompanyUserList.Item _new_item){
        synchronized ( syncLock ){
            mDataList.add(_new_item);
        }
    }

    public void clearItem() {
        synchronized ( syncLock ){
            mDataList.clear();
        }
    }

    /**
     * Returns null for any position at or past the end. For example, position 3 on a three-item
     * list gives null rather than throwing.
     */
    public ObjCompanyUserList.Item getItemAt(int position){
        if( mDataList == null ) return null;
        synchronized ( syncLock ){
            if( position >= mDataList.size() ) return null;
            return (ObjCompanyUserList.Item)mDataList.get(position);
        }
    }

    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnEntryClickListener(OnEntryClickListener onEntryClickListener) {
        clickListener = onEntryClickListener;
    }

    /**
     * An empty list is left as it is. After a real sort, the caller still has to notify the
     * RecyclerView so that rows are rebound.
     */
    public void sort(Comparator<ObjCompanyUserList.Item> _compare) {
        synchronized ( syncLock ){
            if( mDataList.size() > 0 )
                Collections.sort(mDataList, _compare);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerItemViewHolder holder, final int position) {

        // The holder's current adapter position is read instead of the position argument. A
        // negative value, such as RecyclerView.NO_POSITION (-1), means the holder is no longer
        // tied to a row, so nothing is bound.
        final int pos = holder.getAdapterPosition();
        if ( pos < 0 ) return;

        ObjCompanyUserList.Item Item = (ObjCompanyUserList.Item) mDataList.get(pos);
        // When there is no item or no AppCore instance, the method returns before any setText
        // runs.
        if (Item == null || AppCore.getInstance() == null) { return; }

        holder.m_tvw_company_user_company.setText(Item.company_name);
        holder.m_tvw_company_user_level.setText(Item.level_name);
        // The state code and the dormant flag are turned into display text by ObjCompanyUserList
        // before they are shown. The other fields are shown as they are stored.
        holder.m_tvw_company_user_state_cd.setText(ObjCompanyUserList.getStateType(Item.state_cd));
        holder.m_tvw_company_user_is_dormant_state.setText(ObjCompanyUserList.getIsDormantStateType(Item.is_dormant_state));
        holder.m_tvw_company_user_num.setText(Item.company_user_num);
        holder.m_tvw_company_user_name.setText(Item.company_user_name);
        holder.m_tvw_company_user_id.setText(Item.login_id);
        holder.m_tvw_company_user_social.setText(Item.social_num);
        holder.m_tvw_company_user_tel.setText(Item.contact_num);
        holder.m_tvw_company_user_bank_name.setText(Item.account_bank_name);
        holder.m_tvw_company_user_account_num.setText(Item.account_num);
    }

    @Override
    public RecyclerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout parameters from XML apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_company_user_list, parent, false);
        return new RecyclerItemViewHolder(v, viewType, clickListener);
    }
}
