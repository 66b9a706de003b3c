/*
 * Plays raw sound resources through one shared SoundPool. play looks up the resource's pool id and
 * plays it directly when known; otherwise it starts a load whose completion listener plays the
 * sound. soundIds is the state shared between callers and the IO coroutines, and release clears it
 * and frees the pool.
 */
package norsaria.companyuser.mobileapp.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.di.Qualifier

/**
 * Raw sounds go through one SoundPool: each is loaded on its first play (on ioContext) and played
 * when the load completes; later plays reuse the loaded sound.
 */
class SoundPlay @Inject constructor(
    @ApplicationContext private val context: Context,
    preferencesService: PreferencesService,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
) : SoundPlayService {
    /**
     * Maps a raw resource id to its SoundPool sound id. An entry is added as soon as load returns,
     * before the sound has finished loading.
     */
    private val soundIds = ConcurrentHashMap<Int, Int>()

    private val soundPool = SoundPool.Builder()
        .setMaxStreams(MAX_STREAMS)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
        .apply {
            // Status 0 is success; each completed load plays once at full volume, priority 1, no
            // loop and normal rate. A failed load plays nothing.
            setOnLoadCompleteListener { pool, soundId, status ->
                if (status == 0) pool.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        }

    override fun play(resId: Int) {
        val soundId = soundIds[resId]
        if (soundId != null) {
            // Same settings as the first play; at most 4 streams sound at once.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
            return
        }
        CoroutineScope(ioContext).launch {
            // computeIfAbsent runs load once per resource, so a second first play racing this one
            // finds the entry and adds no second sound.
            soundIds.computeIfAbsent(resId) { soundPool.load(context, it, 1) }
        }
    }

    override fun release() {
        // The map is emptied so that no old ids are used; the pool is not rebuilt after this.
        soundIds.clear()
        soundPool.release()
    }

    companion object {
        private const val MAX_STREAMS = 4
    }
}
