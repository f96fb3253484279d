/*
 * Holds one shared RestartableLambda wrapping ConsentContent.HEADER, created once at class
 * initialisation.
 */
package app.screens;

import runtime.RestartableLambda;

public abstract class ConsentHeaderStyles {

  public static final RestartableLambda HEADER_STYLE =
      new RestartableLambda(ConsentContent.HEADER, false, 557712237);
}
