#!/usr/bin/env bash
# Unpacks every AAR in $1: its classes.jar and libs/*.jar into the class folder $2. With a third
# argument $3, also compiles each AAR's resources with aapt2 into $3/<aar>.zip and writes the
# library's package name to $3/<aar>.pkg, for the app's resource link (build/android-resources.sh).
set -euo pipefail
aars=$1 classes=$2 res=${3:-}
mkdir -p "$classes"
# unzip exits 11 when no entry matches a pattern: that is not an error here.
unzip_ok() { unzip -q -o "$@" 2>/dev/null || [ $? -eq 11 ]; }
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$(dirname "$aars")/aar/$name
  [ -f "$dir.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip_ok "$aar" -d "$dir" classes.jar 'libs/*.jar' 'res/*' R.txt AndroidManifest.xml
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_ok "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -n "$res" ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    mkdir -p "$res"
    # aapt2 links against the API 29 framework-res.apk, which lacks newer framework resources:
    # drop the folders for API 30 and up, and the android:lStar (API 31) attribute.
    find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i '/android:lStar/d' {} +
    grep -rqs '<macro' "$dir/res" && python3 "$(dirname "$0")/resolve-macros.py" "$dir/res"
    aapt2 compile --dir "$dir/res" -o "$res/$name.zip"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 > "$res/$name.pkg"
  fi
  touch "$dir.done"
done
