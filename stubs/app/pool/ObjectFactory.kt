// Stand-in for Glide's FactoryPools.Factory.
package app.pool

interface ObjectFactory {
    fun newList(): Any
}
