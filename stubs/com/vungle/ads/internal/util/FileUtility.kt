// Stand-in for the ad SDK's FileUtility: object streams for its cache files.
package com.vungle.ads.internal.util

import java.io.InputStream
import java.io.ObjectInputStream

object FileUtility {
    fun interface ObjectInputStreamProvider {
        fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream
    }

    @JvmStatic
    fun a(inputStream: InputStream) = ObjectInputStream(inputStream)
}
