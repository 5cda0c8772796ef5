#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files and its classes.jar (and libs/) into
# target/classes, then links src/main/res with the res/ of every AAR (Debian's aapt), writing the R
# classes that the code imports into target/generated-sources/r and the compiled resources Robolectric loads into
# target/resources.ap_, plus the test_config.properties that points Robolectric at them.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
fw=/usr/share/android-framework-res/framework-res.apk
for a in "$t"/aar-files/*.aar; do
  d="$t/aars/$(basename "$a" .aar)"
  m="$t/classes/.aar-$(basename "$a" .aar)"
  [ -f "$m" ] && continue
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true
  done
  touch "$m"
done
# classes of sources that are no longer compiled (listed in left-out.txt again) must not linger: drop
# the compiled classes of every source package (the AARs' packages are others; stubs/ shares
# android.support.v4.app with support-compat, and its files are always compiled) and kotlinc's output
rm -rf "$t/kotlin-out" "$t/test-classes"
(cd "$root" && find src/main/java -name '*.java' -o -name '*.kt') | sed -E 's#^(src/main/java|stubs)/##; s#/[^/]*$##' |
  sort -u | while read -r d; do rm -f "$t/classes/$d"/*.class; done
pkgs=$(sed -n 's/^[^#]*package *= *"\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
# R packages the sources import besides the manifest's
extra="unnamed:com.vallenix.zebraenglish.moment.common.activity:com.vallenix.android.zebraenglish.home:com.vallenix.android.zebraenglish.privacy:com.vallenix.android.zebraenglish.picbook:com.vallenix.android.zenglish.bizhomehd:com.vallenix.zebra.live:com.vallenix.zebra.live.base:com.vallenix.android.quality:com.vallenix.android.chneng:zchnchapter"
python3 "$root/scripts/fix_aar_res.py" "$t" "$fw"
sargs=(-S "$root/src/main/res")
for r in "$t"/aar-res/*/; do
  d="$t/aars/$(basename "$r")"
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  sargs+=(-S "$r")
  extra="$extra:$p"
done
mkdir -p "$t/generated-sources/r" "$t/classes/com/android/tools"
stamp="$t/resources.ap_"
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/src/main/assets" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$fw" "${sargs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$stamp.tmp"
mv "$stamp.tmp" "$stamp"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$stamp
android_custom_package=$pkgs
EOP
