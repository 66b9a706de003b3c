/*
 * Builds the app's HTTP stack for injection. One OkHttpClient and one Retrofit.Builder, with Gson
 * conversion and ResultApiCallAdapterFactory, are shared by all services. Each provider sets a
 * base URL on that builder, builds a Retrofit and creates one service interface from it. Named
 * qualifiers keep the Retrofit instances apart, since they all share the Retrofit type. Socket
 * factories for the sync and real connections are provided alongside.
 */
package norsaria.companyuser.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import norsaria.companyuser.mobileapp.R
import norsaria.companyuser.mobileapp.model.AppWebAddress
import norsaria.companyuser.mobileapp.retrofit.BaseRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KiccVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KpnVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.KsNetVaccountRetrofitService
import norsaria.companyuser.mobileapp.retrofit.LocateRetrofitService
import norsaria.companyuser.mobileapp.retrofit.RealNameRetrofitService
import norsaria.companyuser.mobileapp.retrofit.ResultApiCallAdapterFactory
import norsaria.companyuser.mobileapp.retrofit.WelComeVaccountRetrofitService
import norsaria.companyuser.mobileapp.socket.RealSocketFactory
import norsaria.companyuser.mobileapp.socket.RealSocketFactoryImpl
import norsaria.companyuser.mobileapp.socket.SyncSocketFactory
import norsaria.companyuser.mobileapp.socket.SyncSocketFactoryImpl

/**
 * The bootstrap service is on the `base_url` setting; the others are on the addresses that bootstrap stores in the
 * AppWebAddress singleton, so they are built after it (b_rest for locate, b_third for the vaccount and real-name ones).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Singleton
    @Provides
    fun provideApiInfo(): AppWebAddress = AppWebAddress()

    /**
     * A single client serves every Retrofit instance, so they share its connection pool and its
     * default timeouts.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * The builder is mutable and shared, so each provider's baseUrl call replaces the previous
     * one. build() uses whatever base URL is set at that moment, which is why every provider sets
     * it right before building.
     */
    @Singleton
    @Provides
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultApiCallAdapterFactory())

    @Singleton
    @Provides
    @Named("base")
    fun provideRetrofit(builder: Retrofit.Builder, @ApplicationContext context: Context): Retrofit {
        // Reads base_url from the SharedPreferences file PrefData and falls back to
        // R.string.base_url when unset. "api/" is appended without a slash, so the stored value
        // must end in "/": "X/" gives "X/api/". Retrofit rejects a value that is not an HTTP URL
        // with IllegalArgumentException at injection.
        val baseUrl = context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).getString("base_url", null)
        return builder.baseUrl("${baseUrl ?: context.getString(R.string.base_url)}api/").build()
    }

    @Singleton
    @Provides
    fun provideBaseApiService(@Named("base") retrofit: Retrofit): BaseRetrofitService = retrofit.create(BaseRetrofitService::class.java)

    /**
     * Unlike base_url, b_rest is joined with "/api/", so it is expected without a trailing slash:
     * "X" gives "X/api/". Being a singleton, this instance reads the address once, on first
     * injection.
     */
    @Singleton
    @Provides
    @Named("locate")
    fun provideLocateRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit =
        builder.baseUrl("${apiInfo.b_rest}/api/").build()

    @Singleton
    @Provides
    fun provideLocateApiService(@Named("locate") retrofit: Retrofit): LocateRetrofitService = retrofit.create(LocateRetrofitService::class.java)

    /**
     * Each third-party Retrofit below is built here on b_third plus "/". They are separate
     * singletons under their own names, so all five read b_third once, when first injected, and
     * keep that address.
     */
    private fun thirdRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress) = builder.baseUrl("${apiInfo.b_third}/").build()

    @Singleton
    @Provides
    @Named("kicc")
    fun provideKiccRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit = thirdRetrofit(builder, apiInfo)

    @Singleton
    @Provides
    fun provideKiccApiService(@Named("kicc") retrofit: Retrofit): KiccVaccountRetrofitService = retrofit.create(KiccVaccountRetrofitService::class.java)

    @Singleton
    @Provides
    @Named("welcome")
    fun provideWelcomeRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit = thirdRetrofit(builder, apiInfo)

    @Singleton
    @Provides
    fun provideWelcomeApiService(@Named("welcome") retrofit: Retrofit): WelComeVaccountRetrofitService = retrofit.create(WelComeVaccountRetrofitService::class.java)

    @Singleton
    @Provides
    @Named("ksnet")
    fun provideKsNetRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit = thirdRetrofit(builder, apiInfo)

    @Singleton
    @Provides
    fun provideKsNetApiService(@Named("ksnet") retrofit: Retrofit): KsNetVaccountRetrofitService = retrofit.create(KsNetVaccountRetrofitService::class.java)

    @Singleton
    @Provides
    @Named("kpn")
    fun provideKpnRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit = thirdRetrofit(builder, apiInfo)

    @Singleton
    @Provides
    fun provideKpnApiService(@Named("kpn") retrofit: Retrofit): KpnVaccountRetrofitService = retrofit.create(KpnVaccountRetrofitService::class.java)

    @Singleton
    @Provides
    @Named("realName")
    fun provideRealNameRetrofit(builder: Retrofit.Builder, apiInfo: AppWebAddress): Retrofit = thirdRetrofit(builder, apiInfo)

    @Singleton
    @Provides
    fun provideRealNameApiService(@Named("realName") retrofit: Retrofit): RealNameRetrofitService = retrofit.create(RealNameRetrofitService::class.java)

    @Singleton
    @Provides
    fun provideSyncSocketFactory(): SyncSocketFactory = SyncSocketFactoryImpl()

    @Singleton
    @Provides
    fun provideRealSocketFactory(): RealSocketFactory = RealSocketFactoryImpl()
}
