/*
 * Shows the notice list and opens a notice's detail screen on tap. onCreate collects the view
 * model's list and error StateFlows: the list goes to the adapter and sets the empty view, and the
 * error shows as a toast. The load is started last, on every onCreate.
 */
package norsaria.companyuser.mobileapp.ui.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityNoticeListBinding
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity
import norsaria.companyuser.mobileapp.ui.notice.detail.NoticeDetailActivity

/** 공지사항 목록: a notice opens NoticeDetailActivity with its id. */
@AndroidEntryPoint(AppBaseActivity::class)
class NoticeListActivity : Hilt_NoticeListActivity() {
    private val viewModel: NoticeViewModel by viewModels()
    private val binding: ActivityNoticeListBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_notice_list)
    }
    private val noticeAdapter by lazy {
        NoticeListAdapter { item ->
            val intent = Intent(this, NoticeDetailActivity::class.java)
            // NoticeDetailActivity reads this key back and uses 0 when it is missing.
            intent.putExtra(getString(R.string.key_notice_id), item.nid)
            startActivityWithFadeInOut(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        binding.toolbarTitle.setText(R.string.title_activity_notice_list)
        binding.toolbarBtnBack.setOnClickListener { onBackPressed() }
        binding.rvNoticeList.adapter = noticeAdapter

        lifecycleScope.launch {
            viewModel.noticeListFlow.collectLatest { list ->
                noticeAdapter.submitList(list)
                // The list starts empty, so the empty view shows until the first load returns
                // items.
                binding.layEmptyRecyclerView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            // An empty string means no error; a StateFlow skips a value equal to its current one,
            // so the same text set twice in a row shows one toast.
            viewModel.errorFlow.collectLatest { if (it.isNotEmpty()) showToast(it) }
        }
        viewModel.getNoticeList()
    }
}
