/*
 * Registers AddInvoiceViewModel with Hilt through two Dagger modules, one adding its class name to
 * a string set and one binding the view model into a ViewModel map.
 */
package com.elvivik.noodles.viewmodel.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddInvoiceViewModel_HiltModules {
  private AddInvoiceViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must equal the string KeyModule returns, so both entries name the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvivik.noodles.viewmodel.invoice.AddInvoiceViewModel")
    public abstract ViewModel binds(AddInvoiceViewModel vm);
  }
}
