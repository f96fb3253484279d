/*
 * Holds a remote configuration in final fields: an ensemble id, a survey config, an
 * after-treatment screen list, a general config and an optional resend list. The only constructor
 * takes the presence bit mask from RemoteConfigSerializer.deserialize. It checks that the first
 * four elements were seen and sets the resend list to null when its bit is absent. equals,
 * hashCode and toString then use all five fields.
 */
package app.telrofen.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import app.survey7.AfterTreatmentScreenSerializer;

@Serializable
public final class RemoteConfig {
    public static final RemoteConfigCompanion Companion = new RemoteConfigCompanion();
    /**
     * Indexed like the descriptor elements. Slots 0, 1 and 3 are null, and slots 2 and 4 hold the
     * list serializers that RemoteConfigSerializer reads from here for encoding, decoding and
     * childSerializers.
     */
    public static final KSerializer[] childSerializers = {
        null,
        null,
        new ArrayListSerializer(AfterTreatmentScreenSerializer.INSTANCE),
        null,
        new ArrayListSerializer(ResendItemSerializer.INSTANCE)
    };
    public final String configEnsembleUuid;
    public final SurveyConfig survey;
    public final List afterTreatmentScreens;
    public final GeneralConfig general;
    public final List resendList;

    /**
     * seen0 carries one bit per element in descriptor order, from 1 for the id through 16 for the
     * resend list. Example: seen0 = 15 passes and leaves resendList null, while seen0 = 7 (general
     * missing) throws and names the missing element.
     */
    public RemoteConfig(int seen0, String configEnsembleUuid, SurveyConfig surveyConfig, List afterTreatmentScreens, GeneralConfig generalConfig, List resendList) {
        // the first four fields are required
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, RemoteConfigSerializer.descriptor);
            throw null;
        }
        this.configEnsembleUuid = configEnsembleUuid;
        this.survey = surveyConfig;
        this.afterTreatmentScreens = afterTreatmentScreens;
        this.general = generalConfig;
        // Without bit 16 the resendList argument is ignored, so a caller's value counts only when
        // the element was marked as seen.
        if ((seen0 & 16) == 0) {
            this.resendList = null;
        } else {
            this.resendList = resendList;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) other;
        if (!Intrinsics.areEqual(this.configEnsembleUuid, remoteConfig.configEnsembleUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.survey, remoteConfig.survey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afterTreatmentScreens, remoteConfig.afterTreatmentScreens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.general, remoteConfig.general)) {
            return false;
        }
        return Intrinsics.areEqual(this.resendList, remoteConfig.resendList);
    }

    @Override
    public final int hashCode() {
        // Only configEnsembleUuid is hashed without a null check; each of the other four fields
        // adds 0 when it is null.
        int result = this.configEnsembleUuid.hashCode() * 31;
        result = (result + (this.survey == null ? 0 : this.survey.hashCode())) * 31;
        result = (result + (this.afterTreatmentScreens == null ? 0 : this.afterTreatmentScreens.hashCode())) * 31;
        result = (result + (this.general == null ? 0 : this.general.hashCode())) * 31;
        List list = this.resendList;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteConfig(configEnsembleUUID=" + this.configEnsembleUuid + ", survey=" + this.survey + ", afterTreatmentScreens=" + this.afterTreatmentScreens + ", general=" + this.general + ", resendList=" + this.resendList + ")";
    }
}
