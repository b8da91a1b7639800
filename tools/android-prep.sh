#!/usr/bin/env bash
# android-prep.sh BASEDIR APP_PACKAGE [BUILD_DIR [SOURCES_LIST]]  -- run by Maven (exec-maven-plugin) in generate-sources.
#  1. copies the files of src/main/java that sources.txt names into target/src-subset (the only source root
#     that kotlinc and javac see)
#  2. unpacks the AARs that maven-dependency-plugin:build-classpath listed in target/android/aars-*.txt:
#     classes.jar and libs/*.jar -> target/classes (test-only AARs -> target/test-classes)
#  3. copies each AAR's res/, fixes what Debian's aapt (v1, API 29) rejects, and runs aapt on
#     src/main/res + the AARs' res -> target/android/resources.ap_ and target/android/R.txt
#  4. writes R.java for the app package and for every AAR package -> target/generated-sources/android-r
#  5. writes target/test-classes/com/android/tools/test_config.properties, which Robolectric reads
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd); PKG=${2:?app package}
T=${3:-$BASEDIR/target}; A=$T/android
SRC=$BASEDIR/src/main/java; LIST=${4:-$BASEDIR/sources.txt}
SUB=$T/src-subset; RGEN=$T/generated-sources/android-r
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -e "$FW" ]; then
  echo "android-prep: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
mkdir -p "$A" "$T/classes" "$T/test-classes"
log() { echo "[android-prep] $*"; }
# a directory holding AndroidManifest.xml + resources.arsc (unpacked from an android-all jar) -> zip it for aapt -I
if [ -d "$FW" ]; then
  if [ ! -f "$A/framework-res.apk" ] || [ "$FW/resources.arsc" -nt "$A/framework-res.apk" ]; then
    (cd "$FW" && jar --create --no-manifest --file "$A/framework-res.apk" AndroidManifest.xml resources.arsc)
  fi
  FW=$A/framework-res.apk
fi

# copy_changed FROM_DIR TO_DIR: make TO_DIR hold exactly FROM_DIR's files; rewrite only changed ones (keeps mtimes,
# so maven-compiler-plugin's staleness check still works)
sync_dir() {
  local from=$1 to=$2 f
  mkdir -p "$to"
  (cd "$from" && find . -type f) | while IFS= read -r f; do
    if [ ! -f "$to/$f" ] || ! cmp -s "$from/$f" "$to/$f"; then mkdir -p "$(dirname "$to/$f")"; cp -p "$from/$f" "$to/$f"; fi
  done
  (cd "$to" && find . -type f) | while IFS= read -r f; do [ -f "$from/$f" ] || rm -f "$to/$f"; done
}

