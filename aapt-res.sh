#!/usr/bin/env bash
# Android resource step for a Maven build without the Android Gradle plugin or SDK.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin (copy-dependencies,
# includeTypes=aar, prependGroupId) has copied every AAR dependency into target/aar-files/.
#  1. unzips each AAR into target/aar/<groupId.artifactId-version>/
#  2. puts its classes.jar and libs/*.jar on the class path by unzipping them into target/classes
#  3. merges AAR assets + src/main/assets into target/merged-assets
#  4. runs Debian's aapt once: app res first (wins), then each AAR's res as an overlay; writes R.java
#     for the app package and for every AAR's package (--extra-packages) into target/generated-sources/r
#     and the binary resource APK target/app-resources.apk that Robolectric loads
#     (named in com/android/tools/test_config.properties).
set -euo pipefail
basedir=${1:?usage: aapt-res.sh BASEDIR}
target=$basedir/target
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aar gen=$target/generated-sources/r classes=$target/classes assets=$target/merged-assets
rm -rf "$aars" "$gen" "$assets"
mkdir -p "$aars" "$gen" "$classes" "$assets"
res_args=() pkgs=()
for f in "$target"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$aars/$(basename "$f" .aar)
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then   # META-INF (manifests, signatures) left out; unzip's notice when there is none is dropped
      unzip -qo "$j" -d "$classes" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded filename not matched' || true; }
    fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
if [ -d "$basedir/src/main/assets" ]; then cp -R "$basedir/src/main/assets/." "$assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -S "$basedir/src/main/res" "${res_args[@]}" \
  -A "$assets" \
  -I "$framework" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/app-resources.apk"
# the app's own Manifest.java (first commit) names the custom permission; aapt's copy would clash with it
rm -f "$gen/com/zalvelix/lbyk/Manifest.java"
