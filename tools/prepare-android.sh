#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied every
# AAR (direct and transitive, all scopes) to target/aar-files/<groupId>.<artifactId>-<version>.aar.
#  0. unzip each AAR to target/aars/<name>/ and make its res/ digestible for aapt v1 (fix-aar-res.py)
#  1. put each AAR's classes.jar and libs/*.jar on the class path by unzipping them into target/classes
#  2. run Debian's aapt over the app's res + every AAR's res -> R.java (app + library packages) and resources.ap_
#  3. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; TARGET=$2
APP_PACKAGE=${APP_PACKAGE:-com.callaria.app}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$TARGET/aars; CLASSES=$TARGET/classes; RSRC=$TARGET/generated-sources/aapt; OUT=$TARGET/android
mkdir -p "$CLASSES" "$RSRC" "$OUT" "$TARGET/test-classes/com/android/tools"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# unzip each AAR copied by maven-dependency-plugin (the plugin has no 'aar' unarchiver)
mkdir -p "$AARS"
for f in "$TARGET"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && python3 "$BASE/tools/fix-aar-res.py" "$d/res"; fi
done

res_args=(); pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d" ] || continue
  # 1. classes (once per unpacked AAR)
  if [ ! -f "$d/.classes-unzipped" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
    done
    touch "$d/.classes-unzipped"
  fi
  # 2. resources + package name
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

# manifest: make sure it carries the package (AGP projects may only set `namespace`)
sed -e "s/\${applicationId}/$APP_PACKAGE/g" "$BASE/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
grep -q 'package="' "$OUT/AndroidManifest.xml" || sed -i "0,/<manifest /s//<manifest package=\"$APP_PACKAGE\" /" "$OUT/AndroidManifest.xml"

mkdir -p "$OUT/assets"; [ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
rm -rf "$RSRC"; mkdir -p "$RSRC"
set -x
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$OUT/assets" \
  -J "$RSRC" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# R for each library package, equivalent to aapt --extra-packages but tiny: its inner classes
# extend the app's (static fields resolve through the superclass), so ids live once.
APP_R="$RSRC/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class /public static class /' "$APP_R"
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; fix-aar-res.py removed that attr
if grep -q 'ColorStateListItem_lStar' "$APP_R" && ! grep -q 'ColorStateListItem_android_lStar' "$APP_R"; then
  sed -i 's/^\( *\)public static int ColorStateListItem_lStar\(.*\)$/&\n\1public static int ColorStateListItem_android_lStar\2/' "$APP_R"
fi
inner=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for p in "${pkgs[@]}"; do
  [ "$p" = "$APP_PACKAGE" ] && continue
  mkdir -p "$RSRC/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static class $c extends $APP_PACKAGE.R.$c {}"; done
    echo "}"; } > "$RSRC/${p//.//}/R.java"
done

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "prepare-android: $(ls -d "$AARS"/*/ | wc -l) AARs, R for $APP_PACKAGE + ${#pkgs[@]} library packages"
