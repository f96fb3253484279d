/*
 * Gives callers the shared GenericBooleanFollowUp serializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericBooleanFollowUpCompanion
{
    public final KSerializer serializer()
    {
        return GenericBooleanFollowUpSerializer.INSTANCE;
    }
}
