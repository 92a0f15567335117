#!/usr/bin/env bash
# Build step, run by Maven in generate-sources after the AARs are copied into target/aar:
# each AAR is unpacked and its classes.jar into target/classes, so that javac and the tests see
# them; Debian's aapt then makes the resource package that Robolectric loads and the libraries'
# R classes. The app's own R is src/main/java's R.java, so aapt's copy of it is dropped.
set -euo pipefail
cd "$(dirname "$0")/target"
out=generated-sources/aapt
res=() packages=()
mkdir -p "$out" classes
for aar in aar/*.aar; do
  lib=${aar%.aar}
  mkdir -p "$lib" && (cd "$lib" && jar xf "../../$aar")
  if [ -d "$lib/res" ]; then res+=(-S "$lib/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml")")
  if [ -f "$lib/classes.jar" ]; then (cd classes && jar xf "../$lib/classes.jar"); fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J "$out" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$out/com/simple/tip/calculator/R.java"
