// Stand-in for Glide's ModelLoaderFactory.
package app.media

interface LoaderFactory {
    fun createLoader(factory: ActivityActionRunnable): DataLoader
}
