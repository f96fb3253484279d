package app.device;

import app.survey5.QueryMapping;
import e0.Composer;
import e0.ComposerImpl;
import e0.x1_2;

/**
 * Singleton placeholder screen that draws nothing and only skips and registers its restart.
 */
public final class InitScreen implements p5.a, tf.a {
    public static final InitScreen INSTANCE = new InitScreen();

    @Override
    public final w6.i_2 a() {
        return gb.b_2.D0();
    }

    @Override
    public final void g(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(385809205);
        // This tests bit 1 instead of the usual 0xb mask, because there is no body to draw in
        // either branch.
        if (((changed & 1) == 0) && composerImpl.E()) {
            composerImpl.S();
        }
        // Registers the lambda that restarts this content on recomposition.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new QueryMapping(changed, 21, this);
        }
    }

    @Override
    public final String getKey() {
        return "INIT";
    }
}
