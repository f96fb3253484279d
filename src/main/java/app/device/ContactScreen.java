package app.device;

import e0.Composer;
import e0.ComposerImpl;
import e0.x1_2;

import app.survey5.RecomposeLambda;
import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;

import gb.ConstraintHelpers;
import v4.Chip2;
import xa.LazyThreadSafetyMode;

import tb.ComposeHelpers;

/**
 * Stateless singleton screen; use INSTANCE rather than creating copies.
 */
public final class ContactScreen implements p5.a, tf.a {
    public static final ContactScreen INSTANCE = new ContactScreen();

    @Override
    public w6.i_2 a() {
        return ConstraintHelpers.getGlobalContainer();
    }

    @Override
    public String getKey() {
        return "CONTACT";
    }

    @Override
    public void Content(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.Y(-1128864887);
        // Same skip test as other screens: when "this" is unchanged and skipping is allowed,
        // nothing is emitted.
        if ((((i & 14) == 0 ? (impl.g(this) ? 4 : 2) | i : i) & 11) == 2 && impl.E()) {
            impl.S();
        } else {
            // The lazy is created and read at once on each run, so it only defers resolution until
            // this line.
            ComposeHelpers.ContactContent((TreatmentStateMachine) Chip2.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 10)).getValue(), impl, 8);
        }
        x1_2 scope = impl.w();
        if (scope != null) {
            scope.d = new RecomposeLambda(i, 17, this);
        }
    }
}
