// Stand-in for DivKit's Div2View: the root div view and its saved state.
package app.view

import app.state.DivViewState

open class Div2View {
    var currentState: DivViewState? = null
}
