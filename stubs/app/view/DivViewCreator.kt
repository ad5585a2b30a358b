// Stand-in for DivKit's DivViewCreator (only passed to the gallery binder).
package app.view

class DivViewCreator
