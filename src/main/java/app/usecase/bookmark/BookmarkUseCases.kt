package app.usecase.bookmark

import app.db.impl.BookmarkDao

/** Hands the bookmark DAO to the bookmark list. */
class ReadBookmarksUseCase(@JvmField val dao: BookmarkDao)

/** Hands the bookmark DAO to the bookmark list's delete. */
class WriteBookmarksUseCase(@JvmField val dao: BookmarkDao)

/** Hands the bookmark DAO to the site detail screen, which saves bookmarks. */
class GetNewsUseCase(@JvmField val dao: BookmarkDao)
