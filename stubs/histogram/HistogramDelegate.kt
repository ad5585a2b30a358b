// Stand-in for DivKit's histogram reporting delegate.
package histogram

interface HistogramDelegate
