/*
 * Keeps the SettingsRepository it is given and adds no behavior beyond ViewModel.
 */
package me.pelnelor.nowinnews.presentation.onboarding;

import androidx.lifecycle.ViewModel;

import app.usecase.settings.SettingsRepository;

public final class OnBoardingViewModel extends ViewModel {
    public final SettingsRepository repository;

    public OnBoardingViewModel(SettingsRepository repository) {
        this.repository = repository;
    }
}
