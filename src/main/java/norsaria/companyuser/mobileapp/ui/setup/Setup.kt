/*
 * Runs a settings screen with three kinds of controls: volume sliders for the notification and
 * music audio streams, color swatches for order states and shared orders, and check-list dialogs
 * that pick companies for sound and TTS settings. onCreate binds the layout to SetupViewModel,
 * initializes the toolbar, sliders and swatches, wires the two company dialogs, and collects the
 * view model's event flow so list events open a selection dialog. Colors live in the document
 * object reached through getAppCore, are written through its device object on every change, and
 * the swatches are redrawn from that array. Both company dialogs split items into the login
 * company's group and the rest, let each group header flip that group's flags, and pass the whole
 * list to the view model on OK.
 */
package norsaria.companyuser.mobileapp.ui.setup

import android.annotation.SuppressLint
import android.app.Dialog
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.custom.CustomDialog
import norsaria.companyuser.mobileapp.custom.CustomDialogListener
import norsaria.companyuser.mobileapp.databinding.ActivitySetupBinding
import norsaria.companyuser.mobileapp.event.AppEvent
import norsaria.companyuser.mobileapp.model.ShareCompanyItem
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.ui.adapter.DlgCheckAdapter
import norsaria.companyuser.mobileapp.ui.base.AppBaseActivity
import norsaria.companyuser.mobileapp.ui.dialogadapter.DialogItem
import norsaria.companyuser.mobileapp.ui.dialogadapter.DlgAdapter
import norsaria.companyuser.mobileapp.tsutility.SetupUtil

/**
 * Hilt entry point in the base-class form: the generated Hilt_Setup extends AppBaseActivity, and
 * this class also acts as ColorPickerDialogListener, so picker results come back through
 * onColorSelected.
 */
