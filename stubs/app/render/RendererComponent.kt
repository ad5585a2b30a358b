// Stand-in for a media player's renderer component marker.
package app.render

interface RendererComponent
