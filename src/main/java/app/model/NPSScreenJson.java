package app.model;

import java.util.List;

@me.j_2
public final class NPSScreenJson {
    public static final NPSScreenJsonCompanion Companion = new NPSScreenJsonCompanion();
    /**
     * A single list serializer for follow_up_screens, the only element.
     */
    public static final me.c_2[] childSerializers = {new pe.d_2(GenericNumberRatingFollowUpSerializer.INSTANCE, 0)};
    public final List followUpScreens;

    public NPSScreenJson(int i, List list) {
        // Bit 0 marks follow_up_screens; a missing list fails deserialization.
        if (1 != (i & 1)) {
            rd.c_2.g0(i, 1, NPSScreenJsonSerializer.descriptor);
            throw null;
        }
        this.followUpScreens = list;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NPSScreenJson)) {
            return false;
        }
        return jb.b_2.i(this.followUpScreens, ((NPSScreenJson) obj).followUpScreens);
    }

    @Override
    public final int hashCode() {
        // followUpScreens is required, so it is hashed without a null check.
        return this.followUpScreens.hashCode();
    }

    @Override
    public final String toString() {
        return "NPSScreenJson(follow_up_screens=" + this.followUpScreens + ")";
    }
}
