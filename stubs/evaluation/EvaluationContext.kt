// Stand-in for DivKit's EvaluationContext.
package evaluation

class EvaluationContext
