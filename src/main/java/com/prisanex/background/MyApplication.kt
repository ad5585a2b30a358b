/*
 * On creation, stores the application as the shared context in three places, so readers of any of
 * them get this one object.
 */
package com.prisanex.background

import android.app.Application
import android.content.Context
import com.bumptech.glide.d_2
import db.AppContextHolder

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.appContext = this
        d_2.a_4 = this
    }

    companion object {
        private lateinit var instance: Context

        @JvmStatic
        fun getContext(): Context = instance
    }
}
