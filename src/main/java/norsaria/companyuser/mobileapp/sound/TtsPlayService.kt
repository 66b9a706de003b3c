/*
 * Speaks order text through one TextToSpeech engine. The constructor starts the engine, onInit
 * sets Korean and marks it ready, speak queues text only when ready, and shutdown stops the
 * engine.
 */
package norsaria.companyuser.mobileapp.sound

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService

/** Reads order text aloud in Korean; text given before the engine is ready is dropped. */
class TtsPlayService(
    context: Context,
    preferencesService: PreferencesService,
    ioContext: CoroutineContext,
) : TextToSpeech.OnInitListener {
    /**
     * The engine starts asynchronously and calls onInit later with its status.
     */
    private val tts = TextToSpeech(context, this)

    @Volatile
    private var ready = false

    override fun onInit(status: Int) {
        // A failed start leaves ready false, so speak does nothing.
        if (status != TextToSpeech.SUCCESS) return
        tts.language = Locale.KOREAN
        ready = true
    }

    fun speak(text: String) {
        // QUEUE_ADD puts the text after any speech already queued, and the text also serves as the
        // utterance id.
        if (ready) tts.speak(text, TextToSpeech.QUEUE_ADD, null, text)
    }

    fun shutdown() {
        // Cleared first so that speak after shutdown does nothing.
        ready = false
        tts.stop()
        tts.shutdown()
    }
}
