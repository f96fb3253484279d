/*
 * Represents a property read without a receiver. Its getter object and delegate are each built
 * lazily in PUBLICATION mode by a Property0Initializer, with index 0 building the getter and index
 * 1 the delegate. get and invoke both run the getter's call, while getDelegate returns the lazily
 * built delegate directly. The two constructors take either a descriptor or a name, signature and
 * bound receiver.
 */
package reflect;

import checks.Checks;
import core.LazyMode;
import core.SettingsCallbacks;
import descriptors.PropertyDescriptor;
import properties.NullaryGetter;
import properties.NullaryProperty;
import v4.Chip2;

public class Property0Impl extends SurveyAction implements NullaryProperty {
    public final SettingsCallbacks getter;
    public final SettingsCallbacks delegate;

    @Override
    public final NullaryGetter getGetter() {
        return (Property0Getter) this.getter.getValue();
    }

    @Override
    public final AbstractGetter getterImpl() {
        return (Property0Getter) this.getter.getValue();
    }

    public Property0Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        Checks.checkNotNull("container", container);
        Checks.checkNotNull("descriptor", descriptor);
        // The argument checks run before the superclass constructor sees the arguments.
        super(container, descriptor);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Every read casts the index-0 value to Property0Getter, so that initializer must produce
        // one.
        this.getter = Chip2.lazyWithMode(lazyMode, new Property0Initializer(this, 0));
        this.delegate = Chip2.lazyWithMode(lazyMode, new Property0Initializer(this, 1));
    }

    @Override
    public final Object get() {
        return ((Property0Getter) this.getter.getValue()).call();
    }

    @Override
    public final Object getDelegate() {
        return this.delegate.getValue();
    }

    @Override
    public final Object invoke() {
        // Function-style entry that gives the same result as get.
        return get();
    }

    public Property0Impl(DeclarationContainer c, String name, String signature, Object boundReceiver) {
        Checks.checkNotNull("container", c);
        Checks.checkNotNull("name", name);
        Checks.checkNotNull("signature", signature);
        super(c, name, signature, boundReceiver);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Same lazy setup as the descriptor-based constructor.
        this.getter = Chip2.lazyWithMode(lazyMode, new Property0Initializer(this, 0));
        this.delegate = Chip2.lazyWithMode(lazyMode, new Property0Initializer(this, 1));
    }
}
