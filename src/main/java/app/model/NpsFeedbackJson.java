package app.model;

import java.util.List;

@me.j_2
public final class NpsFeedbackJson {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * The first slot is null because the boolean needs no child serializer; the second wraps
     * FollowUpScreenSerializer for the list.
     */
    public static final me.c_2[] childSerializers = {null, new pe.d_2(FollowUpScreenSerializer.INSTANCE, 0)};
    public final boolean isPositive;
    public final List followUpScreens;

    // Deserialization constructor: seen has one bit per field that was present in the input.
    public NpsFeedbackJson(int seen, boolean isPositive, List followUpScreens) {
        // 3 covers bit 0 for isPositive and bit 1 for followUpScreens; both are required.
        if (3 != (seen & 3)) {
            rd.c_2.g0(seen, 3, NpsFeedbackJsonSerializer.descriptor);
            throw null;
        }
        this.isPositive = isPositive;
        this.followUpScreens = followUpScreens;
    }

    public final List getFollowUpScreens() {
        return this.followUpScreens;
    }

    public final boolean isPositive() {
        return this.isPositive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NpsFeedbackJson)) {
            return false;
        }
        NpsFeedbackJson npsFeedbackJson = (NpsFeedbackJson) obj;
        if (this.isPositive != npsFeedbackJson.isPositive) {
            return false;
        }
        return jb.b_2.i(this.followUpScreens, npsFeedbackJson.followUpScreens);
    }

    @Override
    public final int hashCode() {
        // The boolean is first, so it is multiplied by 31 before the list hash is added.
        int result = (this.isPositive ? 1231 : 1237) * 31;
        return this.followUpScreens.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels use snake_case names, unlike the field names.
        return "NpsFeedbackJson(is_positive=" + this.isPositive + ", follow_up_screens=" + this.followUpScreens + ")";
    }
}
