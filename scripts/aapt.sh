#!/usr/bin/env bash
# Unpacks the Android libraries that Maven copied to target/libs (aars and the pull-to-refresh apklib),
# puts their classes on the build's classpath, and runs Debian's aapt over the manifest and every res/
# folder: it writes R.java and the resource apk, and tells Robolectric where they are.
set -euo pipefail
target=$1; base=$(cd "$target/.." && pwd); libs=$target/libs
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
res=(-S "$base/src/main/res"); pkgs=()
for lib in "$libs"/*.aar "$libs"/*.apklib; do
  dir=${lib%.*}; [[ $lib == *.apklib ]] && dir=$libs/pulltorefresh
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$lib" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' >/dev/null
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for lib in "$libs"/test/*.aar; do
  unzip -qo "$lib" classes.jar -d "${lib%.*}" && unzip -qo "${lib%.*}/classes.jar" -d "$target/test-classes" -x 'META-INF/*' >/dev/null
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.bribetor.wwxq
PROPS
