#!/usr/bin/env bash
# Android steps Maven has no plugin for: AAR classes into the class folders, the staged source copy,
# the synthetics plugin rewrite, and aapt (R.java for every package whose R is read, and the resource apk).
set -euo pipefail
base=$1; target=$2
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# 1. Unzip every AAR once (a stamp per AAR), its classes.jar and libs/*.jar into the class folders.
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  [ -d "$target/aar-files/$scope" ] || continue
  while IFS= read -r aar; do
    rel=${aar#$target/aar-files/$scope/}; dir=$target/aar/$scope/${rel%/*}
    [ -f "$dir/.stamp" ] && [ "$dir/.stamp" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    # kotlinc 1.7 cannot read the module files of test libraries built with newer Kotlin.
    [ $scope = test ] && rm -f "$out"/META-INF/*.kotlin_module
    # aapt1 refuses a format on a redeclared android: attr inside declare-styleable.
    for v in "$dir"/res/values*/*.xml; do
      [ -f "$v" ] && perl -pi -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/<attr (name="android:[^"]*") format="[^"]*"/<attr $1/g' "$v"
    done
    touch "$dir/.stamp"
  done < <(find "$target/aar-files/$scope" -name '*.aar' | sort)
done

# 2. The sources that are in the build: src/main/java less the staging list.
rm -rf "$target/staged-src"; mkdir -p "$target/staged-src"
sed -e 's/[[:space:]]*#.*$//' -e '/^$/d' build/staged-out.txt > "$target/staged-out.lst"
tar -C src/main/java -cf - -X "$target/staged-out.lst" . | tar -C "$target/staged-src" -xf -

# 3. kotlin-android-extensions rewritten for the un-shaded compiler.
kae=$target/kae
if [ ! -f "$kae/kotlin-android-extensions-unshaded.jar" ]; then
  java -cp "$kae/asm.jar:$kae/asm-commons.jar" build/Unshade.java \
    "$kae/kotlin-android-extensions.jar" "$kae/kotlin-android-extensions-unshaded.jar"
fi

# 4. aapt: the app's resources first, then every AAR's; R for the app and each library package.
res=(-S src/main/res); assets=(); pkgs=(com.tencent.qcloud.tim.uikit com.bumptech.glide butterknife com.umeng.umcrash com.fondesa.recyclerviewdivider)
[ -d src/main/assets ] && assets=(-A src/main/assets)
for dir in $(find "$target/aar/main" -name .stamp -printf '%h\n' | sort); do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
