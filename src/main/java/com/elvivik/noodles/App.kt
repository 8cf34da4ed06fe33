/*
 * Starts Hilt and stores the Application in static CONTEXT, set before super.onCreate runs Hilt's
 * injection.
 */
package com.elvivik.noodles

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        CONTEXT = this
        super.onCreate()
    }
}
