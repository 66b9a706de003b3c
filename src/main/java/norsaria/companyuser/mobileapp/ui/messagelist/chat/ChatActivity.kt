/*
 * Shows a chat screen with one target: the message list, a text-size panel, a picker of standard
 * phrases and a send button. onCreate reads the target from the intent, asks ChatViewModel to load
 * messages and starts collectors on three of its flows: text size, message list and send result.
 * These flows drive the adapter, scrolling and loading or error display. The seek bar and the
 * viewmodel feed each other: a bar move stores a new size, and each stored size is mapped back to
 * a bar position. The standard-phrase dialog is held in one field, so only one can be open at a
 * time.
 */
package norsaria.companyuser.mobileapp.ui.messagelist.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.ActivityChatBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.retrofit.ResultApi
import norsaria.companyuser.mobileapp.ui.adapter.DlgStandardTextListAdapter
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity

@AndroidEntryPoint(AppBaseActivity::class)
class ChatActivity : Hilt_ChatActivity() {

    /**
     * Message list, text size and send state come from this viewmodel, which outlives
     * configuration changes.
     */
    private val viewModel: ChatViewModel by viewModels()
    private val chatAdapter by lazy { ChatAdapter() }
    private val binding: ActivityChatBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_chat)
    }
    private var standardTextDialog: CustomDialog? = null
    /**
     * Another name for standardTextDialog: reading or writing it touches the same field, so
     * setting it to null from the dialog's OK handler frees showStandardTextDialog to open a new
     * dialog.
     */
    var m_custom_dlg: CustomDialog?
        get() = standardTextDialog
        set(value) {
            standardTextDialog = value
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_chat)

        binding.apply {
            activity = this@ChatActivity
            rvChatList.adapter = chatAdapter
        }

        initToolbar()
        setupListeners()

        intent?.let {
            // A missing extra reads as 0, just like an explicit 0.
            val targetId = it.getIntExtra(getString(R.string.key_target_id), 0)
            // Type code 0, or no code at all, becomes "DRV"; any other code becomes "SHP".
            val targetType = when (it.getIntExtra(getString(R.string.key_type_cd), 0)) {
                0 -> "DRV"
                else -> "SHP"
            }
            val targetName = it.getStringExtra("targetName") ?: ""
            viewModel.getMessageList(targetType, targetId, targetName)
        }


        lifecycleScope.launch(viewModel.ioContext()) {
            viewModel.textSize.collectLatest { textSize ->
                chatAdapter.setTextSize(textSize)
            }
            chatAdapter.notifyDataSetChanged()
        }

        lifecycleScope.launch(viewModel.mainContext()) {
            viewModel.messageListFlow.collectLatest {
                // Messages are sorted with messageItemComparator before the adapter sees them, so
                // arrival order from the flow does not matter.
                chatAdapter.submitList(it.sortedWith(messageItemComparator()))

                // The 300 ms pause gives the submitted list time to lay out before scrolling.
                // collectLatest cancels this wait if a newer list arrives, so only the last list
                // scrolls.
                delay(300L)

                launch(viewModel.mainContext()) {
                    // Scrolls to the end only when the list can still move down, so a list that
                    // already shows its last item is left alone.
                    if (binding.rvChatList.canScrollVertically(1)) {
                        binding.rvChatList.smoothScrollToPosition(chatAdapter.itemCount)
                    }
                }
            }
        }

        lifecycleScope.launch(viewModel.ioContext()) {
            // Loading shows the progress indicator, ApiError shows the error, and every other
            // result goes to showResult. Each of these UI calls is switched to the main context.
            viewModel.resultSendMessageData.collectLatest { result ->
                when (result) {
                    is ResultApi.Loading -> launch(viewModel.mainContext()) { showLoading(this@ChatActivity) }
                    is ResultApi.ApiError -> launch(viewModel.mainContext()) { showApiError(result, this@ChatActivity) }
                    else -> launch(viewModel.mainContext()) { showResult(this@ChatActivity) }
                }
            }
        }
    }

    override fun onRecvControllerEvent(_what: IAppNotify.APP_NOTIFY?, _obj: Any?) {
        when (_what) {
            IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE -> {
                // A server message event reloads the list through the no-argument overload. All
                // other events fall through to the base class, which is called in every case.
                viewModel.getMessageList()
            }
            else -> {

            }
        }
        super.onRecvControllerEvent(_what, _obj)
    }

    /* 표준말 다이얼로그 보여주기 */
    private fun showStandardTextDialog() {
        // Returns at once while a dialog is held, so repeated taps do not stack dialogs. The field
        // is cleared when a phrase is picked or OK is pressed.
        if(standardTextDialog != null) return

        val standardTextView = LayoutInflater.from(this).inflate(R.layout.layout_standard_text, null)
        val standardTextListView = standardTextView.findViewById<GridView>(R.id.gvw_standard_text)
        val appCore = getAppCore()
        appCore?.let {
            // The company's own phrase list is used when it exists and has entries. Otherwise the
            // built-in R.array.standard_text list is shown. If getAppCore returns null, the grid
            // gets no adapter.
            if(appCore.appDoc.mCompanyStandardTextList != null && appCore.appDoc.mCompanyStandardTextList.list.size > 0) {
                val standardTextList = appCore.appDoc.mCompanyStandardTextList.list
                standardTextListView.adapter = DlgStandardTextListAdapter(this, standardTextList)
                standardTextListView.setOnItemClickListener { parent, view, position, id ->
                    val standardText = appCore.appDoc.mCompanyStandardTextList.list.get(position).standard_text
                    fillMessageInput(standardText)
                    // Picking a phrase closes the dialog and clears the field, so the next button
                    // press builds a new one.
                    if(standardTextDialog != null) {
                        standardTextDialog?.dismiss()
                    }
                    standardTextDialog = null
                }
            } else {
                val adapter = ArrayAdapter.createFromResource(this, R.array.standard_text, R.layout.list_item_standard_text)
                standardTextListView.adapter = adapter
                standardTextListView.setOnItemClickListener { parent, view, position, id ->
                    fillMessageInput(resources.getStringArray(R.array.standard_text)?.get(position))
                    if(standardTextDialog != null) standardTextDialog?.dismiss()
                    standardTextDialog = null
                }
            }
        }

        standardTextDialog = createMessageBox(getString(R.string.button_standard_text),
            "",
            object : CustomDialogListener {
                override fun onOkClickListener() {
                    m_custom_dlg = null
                }

                override fun onCancelClickListener() {
                }

                override fun onCenterClickListener() {
                }
            },
            standardTextView
        )
        standardTextDialog?.let {
            it.show()
        }
    }

    /**
     * A null message is ignored. Otherwise the phrase replaces the whole input text instead of
     * being appended, and focus moves to the field.
     */
    private fun fillMessageInput(message: String?) {
        message?.let { msg ->
            val editText = binding.etChatMessage
            editText.setText(msg)
            editText.requestFocus()
        }
    }

    /**
     * Maps seek-bar progress to a font size, for example 15 to 19, and passes it to the viewmodel.
     * Any value outside 13..20 gives 12.
     */
    private fun applyTextSize(input: Int) {
        val textSize = when (input) {
            13 -> 14
            14 -> 16
            15 -> 19
            16 -> 21
            17 -> 24
            18 -> 26
            19 -> 28
            20 -> 30
            else -> 12
        }
        viewModel.changeTextSize(textSize)
    }

    /**
     * Inverse of applyTextSize, for example 19 maps to 15. Any size without a match, including 12,
     * gives 12, so applyTextSize(12) and textSizeToProgress(12) round-trip.
     */
    fun textSizeToProgress(output: Int) = when (output) {
        14 -> 13
        16 -> 14
        19 -> 15
        21 -> 16
        24 -> 17
        26 -> 18
        28 -> 19
        30 -> 20
        else -> 12
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The title comes from the same "targetName" extra that onCreate passes to the viewmodel;
        // if it is missing, the title is set to null.
        val targetName = intent.getStringExtra("targetName")

        // The built-in title, logo and home items are hidden; the toolbar's own title view and
        // back button stand in for them.
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).text = targetName
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).apply {
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // The two labels preview the smallest and largest sizes applyTextSize can produce.
            tvTextSmallSize.textSize = 12F
            tvTextLargeSize.textSize = 30F

            btnStandardText.setOnClickListener {
                showStandardTextDialog()
            }

            ivTextSizeChange.setOnClickListener {
                // This button toggles the size panel with a slide animation; the close button
                // below toggles it with no animation.
                if (textSizeView.visibility == View.VISIBLE) {
                    textSizeView.visibility = View.GONE
                    val slideUpAnimation = AnimationUtils.loadAnimation(this@ChatActivity, R.anim.slide_up)
                    textSizeView.startAnimation(slideUpAnimation)

                } else {
                    textSizeView.visibility = View.VISIBLE
                    val slideDownAnimation = AnimationUtils.loadAnimation(this@ChatActivity, R.anim.slide_down)
                    textSizeView.startAnimation(slideDownAnimation)
                }
            }

            ivTextSizeVieClose.setOnClickListener {
                if (textSizeView.visibility == View.VISIBLE) textSizeView.visibility = View.GONE
                else textSizeView.visibility = View.VISIBLE
            }

            val seekBar = binding.seekbarTextSize

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Moves from the user and from code both land here, so a progress value set by the
                // text-size collector also runs applyTextSize.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // progress는 현재 SeekBar의 값
                    applyTextSize(progress)
                    chatAdapter.notifyDataSetChanged()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // 터치 시작할 때
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // 터치를 멈출 때
                }
            })


            // Keeps the bar in step with the stored size, such as one restored by the viewmodel.
            // Setting progress calls onProgressChanged only when the value actually changes.
            lifecycleScope.launch(viewModel.ioContext()) {
                viewModel.textSize.collectLatest { textSize ->
                    seekBar.progress = textSizeToProgress(textSize)
                }
            }

            btnSendMessage.setOnClickListener {
                lifecycleScope.launch(viewModel.mainContext()) {
                    // A blank or whitespace-only message shows a toast and sends nothing.
                    // Otherwise the untrimmed text is sent and the input is cleared.
                    if (etChatMessage.text.toString().isBlank()) {
                        Toast.makeText(this@ChatActivity, "메세지를 입력해주세요", Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                    viewModel.sendMessage(etChatMessage.text.toString())
                    etChatMessage.setText("")
                }
            }
        }
    }
}
