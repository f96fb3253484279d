/*
 * Holds the dot-separated pre-release identifiers of a version and orders them. Numeric
 * identifiers compare as integers and all others as strings. A list whose parts match the start of
 * a longer list ranks lower. equals follows that ordering, while hashCode and toString use the
 * dot-joined text.
 */
package app.semver;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PreRelease implements Comparable {
  public static final Regex NUMERIC_PATTERN = new Regex("^[0-9]+$");

  public static final Regex IDENTIFIER_PATTERN = new Regex("^[0-9a-zA-Z-]+$");

  public final List<String> identifiers;

  public PreRelease(List<String> identifiers) {
    this.identifiers = identifiers;
  }

  public final int compareIdentifiers(PreRelease other) {
    java.lang.Integer result;
    List<String> ownParts = identifiers;
    int lengthThis = ownParts.size();
    int lengthOther = other.identifiers.size();
    int min = java.lang.Math.min(lengthThis, lengthOther);
    for (int i = 0; i < min; ++i) {
      String part1 = ownParts.get(i);
      String part2 = other.identifiers.get(i);
      java.lang.Integer i1 = StringsKt.toIntOrNull(part1);
      java.lang.Integer i2 = StringsKt.toIntOrNull(part2);
      // A numeric part ranks below a non-numeric one, so '1' < 'alpha', and two numbers compare by
      // value, so '2' < '10'. Digits too large for an int give null here and so compare as
      // strings.
      if (i1 == null || i2 != null) {
        if (i1 == null && i2 != null) {
          result = 1;
        } else if (i1 == null || i2 == null) {
          result = part1.compareTo(part2);
        } else {
          result = Intrinsics.compare(i1, i2);
        }
      } else {
        result = -1;
      }
      if (result != 0) {
        return result;
      }
    }
    // When all shared parts are equal, the shorter list is lower, so alpha < alpha.1.
    return Intrinsics.compare(lengthThis, lengthOther);
  }

  @java.lang.Override
  public final int compareTo(java.lang.Object o) {
    return compareIdentifiers((PreRelease) o);
  }

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    PreRelease preRelease = null;
    if (o instanceof PreRelease) {
      preRelease = (PreRelease) o;
    }
    return (preRelease != null) && (compareIdentifiers(preRelease) == 0);
  }

  @java.lang.Override
  public final int hashCode() {
    return toString().hashCode();
  }

  @java.lang.Override
  public final java.lang.String toString() {
    return CollectionsKt.joinToString(identifiers, ".", "", "",
            -1, "...", null);
  }

  static {
    CollectionsKt.listOf("0");
  }
}
