/*
 * Holds two shared animation specs, fade and slide, each built once from a setting lambda.
 */
package app.device;

public abstract class AnimationSpecs {
    public static final m0.o_2 fadeSpec = new m0.o_2(AppSettings.FADE_LAMBDA, false, 546978326);
    public static final m0.o_2 slideSpec = new m0.o_2(AppSettings.SLIDE_LAMBDA, false, 455850920);

}
