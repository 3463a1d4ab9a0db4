#!/bin/bash
# Runs aapt over the app's resources and every unpacked AAR: writes R.java for the app package and
# each library package, the resource package (.ap_) that Robolectric loads, and unpacks each AAR's
# classes.jar into target/classes so that javac can read it.
set -e
base="$1"; target="$2"
aars="$target/aars"; gen="$target/generated-sources/r"; classes="$target/classes"
mkdir -p "$gen" "$classes"
res=(); pkgs=()
for a in "$aars"/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && unzip -qo "$a")
  [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" -0 mp3 --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/nglreand.ap_" --extra-packages "$extra"