@AndroidEntryPoint(AppBaseActivity::class)
class Setup :
    Hilt_Setup(),
    ColorPickerDialogListener {
    /**
     * Lazy, so setContentView runs on the first access of binding, which is in onCreate after
     * super.onCreate; touching binding earlier would inflate the layout before the activity is
     * created.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivitySetupBinding>(this, R.layout.activity_setup) }
    /**
     * Provided by Hilt through the viewModels delegate and kept across configuration changes;
     * holds the company lists, sound type flow and event flow used here.
     */
    private val viewModel: SetupViewModel by viewModels()

    /**
     * Compared with the document's mSkin in resetOrderStateColor to choose between the night and
     * normal default color tables.
     */
    private val NIGHT_SKIN = 15

    /**
     * 설정화면 뷰 초기화
     */
    private fun initViews() {
        // All four steps reach views through binding or findViewById, so this must run after the
        // content view is set; initColor also reads the color array from the document.
        initToolbar()
        initAlarmSeekBar()
        initSeekBarTts()
        initColor()
    }

    /**
     * Installs the layout's toolbar as the action bar and hides the built-in logo, title, home and
     * up affordances, so only the layout's own title text and back button are shown.
     */
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Read after setSupportActionBar so it wraps this toolbar; if it is null, the title text
        // and the back click are never set.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)
            toolbar.findViewById<TextView>(R.id.toolbar_title).text = "환경설정"
            // The custom back area calls onBackPressed, since the standard up button is disabled
            // above.
            toolbar.findViewById<LinearLayout>(R.id.toolbar_btn_back).setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Builds and shows the TTS company dialog; companyList items are shown in two groups and their
     * isCheckedTTS flags are edited in place by the rows and headers.
     */
    private fun showTTSSoundCompanyList(companyList: List<ShareCompanyItem>) {
        val mTitle = getString(R.string.text_setup_tts)
        val inflater = LayoutInflater.from(this)
        val layout =
            inflater.inflate(
                R.layout.layout_company_tts_check_list,
                null,
            )
        val recyclerOrderView = layout.findViewById<RecyclerView>(R.id.recyclerOrderView)
        val recyclerShareView = layout.findViewById<RecyclerView>(R.id.recyclerShareView)
        val tvwOrderCompany = layout.findViewById<TextView>(R.id.tvwOrderCompany)
        val tvwShareCompany = layout.findViewById<TextView>(R.id.tvwShareCompany)

        recyclerOrderView.layoutManager = LinearLayoutManager(this)
        recyclerShareView.layoutManager = LinearLayoutManager(this)

        // Example: if loginCompany has companyLevel1Id 10, items whose shareCompanyLevel1Id is 10
        // go to shareOrderList and all others go to otherList; if loginCompany is null, every item
        // goes to otherList.
        val (shareOrderList, otherList) =

            companyList.partition { shareCompany ->
                viewModel.loginCompany?.let { it.companyLevel1Id == shareCompany.shareCompanyLevel1Id } ?: false
            }

        // The adapters get the partitioned lists themselves, so the header handlers below change
        // the same objects the rows show and only need notifyDataSetChanged.
        recyclerOrderView.adapter = DlgCheckAdapter(shareOrderList, true) {}
        recyclerShareView.adapter = DlgCheckAdapter(otherList, true) {}

        // A group with no items hides both its header and its list, so its toggle can't be
        // clicked.
        if (shareOrderList.isEmpty()) {
            tvwOrderCompany.visibility = View.GONE
            recyclerOrderView.visibility = View.GONE
        }
        if (otherList.isEmpty()) {
            tvwShareCompany.visibility = View.GONE
            recyclerShareView.visibility = View.GONE
        }

        // The header acts as a toggle. If any item is checked, all are unchecked; if none is, all
        // are checked. partition keeps the same item objects, so these changes reach companyList.
        tvwOrderCompany.setOnClickListener {
            // Returns without change if no adapter is attached.
            val adapter = recyclerOrderView.adapter ?: return@setOnClickListener
            // Worked case: flags [true, false, false] give isAnyChecked true, so all three become
            // false; flags [false, false] give true for both.
            val isAnyChecked = shareOrderList.any { it.isCheckedTTS }
            val isAllUnchecked = !isAnyChecked // 모든 항목이 체크 해제 상태인지 확인

            shareOrderList.forEach { shareCompanyItem ->
                shareCompanyItem.isCheckedTTS = isAllUnchecked
            }
            adapter.notifyDataSetChanged()
        }

        // Same toggle rule as the order header, applied to otherList.
        tvwShareCompany.setOnClickListener {
            val adapter = recyclerShareView.adapter ?: return@setOnClickListener
            val isAnyChecked = otherList.any { it.isCheckedTTS }
            val isAllUnchecked = !isAnyChecked // 모든 항목이 체크 해제 상태인지 확인

            otherList.forEach { shareCompanyItem ->
                shareCompanyItem.isCheckedTTS = isAllUnchecked
            }
            adapter.notifyDataSetChanged()
        }

        val okText = getString(R.string.ok)
        // Declared nullable, so the dialog is shown only through a safe call; the inflated layout
        // is passed in as the dialog body.
        val dialog: Dialog?
        dialog =
            createMessageBox(
                mTitle,
                "",
                getString(R.string.close),
                okText,
                object : CustomDialogListener {
                    override fun onOkClickListener() {
                        // Saves the whole list companyList, both groups, with whatever flags the
                        // rows and headers set.
                        viewModel.insertToTts(companyList)
                    }

                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }
                },
                layout,
            )
        dialog?.show()
    }

    private fun showList(
        list: List<DialogItem>,
        num: Int,
        onClick: (Any?) -> Unit,
    ) {
        // The list view is inflated with no parent and handed to the dialog as its content view.
        val lay: View = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
        val recycler = lay.findViewById<RecyclerView>(R.id.recycler_view)

        // Non-cancelable dialog that is already showing when this returns; its only button closes
        // it, and the adapter is attached after it is shown.
        val dialog =
            showMessageBox(
                "선택",
                "",
                null,
                null,
                "닫기",
                null,
                lay,
                false,
                null,
            )

        recycler.layoutManager = LinearLayoutManager(this)
        val adapter =
            DlgAdapter(list) { item ->
                dialog.dismiss()
                // Order matters: the dialog is dismissed first, then the view model records the
                // choice under the event number num, and only then does the caller's onClick run.
                viewModel.setSelectedItem(num, item)
                onClick(item)
            }
        recycler.adapter = adapter
    }

    /**
     * Builds and shows the per-company sound dialog: the same two-group split as the TTS dialog,
     * but rows and headers edit isChecked, and a label picks the sound type shown with each row.
     */
    private fun showSoundCompanyList(list: List<ShareCompanyItem>) {
        val mTitle = getString(R.string.text_setup_order_sound_t)
        val inflater = LayoutInflater.from(this)
        val layout =
            inflater.inflate(
                R.layout.layout_company_check_list,
                null,
            )
        val recyclerOrderView = layout.findViewById<RecyclerView>(R.id.recyclerOrderView)
        val recyclerShareView = layout.findViewById<RecyclerView>(R.id.recyclerShareView)
        val tvwOrderCompany = layout.findViewById<TextView>(R.id.tvwOrderCompany)
        val tvwShareCompany = layout.findViewById<TextView>(R.id.tvwShareCompany)
        val tvwSelDefaultSound = layout.findViewById<TextView>(R.id.tvw_sel_default_sound)

        recyclerOrderView.layoutManager = LinearLayoutManager(this)
        recyclerShareView.layoutManager = LinearLayoutManager(this)

        // The label starts at the current value of soundTypeTasaFlow.
        tvwSelDefaultSound.text = viewModel.soundTypeTasaFlow.value.typeString

        val (shareOrderList, otherList) =

            list.partition { shareCompany ->
                viewModel.loginCompany?.let { it.companyLevel1Id == shareCompany.shareCompanyLevel1Id } ?: false
            }

        // Both adapters get the same starting sound type so both groups render it the same way.
        recyclerOrderView.adapter = DlgCheckAdapter(shareOrderList) {}
        recyclerShareView.adapter = DlgCheckAdapter(otherList) {}
        (recyclerOrderView.adapter as DlgCheckAdapter).setSoundType(viewModel.soundTypeTasaFlow.value)
        (recyclerShareView.adapter as DlgCheckAdapter).setSoundType(viewModel.soundTypeTasaFlow.value)

        if (shareOrderList.isEmpty()) {
            tvwOrderCompany.visibility = View.GONE
            recyclerOrderView.visibility = View.GONE
        }
        if (otherList.isEmpty()) {
            tvwShareCompany.visibility = View.GONE
            recyclerShareView.visibility = View.GONE
        }
        // Opens the shared selection list under EVENT_SOUND_TYPE_TASA, so showList also stores the
        // choice in the view model before this callback runs.
        tvwSelDefaultSound.setOnClickListener {
            showList(
                viewModel.soundTypeList(),
                SetupViewModel.EVENT_SOUND_TYPE_TASA,
            ) { item ->
                val soundType = item as? SetupUtil.SoundType ?: return@showList
                tvwSelDefaultSound.text = soundType.typeString
                (recyclerOrderView.adapter as DlgCheckAdapter).setSoundType(soundType)
                (recyclerShareView.adapter as DlgCheckAdapter).setSoundType(soundType)
                // setSoundType alone doesn't redraw, so both lists are refreshed here.
                recyclerOrderView.adapter?.notifyDataSetChanged()
                recyclerShareView.adapter?.notifyDataSetChanged()
            }
        }

        // Same any-checked toggle as the TTS dialog, but on isChecked; e.g. one checked item out
        // of four clears all four.
        tvwOrderCompany.setOnClickListener {
            val adapter = recyclerOrderView.adapter ?: return@setOnClickListener
            val isAnyChecked = shareOrderList.any { it.isChecked }
            val isAllUnchecked = !isAnyChecked // 모든 항목이 체크 해제 상태인지 확인

            shareOrderList.forEach { shareCompanyItem ->
                shareCompanyItem.isChecked = isAllUnchecked
            }
            adapter.notifyDataSetChanged()
        }

        tvwShareCompany.setOnClickListener {
            val adapter = recyclerShareView.adapter ?: return@setOnClickListener
            val isAnyChecked = otherList.any { it.isChecked }
            val isAllUnchecked = !isAnyChecked // 모든 항목이 체크 해제 상태인지 확인

            otherList.forEach { shareCompanyItem ->
                shareCompanyItem.isChecked = isAllUnchecked
            }
            adapter.notifyDataSetChanged()
        }

        // OK label differs from the TTS dialog; the handler passes the whole list, both groups, to
        // insertToSound.
        val okText = getString(R.string.text_setup_sound_change)
        val dialog: Dialog?
        dialog =
            createMessageBox(
                mTitle,
                "",
                getString(R.string.close),
                okText,
                object : CustomDialogListener {
                    override fun onOkClickListener() {
                        viewModel.insertToSound(list)
                    }

                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }
                },
                layout,
            )
        dialog?.show()
    }

    /**
     * 이벤트 처리
     */
    private fun handleEvent(event: AppEvent) {
        // Only EventList events are handled; every other AppEvent is ignored.
        if (event is AppEvent.EventList) {
            // Every listed number, named or literal, falls through to the same step of showing
            // event.list; any unlisted number returns without a dialog.
            when (event.num) {
                SetupViewModel.EVENT_UI_MODE,
                SetupViewModel.EVENT_MAP_TYPE,
                SetupViewModel.EVENT_ADDRESS_TYPE,
                6004,
                6005,
                6006,
                -> {
                }

                SetupViewModel.EVENT_SOUND_TYPE -> {
                }

                SetupViewModel.EVENT_SOUND_TYPE_TASA -> {}

                6012 -> {}

                5008,
                -> {
                }

                else -> return
            }
            // Events are collected on ioContext, so showing the dialog is switched to mainContext.
            // event.list is cast unchecked and must hold DialogItem values.
            lifecycleScope.launch(viewModel.mainContext()) {
                // The empty callback means the selection is only recorded by showList through
                // viewModel.setSelectedItem.
                showList(event.list as List<DialogItem>, event.num) {}
            }
        }
    }

    /**
     * Binds the alarm slider to the notification stream: its range is the stream's maximum volume
     * and it starts at the current volume.
     */
    private fun initAlarmSeekBar() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxAlarmSound = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
        val curAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // 현재 볼륨 출력
        binding.seekBarAlarm.max = maxAlarmSound
        // Progress is set before the listener is attached, so this first value doesn't trigger a
        // setStreamVolume call.
        binding.seekBarAlarm.progress = curAlarmVolume
        binding.seekBarAlarm.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Applies every change, whether fromUser or not; flags 0 means the system
                    // volume panel is not shown.
                    audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, 0)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            },
        )
    }

    /**
     * Same binding as the alarm slider, but for the music stream, with the TTS slider.
     */
    private fun initSeekBarTts() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxTtsSound = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val curTtsVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // 현재 볼륨 출력
        binding.seekBarTts.max = maxTtsSound
        binding.seekBarTts.progress = curTtsVolume
        binding.seekBarTts.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Sets the music stream volume directly from the slider position on each
                    // change.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            },
        )
    }

    /**
     * Fills all eight order-state swatches from mOrderStateColor indexes 0 to 7, each with a hex
     * label and a matching background.
     */
    @SuppressLint("SetTextI18n")
    fun initColor() {
        // Integer.toHexString prints the two's-complement bits with no leading zeros: 0xFFFF0000
        // becomes "#ffff0000", while 0 becomes "#0".
        binding.tvwSettingOrderState0Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[0],
                )
        binding.tvwSettingOrderState0Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[0],
            )
        binding.tvwSettingOrderState1Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[1],
                )
        binding.tvwSettingOrderState1Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[1],
            )
        binding.tvwSettingOrderState2Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[2],
                )
        binding.tvwSettingOrderState2Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[2],
            )
        binding.tvwSettingOrderState3Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[3],
                )
        binding.tvwSettingOrderState3Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[3],
            )
        binding.tvwSettingOrderState4Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[4],
                )
        binding.tvwSettingOrderState4Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[4],
            )
        binding.tvwSettingOrderState5Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[5],
                )
        binding.tvwSettingOrderState5Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[5],
            )
        binding.tvwSettingOrderState6Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[6],
                )
        binding.tvwSettingOrderState6Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[6],
            )
        binding.tvwSettingOrderState7Color.text =
            "#" +
            Integer
                .toHexString(
                    getAppCore().getAppDoc().mOrderStateColor[7],
                )
        binding.tvwSettingOrderState7Color
            .setBackgroundColor(
                getAppCore().getAppDoc().mOrderStateColor[7],
            )
    }

    /**
     * Dispatches on the clicked view's id: the two reset buttons or opening a color picker; a null
     * view or an unknown id does nothing.
     */
    fun onClickColor(view: View?) {
        when (view?.id) {
            // 배차 구분 색상 초기화
            R.id.btn_setting_order_share_reset -> {
                resetShareOrderColor()
            }

            // 배차 상태 색상 초기화
            R.id.btn_setting_order_state_reset -> {
                resetOrderStateColor()
            }

            // 배차 구분 색상 지정
            R.id.lay_setting_share_order_color -> {
                // Dialog id 99 marks the shared-order color; onColorSelected uses it to tell this
                // choice apart from the state indexes 0 to 7.
                showColorPicker(
                    R.string.text_setup_share_order_color,
                    99,
                    getAppCore().getAppDoc().mShareOrderColor,
                )
            }

            R.id.tvw_setting_order_state_0_color -> {
                // For the state swatches the dialog id equals the array index, so onColorSelected
                // can use dialogId directly as the index into mOrderStateColor.
                showColorPicker(
                    R.string.state_0,
                    0,
                    getAppCore().getAppDoc().mOrderStateColor[0],
                )
            }

            R.id.tvw_setting_order_state_1_color -> {
                showColorPicker(
                    R.string.state_1,
                    1,
                    getAppCore().getAppDoc().mOrderStateColor[1],
                )
            }

            R.id.tvw_setting_order_state_2_color -> {
                showColorPicker(
                    R.string.state_2,
                    2,
                    getAppCore().getAppDoc().mOrderStateColor[2],
                )
            }

            R.id.tvw_setting_order_state_3_color -> {
                showColorPicker(
                    R.string.state_3,
                    3,
                    getAppCore().getAppDoc().mOrderStateColor[3],
                )
            }

            R.id.tvw_setting_order_state_4_color -> {
                showColorPicker(
                    R.string.state_4,
                    4,
                    getAppCore().getAppDoc().mOrderStateColor[4],
                )
            }

            R.id.tvw_setting_order_state_5_color -> {
                showColorPicker(
                    R.string.state_5,
                    5,
                    getAppCore().getAppDoc().mOrderStateColor[5],
                )
            }

            R.id.tvw_setting_order_state_6_color -> {
                showColorPicker(
                    R.string.state_6,
                    6,
                    getAppCore().getAppDoc().mOrderStateColor[6],
                )
            }

            R.id.tvw_setting_order_state_7_color -> {
                showColorPicker(
                    R.string.state_7,
                    7,
                    getAppCore().getAppDoc().mOrderStateColor[7],
                )
            }
        }
    }

    /**
     * Receives the picker result: updates the in-memory color, writes it through the device
     * object, then refreshes the matching swatch; ids other than 99 and 0 to 7 are ignored.
     */
    @SuppressLint("SetTextI18n")
    override fun onColorSelected(
        dialogId: Int,
        color: Int,
    ) {
        when (dialogId) {
            // 배차 구분 목록 색상
            99 -> {
                // The shared-order swatch gets only a background color, with no hex label, unlike
                // the state swatches.
                getAppCore().getAppDoc().mShareOrderColor = color
                getAppCore().getDevice().writeShareOrderColor(color)
                binding.tvwSettingShareOrderColor.setBackgroundColor(color)
            }
            0 -> {
                // dialogId is both the array index and the slot passed to writeOrderStateColor;
                // e.g. dialogId 3 updates mOrderStateColor[3] and tvwSettingOrderState3Color.
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState0Color.setBackgroundColor(color)
                binding.tvwSettingOrderState0Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[0],
                    )
            }
            1 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState1Color.setBackgroundColor(color)
                binding.tvwSettingOrderState1Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[1],
                    )
            }
            2 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState2Color.setBackgroundColor(color)
                binding.tvwSettingOrderState2Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[2],
                    )
            }
            3 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState3Color.setBackgroundColor(color)
                binding.tvwSettingOrderState3Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[3],
                    )
            }
            4 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState4Color.setBackgroundColor(color)
                binding.tvwSettingOrderState4Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[4],
                    )
            }
            5 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState5Color.setBackgroundColor(color)
                binding.tvwSettingOrderState5Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[5],
                    )
            }
            6 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState6Color.setBackgroundColor(color)
                binding.tvwSettingOrderState6Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[6],
                    )
            }
            7 -> {
                getAppCore().getAppDoc().mOrderStateColor[dialogId] = color
                getAppCore().getDevice().writeOrderStateColor(color, dialogId)
                binding.tvwSettingOrderState7Color.setBackgroundColor(color)
                binding.tvwSettingOrderState7Color.text =
                    "#" +
                    Integer.toHexString(
                        getAppCore().getAppDoc().mOrderStateColor[7],
                    )
            }
        }
    }

    /**
     * Required by ColorPickerDialogListener; closing a picker without a choice leaves all colors
     * unchanged.
     */
    override fun onDialogDismissed(dialogId: Int) {
    }

    /**
     * 설정화면 초기화 모드
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, since the lazy binding call below is what sets the
        // content view.
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets the layout's bindings to vm observe data for as long as this
        // activity is alive.
        binding.setLifecycleOwner(this)
        binding.vm = viewModel
        initViews()

        binding.laySettingOrderSoundT.setOnClickListener {
            // The sound dialog leaves out the login company's own entry and shows every other
            // company with isCheckedTTS cleared.
            val companyList = viewModel.soundCompanyList.value.values.toList()
                .filter { it.shareCompanyId != viewModel.loginCompanyId }
                .map { it.copy(isCheckedTTS = false) }

            showSoundCompanyList(companyList)
        }
        binding.laySettingTts.setOnClickListener {
            // The TTS dialog shows every company, login company included, keeping each item's
            // isCheckedTTS value.
            val companyList = viewModel.soundCompanyList.value.values.toList()
                .map { it.copy(isCheckedTTS = it.isCheckedTTS) }
            showTTSSoundCompanyList(companyList)
        }

        // Events are collected on the view model's ioContext for as long as launchInLifecycle
        // keeps this block running; handleEvent switches to mainContext before showing any UI.
        launchInLifecycle(this, viewModel.ioContext()) {
            viewModel.eventFlow.collect { handleEvent(it) }
        }
    }

    /**
     * 배차 구분 색상 설정
     */
    private fun resetShareOrderColor() {
        // Sets the shared-order color to 0 in memory, in storage, and on its swatch, where 0 gives
        // a fully transparent background.
        getAppCore().getAppDoc().mShareOrderColor = 0
        getAppCore().getDevice().writeShareOrderColor(0)
        if (binding.tvwSettingShareOrderColor != null) {
            binding.tvwSettingShareOrderColor.setBackgroundColor(0)
        }
    }

    /**
     * 배차 상태 색상 설정
     */
    @SuppressLint("SetTextI18n")
    fun resetOrderStateColor() {
        // For every index, 0 is written through the device object, then the in-memory slot gets
        // the default for the current skin, and initColor redraws the swatches from memory.
        for (i in getAppCore().getAppDoc().mOrderStateColor.indices) {
            getAppCore().getAppDoc().mOrderStateColor[i] = 0
            getAppCore()
                .getDevice()
                .writeOrderStateColor(
                    getAppCore().getAppDoc().mOrderStateColor[i],
                    i,
                )

            // The night table is used only when mSkin equals NIGHT_SKIN; any other skin value uses
            // the normal table.
            if (NIGHT_SKIN
                == getAppCore().getAppDoc().mSkin
            ) {
                getAppCore().getAppDoc().mOrderStateColor[i] =
                    TsUtil.getDefOrderStateColorNight(i)
            } else {
                getAppCore().getAppDoc().mOrderStateColor[i] =
                    TsUtil.getDefOrderStateColor(i)
            }
        }
        // Redraws all eight swatches, so their labels show the default colors just set in memory.
        initColor()
    }

    /**
     * Creates a CustomDialog from the given texts, listener and content view, makes it
     * non-cancelable, optionally attaches addView, shows it, and returns it so the caller can
     * dismiss it.
     */
    private fun showMessageBox(
        title: String,
        content: String,
        cancel: String?,
        center: String?,
        ok: String,
        event: CustomDialogListener?,
        view: View?,
        is_copy: Boolean,
        addView: View?,
    ): CustomDialog {
        val dialog = CustomDialog(this, title, content, cancel, center, ok, event, view, is_copy)
        // Back press and outside touches don't close it; only its buttons or a dismiss call do.
        dialog.setCancelable(false)
        if (addView != null) {
            dialog.addView(addView)
        }
        // Shown before returning, so callers such as showList fill the content view after it is
        // already on screen.
        dialog.show()
        return dialog
    }

    /**
     * Opens a preset-style color picker with presets allowed and an alpha slider, seeded with the
     * current color; id comes back as dialogId in onColorSelected, and the result goes to this
     * activity as the listener.
     */
    private fun showColorPicker(
        title: Int,
        id: Int,
        color: Int,
    ) {
        ColorPickerDialog
            .newBuilder()
            .setDialogTitle(title)
            .setDialogType(ColorPickerDialog.TYPE_PRESETS)
            .setAllowPresets(true)
            .setDialogId(id)
            .setColor(color)
            .setShowAlphaSlider(true)
            .show(this)
    }

    companion object
}