# ---- 1. source subset ------------------------------------------------------------------------------------
# sources.txt: one shell glob per line, relative to src/main/java (globstar: ** = any depth); a line starting
# with ! removes what it matches from the set built so far; # starts a comment. No sources.txt = everything.
shopt -s globstar nullglob
declare -A keep=()
cd "$SRC"
if [ -f "$LIST" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line="${line#"${line%%[![:space:]]*}"}"; line="${line%"${line##*[![:space:]]}"}"
    [ -z "$line" ] && continue
    neg=; [[ $line == '!'* ]] && { neg=1; line=${line:1}; }
    matched=0
    for f in $line; do
      [ -f "$f" ] || continue; matched=1
      if [ -n "$neg" ]; then unset "keep[$f]"; else keep[$f]=1; fi
    done
    if [ $matched = 0 ]; then
      if [[ $line == *[*?[]* ]]; then log "warning: sources.txt: '$line' matches nothing"
      else echo "android-prep: sources.txt names a missing file: $line" >&2; exit 1; fi
    fi
  done < "$LIST"
else
  for f in **/*.java **/*.kt; do keep[$f]=1; done
fi
rm -rf "$A/subset.new"; mkdir -p "$A/subset.new"
n=0
for f in "${!keep[@]}"; do
  case $f in *.java|*.kt) mkdir -p "$A/subset.new/$(dirname "$f")"; ln "$f" "$A/subset.new/$f" 2>/dev/null || cp -p "$f" "$A/subset.new/$f"; n=$((n+1));; esac
done
# stand-ins for outside code that the registry doesn't serve (stubs/src, same package layout): always compiled
if [ -d "$BASEDIR/stubs/src" ]; then
  (cd "$BASEDIR/stubs/src" && find . -name '*.java' -o -name '*.kt') | while IFS= read -r f; do
    mkdir -p "$A/subset.new/$(dirname "$f")"; cp -p "$BASEDIR/stubs/src/$f" "$A/subset.new/$f"
  done
fi
sync_dir "$A/subset.new" "$SUB"; rm -rf "$A/subset.new"
log "sources: $n of $(find . -name '*.java' -o -name '*.kt' | wc -l) files of src/main/java -> target/src-subset"
cd "$BASEDIR"

# ---- 2. AARs ---------------------------------------------------------------------------------------------
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$A/aars-main.txt")
mapfile -t ALL < <(split "$A/aars-all.txt")
declare -A ismain=(); for p in "${MAIN[@]}"; do ismain[$p]=1; done
RES=(); declare -A PKGRTXT=() CUR=()
for p in "${ALL[@]}"; do
  # name: last group segment + artifact + version, e.g. material-material-1.4.0 (stable, so unpacking is cached)
  name=$(basename "$(dirname "$(dirname "$(dirname "$p")")")")-$(basename "$p" .aar); d=$A/aar/$name; CUR[$name]=1
  if [ ! -f "$d/.done" ] || [ "$p" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$p" -d "$d"; touch "$d/.done"
  fi
  if [ -n "${ismain[$p]:-}" ]; then out=$T/classes; else out=$T/test-classes; fi
  stamp=$out/.aar-stamps/$(basename "$p")
  if [ ! -f "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF'
    done
    mkdir -p "$(dirname "$stamp")"; touch "$stamp"
  fi
  [ -n "${ismain[$p]:-}" ] || continue
  lpkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$lpkg" ] && [ -f "$d/R.txt" ] && PKGRTXT[$lpkg]="${PKGRTXT[$lpkg]:-} $d/R.txt"
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    r=$A/res/$name
    if [ ! -f "$r.done" ] || [ "$d/.done" -nt "$r.done" ]; then
      rm -rf "$r"; mkdir -p "$A/res"; cp -r "$d/res" "$r"
      perl "$BASEDIR/tools/aapt1-compat.pl" "$r"   # what aapt v1 rejects in AARs built by aapt2
      touch "$r.done"
    fi
    RES+=("$r")
  fi
done
for x in "$A"/aar/* "$A"/res/*; do x=${x%.done}; [ -n "${CUR[$(basename "$x")]:-}" ] || rm -rf "$x" "$x.done"; done
log "AARs: ${#MAIN[@]} main, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only; ${#RES[@]} with resources; ${#PKGRTXT[@]} R packages"

# ---- 3. aapt ---------------------------------------------------------------------------------------------
# -S order = precedence: the app's res first, then the AARs in pom order (dependents before dependencies)
SARGS=(); [ -d "$BASEDIR/src/main/res" ] && SARGS+=(-S "$BASEDIR/src/main/res")
for r in "${RES[@]}"; do SARGS+=(-S "$r"); done
AARGS=(); [ -d "$BASEDIR/src/main/assets" ] && AARGS+=(-A "$BASEDIR/src/main/assets")
rm -rf "$A/rtxt"; mkdir -p "$A/rtxt" "$A/rjava"
"$AAPT" package -f --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" "${SARGS[@]}" "${AARGS[@]}" \
  -I "$FW" -J "$A/rjava" --output-text-symbols "$A/rtxt" -F "$A/resources.ap_.new"
mv -f "$A/resources.ap_.new" "$A/resources.ap_"
log "aapt: target/android/resources.ap_ ($(stat -c %s "$A/resources.ap_") bytes)"

# ---- 4. R classes ----------------------------------------------------------------------------------------
AWK=$BASEDIR/tools/gen-r.awk
rm -rf "$A/r.new"
mkdir -p "$A/r.new/${PKG//.//}"
awk -v pkg="$PKG" -f "$AWK" "$A/rtxt/R.txt" > "$A/r.new/${PKG//.//}/R.java"
for lp in "${!PKGRTXT[@]}"; do
  [ "$lp" = "$PKG" ] && continue
  mkdir -p "$A/r.new/${lp//.//}"
  # shellcheck disable=SC2086
  cat ${PKGRTXT[$lp]} > "$A/r.filter"
  awk -v pkg="$lp" -v filter=1 -f "$AWK" "$A/r.filter" "$A/rtxt/R.txt" > "$A/r.new/${lp//.//}/R.java"
done
sync_dir "$A/r.new" "$RGEN"; rm -rf "$A/r.new" "$A/r.filter"

# ---- 5. Robolectric's build-system properties --------------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
log "done"
