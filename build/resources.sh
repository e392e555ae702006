#!/bin/sh
# Puts the classes of each AAR dependency on the class path and makes R and the resource
# package with Debian's aapt from the app's, the stand-ins' and the AARs' resources.
set -e
T=target
rm -rf $T/aar-x && mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
RES="-S src/main/res -S stubs/res"
PKGS=""
for aar in $T/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  x=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
  done
  if [ "$scope" != test ] && [ -d "$x/res" ]; then
    RES="$RES -S $x/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package premium.photo.studio --extra-packages "${PKGS#:}"
