#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs into target/classes, then has Debian's aapt
# make R (for the app, cn.rennolor.scyh_account and each AAR package) and the resource apk that
# Robolectric reads. Skips its work when nothing it reads has changed since its last run.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FW" ] || ! command -v tesseract >/dev/null; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res tesseract-ocr
fi

STAMP=$T/resources.ap_
if [ -f "$STAMP" ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml "$0" $T/aar -newer "$STAMP" 2>/dev/null | head -1)" ]; then
    exit 0
fi

# R ids are inlined by javac: recompile everything when they may change.
rm -rf $T/classes $T/test-classes $T/maven-status $T/generated-sources/r $T/aar-x
mkdir -p $T/classes $T/generated-sources/r $T/aar-x $T/test-classes/com/android/tools

RES_ARGS=()
PKGS=cn.rennolor.scyh_account
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        find "$d/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
            -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
            -e 's/"@id\//"@+id\//g' {} +
        RES_ARGS+=(-S "$d/res")
        PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
    [ -d "$d/assets" ] && RES_ARGS+=(-A "$d/assets")
done
find $T/classes -name module-info.class -delete

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    "${ASSETS[@]}" -I "$FW" -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$PKGS"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.rennolor.idphoto
PROPS
