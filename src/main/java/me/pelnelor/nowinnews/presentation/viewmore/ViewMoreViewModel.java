package me.pelnelor.nowinnews.presentation.viewmore;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.NewsRepository;

import usecase.GetNewsUseCase;

public final class ViewMoreViewModel extends ViewModel {
    public final NewsRepository repository;
    public final GetNewsUseCase useCase;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ViewMoreViewModel(NewsRepository newsRepository, GetNewsUseCase getNewsUseCase) {
        this.repository = newsRepository;
        this.useCase = getNewsUseCase;

        // The state starts as null, so observers must handle null before the first value arrives.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = mutableStateFlow;
        // Callers get a read-only view. Only mutableState can change it.
        this.state = FlowKt.asStateFlow(mutableStateFlow);
    }
}
