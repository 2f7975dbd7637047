#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks each AAR in target/aars: its classes go into
# target/classes (on both class paths), its res/ joins one aapt run that writes R.java for the app
# and for each AAR package whose classes use their own R, and the resource table Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  d="$t/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name="x"/> nor a format on an android: attr.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$")" != 0 ]; then
      pkgs+=("$pkg")
    fi
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/app.ap_
android_custom_package=com.selsadex.pakeservicessiminfo
PROPS
