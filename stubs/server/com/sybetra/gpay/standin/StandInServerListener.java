// Stand-in for the app's backend: JUnit RunListener that starts the stand-in server before any test.
package com.sybetra.gpay.standin;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Registered in surefire (property "listener"): starts the stand-in once per test JVM, before
 * any test class (so before Robolectric installs Conscrypt), and stops it at the end.
 */
public class StandInServerListener extends RunListener {
  private StandInServer server;

  @Override
  public void testRunStarted(Description description) throws Exception {
    if (!Boolean.getBoolean("standin.external")) {
      server = StandInServer.start();
    }
  }

  @Override
  public void testRunFinished(Result result) {
    if (server != null) {
      server.close();
    }
  }
}
