package app.telrofen.storage;

import java.util.List;

import pe.n0_2;

@me.j_2
public final class ResendItem {
    public static final ResendItemCompanion Companion = new ResendItemCompanion();
    /**
     * Slot 1 holds the list serializer for missing ids; slot 0, the name, needs none.
     */
    public static final me.c_2[] childSerializers = {null, new pe.d_2(n0_2.a, 0)};
    public final String name;
    public final List missingIds;

    /**
     * The mask 3 requires bits 0 and 1, the name and the missing ids; with seen0 = 1 the list is
     * missing and an error is thrown.
     */
    public ResendItem(int seen0, String name, List missingIds) {
        // both fields are required
        if (3 != (seen0 & 3)) {
            rd.c_2.g0(seen0, 3, ResendItemSerializer.descriptor);
            throw null;
        }
        this.name = name;
        this.missingIds = missingIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendItem)) {
            return false;
        }
        ResendItem resendItem = (ResendItem) other;
        if (!jb.b_2.i(this.name, resendItem.name)) {
            return false;
        }
        return jb.b_2.i(this.missingIds, resendItem.missingIds);
    }

    @Override
    public final int hashCode() {
        // Neither field is null-checked, which matches the constructor requiring both.
        return this.missingIds.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResendItem(name=" + this.name + ", missingIds=" + this.missingIds + ")";
    }
}
