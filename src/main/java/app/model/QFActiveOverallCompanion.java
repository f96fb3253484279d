/*
 * Returns the shared QFActiveOverallSerializer instance from serializer() and keeps no state of
 * its own.
 */
package app.model;




import kotlinx.serialization.KSerializer;

public final class QFActiveOverallCompanion
{
    public QFActiveOverallCompanion() {}

    public final KSerializer serializer()
    {
        return QFActiveOverallSerializer.INSTANCE;
    }
}
