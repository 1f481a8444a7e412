#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.  $1 = ${project.basedir}
# 1) puts every AAR's classes.jar (+libs/*.jar) on the class path by unzipping into target/classes | target/test-classes
# 2) pins every view id of the two hand-written R$id files (adsnow, klib) at its value: values/public.xml + ids.xml
# 3) runs aapt v1 over app res + all AAR res, generating R.java for the app, adsnow, klib and every library package
# 4) writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE="${1:-$(pwd)}"; T="$BASE/target"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.zalrelix.smsads
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

unjar() { # $1 = exploded aar dir, $2 = dest dir: unzip classes.jar and libs/*.jar (META-INF/*.kotlin_module kept)
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
STAMP="$T/aar/.stamp"
if [ ! -f "$STAMP" ] || [ -n "$(find "$T/aars" -newer "$STAMP" -name '*.aar' 2>/dev/null)" ]; then
  rm -rf "$T/aar" "$T/aar-test"
  for a in "$T"/aars/main/*.aar; do n=$(basename "$a" .aar); mkdir -p "$T/aar/$n"; unzip -qo "$a" -d "$T/aar/$n"; unjar "$T/aar/$n" "$T/classes"; done
  for a in "$T"/aars/test/*.aar; do [ -f "$a" ] || continue; n=$(basename "$a" .aar); mkdir -p "$T/aar-test/$n"; unzip -qo "$a" -d "$T/aar-test/$n"; unjar "$T/aar-test/$n" "$T/test-classes"; done
  touch "$STAMP"
fi

# the view ids of the hand-written R$id files keep their values: pin each one
IDS="$T/res-ids"; rm -rf "$IDS"; mkdir -p "$IDS/values"
cat "$BASE"/src/main/java/com/zalrelix/adsnow/R\$id.java "$BASE"/src/main/java/com/zalrelix/klib/R\$id.java \
  | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' | sort -u \
  | awk 'BEGIN { print "<resources>" > "'"$IDS/values/ids.xml"'"; print "<resources>" > "'"$IDS/values/public.xml"'" }
         { printf "  <item type=\"id\" name=\"%s\"/>\n", $1 > "'"$IDS/values/ids.xml"'";
           printf "  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2 > "'"$IDS/values/public.xml"'" }
         END { print "</resources>" > "'"$IDS/values/ids.xml"'"; print "</resources>" > "'"$IDS/values/public.xml"'" }'

RES_ARGS=(-S "$BASE/src/main/res" -S "$IDS")
PKGS=(com.zalrelix.adsnow com.zalrelix.klib)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
GEN="$T/generated-sources/aapt"; OUT="$T/android"
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
# merged manifest (library <application> entries: providers, services, Firebase registrars...). It is given to
# aapt (-M) because Robolectric's PackageManager parses the manifest compiled into the resource APK.
LIB_MANIFESTS=(); for d in "$T"/aar/*/; do [ -f "$d/AndroidManifest.xml" ] && LIB_MANIFESTS+=("$d/AndroidManifest.xml"); done
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$BASE/build/MergeManifests.java" "$OUT/AndroidManifest.xml" "$BASE/src/main/AndroidManifest.xml" "${LIB_MANIFESTS[@]}"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOP
