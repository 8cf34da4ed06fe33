package com.elvivik.noodles;

/**Generated output for App.*/
public interface App_GeneratedInjector {
  /**
   * The only abstract method: callers pass the App instance, and nothing is returned.
   */
  void injectApp(App App);
}
