/*
 * Supplies per-service objects to Android Services through the ServiceComponent. A launcher
 * PendingIntent feeds an ongoing notification builder, a RetrofitService targets the stored REST
 * address, and a ServiceRepository combines that service with preferences, sound, TTS and the Room
 * DAOs. The scoped bindings exist once per running service instance.
 */
package norsaria.companyuser.mobileapp.di

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ServiceScoped
import retrofit2.Retrofit
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.datastore.PreferencesService
import norsaria.companyuser.mobileapp.retrofit.RetrofitService
import norsaria.companyuser.mobileapp.room.dao.CompanyDao
import norsaria.companyuser.mobileapp.room.dao.DriverControlDao
import norsaria.companyuser.mobileapp.room.dao.DriverDao
import norsaria.companyuser.mobileapp.room.dao.OrderDao
import norsaria.companyuser.mobileapp.room.dao.ShareCompanyDao
import norsaria.companyuser.mobileapp.room.dao.ShopDao
import norsaria.companyuser.mobileapp.service.ServiceRepository
import norsaria.companyuser.mobileapp.sound.SoundPlayService
import norsaria.companyuser.mobileapp.sound.TtsPlayService

@Module
@InstallIn(ServiceComponent::class)
object ServiceModule {
    /**
     * The channel id used by the notification builder; on Android 8 and later, a notification on a
     * channel that has not been created is not shown.
     */
    const val SERVICE_CHANNEL_ID = "service_channel"

    @ServiceScoped
    @Provides
    fun provideActivityPendingIntent(@ApplicationContext context: Context): PendingIntent {
        // Targets the app's own launcher activity by action, category and package. Android 12 and
        // later require a mutability flag on a PendingIntent, and this intent needs no changes
        // from its receiver.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The builder is scoped to the service and is mutable, so changes the service makes to it
     * carry over to later notifications. setOngoing keeps the notification from being swiped away.
     */
    @ServiceScoped
    @Provides
    fun provideBaseNotificationBuilder(@ApplicationContext context: Context, pendingIntent: PendingIntent): NotificationCompat.Builder =
        NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setOngoing(true)
            .setContentIntent(pendingIntent)

    /** The REST service on the b_rest address that bootstrap saved as "norsaria_url_address". */
    @Provides
    fun provideBaseApiService(builder: Retrofit.Builder, @ApplicationContext context: Context): RetrofitService {
        // Unscoped, so the address is read from PrefData on every injection, while the shared
        // builder supplies the Gson converter and the call adapter.
        val restUrl = context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).getString("norsaria_url_address", "")
        return builder.baseUrl("$restUrl/api/").build().create(RetrofitService::class.java)
    }

    @ServiceScoped
    @Provides
    fun provideServiceRepository(
        preferencesService: PreferencesService,
        retrofitService: RetrofitService,
        soundPlayService: SoundPlayService,
        ttsPlayService: TtsPlayService,
        orderDao: OrderDao,
        companyDao: CompanyDao,
        driverDao: DriverDao,
        shopDao: ShopDao,
        shareCompanyDao: ShareCompanyDao,
        driverControlDao: DriverControlDao,
    ): ServiceRepository = ServiceRepository(
        preferencesService, retrofitService, soundPlayService, ttsPlayService,
        orderDao, companyDao, driverDao, shopDao, shareCompanyDao, driverControlDao,
    )
}
