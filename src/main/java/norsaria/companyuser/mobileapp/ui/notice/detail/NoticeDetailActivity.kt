/*
 * Shows one notice, fetched by the id in the key_notice_id extra. onCreate collects the view
 * model's notice and error StateFlows until the activity is destroyed, and starts the fetch last,
 * on each onCreate.
 */
package norsaria.companyuser.mobileapp.ui.notice.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityNoticeDetailBinding
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity

/** 공지사항 내용: the notice named by the key_notice_id extra. */
@AndroidEntryPoint(AppBaseActivity::class)
class NoticeDetailActivity : Hilt_NoticeDetailActivity() {
    private val viewModel: NoticeDetailViewModel by viewModels()
    private val binding: ActivityNoticeDetailBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_notice_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activity = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        binding.toolbarTitle.setText(R.string.title_activity_notice_detail)
        // The toolbar's own back button stands in for the action bar's up arrow, which is turned
        // off above.
        binding.toolbarBtnBack.setOnClickListener { onBackPressed() }

        lifecycleScope.launch {
            viewModel.noticeFlow.collectLatest { notice ->
                if (notice == null) return@collectLatest
                binding.tvNoticeTitle.text = notice.title
                binding.tvNoticeDate.text = notice.reg_date
                binding.tvNoticePerson.text = notice.reg_person
                binding.tvNoticeBody.text = notice.body
            }
        }
        lifecycleScope.launch {
            viewModel.errorFlow.collectLatest { if (it.isNotEmpty()) showToast(it) }
        }
        // A missing extra requests notice 0.
        viewModel.getNotice(intent.getIntExtra(getString(R.string.key_notice_id), 0))
    }
}
