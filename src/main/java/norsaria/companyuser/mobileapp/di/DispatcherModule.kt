/*
 * Binds the main, IO and default coroutine dispatchers as CoroutineContext values that only the
 * qualifiers tell apart, so classes get their dispatcher injected instead of naming Dispatchers.
 */
package norsaria.companyuser.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    @Qualifier.MainDispatcher
    @Provides
    fun provideMainContext(): CoroutineContext = Dispatchers.Main

    @Qualifier.IoDispatcher
    @Provides
    fun provideIoContext(): CoroutineContext = Dispatchers.IO

    @Qualifier.DefaultDispatcher
    @Provides
    fun provideDefaultContext(): CoroutineContext = Dispatchers.Default
}
