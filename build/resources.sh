#!/usr/bin/env bash
# Builds the resource table with Debian's aapt from src/main/res and every library's res/,
# unpacks the libraries' classes into target/classes and tells Robolectric where the table is.
# Run by Maven in generate-sources, after the AARs are copied to target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/libs" "$target/generated-sources/r"
mkdir -p "$target/libs" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  lib=$target/libs/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$lib"
  [ -f "$lib/classes.jar" ] && unzip -q -o "$lib/classes.jar" -d "$target/classes"
  [ -d "$lib/res" ] || continue
  # aapt 1 reads the libraries' res/ only after these rewrites.
  rm -rf "$lib"/res/*-v3[1-9]*
  find "$lib/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$lib/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
# The committed R.java stays the app's R: public.xml pins its ids.
rm "$target/generated-sources/r/st/soundboard/loudfartsoundsprankapp/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=st.soundboard.loudfartsoundsprankapp
EOF
