/*
 * Represents a property read through one receiver. The getter object and the delegate member are
 * each built lazily in PUBLICATION mode by a Property1Initializer, with index 0 building the
 * getter and index 1 the delegate. get and invoke run the getter's call with the receiver.
 * getDelegate passes the delegate, taken as a java.lang.reflect.Member, together with the receiver
 * to computeDelegate.
 */
package reflect;

import checks.Checks;
import core.LazyMode;
import core.SettingsCallbacks;
import descriptors.PropertyDescriptor;
import properties.UnaryGetter;
import properties.UnaryProperty;
import v4.Chip2;

import java.lang.reflect.Member;

public class Property1Impl extends SurveyAction implements UnaryProperty {
    public final SettingsCallbacks getter;
    public final SettingsCallbacks delegate;

    @Override
    public final UnaryGetter getGetter() {
        return (Property1Getter) this.getter.getValue();
    }

    @Override
    public final AbstractGetter getterImpl() {
        return (Property1Getter) this.getter.getValue();
    }

    public Property1Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        Checks.checkNotNull("container", container);
        Checks.checkNotNull("descriptor", descriptor);
        super(container, descriptor);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.getter = Chip2.lazyWithMode(lazyMode, new Property1Initializer(this, 0));
        // The index-0 value is cast to Property1Getter on each read, so that initializer must
        // produce one.
        this.delegate = Chip2.lazyWithMode(lazyMode, new Property1Initializer(this, 1));
    }

    @Override
    public final Object get(Object receiver) {
        return ((Property1Getter) this.getter.getValue()).call(receiver);
    }

    @Override
    public final Object getDelegate(Object receiver) {
        // The index-1 value must be a Member, or this cast throws ClassCastException.
        return computeDelegate((Member) this.delegate.getValue(), receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Function-style entry that gives the same result as get for the same receiver.
        return get(receiver);
    }

    public Property1Impl(DeclarationContainer c, String name, String signature, Object boundReceiver) {
        Checks.checkNotNull("container", c);
        Checks.checkNotNull("name", name);
        Checks.checkNotNull("signature", signature);
        super(c, name, signature, boundReceiver);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Same lazy setup as the descriptor-based constructor.
        this.getter = Chip2.lazyWithMode(lazyMode, new Property1Initializer(this, 0));
        this.delegate = Chip2.lazyWithMode(lazyMode, new Property1Initializer(this, 1));
    }
}
