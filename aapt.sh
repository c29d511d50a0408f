#!/usr/bin/env bash
# Build step run by Maven: unpacks the AndroidX AARs in target/aar (their classes into target/classes) and
# compiles the app's and the AARs' resources with Debian's aapt into target/resources.ap_, writing R classes
# for the AndroidX packages only (com.mivelor.musicque.R is the app's own).
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=()
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J target/generated-sources/r \
    --custom-package "${packages[0]}" --extra-packages "$extra"
