// Stand-in for a media source wrapper.
package wrap

import source.SourceInput

class SourceWrapper(@JvmField val input: SourceInput, @JvmField val kind: Int)
