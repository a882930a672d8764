#!/usr/bin/env bash
# Unpacks the support-library AARs that Maven copied, puts their classes on the class path, and has
# aapt make R (app, dialog library, each AAR package) and the resource APK Robolectric reads.
# Usage: tools/aapt.sh BUILD_DIR BASEDIR
set -euo pipefail
out=$1; base=$2
unpack() {  # unpack AAR_DIR CLASSES_DIR
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir" "$2"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
rm -rf "$out/aar"
unpack "$out/aar-files" "$out/classes"
unpack "$out/aar-test-files" "$out/test-classes"
res=(); packages=com.wevey.selector.dialog
for dir in "$out"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
