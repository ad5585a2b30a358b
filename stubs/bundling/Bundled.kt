// Stand-in for the media player's Bundleable: an object that can be rebuilt from a Bundle.
package bundling

interface Bundled
