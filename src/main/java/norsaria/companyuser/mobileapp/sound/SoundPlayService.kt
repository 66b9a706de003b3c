package norsaria.companyuser.mobileapp.sound

import androidx.annotation.RawRes

/** Plays the short order and message sounds. */
interface SoundPlayService {
    fun play(@RawRes resId: Int)

    fun release()
}
