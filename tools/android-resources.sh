#!/bin/sh
# Unpacks the AARs that Maven copied to TARGET/aar-files, puts their classes on the class path
# (TARGET/classes) and compiles the app's and the libraries' resources with Debian's aapt into
# R classes (TARGET/generated-sources/r) and TARGET/resources.ap_ for Robolectric.
# Usage: tools/android-resources.sh TARGET
set -e
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"
res_args=""
packages=""
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # a library still built against the Android support library is rewritten to AndroidX first
    if unzip -p "$dir/classes.jar" 2>/dev/null | grep -aq 'android/support/v4/' \
        && ! unzip -l "$dir/classes.jar" | grep -q ' androidx/'; then
      java -cp "$T/jetifier/*" tools/Jetify.java "$aar" "$T/jetified-$name.aar"
      rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$T/jetified-$name.aar" -d "$dir"
    fi
    if [ -d "$dir/res" ]; then
      # aapt v1 knows no <id name=".."/> (aapt2's form), no format on redefined android: attrs,
      # and no forward @id/ references
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[a-z|]*" name="\(android:[^"]*\)"|<attr name="\1"|g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$T/classes"; done
    touch "$T/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args="$res_args -S $dir/res"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ "$pkg" != "com.ly.lyyc" ]; then
    case ":$packages:" in *":$pkg:"*) ;; *) packages="${packages:+$packages:}$pkg";; esac
  fi
done
assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res_args $assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$packages"
