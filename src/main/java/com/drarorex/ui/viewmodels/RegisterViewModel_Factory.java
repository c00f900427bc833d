/*
 * Supplies RegisterViewModel instances built from a MediaViewState provider.
 */
package com.drarorex.ui.viewmodels;

import app.repository.MediaViewState;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Provider {
  public final Provider<MediaViewState> provider;

  public RegisterViewModel_Factory(Provider<MediaViewState> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    RegisterViewModel instance = new RegisterViewModel(provider.get());
    return instance;
  }
}
