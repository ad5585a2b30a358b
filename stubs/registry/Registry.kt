// Stand-in for DivKit's variable registry.
package registry

import variable.Variable

class Registry {
    @JvmField val variables = mutableMapOf<String, Variable>()
}
