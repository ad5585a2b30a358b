package app.event

/** Wallpapers taken out of the favourites on a preview screen. */
class FavPaperDeletedEvent(val papers: Collection<Any?>)
