/*
 * Application component, built by ManhattanApp through the Builder. build requires the
 * ApplicationModule, initialize wraps the module's application factory in a ScopedProvider, and
 * application() reads through that provider. The first call creates the value, and every later
 * call on this component returns the same instance.
 */
package com.dornelor.forsage.internal.di.components;

import android.app.Application;

import com.dornelor.forsage.internal.di.modules.ApplicationModule;
import com.dornelor.forsage.internal.di.modules.ApplicationModule_ProvideApplicationFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideApplicationProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
  }

  @Override
  public Application application() {  
    return provideApplicationProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
  
    private Builder() {  
    }
  
    public ApplicationComponent build() {  
      // Calling build without applicationModule fails here with IllegalStateException rather than
      // later inside initialize.
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    public Builder applicationModule(ApplicationModule applicationModule) {  
      // A null module is refused at once with NullPointerException.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
