/*
 * Getter object for a property read through one receiver. Invoking it hands the receiver to the
 * owning Property1Impl's get, and getProperty returns that same owner.
 */
package reflect;

import checks.Checks;
import properties.UnaryGetter;

public final class Property1Getter extends AbstractGetter implements UnaryGetter {
    public final Property1Impl property;

    @Override
    public final SurveyAction getProperty() {
        return this.property;
    }

    public Property1Getter(Property1Impl property) {
        Checks.checkNotNull("property", property);
        super();
        this.property = property;
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.property.get(receiver);
    }
}
