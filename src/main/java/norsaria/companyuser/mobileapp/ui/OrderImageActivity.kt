/*
 * Shows, replaces and uploads the photos attached to one order, with one image category chosen by
 * a radio group. onCreate reads the order id, state code and key from the intent and requests the
 * server's report image list. The list response comes back through onRecvControllerEvent and
 * onProtocolResult, which then shows the matching image. A gallery pick or camera shot is resized
 * into selectedBitmap and displayed in place. Saving uploads it as JPEG bytes; a successful upload
 * posts a report record, and a successful report save requests the list again. Results are read
 * from the shared app document and cleared there after use.
 */
package norsaria.companyuser.mobileapp.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.databinding.ActivityOrderImageBinding
import norsaria.companyuser.mobileapp.event.IAppNotify
import norsaria.companyuser.mobileapp.model.Order
import norsaria.companyuser.mobileapp.protocol_rest.ProtocolHttpRest
import norsaria.companyuser.mobileapp.tsutility.TsUtil
import norsaria.companyuser.mobileapp.tsutility.Util
import norsaria.companyuser.mobileapp.tsutility.loadImage
import norsaria.companyuser.mobileapp.ui.base.BaseActivity

class OrderImageActivity : BaseActivity() {
    /**
     * Lazy, so setContentView runs on the first access to binding, which comes after onCreate has
     * checked the order id.
     */
    private val binding: ActivityOrderImageBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_order_image
        )
    }

    /**
     * Zero stands for "not supplied"; onCreate finishes the activity for any value of zero or
     * below.
     */
    private var orderId: Long = 0L
    /**
     * Compared with the ordinal of Order.ORDER_STATE.STATE_4 to choose which radio button starts
     * checked.
     */
    private var orderStateCode : Int = 0
    /**
     * Non-null only while a locally picked or captured image is shown. loadReportImage clears it,
     * and the radio handlers load the server image only when it is null, so a local image survives
     * a change of category until it is uploaded.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Content Uri handed to the share chooser. The camera result or a downloaded server image sets
     * it; a gallery pick clears it.
     */
    private var photoUri: Uri? = null
    /**
     * Both launchers are registered during field initialisation, because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = createGalleryLauncher(0)
    private val cameraLauncher: ActivityResultLauncher<Intent> = createCameraLauncher(0)
    /**
     * An empty path means no output file was prepared, so onCameraResult falls back to the
     * thumbnail in the result extras.
     */
    private var tempImagePath: String = ""
    /**
     * Prefix of the uploaded file name and of the file name used when saving to the gallery.
     */
    private var keyNum : String = ""

    private fun createGalleryLauncher(requestCode: Int) : ActivityResultLauncher<Intent> {
        return this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onGalleryResult(requestCode, result) }
    }

    private fun onGalleryResult(requestCode: Int, result: ActivityResult) {
        // A cancelled pick, or a result without a data Uri, leaves the current image untouched.
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let {
                applyPickedImage(requestCode, it)
            }
        }
    }

    private fun createCameraLauncher(requestCode: Int) : ActivityResultLauncher<Intent> {
        return this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onCameraResult(result) }
    }

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            var bmp : Bitmap? = null
            // The full-size image is read back from the temp file that onCaptureClicked passed to
            // the camera as EXTRA_OUTPUT.
            if (!TsUtil.isEmptyString(tempImagePath)) {
                val tmpFile = File(tempImagePath)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        bmp = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.contentResolver, Uri.fromFile(tmpFile)))
                    }
                    else {
                        bmp = MediaStore.Images.Media.getBitmap(this.contentResolver, Uri.fromFile(tmpFile))
                    }
                    // Exposes the temp file through the app's FileProvider authority (packageName
                    // + ".provider") so that sharing can grant access to it.
                    photoUri = FileProvider.getUriForFile(this, this.packageName + ".provider", tmpFile)
                } catch (ex:IOException) {
                    ex.printStackTrace()
                }
            }
            else {
                val extra = result.data?.extras
                if (extra != null) {
                    displayLoading(true)
                    // The extras path returns only the camera's small thumbnail bitmap stored
                    // under "data".
                    bmp = extra["data"] as Bitmap?
                }
            }
            if (bmp != null) {
                // Both camera paths end here. The resized copy, not the decoded bitmap, becomes
                // selectedBitmap and is what the upload later compresses.
                selectedBitmap = Util.resizeBitmap(bmp, 900f,0f)
                binding.ivwPhoto.setImageBitmap(selectedBitmap)
                binding.groupPhotoBitmap.visibility = View.VISIBLE
            }
            displayLoading(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.apply {
            // Extra keys come from string resources; an absent id or state gives 0 and an absent
            // key gives "".
            orderId = getLongExtra(getString(R.string.key_order_id), 0)
            orderStateCode = getIntExtra(getString(R.string.keyOrderStateCode), 0)
            keyNum = getStringExtra(getString(R.string.key_num)) ?: ""
        }

        if (0L >= orderId) {
            finish()
            return
        }


        with(binding) {
            toolbarTitle.text = "사진"
            toolbarBtnBack.setOnClickListener { view->onBackClicked(view) }

            btnCancel.setOnClickListener { view->onCancelClicked(view) }
            btnSave.setOnClickListener { view->onSaveClicked(view) }
            btnPhotoSave.setOnClickListener { view->onPhotoSaveClicked(view) }
            btnPhotoSend.setOnClickListener { view->onPhotoSendClicked(view) }
            btnPhotoSelect.setOnClickListener { view->onSelectClicked(view) }
            btnPhotoGraphing.setOnClickListener { view->onCaptureClicked(view) }

            // The initial check is made before the listeners are attached at 139, so it triggers
            // no load. The image for this category is shown later, when the list response calls
            // loadReportImage(0,0).
            if (Order.ORDER_STATE.STATE_4.ordinal == orderStateCode) {
                rbOverload.isChecked = true;
            } else {
                rbOrderDone.isChecked = true;
            }

            rbOverload.setOnCheckedChangeListener { compoundButton, b ->  onOverloadChecked(compoundButton, b) }
            rbOrderDone.setOnCheckedChangeListener { compoundButton, b ->  onOrderDoneChecked(compoundButton, b) }
            rbOrderSign.setOnCheckedChangeListener { compoundButton, b ->  onOrderSignChecked(compoundButton, b) }
            rbEtc.setOnCheckedChangeListener { compoundButton, b ->  onEtcChecked(compoundButton, b) }
        }

        // Shows the loading indicator. The ORDER_PROCESS_REPORT_IMAGE_LIST response hides it again
        // inside loadReportImage.
        requestImageList()
    }

    override fun onRecvControllerEvent(what: IAppNotify.APP_NOTIFY?, obj: Any?) {
        // If the app core is missing or exiting, or this activity is not visible, the event goes
        // to the base class and is not handled here.
        if (appCore == null || appCore?.isAppExit()!! || !isActivityVisible()) {
            super.onRecvControllerEvent(what, obj)
            return
        }

        if (what == IAppNotify.APP_NOTIFY.WEB_RECV_JSON) {
            onProtocolResult(obj)
        }
    }

    private fun onProtocolResult(obj : Any?) {
        if (obj == null) {
            return
        }

        // The WEB_RECV_JSON payload is expected to be a ProtocolHttpRest; `as` throws on any other
        // type.
        val protocol = obj as ProtocolHttpRest
        when (protocol.procName) {
            ProtocolHttpRest.HTTP.ORDER_DONE_IMAGE_SAVE -> {
                onOrderImageResult()
            }

            ProtocolHttpRest.HTTP.ORDER_PROCESS_REPORT_IMAGE_LIST -> {
                loadReportImage(0,0)
            }

            ProtocolHttpRest.HTTP.ORDER_PROCESS_REPORT_OBJ_SAVE -> {
                onProcedureResult()
            }
            else -> {}
        }
    }


    private fun onOrderImageResult() {
        displayLoading(false)
        val result = appCore?.getAppDoc()?.mOrderImage
        if (result != null) {
            // A returnCode above zero means the upload succeeded. returnValue is then passed as
            // the file id, which becomes report_flag in requestSaveReport.
            if (0 < result!!.returnCode) {
                // 저장에 성공하면 테이블에도 정보 저장
                requestSaveReport(result.returnValue, result.fileName?:"")
            } else {
                if (!TsUtil.isEmptyString(result.returnMessage)) {
                    showMessageBox(result.returnMessage)
                }
            }
        }
        // Cleared so that a later upload response cannot pick up this stale result.
        appCore?.getAppDoc()?.mOrderImage = null
    }

    private fun onProcedureResult() {
        displayLoading(false)
        if (appCore?.getAppDoc()!!.mProcedureResult != null) {
            // ret_cd above zero triggers a fresh list request; ret_msg is shown whether or not the
            // save succeeded.
            if (0 < appCore?.getAppDoc()!!.mProcedureResult.ret_cd) {
                // 성공했으면 리스트를 새로 갱신 해야 한다.
                requestImageList()
            }
            if (!TsUtil.isEmptyString(appCore?.getAppDoc()!!.mProcedureResult.ret_msg)) {
                showMessageBox(appCore?.getAppDoc()!!.mProcedureResult.ret_msg)
            }
        } else {
            // A null result is reported as a network failure.
            showMessageBox(appCore?.getAppCurrentActivity()!!.getString(R.string.failed_network_error))
        }
        appCore?.getAppDoc()!!.mProcedureResult = null
    }



    /// 서버의 이미지리스트에서 해당되는 bitmap을 보여준다.
    private fun loadReportImage(flag: Int, reportTypeCd: Int) {
        var flag = flag
        var reportTypeCd = reportTypeCd
        // The view is reset before the search, so when no report matches, the placeholder stays
        // and the photo group stays hidden.
        binding.groupPhotoBitmap.visibility = View.GONE
        binding.ivwPhoto.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nodata))
        selectedBitmap = null
        photoUri = null

        if (null == appCore?.getAppDoc()!!.mProcessReportList) {
            displayLoading(false)
            return
        }

        // Zero arguments mean "use the checked radio button". Overload gives flag 1, done gives 2,
        // sign gives 1 and etc gives 4; sign gives type 4 and every other button gives type 3.
        // Example: (0,0) with rbOrderSign checked becomes flag 1, type 4.
        if (flag <= 0) {
            if (binding.rbOverload.isChecked()) {
                flag = 1
            } else if (binding.rbOrderDone.isChecked()) {
                flag = 2
            } else if (binding.rbOrderSign.isChecked()) {
                flag = 1
            } else {
                flag = 4
            }
        }

        if (reportTypeCd <= 0) {
            reportTypeCd = if(binding.rbOrderSign.isChecked()) {
                4                 // 배송완료 서명
            }
            else {
                3                // 배송완료 사진
            }
        }

        for (item in appCore?.getAppDoc()!!.mProcessReportList.list) {
            if (item.orderId != orderId) {
                continue
            }

            // reportFlag is tested as a bitmask. An item with reportFlag 3 matches flag 1 and flag
            // 2, but not flag 4.
            if (0 == (item.reportFlag and flag)) {
                continue
            }

            if (item.reportTypeCd != reportTypeCd) {
                continue
            }

            val fileUrl = appCore?.getAppDoc()!!.fileUrl
            val imageUrl = fileUrl +
                    "/order_done/files/" + item.reportText + "?" + TsUtil.getCurrentTimeStamp()
            binding.ivwPhoto.loadImage(imageUrl, false)
            // 공유용으로 원본 파일을 받아 Uri를 보관한다.
            Glide.with(this).asFile().load(imageUrl).into(object : CustomTarget<File>(Int.MIN_VALUE, Int.MIN_VALUE) {
                override fun onLoadCleared(placeholder: Drawable?) {
                    photoUri = null
                }

                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    photoUri = FileProvider.getUriForFile(this@OrderImageActivity, packageName + ".provider", resource)
                }
            })
            binding.groupPhotoBitmap.visibility = View.VISIBLE
            // Only the first matching report is shown.
            break
        }
        displayLoading(false)
    }

    private fun onBackClicked(view: View) {
        finish()
    }
    private fun onCancelClicked(view: View) {
        finish()
    }
    private fun onSaveClicked(view: View) {
        requestImageUpload()
    }
    private fun onPhotoSaveClicked(view: View) {
        savePhotoToGallery()
    }

    private fun onPhotoSendClicked(view: View) {
        sharePhoto()
    }
    private fun onSelectClicked(view: View) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        galleryLauncher.launch(intent)
    }

    // 카메라버튼 클릭
    private fun onCaptureClicked(view: View) {
        val imageTakeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (imageTakeIntent.resolveActivity(packageManager) != null) {
            var tempFile: File? = null
            var tempDir: File? = cacheDir
            // createTempFile adds its own unique suffix to this timestamped prefix.
            val imageFileName = "Capture_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            try {
                tempFile = File.createTempFile(imageFileName, ".jpg", tempDir)
                tempImagePath = tempFile.absolutePath
            } catch (e: IOException) {
                tempImagePath = ""
                cameraLauncher.launch(imageTakeIntent)
            }
            if (tempFile != null) {
                // EXTRA_OUTPUT makes the camera write the full image to tempFile, which
                // onCameraResult reads back through tempImagePath.
                imageTakeIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, this.packageName + ".provider", tempFile)
                )
                cameraLauncher.launch(imageTakeIntent)
            }
        }
    }

    private fun onOverloadChecked(view: CompoundButton, checked: Boolean) {
        if (checked) {
            // Each handler passes an explicit flag and type; here overload loads flag 1, type 3.
            // The load is skipped while a local image is pending.
            if (null == selectedBitmap) {
                displayLoading(true)
                loadReportImage(1, 3)
            }
            setButtonsEnabled(true)
        }
    }
    private fun onOrderDoneChecked(view: CompoundButton, checked: Boolean) {
        if (checked) {
            if (null == selectedBitmap) {
                displayLoading(true)
                loadReportImage(2, 3)
            }
            setButtonsEnabled(true)
        }
    }

    private fun onOrderSignChecked(view: CompoundButton, checked: Boolean) {
        if (checked) {
            if (null == selectedBitmap) {
                displayLoading(true)
                loadReportImage(1, 4) //서명
            }
            // 사인은 보내는 버튼만 활성하 한다.
            setButtonsEnabled(false)
        }
    }

    private fun onEtcChecked(view: CompoundButton, checked: Boolean) {
        if (checked) {
            if (null == selectedBitmap) {
                displayLoading(true)
                loadReportImage(4, 3)
            }
            setButtonsEnabled(true)
        }
    }

    private fun setButtonsEnabled(isEnabled : Boolean) {
        binding.btnSave.setEnabled(isEnabled)
        binding.btnPhotoGraphing.setEnabled(isEnabled)
        binding.btnPhotoSelect.setEnabled(isEnabled)
    }

    private fun requestImageUpload() {
        // Only a locally picked or captured image can be uploaded; server images leave
        // selectedBitmap null.
        if (selectedBitmap == null) {
            appCore?.showToast(getString(R.string.fail_not_image_change))
            return
        }

        // rbOrderSign would also map to 4, but btnSave is disabled while it is checked.
        val imageFlag = if(binding.rbOverload.isChecked) {
            1
        }
        else if(binding.rbOrderDone.isChecked) {
            2
        }
        else {
            4
        }

        //서버로 사진을 전송한다.
        lifecycleScope.launch(Dispatchers.IO) {
            selectedBitmap?.let {
                val tmpStream = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.JPEG, 100, tmpStream)
                val dstData = tmpStream.toByteArray()
                val userId = appCore!!.getAppDoc().mLoginInfoHttp.companyUserId
                val dstFileName = "${this@OrderImageActivity.keyNum}_${userId}_${imageFlag.toString()}"

                val encData = TsUtil.getOrderDoneImageHttpPostData(userId, imageFlag, dstFileName, dstData)
                requestSaveImage(encData)
            }
        }
    }

    private fun requestSaveImage(saveBytes : ByteArray) {
        // The response arrives as ORDER_DONE_IMAGE_SAVE and is handled by onOrderImageResult.
        appCore?.onRequestByteData(ProtocolHttpRest.HTTP.ORDER_DONE_IMAGE_SAVE, null, saveBytes, false, null)
    }

    private fun requestSaveReport(file_id: Int, file_name: String) {
        // The report type is always 3, photo; the uploaded file's id and name are stored as
        // report_flag and report_text.
        val params = arrayOf(
            "order_id=" + orderId,
            "report_type_cd=3",    // 사진
            "report_flag=" + file_id,
            "report_locate_crypt_x=0",
            "report_locate_crypt_y=0",
            "report_text=" + file_name,
            "report_data_nid=0"
        )
        appCore?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_PROCESS_REPORT_OBJ_SAVE, null, params, null, false, null)
    }

    private fun requestImageList() {
        displayLoading(true)

        val params = arrayOf(
            "order_id=" +
                    orderId
        )
        appCore?.onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_PROCESS_REPORT_IMAGE_LIST, null, params, null, false, null)
    }


    private fun savePhotoToGallery() {
        // With keyNum "A1" and rbOrderDone checked, the name is "A1_2".
        val fileName = keyNum + "_" + binding.run {
            if (rbOverload.isChecked) {
                1
            } else if (rbOrderDone.isChecked) {
                2
            } else {
                4
            }
        }

        // Saves whatever the ImageView currently shows, whether a local image, a server image or
        // the placeholder drawable.
        val bitmap = binding.ivwPhoto.drawable.toBitmap()
        // A toast appears only when Util.imageSave returns true.
        if (Util.imageSave(this, bitmap, fileName)) {
            appCore?.showToast(getString(R.string.success_license_save))
        }
    }

    private fun applyPickedImage(requestCode: Int, path: Uri) {
        // This local shadows the field. A decode failure yields null and leaves the field
        // unchanged.
        var selectedBitmap = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.contentResolver, path))
            } else {
                MediaStore.Images.Media.getBitmap(this.contentResolver, path)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }

        selectedBitmap?.let {
            this@OrderImageActivity.selectedBitmap = Util.resizeBitmap(it, 900f,0f)
            // A gallery image has no shareable Uri, so send does nothing until a camera or server
            // image sets photoUri.
            photoUri = null
        }

        // Reads the field, so after a failed decode any previously selected image is shown again.
        this@OrderImageActivity.selectedBitmap?.also {
            binding.ivwPhoto.setImageBitmap(it)
            binding.groupPhotoBitmap.visibility = View.VISIBLE
        }
    }

    private fun sharePhoto() {
        if (!binding.rbOverload.isChecked) {
            binding.rbOrderDone.isChecked
        }

        var imageUri: Uri? = photoUri
        // Shares only when a Uri is held, offering it as EXTRA_STREAM through a chooser.
        if (null != imageUri) {
            val send: Intent = Intent(Intent.ACTION_SEND)
            send.type = "image/*"
            send.putExtra(Intent.EXTRA_STREAM, imageUri)
            startActivity(Intent.createChooser(send, getString(R.string.button_request_image)))
        }
    }
}
