// Stand-in for a media player's Extractor.
package extractor

interface ContainerExtractor {
    fun release()
}
