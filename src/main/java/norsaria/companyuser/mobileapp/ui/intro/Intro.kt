package norsaria.companyuser.mobileapp.ui.intro

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class Intro : Hilt_Intro()
