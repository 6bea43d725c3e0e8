#!/usr/bin/env bash
# Links the app's resources (src/main/res, src/main/assets, src/main/AndroidManifest.xml) over the
# libraries' compiled resources with Debian's aapt2: writes the resource APK that Robolectric reads,
# R.java for the app, for the R classes the code imports (app.R, gallery.R) and for every library
# package, and Robolectric's test_config.properties.  Usage: android-resources.sh ROOT TARGET LIBRES
set -euo pipefail
root=$1 target=$2 libres=$3
main=$root/src/main
mkdir -p "$target/res" "$target/generated-sources/r" "$target/test-config/com/android/tools"
aapt2 compile --dir "$main/res" -o "$target/res/app.zip"
libs=()
[ -d "$main/assets" ] && libs+=(-A "$main/assets")
for zip in "$libres"/*.zip; do libs+=(-R "$zip"); done
packages=$(sort -u "$libres"/*.pkg | paste -sd: -)
aapt2 link -o "$target/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$main/AndroidManifest.xml" --auto-add-overlay "${libs[@]}" -R "$target/res/app.zip" \
  --java "$target/generated-sources/r" --extra-packages "$packages:app:gallery"
# core's code reads ColorStateListItem_android_lStar, whose attribute was left out (see unpack-aars.sh).
grep -rl 'ColorStateListItem_lStar=' "$target/generated-sources/r" | xargs -r sed -i -E \
  's/(public static final int ColorStateListItem_lStar=)([0-9]+);/&\n    public static final int ColorStateListItem_android_lStar=\2;/'
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.altato.comp.decomp
PROPS
