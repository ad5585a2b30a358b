// Stand-in for DivKit's DivPatchCache (only passed to the gallery binder).
package app.patch

class DivPatchCache
