#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project root, after maven-dependency-plugin
# copied every AAR (direct and transitive) to target/aar-files. Needs bash, unzip, sed and aapt.
#  1. unpacks each AAR to target/aars/<name>/ and its classes.jar (and libs/*.jar) into target/classes,
#     so javac, kotlinc and surefire all see the library classes;
#  2. runs aapt: R.java for the app and for every library package that has resources
#     (--extra-packages), plus target/resources.ap_ for Robolectric's binary resource mode.
set -euo pipefail
shopt -s nullglob
target=${1:?usage: android-res.sh TARGET_DIR [FRAMEWORK_RES_APK]}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

aars=$target/aars
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes"

res_args=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
  fi
  # An R class is needed only for a package whose code uses it (e.g. com/google/android/material/R$styleable).
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ -f "$dir/classes.jar" ] \
      && unzip -p "$dir/classes.jar" '*.class' | grep -a -c -F "${pkg//.//}/R\$" >/dev/null; then
    packages+=("$pkg")
  fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$framework" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$target/resources.ap_"
