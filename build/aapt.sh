#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar-main, target/aar-test), puts their classes on the
# class path (target/classes, test-only ones in target/test-classes) and links all resources with
# Debian's aapt into R sources (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/ids/values
RES=(-S src/main/res)
DIRS=(src/main/res)
ASSETS=(-A src/main/assets)
PKGS=()

unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$2" 2>/dev/null || true; }
    done
    if [ -d "$dir/res" ]; then # aapt 10 reads res written for aapt2 only after these patches
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/(<attr name="android:[^"]*")[^>]*format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
  fi
  echo "$dir"
}

for aar in $T/aar-main/*.aar; do
  dir=$(unpack "$aar" $T/classes)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res"); DIRS+=("$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/assets" ] && ASSETS+=(-A "$dir/assets")
done
for aar in $T/aar-test/*.aar; do
  [ -f "$T/aar-main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes > /dev/null
done

# Every id that any layout names, declared once (library layouts use ids before they make them).
{
  echo '<resources>'
  grep -rhoE '@(\+)?id/[A-Za-z0-9_]+' "${DIRS[@]}" | sed 's/.*\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > $T/ids/values/ids.xml
RES+=(-S $T/ids)

aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  --auto-add-overlay --no-crunch --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
