package support

import androidx.core.content.FileProvider

/**
 * FileProvider caches each authority's roots in a static map that outlives a Robolectric test, and
 * with it the test's temporary cache directory; clear it so a later test's files resolve.
 */
fun forgetFileProviderRoots() {
    // Reaches the private field by name; if that field is renamed, this throws
    // NoSuchFieldException.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
}
