#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR dependency to target/aar. Unpacks each AAR, puts its classes.jar (and libs/*.jar) into
# target/classes (so they are on the compile and test class path), generates R.java for the
# app and for every library package with aapt (one resource table, so the ids agree), packs
# the binary resources apk and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
JAR=${JAVA_HOME:+$JAVA_HOME/bin/}jar
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res) pkgs=()
if [ -d src/main/assets ]; then res+=(-A src/main/assets); fi
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir "$d" && (cd "$d" && "$JAR" xf "$aar")
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$T/classes" && "$JAR" xf "$jar"); fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.getlikes.store
PROPS
