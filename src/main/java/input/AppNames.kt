package input

/* The name the copied code uses for the app's own class, mapped to the real one. */

/** The bookmark list's delete event, built from the bookmark's url. */
typealias TextEvent = me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent
