package norsaria.companyuser.mobileapp.ui.main

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

/** The app's hub after login (layout activity_main2); its tabs come with issue 6/7. */
@AndroidEntryPoint(AppCompatActivity::class)
class Main : Hilt_Main()
