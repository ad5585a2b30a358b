// Stand-in for a media source input.
package source

interface SourceInput
