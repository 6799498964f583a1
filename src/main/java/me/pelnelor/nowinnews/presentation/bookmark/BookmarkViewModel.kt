/*
 * Shows the saved bookmarks and deletes them. The list comes straight from the bookmark DAO as a
 * cold Flow. Because of that, isLoading turns false only once something collects bookmarks and the
 * first list arrives. A delete writes through the DAO, and the same Flow then delivers the shorter
 * list, so there is no state here to update by hand.
 */
package me.pelnelor.nowinnews.presentation.bookmark

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.usecase.bookmark.ReadBookmarksUseCase
import app.usecase.bookmark.WriteBookmarksUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import me.pelnelor.nowinnews.domain.model.Bookmark

/** The bookmark list. Events come through ViewModelEventHandler kind 1: DeleteBookmarkEvent. */
class BookmarkViewModel(
    val readBookmarksUseCase: ReadBookmarksUseCase,
    val writeBookmarksUseCase: WriteBookmarksUseCase,
) : ViewModel() {
    /** True until the list has been read once. */
    val isLoading: MutableState<Boolean> = mutableStateOf(true)

    /** Every bookmark, oldest first; emits again when one is added or deleted. */
    val bookmarks: Flow<List<Bookmark>> = readBookmarksUseCase.dao.getAll().onEach { isLoading.value = false }
}

/**
 * Base type for the bookmark screen's events.
 */
abstract class BookmarkEvent

/** Deletes the bookmark of this url (after the screen's confirmation). */
class DeleteBookmarkEvent(val url: String) : BookmarkEvent()

/**
 * Deletes by url alone. url is the table's key, so at most one row matches.
 */
suspend fun deleteBookmarkCoroutine(viewModel: BookmarkViewModel, event: DeleteBookmarkEvent) {
    viewModel.writeBookmarksUseCase.dao.delete(event.url)
}
