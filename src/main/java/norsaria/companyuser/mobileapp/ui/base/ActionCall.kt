/*
 * Gates a phone call: numbers under nine characters get a toast, and a confirmation box with
 * ActionCallListener opens only when CALL_PHONE permission is granted.
 */
package norsaria.companyuser.mobileapp.ui.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun BaseBindingActivity<*>.actionCall(tel : String){
    val telNum = tel
    // An empty number also stops here.
    if(telNum.length < 9){
        showToast("전화번호가 없습니다")
        return
    }

    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        showMessageBox(title = "전화연결", content = "", ok = "확 인", event = ActionCallListener(this, telNum))
    } else {
        showToast("전화걸기 권한이 없습니다. 설정해 주십시오.")
    }
}
