/*
 * Provides single, process-wide instances of the preference DataStore holder, of the
 * PreferencesService that reads it on the IO dispatcher, and of a shared LoginInfo.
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
import norsaria.companyuser.mobileapp.datastore.PrefDataStoreService
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.model.LoginInfo

@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    /**
     * Kept as a singleton because DataStore does not allow two active instances on the same file
     * in one process.
     */
    @Singleton
    @Provides
    fun providePrefDataStore(@ApplicationContext context: Context): PrefDataStoreService = PrefDataStoreService(context)

    @Singleton
    @Provides
    fun providePreferences(
        prefDataStoreService: PrefDataStoreService,
        @Qualifier.IoDispatcher ioContext: CoroutineContext,
    ): PreferencesService = PreferencesService(prefDataStoreService, ioContext)

    /**
     * Every injection point gets the same LoginInfo, so state set on it is seen app-wide.
     */
    @Singleton
    @Provides
    fun provideLoginInfo(): LoginInfo = LoginInfo()
}
