// Stand-in for a DivKit observed item (only cast to).
package config

class ConfigItem
