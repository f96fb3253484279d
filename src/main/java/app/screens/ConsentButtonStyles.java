/*
 * Holds one shared RestartableLambda wrapping ConsentContent.BUTTON, created once at class
 * initialisation.
 */
package app.screens;

import runtime.RestartableLambda;

public abstract class ConsentButtonStyles {

    public static final RestartableLambda BUTTON_STYLE = new RestartableLambda(ConsentContent.BUTTON, false, -65809696);
}
