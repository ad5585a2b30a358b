// Stand-in for DivKit's BindingContext: the root div view and the resolver of a bind.
package binding

import app.view.Div2View
import expression.Resolver

class BindingContext(val divView: Div2View, val resolver: Resolver)
