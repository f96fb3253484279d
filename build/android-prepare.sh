#!/usr/bin/env bash
# Unpacks the AARs Maven copied (classes onto the class paths, resources for aapt) and makes the
# R classes plus the resource apk Robolectric loads. Run by the build (antrun, generate-sources).
set -euo pipefail
T=target
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  mkdir -p $out
  for aar in $T/aar-files/$kind/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aars/$kind/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e '/android:lStar/d' \
          -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  done
done
S=(-S src/main/res); PKGS=()
for d in $T/aars/main/*/; do
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
mkdir -p $T/generated-sources/r $T/res-apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/res-apk/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
