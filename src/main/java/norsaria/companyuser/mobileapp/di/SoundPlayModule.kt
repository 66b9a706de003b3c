/*
 * Hilt bindings that give the app one shared SoundPlayService and one shared TtsPlayService. Both
 * are built from the application Context, the PreferencesService and the coroutine context
 * qualified as Qualifier.IoDispatcher, so the graph must supply all three before either can be
 * injected.
 */
package norsaria.companyuser.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.sound.SoundPlay
import norsaria.companyuser.mobileapp.sound.SoundPlayService
import norsaria.companyuser.mobileapp.sound.TtsPlayService

@Module
@InstallIn(SingletonComponent::class)
object SoundPlayModule {
    @Singleton
    @Provides
    fun provideSoundPlay(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService,
        @Qualifier.IoDispatcher ioContext: CoroutineContext,
    ): SoundPlayService = SoundPlay(context, preferencesService, ioContext)

    /**
     * Bound as its own concrete class, so callers inject it by that type.
     */
    @Singleton
    @Provides
    fun provideTtsPlay(
        @ApplicationContext context: Context,
        preferencesService: PreferencesService,
        @Qualifier.IoDispatcher ioContext: CoroutineContext,
    ): TtsPlayService = TtsPlayService(context, preferencesService, ioContext)
}
