// Stand-in for Glide's ModelLoader.
package app.media

interface DataLoader
