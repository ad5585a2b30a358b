// Stand-in for DivKit's histogram recorder.
package histogram

class HistogramRecorder(@JvmField val delegate: HistogramDelegate)
