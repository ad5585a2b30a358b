// Stand-in for DivKit's DivTransitionTrigger value (its JSON name).
package app.layout

class TransitionTrigger(val value: String)
