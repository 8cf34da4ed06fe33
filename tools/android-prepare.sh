#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml), after maven-dependency-plugin
# copied the resolved aars to $BUILD_DIR/aar-files/{main,test}.
#  1. explodes each aar to $BUILD_DIR/aar/{main,test}/<name>/
#  2. extracts its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes
#     (test-only aars), so kotlinc/javac/surefire see them without any classpath tricks
#  3. aapt (Debian's v1, with Debian's framework-res.apk: aapt cannot read android-all):
#     app res/ + every main aar's res/ as overlays ->
#       R.java for the app package AND for each aar package with resources (aar classes.jar
#       files contain no R classes, yet library code uses e.g.
#       androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner at runtime)
#       $BUILD_DIR/resources.ap_ (resources.arsc + compiled xml + manifest) for Robolectric
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${RES_DIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${R_DIR:?}"

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "$tool missing: run tools/setup-debian.sh" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run tools/setup-debian.sh" >&2; exit 1; }

# The sources that build: src/main/java less the paths (globs, relative to com/elvivik/noodles) in
# $SRC_EXCLUDES, copied to $BUILD_DIR/src-main (the pom's sourceDirectory) for kotlinc and javac.
rm -rf "$BUILD_DIR/src-main" && mkdir -p "$BUILD_DIR/src-main" && cp -r "$SRC_DIR/." "$BUILD_DIR/src-main/"
if [ -f "${SRC_EXCLUDES:-}" ]; then
  ( cd "$BUILD_DIR/src-main/com/elvivik/noodles" && shopt -s nullglob globstar &&
    while IFS= read -r line; do
      line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
      [ -n "$line" ] || continue
      for f in $line; do rm -rf -- "$f"; done
    done < "$SRC_EXCLUDES" )
fi

# aars and aapt again only when the pom, this script, the manifest or res/ changed since the last run
STAMP="$BUILD_DIR/android-prepare.stamp"
if [ -f "$STAMP" ] && [ -f "$BUILD_DIR/resources.ap_" ] && [ -d "$CLASSES_DIR/androidx" ] &&
   [ -z "$(find "$BUILD_DIR/../pom.xml" "$0" "$MANIFEST" "$RES_DIR" "${ASSETS_DIR:-$RES_DIR}" -newer "$STAMP" 2>/dev/null | head -n1)" ]; then
  echo "android-prepare: aars and resources unchanged"; exit 0
fi

EXPLODED="$BUILD_DIR/aar"
LIB_RES="$BUILD_DIR/aar-res"          # patched copies of the libraries' res/
rm -rf "$EXPLODED" "$LIB_RES" "$R_DIR"
mkdir -p "$EXPLODED" "$LIB_RES" "$R_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

explode() { # scope classes_dir
  local scope=$1 classes=$2 aar name d
  shopt -s nullglob
  for aar in "$BUILD_DIR/aar-files/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    d="$EXPLODED/$scope/$name"
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
    done
  done
}
explode main "$CLASSES_DIR"
explode test "$TEST_CLASSES_DIR"

res_args=(-S "$RES_DIR")
pkgs=()
for d in "$EXPLODED"/main/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$LIB_RES/$name"
    # aapt v1 (Android 10) + framework-res.apk of API 29 vs. aapt2-era library resources. Fixes, each needed
    # by at least one aar of the app (error aapt printed without it in brackets):
    # 1. aapt2 shorthand <id name="x"/> (lifecycle, savedstate, activity, compose ui)
    #    ["Found tag id where item is expected"] -> <item type="id" name="x"/>
    # 2. <attr name="android:lStar"/> in androidx.core's ColorStateListItem (API 31 attr, unknown to API 29).
    #    Renamed to a local attr "android_lStar": aapt then still emits R.styleable.ColorStateListItem_android_lStar,
    #    which core's ColorStateListInflaterCompat reads (just deleting the line builds, but AppCompat/MDC/
    #    ExoPlayer-ui color state lists then die with NoSuchFieldError ColorStateListItem_android_lStar).
    #    Other lines naming android:lStar are deleted.
    # 3. a format on an android: attr inside declare-styleable (constraintlayout 2.1.4)
    #    ['Attribute "android:translationX" has already been defined'] -> format dropped
    # 4. fraction dimens <dimen name="x">30%</dimen> (MDC 1.12) ["Fraction types not allowed"] -> <item type="dimen">
    find "$LIB_RES/$name" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id \([^>]*\)>/<item type="id" \1>/g' -e 's#</id>#</item>#g' \
      -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#' -e '/android:lStar/d' \
      -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#' {} +
    # 5. resource dirs for API >= 30 (MDC 1.12: color-v31, values-v31, values-v34) use @android:color/system_*
    #    and android:lStar of API 31/34 ["No resource found that matches the given name (at 'color' with value
    #    '@android:color/system_neutral2_600')"]: dropped (Robolectric then uses the values/ defaults on SDK 35)
    find "$LIB_RES/$name" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    # 6. layouts that reference @id/x declared nowhere with @+id (MDC 1.12, pictureselector v3.11.1)
    #    ["No resource found that matches the given name (at 'checkedButton' with value '@id/...')"] -> @+id/x
    find "$LIB_RES/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$LIB_RES/$name")
  fi
done

# 7. aapt2 macros (MDC 1.12: 375 <macro name="m">?attr/x</macro>, used as @macro/m in values, color, drawable
#    and layout xml) ["Found tag macro where item is expected"]: every @macro/m is inlined, definitions dropped
macro_sed="$BUILD_DIR/aar-macros.sed"
grep -rh '<macro name=' "$LIB_RES" | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$macro_sed" || true
if [ -s "$macro_sed" ]; then
  echo '/<macro name=/d' >> "$macro_sed"
  grep -rlE '@macro/|<macro name=' "$LIB_RES" | xargs sed -i -f "$macro_sed"
fi

assets_args=()
if [ -n "${ASSETS_DIR:-}" ] && [ -d "$ASSETS_DIR" ]; then assets_args=(-A "$ASSETS_DIR"); fi
extra=()
printf '%s\n' "${pkgs[@]}" | sort -u > "$BUILD_DIR/aar-r-packages.txt"
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi

echo "android-prepare: aapt over app res + $(( ${#res_args[@]} / 2 - 1 )) library res dirs; R classes for ${#pkgs[@]} library packages"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$R_DIR" "${extra[@]}" \
  -F "$BUILD_DIR/resources.ap_"
touch "$STAMP"
