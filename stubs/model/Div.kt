// Stand-in for DivKit's Div: a layout node whose data resolves its item.
package model

import expression.Resolver

open class Div(@JvmField val data: Data) {
    class Data(@JvmField val resolver: ItemResolver)

    fun interface ItemResolver {
        fun resolve(resolver: Resolver): Any?
    }
}
