/*
 * Holds two shared RestartableLambda constants, one wrapping ConsentContent.PRIMARY and one
 * ConsentContent.SECONDARY, each created once at class initialisation.
 */
package app.screens;

import runtime.RestartableLambda;

public abstract class ConsentStyles {

  public static final RestartableLambda PRIMARY_STYLE =
      new RestartableLambda(ConsentContent.PRIMARY, false, 1095981467);

  public static final RestartableLambda SECONDARY_STYLE =
      new RestartableLambda(ConsentContent.SECONDARY, false, -1972080092);
}
