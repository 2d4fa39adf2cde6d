#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars: classes.jar into target/classes,
# then aapt makes R (for the app and each AAR with resources) and the resource APK.
set -e
T=target
rm -rf $T/aar-x $T/gen && mkdir -p $T/aar-x $T/gen $T/classes
RES=(-S src/main/res)
PKGS=
for aar in $T/aars/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$aar")
  if [ -f "$d/classes.jar" ]; then (cd $T/classes && jar xf "$OLDPWD/$d/classes.jar" && rm -rf META-INF); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/gen \
  --extra-packages "${PKGS#:}" -F $T/resources.ap_
# The first commit's own Manifest.java is the one that compiles.
rm -f $T/gen/com/selnerex/plum/Manifest.java
