/*
 * Dagger factory that builds AuthViewModel. Each get() asks the provider for an IApiService and
 * passes it to a new view model. create() wraps a provider, and newInstance() builds a view model
 * directly from a given service.
 */
package com.app.roadradar.viewmodel;

import com.app.roadradar.api.IApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<IApiService> repoRepositoryProvider;

  public AuthViewModel_Factory(Provider<IApiService> repoRepositoryProvider) {
    this.repoRepositoryProvider = repoRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // A new view model is built on each call, using whatever the provider returns at that time.
    return newInstance(repoRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<IApiService> repoRepositoryProvider) {
    return new AuthViewModel_Factory(repoRepositoryProvider);
  }

  public static AuthViewModel newInstance(IApiService repoRepository) {
    return new AuthViewModel(repoRepository);
  }
}
