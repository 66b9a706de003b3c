// Stand-in for the crash-reporting service (Firebase Crashlytics), whose libraries can't be had here: only the
// members the app calls. The custom keys are kept in memory; nothing is sent anywhere.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.ktx.Firebase

/** The crash reporter: the custom keys that a crash report would carry. */
object FirebaseCrashlytics {
    val customKeys: MutableMap<String, Any> = mutableMapOf()
}

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    fun key(key: String, value: Int) {
        crashlytics.customKeys[key] = value
    }
}

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}
