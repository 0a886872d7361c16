#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path and compiles all resources into target/resources.ap_,
# with the ids of the committed R.java pinned onto the resources that exist (scripts/pin-ids.py).
set -euo pipefail
t=target; mkdir -p $t/classes $t/generated-sources/r $t/aar-x
args=(); pkgs=()
for f in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$f")
    [ -d "$d/res" ] && python3 scripts/fixres.py "$d/res"
    touch "$d/.done"
  fi
  # The Kotlin compiler finds the top-level functions of an AAR (liveData, switchMap...) only through its META-INF/*.kotlin_module.
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../aar-x/$(basename "$d")/classes.jar" -x 'META-INF/*' 2>/dev/null || true; unzip -qo "../aar-x/$(basename "$d")/classes.jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
pkgs+=(com.selsavel.tools com.selsavel.common)
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $t/res-main; cp -r src/main/res $t/res-main
python3 scripts/pin-ids.py src/main/java/com/selsavel/ddsq/R.java $t/res-main
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S $t/res-main "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
# The committed R.java stays this package's R.
rm -f $t/generated-sources/r/com/selsavel/ddsq/R.java
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.selsavel.ddsq
P
