// Stand-in for Glide's Resource.
package app.resource

interface ResourceHolder {
    fun get(): Any?
}
