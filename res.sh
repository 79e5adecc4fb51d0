#!/bin/bash
# Unpacks the AAR dependencies (classes onto the class path, res into the resource build) and runs aapt.
# Usage: bash res.sh [BUILD_DIR]   (default: target). The AARs are read from $AARS (default: target/aars).
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}
aars=${AARS:-target/aars}
pkgs=(); res=()
mkdir -p "$out/aars" "$out/classes"
for aar in "$aars"/*.aar; do
  d=$out/aars/$(basename "${aar%.aar}"); rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
out_abs=$(cd "$out" && pwd)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.obbetro.sportvenue\n' \
  "$out_abs/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$out/classes/com/android/tools/test_config.properties"
