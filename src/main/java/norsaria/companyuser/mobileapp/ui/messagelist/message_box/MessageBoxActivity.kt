/*
 * Shows a searchable list of message boxes. Each edit in the search field is passed to the view
 * model with setSearchText, and the view model's searchedMessageListFlow is collected into
 * messageBoxAdapter, which also toggles an empty-list layout. Tapping an item gives the activity
 * an intent, which it launches for a result. Any return from that screen restarts the view model's
 * reloadMessageList. The toolbar back button calls onBackPressed, and the standard-text link opens
 * CompanyStandardTextList for the logged-in company.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.message_box

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.databinding.ActivityMessageBoxBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.ui.CompanyStandardTextList
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity

@AndroidEntryPoint(AppBaseActivity::class)
class MessageBoxActivity : Hilt_MessageBoxActivity() {

    /**
     * The binding is created on first access by inflating activity_message_box through
     * DataBindingUtil.
     */
    private val binding: ActivityMessageBoxBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_message_box)
    }
    private val viewModel: MessageBoxViewModel by viewModels()

    // 메시지 리스트 런처
    private val messageListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onMessageListResult(result)
    }
    /**
     * The result's code and data are ignored, so every return from the message list restarts the
     * reload.
     */
    private fun onMessageListResult(result: ActivityResult) {
        viewModel.reloadMessageList.start()
    }
    var m_custom_dlg: CustomDialog? = null

    /**
     * Built lazily. The callback receives the intent for a tapped item and launches it through
     * messageListLauncher, so that screen's return reaches onMessageListResult.
     */
    val messageBoxAdapter: MessageBoxAdapter by lazy {
        MessageBoxAdapter { intent ->
            messageListLauncher.launch(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_box)
        binding.setActivity(this)
        binding.rvMessageBoxList.adapter = messageBoxAdapter
        initToolbar()
        initView()
    }

    /**
     * All built-in action bar title and home displays are turned off. The title text and the back
     * button are custom views inside the toolbar layout.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this);
        }
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).setText(R.string.title_activity_message_list)
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).apply {
                setOnClickListener { view -> goBack(view) }
            }
        }
    }
    private fun goBack(view: View) {
        onBackPressed()
    }
    private fun initView() {
        binding.tvAddStandardText.setOnClickListener { view ->
            openStandardTextList(view)
        }
        binding.etMessageBoxSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            // Reads the whole field text rather than the Editable argument, so each keystroke
            // sends the full current query to the view model.
            override fun afterTextChanged(p0: Editable?) {
                val searchText = binding.etMessageBoxSearch.text.toString()
                viewModel.setSearchText(searchText)
            }
        })
        // collectLatest cancels handling of an older list when a newer one arrives. Collection is
        // tied to lifecycleScope, so it ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.searchedMessageListFlow.collectLatest { list ->
                messageBoxAdapter.submitList(list)
                updateEmptyView(list)
            }
        }
    }
    /**
     * The extra keys come from string resources, and the values come from the login data in
     * appCore.appDoc. The start goes through appCore's current activity with a fade transition.
     */
    private fun openStandardTextList(view: View) {
        val intent = Intent(
            appCore.appCurrentActivity,
            CompanyStandardTextList::class.java
        )
        intent.putExtra(getString(R.string.key_company_id), appCore.appDoc.loginCompanyId)
        intent.putExtra(getString(R.string.key_company_name), appCore.appDoc.loginCompanyName)
        appCore.appCurrentActivity.startActivityWithFadeInOut(intent)
    }
    /**
     * Shows the empty layout only when the list has no items. Otherwise the layout is set to GONE,
     * so it takes no space.
     */
    fun updateEmptyView(list: List<*>) {
        val layEmptyRecyclerView = binding.layEmptyRecyclerView
        if (list.isEmpty()) {
            layEmptyRecyclerView.visibility = View.VISIBLE
        }
        else {
            layEmptyRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Only SERVER_COMMON_MESSAGE is handled here. Every event, whatever its type, is then passed
     * on to the superclass.
     */
    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        when(what) {
            IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE -> {
                viewModel.reloadMessageList
            }
            else -> {}
        }
        super.onRecvControllerEvent(what, obj)
    }
}
