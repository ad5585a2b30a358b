// Stand-in for an SDK provider's Uri builder.
package provider

import android.content.Context
import android.net.Uri

object UriFactory {
    @JvmStatic
    fun forPath(context: Context, path: String?): Uri = Uri.parse("content://" + context.packageName + "/" + (path ?: ""))
}
