#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project root:
#   tools/aar-res.sh <target dir> <framework-res.apk>
# Inputs : <target>/aars.txt       AAR files of compile+runtime scope (maven-dependency-plugin:build-classpath)
#          <target>/test-aars.txt  AAR files of test scope only (classes only, no resources)
# Outputs: <target>/classes/...                 classes.jar (+ libs/*.jar) of every main AAR, unzipped
#          <target>/test-classes/...            classes.jar of every test-only AAR, unzipped
#          <target>/aapt/resources.ap_          compiled resources (resources.arsc + res/ + manifest + assets) for Robolectric
#          <target>/classes/<library package>/R*.class  R of every library package, compiled (the app's own R stays hand-written)
# Needs: Debian's aapt (v1) and android-framework-res (API 29), unzip, java (runs tools/ResTypeSwap.java from source).
set -euo pipefail

TARGET=$1
FRAMEWORK=$2
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TARGET/aars" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/aapt"
TARGET=$(cd "$TARGET" && pwd)

# Nothing to do when the AARs, the app's resources, the manifest, R.java and these tools are as at the last run.
stamp="$TARGET/aapt/inputs.sha1"
inputs=$({ cat "$TARGET/aars.txt" "$TARGET/test-aars.txt" 2>/dev/null; find "$APP_RES" "$MANIFEST" tools \
  "src/main/java/${app_pkg//./\/}/R.java" -type f 2>/dev/null | sort | xargs sha1sum; } | sha1sum)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$TARGET/aapt/resources.ap_" ]; then
  echo "aapt: resources and library R classes up to date"
  exit 0
fi
rm -f "$stamp"
# Other AARs than at the last run (or no record of it): classes unpacked from older versions must not linger.
if ! cmp -s "$TARGET/aars.txt" "$TARGET/aapt/aars.prev" 2>/dev/null; then
  rm -rf "$TARGET/classes" "$TARGET/test-classes" "$TARGET/aars"
fi

