// Stand-in for the crash-reporting service (Firebase), whose libraries can't be had here: only the members the app
// calls. Nothing is sent anywhere.
package com.google.firebase.ktx

/** The entry point that the Firebase extensions hang on. */
object Firebase
