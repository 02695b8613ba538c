#!/usr/bin/env bash
# Unpacks the AndroidX AARs that Maven copied (classes onto the class path), then compiles the app's
# and the libraries' resources with Debian's aapt into the resources apk that Robolectric reads.
# Usage: aapt.sh TARGET_DIR GEN_DIR
set -euo pipefail
target=$1 gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes" "$gen"

res_args=() packages=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  name=$(basename "$aar" .aar) out=$target/aar/$name
  rm -rf "$out" && mkdir -p "$out" && (cd "$out" && jar xf "$aar")
  case $aar in */test-aars/*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  for j in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
  [ "$classes" = "$target/test-classes" ] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  if [ -d "$out/res" ]; then
    # aapt1 predates <id name=".."/> and the API 31 attribute android:lStar.
    find "$out/res" -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar"\s*\/>/d' {} +
    res_args+=(-S "$out/res")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/resources.ap_"
# The first commit's R.java is the app's R.
rm -f "$gen/com/renbera/tuozi/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.renbera.tuozi
EOF
