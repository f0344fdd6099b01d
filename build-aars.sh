#!/bin/bash
# Maven puts no AAR on a class path: this unpacks each AAR that maven-dependency-plugin copied,
# puts its classes into target/classes (test-only AARs into target/test-classes), then links the
# app's resources with the AARs' ones through Debian's aapt, making R and target/resources.ap_.
set -e
cd "$(dirname "$0")"
top=$(pwd)
out=target/aar-x
rm -rf "$out"
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
resdirs=()
packages=()
for aar in target/aars/*.aar target/aars-test/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "target/aars/$name.aar" ]; then classes=target/classes; else classes=target/test-classes; fi
    if [ -f "$dir/classes.jar" ]; then
        (cd "$classes" && unzip -qo "$top/$dir/classes.jar")
    fi
    # An AAR may ship an empty res folder (PhotoView's): it has no resources to link.
    if [ -f "target/aars/$name.aar" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        # aapt 1 does not know <id name="x"/>.
        find "$dir/res" -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
        resdirs+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" --auto-add-overlay \
    ${extra:+--extra-packages "$extra"} -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$top/target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=drarerex.jazyk.ege
PROPS
