// Stand-in for DivKit's text auto-size settings.
package app.view

class AutoSizeConfig
