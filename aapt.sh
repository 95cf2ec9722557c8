#!/usr/bin/env bash
# Resource step of the Maven build (pom.xml runs it in generate-sources): unpacks the library AARs
# that maven-dependency-plugin copied to target/aar, puts their classes into target/classes, and
# packages the app's and the libraries' resources with Debian's aapt into target/resources.ap_,
# writing R.java for the libraries' packages. The app's own R is src/main/java/com/valrilia/ahang/R.java.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf $out/aar-res $out/generated-sources/aapt
mkdir -p $out/aar-res $out/classes $out/generated-sources/aapt $out/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $out/aar/*.aar; do
    dir=$out/aar-res/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out/classes
    if [ -d "$dir/res" ]; then
        # aapt 10 takes ids in values only as <item type="id" .../>
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf $out/aar $out/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_ \
    -J $out/generated-sources/aapt --extra-packages "$(IFS=:; echo "${packages[*]}")"
# aapt also writes R for the manifest's package; the hand-written app R is the one compiled
rm -rf $out/generated-sources/aapt/com/valrilia
cat > $out/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
EOF
