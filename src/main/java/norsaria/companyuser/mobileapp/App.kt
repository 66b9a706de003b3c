package norsaria.companyuser.mobileapp

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** The Hilt application: the root of the singleton graph (the first commit's DaggerApp_HiltComponents_SingletonC). */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
