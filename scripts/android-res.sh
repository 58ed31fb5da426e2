#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the classes of every AAR into target/classes,
# where both compilers and the tests find them,
# makes R for the app and every AAR with Debian's aapt, and writes the resources .ap_ and the
# test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
pkgs=()
# Maven copies the AARs to aars/ and test-aars/; each is unpacked into a folder of its own.
for f in $t/aars/*.aar $t/test-aars/*.aar; do
  d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "../$(basename "$f")")
done
for aar in $t/aars/*/; do
  [ -f "$aar/classes.jar" ] && (cd $t/classes && jar xf "../../$aar/classes.jar")
  for jar in "$aar"libs/*.jar; do [ -f "$jar" ] && (cd $t/classes && jar xf "../../$jar"); done
  if [ -d "$aar/res" ]; then
    # aapt 1 does not know the <id name="x"/> shorthand.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$aar/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
for jar in $t/test-aars/*/classes.jar; do (cd $t/test-classes && jar xf "../../$jar"); done
rm -f $t/classes/META-INF/MANIFEST.MF $t/test-classes/META-INF/MANIFEST.MF
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -I $fw -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.taltalia.qvfun
PROPS
