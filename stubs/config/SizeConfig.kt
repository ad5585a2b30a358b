// Stand-in for DivKit's text size settings.
package config

class SizeConfig
