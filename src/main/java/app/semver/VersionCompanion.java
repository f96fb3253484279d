/*
 * Parses text into a FirmwareVersion. Strict mode needs the full three-number form. Loose mode
 * also accepts a leading v and a missing minor or patch, which default to 0. Pattern groups 1 to 3
 * give the numbers and groups 4 and 5 the pre-release and build text, and the FirmwareVersion
 * constructor then validates the pre-release.
 */
package app.semver;

import errors.VersionException;
import java.util.List;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;

public final class VersionCompanion {
  public final KSerializer serializer() {
    return VersionSerializer.INSTANCE;
  }

  public static FirmwareVersion parse(String input, boolean strict) {
    String result2;
    Regex regex;
    if (strict) {
      regex = FirmwareVersion.STRICT_PATTERN;
    } else {
      regex = FirmwareVersion.LOOSE_PATTERN;
    }
    MatchResult matchResult = regex.find(input, 0);
    if (matchResult == null) {
      throw new VersionException("Invalid version: ".concat(input), 1);
    }
    List<String> groupValues = matchResult.getGroupValues();
    // A group that did not match yields an empty value, and an empty or int-overflowing number
    // becomes null here.
    Integer result = StringsKt.toIntOrNull((String) groupValues.get(1));
    Integer result1 = StringsKt.toIntOrNull((String) groupValues.get(2));
    Integer result3 = StringsKt.toIntOrNull((String) groupValues.get(3));
    MatchGroupCollection groups = matchResult.getGroups();
    MatchGroup preReleaseGroup = groups.get(4);
    String result4 = null;
    if (preReleaseGroup != null) {
      result2 = preReleaseGroup.getValue();
    } else {
      result2 = null;
    }
    MatchGroup buildGroup = groups.get(5);
    if (buildGroup != null) {
      result4 = buildGroup.getValue();
    }
    FirmwareVersion version;
    if (strict && (result != null) && (result1 != null) && (result3 != null)) {
      version = new FirmwareVersion(result.intValue(), result1.intValue(), result3.intValue(), result2, result4);
    } else if (strict || result == null) {
      throw new VersionException("Invalid version: ".concat(input), 1);
    } else {
      version = new FirmwareVersion(result.intValue(), result1 != null ? result1.intValue() : 0, result3 != null ? result3.intValue() : 0, result2, result4);
    }
    return version;
  }

  /**
   * Ignores the companion argument and parses in strict mode.
   */
  public static FirmwareVersion parseStrict(VersionCompanion companion, String input) {
    return parse(input, true);
  }
}
