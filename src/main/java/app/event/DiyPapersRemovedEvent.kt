package app.event

/** The DIY creations were removed from the favourites. */
class DiyPapersRemovedEvent
