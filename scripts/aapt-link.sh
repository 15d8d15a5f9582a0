#!/bin/bash
# usage: aapt-link.sh <basedir> <target dir>
set -euo pipefail
B=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
RESFIX=$T/aar-res; GEN=$T/generated-sources/r
rm -rf "$RESFIX" "$GEN" "$T/aars" "$T/test-aars"; mkdir -p "$RESFIX" "$GEN" "$T/classes" "$T/test-classes" "$T/aars" "$T/test-aars"
for f in "$T"/aar-files/*.aar; do [ -e "$f" ] || continue; n=$(basename "$f" .aar); mkdir -p "$T/aars/$n"; unzip -q -o "$f" -d "$T/aars/$n"; done
for f in "$T"/test-aar-files/*.aar; do [ -e "$f" ] || continue; n=$(basename "$f" .aar); [ -e "$T/aar-files/$n.aar" ] && continue; mkdir -p "$T/test-aars/$n"; unzip -q -o "$f" -d "$T/test-aars/$n"; done
S=(); PKGS=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$d/classes.jar")
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do (cd "$T/classes" && unzip -q -o "$j"); done; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$RESFIX/$n/res; mkdir -p "$(dirname "$r")"; cp -r "$d/res" "$r"
    # aapt v1 fixes: <id name=../> -> <item type="id" ../>; no format= on android: attrs in declare-styleable
    find "$r" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    # aapt v1 only resolves @id/X once X is known: declare every @+id/ of the library as an id item
    ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$r" --include=*.xml | sed 's#@+id/##' | sort -u || true)
    if [ -n "$ids" ]; then mkdir -p "$r/values"
      { echo '<?xml version="1.0" encoding="utf-8"?><resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$r/values/zz_aapt1_ids.xml"; fi
    S+=(-S "$r")
  fi
done
for d in "$T"/test-aars/*/; do
  [ -f "$d/classes.jar" ] && (cd "$T/test-classes" && unzip -q -o "$d/classes.jar")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}"):com.cloud:com.cloud.widget
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" -A "$B/src/main/assets" \
  --extra-packages "$EXTRA" -I "$FW" -J "$GEN" -F "$T/res.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/res.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
P
echo "aapt-link: ${#PKGS[@]} AAR packages, R.java for $(find "$GEN" -name R.java | wc -l) packages"
