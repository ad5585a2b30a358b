// Stand-in for Glide's MultiModelLoaderFactory: builds the loader registered for a model/data pair.
package app.media

class ActivityActionRunnable {
    @JvmField val factories = LinkedHashMap<Pair<Class<*>, Class<*>>, LoaderFactory>()

    /**
     * Exact classes only; Glide also matches subclasses.
     */
    fun build(model: Class<*>, data: Class<*>): DataLoader = factories.getValue(model to data).createLoader(this)
}
