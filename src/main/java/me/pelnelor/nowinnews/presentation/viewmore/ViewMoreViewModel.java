package me.pelnelor.nowinnews.presentation.viewmore;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import me.pelnelor.nowinnews.domain.model.ArticleSummary;

import app.usecase.article.NewsRepository;

import app.usecase.bookmark.GetNewsUseCase;

public final class ViewMoreViewModel extends ViewModel {
    public final NewsRepository repository;
    public final GetNewsUseCase useCase;
    public final MutableStateFlow<ArticleSummary> mutableState;
    public final StateFlow<ArticleSummary> state;

    public ViewMoreViewModel(NewsRepository newsRepository, GetNewsUseCase getNewsUseCase) {
        this.repository = newsRepository;
        this.useCase = getNewsUseCase;

        // The state starts as null, so observers must handle null before the first value arrives.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = mutableStateFlow;
        // Callers get a read-only view. Only mutableState can change it.
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }

    /** The site shown (state), with all its stored articles; null until loaded. */
    public final StateFlow<ArticleSummary> getSite() {
        return state;
    }

    /**
     * Reads all stored articles of site id into the state. It blocks the calling thread until they
     * are read, so callers run it off the main thread.
     */
    public final void loadViewMore(int id) throws InterruptedException {
        mutableState.setValue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.repository.siteArticles(id, continuation)));
    }
}
