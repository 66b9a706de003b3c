/*
 * Provides one ResourceContextService for the whole process, built from the application context
 * rather than from any activity.
 */
package norsaria.companyuser.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.companyuser.mobileapp.resources.ResourceContextService

@Module
@InstallIn(SingletonComponent::class)
object ResourcesModule {
    @Singleton
    @Provides
    fun provideResourcesContext(@ApplicationContext context: Context): ResourceContextService = ResourceContextService(context)
}
