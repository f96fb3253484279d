package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import app.survey5.QueryMapping;
import e0.Composer;
import e0.ComposerImpl;
import e0.x1_2;
import xa.LazyThreadSafetyMode;

/**
 * Stateless singleton that draws usage information from the treatment state machine.
 */
public final class UsageInfoScreen implements p5.a, tf.a {
    public static final UsageInfoScreen INSTANCE = new UsageInfoScreen();

    @Override
    public final w6.i_2 a() {
        return gb.b_2.D0();
    }

    @Override
    public final void g(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(332043627);
        // Skips the body when this instance is unchanged and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? (composerImpl.g(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The Lazy is created on every composition that is not skipped and read right away, so
            // a new resolver runs each time.
            r4.s_2.x(
                (TreatmentStateMachine) v4.h0_2.b1(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new ServiceResolver(this, 15)
                ).getValue(),
                composerImpl,
                8
            );
        }
        // Registers the lambda that restarts this content on recomposition.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            // Re-registers restart with the same changed flags.
            scope.d = new QueryMapping(changed, 24, this);
        }
    }

    @Override
    public final String getKey() {
        return "USAGE_INFO";
    }
}
