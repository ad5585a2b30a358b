// Stand-in for Firebase's ComponentRegistrarProcessor: the components a registrar contributes.
package actions

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

interface Action {
    fun listComponents(componentRegistrar: ComponentRegistrar): List<Component<*>>
}
