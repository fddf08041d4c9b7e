/*
 * Builds the OkHttpClient binding by taking a TokenInterceptor and a HostSelectionInterceptor from
 * their providers and handing both to ApplicationModule.okHttpClient. That method places them
 * around a logging interceptor and adds timeouts and a persistent cookie jar. Preconditions
 * rejects a null client.
 */
package com.sybetra.gpay.injection.modules;

import com.sybetra.gpay.base.utils.HostSelectionInterceptor;
import com.sybetra.gpay.data.session.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private ApplicationModule_OkHttpClientFactory(ApplicationModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.module = module;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched only when get runs, the token interceptor first and then the
    // host interceptor, so building this factory builds neither.
    return okHttpClient(module, tokenInterceptorProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static ApplicationModule_OkHttpClientFactory create(ApplicationModule module,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new ApplicationModule_OkHttpClientFactory(module, tokenInterceptorProvider, hostSelectionInterceptorProvider);
  }

  /**
   * Static form for callers that already hold both interceptors; the argument order matches the
   * module method, token interceptor before host interceptor.
   */
  public static OkHttpClient okHttpClient(ApplicationModule instance,
      TokenInterceptor tokenInterceptor, HostSelectionInterceptor hostSelectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(tokenInterceptor, hostSelectionInterceptor));
  }
}
