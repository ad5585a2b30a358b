// Stand-in for DivKit's expression type checker.
package app.type

class TypeCompatibilityChecker
