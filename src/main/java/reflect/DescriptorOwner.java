/*
 * Implemented by objects that hand out their Descriptor on request.
 */
package reflect;

import descriptors.Descriptor;

public interface DescriptorOwner {
    Descriptor getDescriptor();
}
