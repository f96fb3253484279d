/*
 * Models a version of three non-negative integers with an optional dot-separated pre-release and
 * optional build metadata. The constructor that takes a String build argument validates the
 * pre-release parts and the numbers, and throws VersionException on the first failure; the other
 * constructors delegate to it. Ordering compares major, minor and patch, ranks a release above a
 * pre-release of the same numbers, and passes two pre-releases to PreRelease.compareIdentifiers.
 * Equality follows that ordering, so build metadata never affects equals or hashCode, while
 * toString prints it.
 */
package app.semver;

import java.util.List;

import errors.VersionException;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@kotlinx.serialization.Serializable(with = VersionSerializer.class)
public final class FirmwareVersion implements java.lang.Comparable<FirmwareVersion> {
  public static final VersionCompanion Companion = new VersionCompanion();

  /**
   * Accepts only the full form: three numbers without leading zeros, then an optional -pre-release
   * and +build. Groups 1 to 3 hold the numbers, 4 the pre-release and 5 the build, as
   * VersionCompanion.parse reads them.
   */
  public static final Regex STRICT_PATTERN = new Regex("^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?$");

  /**
   * Uses the same groups as STRICT_PATTERN but allows a leading v and makes minor and patch
   * optional, so 'v2' and '2.1' match.
   */
  public static final Regex LOOSE_PATTERN = new Regex("^v?(0|[1-9]\\d*)(?:\\.(0|[1-9]\\d*))?(?:\\.(0|[1-9]\\d*))?(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?$");

  public final String buildMetadata;

  public final int major;

  public final int minor;

  public final int patch;

  public final PreRelease preRelease;

  /**
   * Holds the pre-release identifiers joined with dots, or null when there is no pre-release.
   */
  public final String preReleaseString;

  static {
    // Mask 31 sets all four checked bits, so this builds 0.0.0 with no pre-release.
    new FirmwareVersion(0, 0, 0, null, 31);
  }

  // Each set bit of defaultsMask replaces the matching argument by its default value.
  public FirmwareVersion(int major, int minor, int patch, String preRelease, int defaultsMask) {
    // Bit 1 resets major, 2 minor, 4 patch and 8 the pre-release, and build metadata is always
    // null. Mask 6 gives (major, 0, 0, preRelease).
    this(((defaultsMask & 1) != 0 ? 0 : major), ((defaultsMask & 2) != 0 ? 0 : minor),
            ((defaultsMask & 4) != 0 ? 0 : patch), ((defaultsMask & 8) != 0 ? null : preRelease), null);
  }

  public FirmwareVersion(int major, int minor, int patch) {
    // The String cast selects the build-metadata constructor instead of the int-mask one.
    this(major, minor, patch, null, (String) null);
  }

  @java.lang.Override
  public final int compareTo(FirmwareVersion other) {
    if (major > other.major) { return 1; }
    if (major < other.major) { return -1; }
    if (minor > other.minor) { return 1; }
    if (minor < other.minor) { return -1; }
    if (patch > other.patch) { return 1; }
    if (patch < other.patch) { return -1; }
    PreRelease other2 = other.preRelease;
    // With equal numbers a pre-release ranks below the release, so 1.0.0-alpha < 1.0.0.
    if (preRelease != null && other2 == null) { return -1; }
    if (preRelease == null && other2 != null) { return 1; }
    return (preRelease == null || other2 == null ? 0 : preRelease.compareIdentifiers(other2));
  }

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    FirmwareVersion version = o instanceof FirmwareVersion ? (FirmwareVersion) o : null;
    // Null or another type gives false, and build metadata is ignored, so 1.0.0+a equals 1.0.0+b.
    return version != null && compareTo(version) == 0;
  }

  @java.lang.Override
  public final int hashCode() {
    // Multiplies the parts, so every 0.x.y version hashes to 0, and 1.2.3 gives 1*33*34*1 = 1122.
    return major * (minor + 31) * (patch + 31) * (preRelease == null ? 1 : preRelease.hashCode() + 31);
  }

  @java.lang.Override
  public final java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(major);
    sb.append('.');
    sb.append(minor);
    sb.append('.');
    sb.append(patch);
    // A blank pre-release is stored as the single part 0, so new FirmwareVersion(1, 0, 0, " ",
    // "b") prints 1.0.0-0+b.
    String preReleaseString = "";
    if (preRelease != null) {
      String str = "-" + preRelease;
      if (str == null) {
        str = preReleaseString;
      }
      preReleaseString = str;
    }
    sb.append(preReleaseString);
    String build = buildMetadata;
    preReleaseString = "";
    if (buildMetadata != null) {
      build = "+" + build;
      if (build == null) {
        build = preReleaseString;
      }
      preReleaseString = build;
    }
    sb.append(preReleaseString);
    return sb.toString();
  }

  public FirmwareVersion(int major, int minor, int patch, String preRelease, String buildMetadata) {
    PreRelease preRelease2 = null;
    if (preRelease != null) {
      List<String> parts;
      if (StringsKt.isBlank(preRelease)) {
        parts = java.util.Collections.singletonList("0");
      } else {
        // Surrounding whitespace is dropped before splitting on dots, and an empty inner part, as
        // in 'rc..1', fails in the loop below.
        String trimmed = StringsKt.trim((CharSequence) preRelease).toString();
        char[] delimiters = new char[]{'.'};
        parts = StringsKt.split(trimmed, delimiters, false, 0);

        for (String part : parts) {
          String errorMessage2 = null;
          if (StringsKt.isBlank(part)) {
            errorMessage2 = "Pre-release identity contains an empty part.";
          } else if (PreRelease.NUMERIC_PATTERN.matches(part) && part.length() > 1 && part.charAt(0) == '0') {
            errorMessage2 = "Pre-release part '" + part + "' is numeric but contains a leading zero.";
          } else {
            Regex identifierPattern = PreRelease.IDENTIFIER_PATTERN;
            if (!identifierPattern.matches(part)) {
              errorMessage2 = "Pre-release part '" + part + "' contains an invalid character.";
            }
          }
          if (errorMessage2 != null) {
            // Appends the whole input, for example "Pre-release part '01' is numeric but contains
            // a leading zero. (rc.01)".
            String errorMessage = errorMessage2 + " (" + preRelease + ")";
            throw new VersionException(errorMessage, 1);
          }
        }
      }
      preRelease2 = new PreRelease(parts);
    }
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    this.preRelease = preRelease2;
    this.buildMetadata = buildMetadata;
    // Numbers are checked major first, so (-1, -1, 0) reports the major number. preReleaseString
    // is assigned only when all three checks pass.
    if (major >= 0) {
      if (minor >= 0) {
        if (patch >= 0) {
          this.preReleaseString = (this.preRelease == null ? null : this.preRelease.toString());
          return;
        }
        throw new VersionException("The patch number must be >= 0.", 1);
      }
      throw new VersionException("The minor number must be >= 0.", 1);
    }
    throw new VersionException("The major number must be >= 0.", 1);
  }
}
