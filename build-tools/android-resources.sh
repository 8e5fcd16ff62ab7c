#!/bin/bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path (target/classes), rewrites their resources for Debian's aapt v1,
# then runs aapt: R for the app and every library package, target/resources.ap_, and
# Robolectric's test_config.properties.
set -e
BASE=$1; OUT=$2
AAR=$OUT/aar; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r
TCONF=$OUT/generated-test-resources/com/android/tools
mkdir -p "$CLASSES" "$GEN" "$TCONF"
RES_DIRS=(); PKGS=()
for f in "$AAR"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$CLASSES"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi; done
  if [ -d "$d/res" ]; then perl "$BASE/build-tools/aar-res-fix.pl" "$d/res"; RES_DIRS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$CLASSES/META-INF"; find "$CLASSES" -name module-info.class -delete
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
CMD=(aapt package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASE/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk
  -S "$BASE/src/main/res" "${RES_DIRS[@]}" "${ASSETS[@]}" -J "$GEN" --extra-packages "$EXTRA"
  -F "$OUT/resources.ap_")
echo "${CMD[@]}" > "$OUT/aapt-command.txt"
rm -rf "$GEN"; mkdir -p "$GEN"
if ! "${CMD[@]}" > "$OUT/aapt.log" 2>&1; then cat "$OUT/aapt.log"; exit 1; fi
cat > "$TCONF/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.dorravik.iatv
PROPS
