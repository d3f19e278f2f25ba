#!/bin/bash
# Called by exec-maven-plugin (phase generate-sources) after maven-dependency-plugin has copied every
# AAR dependency to target/aars. It unzips each AAR's classes into target/classes and compiles the
# app's res with every AAR's res through Debian's aapt into target/app.ap_ (read by Robolectric) and
# the R classes of the app and of each library package.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=${1:-target}
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=(-S src/main/res)
ASSETS=()
if [ -d src/main/assets ]; then ASSETS+=(-A src/main/assets); fi
PKGS=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -q -o "$j" -d $T/classes
  done
  if [ -d "$d/res" ]; then
    # aapt2-era shorthand <id name="x"/> (lifecycle 2.3, savedstate 1.1) -> aapt v1's <item type="id" .../>
    find "$d/res" -path '*/values*/*.xml' \
      -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/app.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