# fix_res <res dir>: rewrite the aapt2-only syntax that newer AARs use into what aapt v1 reads
#  - <id name="x"/>                            -> <item type="id" name="x"/>
#  - <attr format="f" name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
#    (aapt v1: 'Attribute "android:x" has already been defined')
#  - "@id/x" in layouts/menus/xml -> "@+id/x" (aapt v1: 'No resource found that matches the given name')
#  - <dimen name="x">30%</dimen> / <dimen name="x">0.5</dimen> -> <item type="dimen" format="fraction|float">
#    (aapt v1: 'Fraction types not allowed' / 'Float types not allowed')
#  - <macro name="m">v</macro> (aapt2 only): every @macro/m replaced by v, the <macro> lines deleted
#  - res/*-vNN with NN > 29 removed
fix_res() {
  local res=$1 d v
  [ -d "$res" ] || return 0
  # framework-res.apk is API 29: drop qualifier dirs for API 30+ (values-v31, color-v31, ...; they
  # reference @android:color/system_* etc.). Robolectric then falls back to the unversioned resources.
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=$(basename "$d" | sed -E 's/.*-v([0-9]+)$/\1/')
    if [ "$v" -gt 29 ] 2>/dev/null; then rm -rf "$d"; fi
  done
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g'
  # <macro name="m">v</macro> (aapt2 only): substitute @macro/m by v everywhere, then drop the macros
  local macros
  macros=$({ grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" || true; } \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1 \2#' \
    | while read -r m v; do v=${v//\\/\\\\}; v=${v//&/\\&}; v=${v//#/\\#}; printf 's#@macro/%s([^A-Za-z0-9_.]|$)#%s\\1#g\n' "$m" "$v"; done)
  if [ -n "$macros" ]; then
    grep -rlE '@macro/|<macro ' "$res" | xargs -r sed -i -E -e "$macros" -e '/<macro name=.*<\/macro>/d'
  fi
  # aapt v1 resolves @id/x only if x was already created: turn references in layouts etc. into @+id/x
  find "$res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# unpack <aar> [classes dir]: unzip the AAR once, then its classes.jar and libs/*.jar into the classes dir
unpack() {
  local aar=$1 classes=$2 dir
  dir="$TARGET/aars/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    fix_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  echo "$dir"
}

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

res_args=(-S "$APP_RES")
asset_args=()
if [ -d src/main/assets ]; then asset_args+=(-A src/main/assets); fi
extra_pkgs=()
while read -r aar; do
  dir=$(unpack "$aar" "$TARGET/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # a library whose R.txt is empty has no R class to generate
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then extra_pkgs+=("$pkg"); fi
done < <(split "$TARGET/aars.txt")

if [ -f "$TARGET/test-aars.txt" ]; then
  while read -r aar; do unpack "$aar" "$TARGET/test-classes" >/dev/null; done < <(split "$TARGET/test-aars.txt")
fi

# aapt v1 aborts ("First type is not attr!") unless the app's attr type is 0x01, but the pinned ids
# (aapt2 numbering) have attr at another type (0x03; anim is 0x01). So aapt gets a copy of the app res
# whose public.xml has the type bytes of 0x01 and the attr type swapped; ResTypeSwap swaps them back
# in the compiled apk and in the generated R.java files.
app_res="$TARGET/aapt/app-res"
rm -rf "$app_res" && cp -r "$APP_RES" "$app_res"
attr_type=$(grep -rhoi 'type="attr"[^>]*id="0x7f[0-9a-f]\{2\}' "$APP_RES"/values*/ 2>/dev/null | head -1 | sed 's/.*0x7f//' | tr 'A-F' 'a-f')
if [ -n "$attr_type" ] && [ "$attr_type" != 01 ]; then
  grep -rli '<public' "$app_res"/values*/ | xargs -r sed -i -E \
    -e "s/id=\"0x7f01/id=\"0xSWAP/gI" -e "s/id=\"0x7f$attr_type/id=\"0x7f01/gI" -e "s/id=\"0xSWAP/id=\"0x7f$attr_type/g"
fi
res_args[1]="$app_res"

# aapt writes R.java for the app package and every --extra-packages package into rjava/;
# only the library packages are handed to javac (the app's R.java is the hand-written one).
rjava="$TARGET/aapt/rjava"
gen="$TARGET/generated-sources/aapt"
rm -rf "$rjava" "$gen"
mkdir -p "$rjava" "$gen"
extra=$(printf '%s\n' "${extra_pkgs[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)

# android:lStar (API 31, 0x01010647) is referenced by androidx.core >= 1.7.0 (ColorStateListItem), and
# android:dataExtractionRules (API 31, 0x0101063e) by the app's manifest, but both are missing from the
# API-29 framework-res.apk: a second include apk for package "android" defines them.
stub="$TARGET/aapt/android-stub"
mkdir -p "$stub/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$stub/AndroidManifest.xml"
cat > "$stub/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="dataExtractionRules" format="reference"/>
    <attr name="lStar" format="float"/>
    <public type="attr" name="dataExtractionRules" id="0x0101063e"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub.apk"

aapt package -f -m \
  -M "$MANIFEST" \
  "${res_args[@]}" "${asset_args[@]}" \
  --auto-add-overlay \
  -I "$FRAMEWORK" -I "$stub.apk" \
  -J "$rjava" \
  --extra-packages "$extra" \
  -F "$TARGET/aapt/resources.ap_" \
  2>&1 | { grep -v -e 'is beyond type entryCount' -e 'ResTable_typeSpec entry count inconsistent' \
      -e 'is larger than entry count' -e 'Package not found for resource #0101063e' || true; } >&2

app_dir=${app_pkg//./\/}
if [ -n "$attr_type" ] && [ "$attr_type" != 01 ]; then
  java tools/ResTypeSwap.java swap 0x01 "0x$attr_type" "$TARGET/aapt/resources.ap_" "$rjava"
fi
# the hand-written R must agree with the table aapt built
if [ -f "src/main/java/$app_dir/R.java" ]; then
  java tools/ResTypeSwap.java check "src/main/java/$app_dir/R.java" "$rjava/$app_dir/R.java"
fi
(cd "$rjava" && find . -name R.java ! -path "./$app_dir/R.java" -exec cp --parents {} "$gen" \;)
# the library R classes are compiled here, once, rather than by every javac run of the app
find "$gen" -name R.java > "$TARGET/aapt/r-sources.txt"
javac -nowarn -proc:none -encoding UTF-8 -d "$TARGET/classes" @"$TARGET/aapt/r-sources.txt"
cp "$TARGET/aars.txt" "$TARGET/aapt/aars.prev"
echo "$inputs" > "$stamp"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R classes for ${#extra_pkgs[@]} library packages -> $TARGET/classes"
