/*
 * Pulls items out of text shaped like ["list" : [ ... ]] by capturing what sits inside the inner
 * brackets and splitting it on commas. It also hands out the serializer cached lazily in
 * BaseEvent.
 */
package app.model;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;

public final class TreatmentListParser {

    public static final List parseList(TreatmentListParser parser, String input) {
        parser.getClass();
        // Needs at least one whitespace character on each side of the colon, and the reluctant
        // capture stops at the first ]].
        Pattern compile = Pattern.compile("\\[\"list\"\\s+:\\s+\\[(.*?)]]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        // The Java matcher checks for a match first, and only then does Kotlin's Regex repeat the
        // search to obtain the groups; only the first match in the input is used.
        MatchResult matchResult = !matcher.find(0) ? null : new kotlin.text.Regex(compile).find(input, 0);
        if (matchResult != null) {
            String str = null;
            MatchGroupCollection matchGroups = matchResult.getGroups();
            if (matchGroups != null) {
                MatchGroup matchGroup = matchGroups.get(1);
                if (matchGroup != null) {
                    str = matchGroup.getValue();
                }
            }
            if (str != null) {
                // Items are not trimmed, so [1, 2] inside the wrapper yields "1" and " 2".
                return StringsKt.split(str, new String[]{","}, false, 0);
            }
        }
        // Input without a match gives the shared empty list.
        return EmptyList.INSTANCE;
    }

    public final KSerializer serializer() {
        // Reads BaseEvent's lazily created serializer.
        return (KSerializer) BaseEvent.cachedSerializer.getValue();
    }
}
