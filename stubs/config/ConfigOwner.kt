// Stand-in for the owner passed to a DivKit handler (ignored).
package config

class ConfigOwner
