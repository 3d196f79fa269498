package com.fentelix;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import stubs.ContentServer;

/** Starts the content server before any test runs, so that Constants reads its URL. */
public class ContentServerListener extends RunListener {
  @Override
  public void testRunStarted(Description description) {
    // Runs once per run, before the first test starts.
    ContentServer.start();
  }
}
