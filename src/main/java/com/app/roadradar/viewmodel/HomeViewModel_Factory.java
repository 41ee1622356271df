/*
 * Dagger factory that builds HomeViewModel. Each get() takes the current IApiService from the
 * provider and passes it to a new view model. The static create() and newInstance() let callers
 * build the factory or the view model directly.
 */
package com.app.roadradar.viewmodel;

import com.app.roadradar.api.IApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<IApiService> repoRepositoryProvider;

  public HomeViewModel_Factory(Provider<IApiService> repoRepositoryProvider) {
    this.repoRepositoryProvider = repoRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // A new view model is built on each call, using the service the provider returns at that time.
    return newInstance(repoRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<IApiService> repoRepositoryProvider) {
    return new HomeViewModel_Factory(repoRepositoryProvider);
  }

  public static HomeViewModel newInstance(IApiService repoRepository) {
    return new HomeViewModel(repoRepository);
  }
}
