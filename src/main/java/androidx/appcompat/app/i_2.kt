package androidx.appcompat.app

/** App holder: the owner of a wallpaper list item's click, [n] 0 the category screen, 1 the favourites. */
class i_2(@JvmField val u: Any, @JvmField val n: Int)
