package androidx.appcompat.app

/** The owner of a wallpaper list item's click, [kind] 0 the category screen, 1 the favourites. */
class ItemClickOwner(@JvmField val owner: Any, @JvmField val kind: Int)
