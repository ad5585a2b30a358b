// Stand-in for DivKit's DivViewState: saved block states by div id.
package app.state

class DivViewState {
    val states = HashMap<String, Any?>()
}
